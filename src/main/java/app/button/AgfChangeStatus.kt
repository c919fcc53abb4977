/*
 * Maps a numeric change code to a status; null or unknown codes give NOT_CHANGED.
 */
package app.button

enum class AgfChangeStatus(val type: Int) {
    NOT_CHANGED(0),
    HIGH(1),
    LOW(2);

    companion object {
        fun fromType(type: Int?): AgfChangeStatus =
            entries.firstOrNull { it.type == type } ?: NOT_CHANGED
    }
}
