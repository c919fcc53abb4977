/*
 * Models a shareout range with a required minimum and an optional maximum, compared and hashed by
 * value.
 */
package app.bet.request

class TjkSharedShareoutRangeUiModel(
    val shareoutMax: Int?,
    val shareoutMin: Int
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TjkSharedShareoutRangeUiModel) return false
        if (shareoutMax != other.shareoutMax) return false
        if (shareoutMin != other.shareoutMin) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing maximum hashes as 0, so (null, 5) and (0, 5) both hash to 5, while equals
        // still separates them.
        var result = shareoutMax ?: 0
        result = 31 * result + shareoutMin
        return result
    }

    override fun toString(): String {
        return "TjkSharedShareoutRangeUiModel(" +
            "shareoutMax=$shareoutMax, " +
            "shareoutMin=$shareoutMin" +
            ")"
    }
}
