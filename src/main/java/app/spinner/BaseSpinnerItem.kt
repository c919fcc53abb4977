package app.spinner

/**
 * An item of the custom spinner; each kind of item carries and parcels its own fields.
 */
abstract class BaseSpinnerItem {
    /** Whether this is the item the spinner shows as chosen. */
    var selected: Boolean = false

    /** Whether the list shows the item as selectable (teal) rather than greyed out. */
    open fun isActive(): Boolean = true
}
