package app.defaults

import app.locale.TurkishLocale
import java.text.Collator

fun <T> orEmptyArrayList(value: ArrayList<T>?): ArrayList<T> = value ?: arrayListOf()

fun Collection<*>?.sizeOrZero(): Int =
    valueOrDefault(this?.size, 0)

fun List<*>?.isNullOrEmptyList(): Boolean = this == null || this.isEmpty()

fun HashMap<*, *>?.isNotEmptyMap(): Boolean = this != null && !this.isEmpty()

fun List<*>?.isNotEmptyList(): Boolean = this != null && !this.isEmpty()

fun ArrayList<*>?.isNullOrEmptyArrayList(): Boolean = this == null || this.isEmpty()

fun ArrayList<*>?.isNotEmptyArrayList(): Boolean = !this.isNullOrEmptyArrayList()

/**
 * Türkçe collator ile sıralama.
 */
fun <T> List<T>.sortedByCollator(selector: (T) -> String): List<T> {
    // A new collator is made on each call and orders letters by the locale's alphabet rather than
    // by char code. The selector runs twice per comparison.
    val collator = Collator.getInstance(TurkishLocale.getLocale())
    return this.sortedWith { a, b ->
        collator.compare(selector.invoke(a), selector.invoke(b))
    }
}

/**
 * This always returns a new list, even when the receiver is already an ArrayList.
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    val arrayList = ArrayList<T>()
    for (item in this) {
        arrayList.add(item)
    }
    return arrayList
}
