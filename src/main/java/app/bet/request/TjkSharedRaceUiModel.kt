/*
 * Represents one selectable race with a mutable active flag, a race number and display text, with
 * value equality over all three.
 */
package app.bet.request

class TjkSharedRaceUiModel(
    var isActive: kotlin.Boolean,
    val raceNo: Int,
    val text: String
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TjkSharedRaceUiModel) return false
        if (isActive != other.isActive) return false
        if (raceNo != other.raceNo) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // isActive is a var that feeds both equals and hashCode, so toggling it changes the hash;
        // an instance must not be changed while it sits in a hash-based set or map.
        var result = isActive.hashCode()
        result = 31 * result + raceNo
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "TjkSharedRaceUiModel(" +
            "isActive=$isActive, " +
            "raceNo=$raceNo, " +
            "text=$text" +
            ")"
    }
}
