/*
 * Entry-set view of a PersistentHashMap. Its size comes from the map, iteration walks the map's
 * root node, and membership is answered by looking up the key.
 */
package app.immutable

internal class PersistentHashMapEntries<K, V>(
    private val map: PersistentHashMap<K, V>
) : AbstractSet<Map.Entry<K, V>>() {

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return containsEntry(element)
    }

    override val size: Int get() = map.size

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return PersistentHashMapEntriesIterator(map.root)
    }

    fun containsEntry(element: Map.Entry<K, V>): Boolean {
        if (element !is Map.Entry<*, *>) return false
        val value = map[element.key]
        // A null lookup is ambiguous, so containsKey tells a key mapped to null apart from a
        // missing key.
        return if (value != null) value == element.value
        else element.value == null && map.containsKey(element.key)
    }
}
