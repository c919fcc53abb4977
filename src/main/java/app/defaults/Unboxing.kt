package app.defaults

import java.util.Calendar

/*
 * Kotlin forms of the unboxing helpers in BooleanDefaults, DoubleDefaults, LongDefaults and
 * DimensionUtils, and the other value helpers the screens call on nullable values.
 */

fun Boolean?.unboxOrFalse(): Boolean = BooleanDefaults.unboxOrFalse(this)

@JvmName("unboxOrFalseOf")
fun unboxOrFalse(value: Boolean?): Boolean = BooleanDefaults.unboxOrFalse(value)

/** Without a fallback a missing value reads as -1, as DoubleDefaults' default form gives. */
fun Double?.unboxDoubleOr(fallback: Double = -1.0): Double = DoubleDefaults.unboxDoubleOr(this, fallback)

fun Double?.unboxDoubleOrZero(fallback: Double = 0.0): Double = DoubleDefaults.unboxDoubleOrZero(this, fallback)

fun Double?.unboxDouble(fallback: Double): Double = DoubleDefaults.unboxDoubleOr(this, fallback)

fun Double?.unboxOrDefault(fallback: Double): Double = DoubleDefaults.unboxDoubleOr(this, fallback)

fun Int?.unboxIntOr(fallback: Int): Int = DimensionUtils.unboxIntOr(this, fallback)

fun Int?.unboxIntOrZero(): Int = DimensionUtils.unboxIntOr(this, 0)

fun Int?.unboxOr(fallback: Int): Int = DimensionUtils.unboxIntOr(this, fallback)

fun Long?.unboxLongOr(fallback: Long): Long = LongDefaults.unboxLongOr(this, fallback)

fun Long?.unboxedOrDefault(fallback: Long): Long = LongDefaults.unboxLongOr(this, fallback)

fun Double.roundToTwoDecimals(): Double = DoubleDefaults.roundToTwoDecimals(this)

fun Double.rounded(): Double = DoubleDefaults.roundToTwoDecimals(this)

fun Number?.numberToInt(): Int = this?.toInt() ?: 0

fun Number?.toIntOr(fallback: Int): Int = this?.toInt() ?: fallback

@JvmName("textToIntOr")
fun String?.toIntOr(fallback: Int): Int = this?.toIntOrNull() ?: fallback

fun String?.toDoubleOrDefault(fallback: Number = 0.0): Double = this?.toDoubleOrNull() ?: fallback.toDouble()

fun <T> Boolean.valueIfTrue(value: T): T? = if (this) value else null

val Int.toPx: Int get() = DisplayUnits.dpToPx(this.toFloat())

fun Int.toPx(): Int = DisplayUnits.dpToPx(this.toFloat())

fun String?.isNotBlank(): Boolean = !this.isNullOrBlank()

fun Any?.isNotNull(): Boolean = this != null

fun String?.isNotNullOrBlankOrEmpty(): Boolean = !this.isNullOrBlank()

@JvmName("isNullOrEmptyOf")
fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

fun Map<*, *>?.isNullOrEmptyMap(): Boolean = this.isNullOrEmpty()

fun String.isNumber(): Boolean = isNotEmpty() && all { it.isDigit() }

/** The list, or null when it is empty. */
fun <T> List<T>.nonEmpty(): List<T>? = ifEmpty { null }

fun <T> List<T>.toMutableCopy(): MutableList<T> = toMutableList()

/** The number a selection text starts with, as parseLeadingInt reads it. */
fun String?.parseIntAt(): Int? = this.parseLeadingInt()

fun String.splitToPair(delimiter: String): Pair<String, String>? = splitIntoPair(delimiter)

/** Each word with its first letter upper-cased and the rest lower-cased, Turkish casing. */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(app.locale.TurkishLocale.getLocale()).replaceFirstChar { it.titlecase(app.locale.TurkishLocale.getLocale()) }
    }

fun String.toUpperCaseText(): String = toUpperCaseLocale()

fun sameDay(calendar: Calendar, other: Long): Boolean = calendar.isSameDay(other)

fun String.insertBefore(extension: String, marker: Char): String = insertExtensionBeforeMarker(extension, marker)

@JvmName("insertBeforeIn")
fun insertBefore(url: String, extension: String, marker: Char): String = url.insertExtensionBeforeMarker(extension, marker)

fun buildUrl(url: String, extension: String, marker: Char): String = url.insertExtensionBeforeMarker(extension, marker)
