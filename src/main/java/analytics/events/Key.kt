/*
 * Sealed key type whose only case wraps a plain integer value.
 */
package analytics.events

sealed class Key {
    data class IntKey(val value: Int) : Key()
}
