package app.sparsearray

import app.collection.SortedIntArrays

/**
 * Deleted entries hold this marker; it is compared by identity, so only this exact instance counts
 * as deleted.
 */
val tombstone: Any = Any()

fun getOrNull(sparseArray: CouponRepository, key: Int): Any? {
    val index = SortedIntArrays.binarySearch(sparseArray.keys, sparseArray.size, key)
    // Element could be deleted, check if it's tombstone
    if (index >= 0 && sparseArray.values[index] !== tombstone) return sparseArray.values[index]
    return null
}

fun getOrDefault(sparseArray: CouponRepository, key: Int, defaultValue: Any?): Any? {
    val index = SortedIntArrays.binarySearch(sparseArray.keys, sparseArray.size, key)
    // Element could be deleted, check if it's tombstone
    return if (index >= 0 && sparseArray.values[index] !== tombstone) {
        sparseArray.values[index]
    } else {
        defaultValue
    }
}

/**
 * Squeezes out tombstoned slots in one pass, keeping key order. E.g. keys [1,3,5] with 3 deleted
 * become [1,5], size 2.
 */
private fun CouponRepository.removeDeleted() {
    val size = this.size
    val keys = this.keys
    val values = this.values
    var dest = 0

    for (source in 0 until size) {
        if (values[source] !== tombstone) {
            // Move the live entry down and clear the slot it came from
            if (dest != source) {
                keys[dest] = keys[source]
                values[dest] = values[source]
                values[source] = null
            }

            dest++
        }
    }

    // Reset only after the pass, when size counts live entries alone.
    garbage = false
    this.size = dest
}

fun CouponRepository.compact() = removeDeleted()
