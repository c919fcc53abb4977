/*
 * Maps a nullable numeric status to WIN or LOSE and falls back to UNKNOWN for null or any
 * unmatched value.
 */
package app.bet.request

enum class TjkBetResult(val status: Int) {
    UNKNOWN(-1),
    WIN(1),
    LOSE(2);

    companion object {
        fun fromStatus(status: Int?): TjkBetResult {
            // Searches entries for a matching status, so fromStatus(1) gives WIN, while
            // fromStatus(3) and fromStatus(null) both give UNKNOWN.
            return entries.find { it.status == status } ?: UNKNOWN
        }
    }
}
