/*
 * Selectable key and label pair; intKey gives the integer inside an IntKey, otherwise null.
 */
package analytics.events

data class KeyValuePairModel(
    val key: Key,
    val displayText: String,
    var isSelected: Boolean = false
) {
    val intKey: Int?
        get() = when (key) {
            is Key.IntKey -> key.value
            else -> null
        }
}
