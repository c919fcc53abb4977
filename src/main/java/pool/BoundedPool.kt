/*
 * Fixed-size stack of reusable objects. release pushes an instance and returns false if the array
 * is already full; acquire pops the most recently released one, or returns null when the pool is
 * empty.
 */
package pool

import androidx.core.util.Pools

internal open class BoundedPool<T : Any>(maxSize: Int) : Pools.Pool<T> {
    private var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    private val items: Array<Any?> = arrayOfNulls(maxSize)

    private fun isInPool(instance: T): Boolean {
        var i = 0

        while (i < this.size) {
            if (items[i] === instance) {
                return true
            }
            ++i
        }

        return false
    }

    override fun release(instance: T): Boolean {
        // Releasing an instance that is already pooled, compared by identity, throws
        // IllegalStateException.
        check(!this.isInPool(instance)) { "Already in the pool!" }
        var added: Boolean
        if (this.size < items.size) {
            items[this.size] = instance
            ++this.size
            added = true
        } else {
            added = false
        }

        return added
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        var instance: T? = null
        if (this.size > 0) {
            --this.size
            instance = items[this.size] as T?
            items[this.size] = null
        }

        return instance
    }
}
