package app.coupon.filter

/**
 * Subclasses cannot read these private fields, so they keep their own state.
 */
abstract class FilterItem(private val itemId: Int,private val text: String, private var checked: Boolean) {
    abstract fun setChecked(checked: Boolean)
    abstract fun isChecked():Boolean
    abstract fun getText():String

}
