/*
 * Keeps one node iterator per trie level in path, with pathLastIndex at the deepest in use.
 * moveToNextEntry descends into child nodes and backs up until that iterator has a pair, or clears
 * hasNext at the root. It runs at construction and after each next, which returns a new
 * ReadOnlyEntry built from adjacent key and value slots.
 */
package app.immutable

/**
 * Walks the trie depth first: the inline pairs of a node come before its children. Nodes below
 * shift 30 are collision nodes, which hold only pairs.
 */
internal class PersistentHashMapEntriesIterator<K, V>(root: TrieNode) : Iterator<Map.Entry<K, V>> {
    private val path = Array(8) { TrieNodeEntriesIterator() }
    private var pathLastIndex = 0
    private var hasNext = true

    init {
        path[0].reset(root.buffer, root.entryCount * 2)
        moveToNextEntry()
    }

    private fun moveToNextEntry() {
        while (!path[pathLastIndex].hasNextInNode()) {
            val iterator = path[pathLastIndex]
            if (iterator.hasNextSlot()) {
                val node = iterator.currentNode()
                iterator.advance()
                pathLastIndex++
                val end = if (pathLastIndex == path.size - 1) node.buffer.size else node.entryCount * 2
                path[pathLastIndex].reset(node.buffer, end)
            } else if (pathLastIndex == 0) {
                hasNext = false
                return
            } else {
                pathLastIndex--
            }
        }
    }

    override fun hasNext(): Boolean = hasNext

    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> {
        if (!hasNext) throw NoSuchElementException()
        val entry = path[pathLastIndex].next()
        moveToNextEntry()
        return entry as Map.Entry<K, V>
    }
}

private class TrieNodeEntriesIterator : TrieNodeBaseIterator() {
    override fun next(): Any? {
        val entry = ReadOnlyEntry(buffer[index], buffer[index + 1])
        index += 2
        return entry
    }
}
