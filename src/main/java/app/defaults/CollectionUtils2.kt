/*
 * Null-or-empty list checks and runners that call a block only for a list with items, with static
 * forms in CollectionUtils2.
 */
package app.defaults

fun <T> List<T>?.ifNotEmpty(onNotNullOrEmpty: (List<T>) -> Unit) {
    if (this.isNotEmptyList()) {
        // The !! cannot throw, because isNotEmptyList returned true only for a non-null list.
        onNotNullOrEmpty.invoke(this!!)
    }
}

fun <T> List<T>?.ifNotEmptyOrElse(onNotNullOrEmpty: (List<T>) -> Unit, onNullOrEmpty: () -> Unit) {
    if (this.isNotEmptyList()) {
        onNotNullOrEmpty.invoke(this!!)
    } else {
        onNullOrEmpty.invoke()
    }
}

fun List<*>?.isNotEmptyListStrict(): Boolean = !this.isNullOrEmptyListStrict()

/**
 * Null and empty both count as empty.
 */
fun List<*>?.isNullOrEmptyListStrict(): Boolean = this == null || this.isEmpty()

/**
 * The list checks above for callers that name them through the class.
 */
object CollectionUtils2 {
    @JvmStatic fun isNotEmpty(list: List<*>?): Boolean = list.isNotEmptyListStrict()

    @JvmStatic fun isNotNullOrEmpty(list: List<*>?): Boolean = list.isNotEmptyListStrict()

    @JvmStatic fun isNullOrEmpty(list: List<*>?): Boolean = list.isNullOrEmptyListStrict()
}
