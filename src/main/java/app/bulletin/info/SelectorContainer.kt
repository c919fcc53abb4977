/*
 * Data for CouponSelectorView: the selector title and value, the picker range, and the right-hand
 * title and value.
 */
package app.bulletin.info

class SelectorContainer(
    val selectorTitle: String,
    val selectorValue: String,
    val valueRange: Pair<Number, Number>,
    val rightSectionTitle: String,
    val rightSectionValue: String,
) : BaseInfoContainer()
