/*
 * Null-tolerant checks and conversions for lists, maps and collections, plus runners that call a
 * block only when a list or string holds something. Most checks treat null and empty alike and
 * return Kotlin's isNullOrEmpty or its negation. CollectionUtils repeats them as static methods
 * for Java callers and turns a null collection into a new empty ArrayList, and sortedByCollator
 * orders items by a text key under Turkish collation.
 */
package app.defaults

import app.locale.TurkishLocale
import java.text.Collator

/**
 * A non-null list is returned as is, so callers share it; only null yields a new empty list.
 */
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
    // A new collator is made per call and compares keys by Turkish locale rules rather than by
    // character code; sortedWith is stable, so items with equal keys keep their order.
    val collator = Collator.getInstance(TurkishLocale.getLocale())
    return this.sortedWith { a, b ->
        collator.compare(selector.invoke(a), selector.invoke(b))
    }
}

fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    // Copies in the collection's iteration order into a new list, so adding to or removing from
    // one list later does not change the other.
    val arrayList = ArrayList<T>()
    for (item in this) {
        arrayList.add(item)
    }
    return arrayList
}

fun Collection<*>?.hasItems(): Boolean = !this.isNullOrEmpty()

/**
 * The JVM name keeps this from clashing with the hasItems extension above, which compiles to the
 * same static signature.
 */
@JvmName("hasItemsIn")
fun hasItems(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

fun Collection<*>?.hasElements(): Boolean = !this.isNullOrEmpty()

fun Collection<*>?.hasNoElements(): Boolean = this.isNullOrEmpty()

fun Map<*, *>?.hasEntries(): Boolean = !this.isNullOrEmpty()

@JvmName("hasEntriesIn")
fun Collection<*>?.hasEntries(): Boolean = !this.isNullOrEmpty()

fun Collection<*>?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * Renamed on the JVM because the nullable Collection extension isNotEmpty compiles to the same
 * static signature.
 */
@JvmName("isNotEmptyIn")
fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

@JvmName("isNotEmptyText")
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

/** Runs the block with the text when it is neither null nor empty. */
fun String?.isNotNullOrEmpty(block: String.() -> Unit) {
    // isNullOrEmpty's contract smart-casts this to String, so block gets a non-null receiver.
    if (!this.isNullOrEmpty()) block(this)
}

fun String?.ifNotNullOrEmpty(block: (String) -> Unit) {
    if (!this.isNullOrEmpty()) block(this)
}

@JvmName("ifListNotNullOrEmpty")
fun <T> List<T>?.ifNotNullOrEmpty(block: (List<T>) -> Unit) {
    if (!this.isNullOrEmpty()) block(this)
}

fun String?.ifNotNullOrEmptyOrElse(notNullBlock: (String) -> Unit, orElse: () -> Unit) {
    if (!this.isNullOrEmpty()) notNullBlock(this) else orElse()
}

/** Runs block with the text as receiver when it is not blank, else orElse. */
fun String?.isNotBlankOrEmpty(block: String.() -> Unit, orElse: () -> Unit) {
    if (!this.isNullOrBlank()) block(this) else orElse()
}

/** Runs block with the text as receiver when it is not blank. */
fun String?.isNotBlankOrEmpty(block: String.() -> Unit) = isNotBlankOrEmpty(block) {}

fun List<*>?.isNotNullOrEmptyList(): Boolean = !this.isNullOrEmpty()

fun Collection<*>?.isEmptyOrNull(): Boolean = this.isNullOrEmpty()

val Collection<*>?.isCollectionValid: Boolean get() = !this.isNullOrEmpty()

fun <T> List<T>.copyOf(): ArrayList<T> = ArrayList(this)

/**
 * The collection helpers above under the names the screens call them by, for Java and Kotlin.
 */
object CollectionUtils {
    // A null collection gives a new empty list, otherwise a copy, so the caller may change the
    // result without touching the source.
    @JvmStatic fun <T> toArrayList(collection: Collection<T>?): ArrayList<T> = collection?.toArrayList() ?: arrayListOf()

    @JvmStatic fun <T> asArrayList(collection: Collection<T>?): ArrayList<T> = toArrayList(collection)

    @JvmStatic fun <T> copyList(collection: Collection<T>?): ArrayList<T> = toArrayList(collection)

    @JvmStatic fun <T> toItemList(collection: Collection<T>?): ArrayList<T> = toArrayList(collection)

    @JvmStatic fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    @JvmStatic fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    @JvmStatic fun isNotEmpty(map: Map<*, *>?): Boolean = !map.isNullOrEmpty()

    @JvmStatic fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    @JvmStatic fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    @JvmStatic fun hasItems(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    @JvmStatic fun size(collection: Collection<*>?): Int = collection.sizeOrZero()
}

/** Runs block with the list as receiver when it holds items, else orElse. */
fun <T> List<T>?.ifNotNullOrEmpty(block: List<T>.() -> Unit, orElse: () -> Unit) {
    // Unlike the one-block overload, this passes the list as receiver and runs orElse for null or
    // empty.
    if (!this.isNullOrEmpty()) block(this) else orElse()
}

/** Runs block with the list as receiver when it holds items. */
fun <T> ifNotNullOrEmpty(collection: List<T>?, block: List<T>.() -> Unit) {
    if (!collection.isNullOrEmpty()) block(collection)
}
