/*
 * Key view of a PersistentHashMap: size and contains ask the map, and each iterator yields the
 * keys of a fresh entries iterator over map.root.
 */
package app.immutable

internal class PersistentHashMapKeys<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<K>() {
    override val size: Int get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<K> = object : Iterator<K> {
        private val entries = PersistentHashMapEntriesIterator<K, V>(map.root)
        override fun hasNext(): Boolean = entries.hasNext()
        override fun next(): K = entries.next().key
    }
}
