/*
 * Cursor over one node's buffer. index first runs through [0, end) for inline data, then moves
 * past end through the remaining slots. reset or initialize must be called before use, because the
 * starting buffer is empty.
 */
package app.immutable

/**
 * An iterator over a sparsely populated tree of nodes.
 */
abstract class TrieNodeBaseIterator : Iterator<Any?> {

    protected var buffer = TrieNode.empty.buffer

    protected var index = 0
    private var end = 0

    fun currentNode(): TrieNode {
        check(hasNextSlot())
        return buffer[index] as TrieNode
    }

    fun hasNextInNode() = index < end

    fun hasNextSlot(): Boolean {
        // Walking slots is allowed only after the data region is used up; calling this earlier
        // throws IllegalStateException.
        check(index >= end)
        return index < buffer.size
    }

    fun advance() {
        check(hasNextSlot())
        index++
    }

    fun reset(buffer: Array<Any?>, end: Int) = initialize(buffer, end, 0)
    fun initialize(buffer: Array<Any?>, end: Int, index: Int) {
        this.buffer = buffer
        this.end = end
        this.index = index
    }

    /**
     * Reports only data left in the current node, not entries in child slots.
     */
    override fun hasNext() = hasNextInNode()
}
