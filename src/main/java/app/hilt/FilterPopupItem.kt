/*
 * One filter row: its key, label string resource and selection flag.
 */
package app.hilt

data class FilterPopupItem(
    val key: String,
    val displayTextId: Int,
    var isSelected: Boolean,
)
