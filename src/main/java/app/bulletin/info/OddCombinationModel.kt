/*
 * Holds a row's title, text and odd state. The odds and the unlocked flag can change later, while
 * value is fixed here.
 */
package app.bulletin.info

class OddCombinationModel(
    value: String,
    currentOdd: Double? = null,
    previousOdd: Double? = null,
    unlocked: Boolean = false,
    val title: String,
    val tag: String = BadgeType.DEFAULT.tag
) : BaseInfoContainer() {
    var value: String = value
        private set
    var currentOdd: Double? = currentOdd
    var previousOdd: Double? = previousOdd
    var unlocked: Boolean = unlocked
}
