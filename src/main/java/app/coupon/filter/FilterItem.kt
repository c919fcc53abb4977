package app.coupon.filter

/**
 * A selectable filter entry; subclasses hold its id, text and selection, which the checked
 * accessors read and write.
 */
abstract class FilterItem(itemId: Int, text: String, checked: Boolean) {
    abstract val id: Int
    abstract val text: String
    abstract var isSelected: Boolean

    fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    fun isChecked(): Boolean = isSelected

}
