package app.sparsearray

/**
 * size() is reread on every hasNext, so the bound follows the current size.
 */
fun CouponRepository.keyIterator(): IntIterator = object : IntIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun nextInt(): Int = keyAt(index++)
}

fun CouponRepository.valueIterator(): Iterator<Any?> = SparseArrayValueIterator(this)
