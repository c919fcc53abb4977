/*
 * Immutable key and value pair that equals any Map.Entry with an equal key and value. Its hash is
 * the key hash xor the value hash, with 0 for nulls, as the Map.Entry contract requires.
 */
package app.immutable

open class ReadOnlyEntry<out K, out V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V> {
    override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
