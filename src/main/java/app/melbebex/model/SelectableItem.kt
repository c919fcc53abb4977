/*
 * Base for selectable items; subclasses supply id, text and a mutable selection flag.
 */
package app.melbebex.model

abstract class SelectableItem(id: Int, text: String, selected: Boolean) {
    abstract val id: Int
    abstract val text: String
    abstract var isSelected: Boolean
}
