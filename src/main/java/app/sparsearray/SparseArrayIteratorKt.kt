/*
 * Adds a key iterator and a value iterator to SparseArrayCompat, both walking indices from zero up
 * to the current size.
 */
package app.sparsearray

import androidx.collection.SparseArrayCompat

fun SparseArrayCompat<*>.keyIterator(): IntIterator = object : IntIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun nextInt(): Int = keyAt(index++)
}

fun SparseArrayCompat<*>.valueIterator(): Iterator<Any?> = SparseArrayValueIterator(this)
