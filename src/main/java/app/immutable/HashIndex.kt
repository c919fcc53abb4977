package app.immutable

internal object HashIndex {
    /**
     * The five hash bits that pick a node's slot at the level given by shift (0, 5, ..., 30).
     */
    fun bitpos(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f
}
