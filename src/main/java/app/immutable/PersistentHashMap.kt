/*
 * Read-only map over a TrieNode tree, with its size stored next to the root. Lookups hash the key
 * and walk the tree starting from shift 0. keys, values and entries return a new view object over
 * this map on each access.
 */
package app.immutable

@Suppress("ACCIDENTAL_OVERRIDE")
open class PersistentHashMap<K, V>(internal val root: TrieNode, size: Int) : AbstractMap<K, V>() {
    companion object {
        private val EMPTY =
            PersistentHashMap<Any?, Any?>(
                TrieNode.empty,
                0
            )
    }

    override val size: Int = size

    final override val entries: Set<Map.Entry<K, V>>
        get() = createEntries()

    override val keys: Set<K>
        get() = PersistentHashMapKeys(this)

    override fun containsKey(key: K): Boolean {
        // A null key hashes to 0 through Kotlin's nullable hashCode.
        return key.hashCode().let { root.containsKey(it, key, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(key: K): V? {
        return key.hashCode().let { root.getValue(it, key, 0) } as V?
    }

    override val values: Collection<V>
        get() = PersistentHashMapValues(this)

    private fun createEntries(): Set<Map.Entry<K, V>> {
        return PersistentHashMapEntries(this)
    }
}
