/*
 * Holds one amount option as an id, amount text and title.
 */
package app.balance

data class AmountHepsiPayModel(
    val id: Int,
    val amount: String,
    val title: String
)
