/*
 * Carries a nullable, mutable code and message pair.
 */
package app.withdraw

data class DrawMoneyUiModel(
    var code: String?,
    var message: String?
)
