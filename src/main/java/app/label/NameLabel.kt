/*
 * Wraps a string so that toString returns exactly that string.
 */
package app.label

class NameLabel(private val name: String) {
    override fun toString(): String {
        return name
    }
}
