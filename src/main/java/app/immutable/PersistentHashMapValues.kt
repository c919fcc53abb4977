/*
 * Value view of a PersistentHashMap: size and contains ask the map, and each iterator yields the
 * values of a fresh entries iterator over map.root.
 */
package app.immutable

internal class PersistentHashMapValues<K, V>(private val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {
    override val size: Int get() = map.size

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<V> = object : Iterator<V> {
        private val entries = PersistentHashMapEntriesIterator<K, V>(map.root)
        override fun hasNext(): Boolean = entries.hasNext()
        override fun next(): V = entries.next().value
    }
}
