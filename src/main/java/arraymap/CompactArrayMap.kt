/*
 * Implements a small map that keeps its entries in two parallel arrays, so entry i has hash
 * hashes[i], key keyValues[2i] and value keyValues[2i+1]. Lookups binary-search hashes over the
 * first size slots and then scan neighbours that share the same hash, which means hashes must stay
 * sorted within that range. get, containsKey, equals and toString read entries through indexOfKey,
 * keyAt and valueAt, while hashCode reads the arrays directly.
 */
package arraymap

class CompactArrayMap(capacity: Int = 0) {
    /**
     * Only the first size entries are meaningful; the slots after them are spare capacity.
     */
    private var hashes: IntArray

    // Keys are stored at even indices, their values at the following odd index.
    private var keyValues: Array<Any?>
    private var size = 0

    /**
     * Any non-negative index means the key is present, including a key stored with a null value.
     */
    fun containsKey(key: Any?): Boolean {
        if (indexOfKey(key) >= 0)
            return true
        else
            return false
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey tells the two
     * apart. The entry at index 2 reads its value from keyValues[5].
     */
    fun get(key: Any?): Any? {
        val idx = indexOfKey(key)
        return if (idx >= 0) keyValues[(idx shl 1) + 1] else null
    }

    /**
     * Returns the entry index for key, or a negative number when the key is absent. With hash
     * collisions, binarySearch may land anywhere inside a run of equal hashes. So after checking
     * that slot, the method scans forward and then backward through the run, comparing keys with
     * ==.
     */
    protected fun indexOfKeyHash(key: Any?, hash: Int): Int {
        val N = size

        if (N == 0) {
            return -1
        }

        var index = ArrayMapHelpers.binarySearch(hashes, N, hash)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (key == (keyValues[index shl 1])) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1

        while (end < N && hashes[end] == hash) {
            if (key == (keyValues[end shl 1])) {
                return end
            }

            end++
        }

        // Search for a matching key before the index.
        index--

        while (index >= 0 && hashes[index] == hash) {
            if (key == (keyValues[index shl 1])) {
                return index
            }

            index--
        }

        // When the hash exists but no key matches, the result is the bitwise complement of the
        // slot just past the run. For example, a run ending before index 5 leaves end at 5 and
        // returns -6.
        return end.inv()
    }

    /**
     * Null keys are looked up under hash 0 through indexOfNull, since null has no hashCode to
     * call.
     */
    fun indexOfKey(key: Any?): Int {
        return if (key == null) {
            indexOfNull()
        } else indexOfKeyHash(key, key.hashCode())
    }

    /**
     * Runs the same search as indexOfKeyHash with hash 0 but matches only a null key, so a
     * non-null key whose hash is 0 is skipped during the scan.
     */
    protected fun indexOfNull(): Int {
        val N = size

        if (N == 0) {
            return -1
        }

        var index = ArrayMapHelpers.binarySearch(hashes, N, 0)

        if (index < 0) {
            return index
        }

        if (keyValues[index shl 1] == null) {
            return index
        }

        var end = index + 1

        while (end < N && hashes[end] == 0) {
            if (keyValues[end shl 1] == null) {
                return end
            }

            end++
        }

        index--

        while (index >= 0 && hashes[index] == 0) {
            if (keyValues[index shl 1] == null) {
                return index
            }

            index--
        }

        return end.inv()
    }

    fun isEmpty(): Boolean {
        return size <= 0
    }

    /**
     * There is no bounds check against size. The index is doubled, so index 3 reads keyValues[6],
     * and an index past the array's end throws.
     */
    fun keyAt(index: Int): Any? {
        return keyValues[index shl 1]
    }

    fun valueAt(index: Int): Any? {
        return keyValues[(index shl 1) + 1]
    }

    /**
     * Returns true when the other object is a CompactArrayMap or a Map with the same size and
     * every own key maps to an equal value there. A null value matches only if the other map
     * really contains the key, not merely returns null for it. Null-pointer or cast exceptions
     * from the other map's lookups are turned into false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            try {
                val N: Int
                var i: Int
                if (other is CompactArrayMap) {
                    N = size
                    if (N != other.size) {
                        return false
                    } else {
                        i = 0

                        while (i < N) {
                            val key = this.keyAt(i)
                            val mine = this.valueAt(i)
                            val theirs = other.get(key)
                            if (mine == null) {
                                if (theirs != null || !other.containsKey(key)) {
                                    return false
                                }
                            } else if (mine != theirs) {
                                return false
                            }

                            ++i
                        }
                    }
                } else if (other is Map<*, *>) {
                    N = this.size
                    if (N != (other as Map<Any?, Any?>).size) {
                        return false
                    } else {
                        i = 0

                        while (i < N) {
                            val key = this.keyAt(i)
                            val mine = this.valueAt(i)
                            var theirs = (other as Map<Any?, Any?>)[key]
                            if (mine == null) {
                                if (theirs != null || !(other as Map<Any?, Any?>).containsKey(key)) {
                                    return false
                                }
                            } else if (mine != theirs) {
                                return false
                            }

                            ++i
                        }
                    }
                } else {
                    return false
                }

                return true
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        }
    }

    /**
     * Sums, per entry, the value's hash xor the stored key hash, with a null value counting as 0.
     * This is the same per-entry rule java.util.Map uses, so the result does not depend on entry
     * order.
     */
    override fun hashCode(): Int {
        val hashes = this.hashes
        val keyValues = this.keyValues
        val N = size
        var result = 0
        var i = 0
        var valueIndex = 1

        while (i < N) {
            val value = keyValues[valueIndex]
            result += (value?.hashCode() ?: 0) xor hashes[i]
            i++
            valueIndex += 2
        }

        return result
    }

    /**
     * The buffer's starting capacity allows about 28 characters per entry. A key or value that is
     * this map itself prints as "(this Map)" so toString does not recurse into itself.
     */
    override fun toString(): String {
        if (this.isEmpty()) {
            return "{}"
        } else {
            val buffer = StringBuilder(this.size * 28)
            buffer.append('{')

            for (i in 0 until size) {
                if (i > 0) {
                    buffer.append(", ")
                }

                val key = this.keyAt(i)
                if (key !== this) {
                    buffer.append(key)
                } else {
                    buffer.append("(this Map)")
                }

                buffer.append('=')
                val value = this.valueAt(i)
                if (value !== this) {
                    buffer.append(value)
                } else {
                    buffer.append("(this Map)")
                }
            }

            buffer.append('}')
            return buffer.toString()
        }
    }

    /**
     * A capacity of 0 reuses the shared ArrayMapHelpers empty arrays instead of allocating.
     * Otherwise keyValues gets two slots per entry, so capacity 4 gives 8 slots.
     */
    init {
        hashes = if (capacity == 0) ArrayMapHelpers.EMPTY_INTS else IntArray(capacity)
        keyValues = if (capacity == 0) ArrayMapHelpers.EMPTY_OBJECTS else arrayOfNulls(capacity shl 1)
    }
}
