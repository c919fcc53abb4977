/*
 * Holds a stablemate entry's nullable name and numbers.
 */
package app.button

data class TjkStamblemateModel (
    var name: String? = null,
    var number: Int? = 0,
    var stablemate: Int? = 0
) {
    val numberText: String
        @JvmName("getNumberText") get() = this.number.toString()
    val displayName: String
        /**
         * Null fields print as "null", e.g. number 3 with no name gives "3-null".
         */
        @JvmName("getDisplayName") get() = numberText + "-" + name

}
