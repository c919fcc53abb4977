/*
 * One node of a hash trie. Each bit set in dataMap marks an inline key at an even buffer index,
 * followed by its value, packed from the start of the buffer. Each bit set in nodeMap marks a
 * child node, packed backwards from the end of the buffer. A lookup tests the slot bit at the
 * current shift and either compares the inline key or descends with shift raised by 5. At shift
 * 30, the child is a collision node whose buffer holds plain key/value pairs.
 */
package app.immutable

class TrieNode(
    private var dataMap: Int,
    private var nodeMap: Int,
    val buffer: Array<Any?>,
    private val ownership: Any? = null
) {
    companion object {
        private val EMPTY = TrieNode(
            0,
            0,
            arrayOf()
        )

        val empty: TrieNode get() = EMPTY
    }

    fun containsKey(hash: Int, key: Any?, shift: Int): Boolean {
        // bitpos is a one-bit mask for this key's slot at the current level.
        val bitpos = 1 shl HashIndex.bitpos(hash, shift)
        return when {
            hasDataAt(bitpos) -> {
                val dataIndex = dataIndex(bitpos)
                key == keyAt(dataIndex)
            }
            hasNodeAt(bitpos) -> {
                val child = nodeAt(nodeIndex(bitpos))
                // At the deepest level the child is a collision node
                if (shift == 30) child.containsValue(key) else child.containsKey(hash, key, shift + 5)
            }
            else -> false
        }
    }

    // Linear search over the key/value pairs of a collision node
    private fun containsValue(key: Any?): Boolean {
        for (i in 0 until buffer.size step 2) {
            // Only even indices are compared, so stored values are never matched against the key.
            if (key == buffer[i]) return true
        }
        return false
    }

    fun getValue(hash: Int, key: Any?, shift: Int): Any? {
        val bitpos = 1 shl HashIndex.bitpos(hash, shift)
        return when {
            hasDataAt(bitpos) -> {
                val dataIndex = dataIndex(bitpos)
                if (key == keyAt(dataIndex)) valueAt(dataIndex) else null
            }
            hasNodeAt(bitpos) -> {
                val child = nodeAt(nodeIndex(bitpos))
                // At the deepest level the child is a collision node
                if (shift == 30) child.getValueByKey(key) else child.getValue(hash, key, shift + 5)
            }
            else -> null
        }
    }

    // Linear search over the key/value pairs of a collision node
    private fun getValueByKey(key: Any?): Any? {
        for (i in 0 until buffer.size step 2) {
            if (key == keyAt(i)) return valueAt(i)
        }
        return null
    }

    /**
     * Counts inline entries only; entries inside child nodes are not included.
     */
    val entryCount get() = dataMap.countOneBits()

    fun nodeAt(index: Int): TrieNode = buffer[index] as TrieNode
    private fun keyAt(index: Int): Any? = buffer[index]
    private fun valueAt(index: Int): Any? = buffer[index + 1]

    fun hasDataAt(bitpos: Int) = dataMap and bitpos != 0

    private fun hasNodeAt(bitpos: Int) = nodeMap and bitpos != 0

    /**
     * Example: buffer size 8, nodeMap 0b0110 and bitpos 0b0100 mask to 0b0010, which has one bit,
     * giving index 8 - 1 - 1 = 6.
     */
    fun nodeIndex(bitpos: Int) = buffer.size - 1 - (nodeMap and (bitpos - 1)).countOneBits()

    /**
     * Example: dataMap 0b1011 and bitpos 0b1000 mask to 0b0011, which has two bits, so the key is
     * at index 4 and the value at index 5.
     */
    fun dataIndex(bitpos: Int) = (bitpos - 1).let { dataMap and it }.countOneBits() * 2
}
