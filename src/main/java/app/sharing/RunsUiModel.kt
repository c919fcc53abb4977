/*
 * Pairs text with an Int value, defaulting to empty text and -1.
 */
package app.sharing

data class RunsUiModel(val text: String = "",
                       val value: Int = -1)
