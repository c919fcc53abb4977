/*
 * Iterates a SparseArrayCompat's values by index, re-reading size on every hasNext call.
 */
package app.sparsearray

import androidx.collection.SparseArrayCompat

class SparseArrayValueIterator(private val sparseArray: SparseArrayCompat<*>) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < sparseArray.size()
    override fun next(): Any? = sparseArray.valueAt(index++)
}
