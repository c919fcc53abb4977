package app.defaults

import android.content.res.Resources

/*
 * Defaults for nullable values, under the names the screens call them by.
 */

fun Boolean?.orFalse(): Boolean = this ?: false

val Boolean?.orFalse: Boolean get() = this ?: false

fun Boolean?.orFalseIfNull(): Boolean = this ?: false

fun Boolean?.defaultFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

@get:JvmName("isTrueValue")
val Boolean?.isTrue: Boolean get() = this == true

/** The value when this is true, else null: `visible.ifTrue(View.VISIBLE) ?: View.GONE`. */
fun <T> Boolean.ifTrue(value: T): T? = if (this) value else null

fun <T> Boolean.nullIfNotSet(value: T): T? = if (this) value else null

@JvmName("nullIfNotSetFor")
fun <T> nullIfNotSet(condition: Boolean, value: T): T? = if (condition) value else null

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(default: Float = 0f): Float = this ?: default

fun Int?.orDefault(default: Int = 0): Int = this ?: default

fun Long?.orDefault(default: Long = 0L): Long = this ?: default

fun Double?.orDefault(default: Double = 0.0): Double = this ?: default

fun Double.roundAmount(): Double = DoubleDefaults.roundToTwoDecimals(this)

fun String?.toIntOrZero(): Int = this.toIntOrDefault(0)

fun Int?.toIntOrZero(): Int = this.orZero()

/** The Int form of String?.toIntOrDefault: a null value gives the default. */
fun Int?.toIntOrDefault(default: Int = -1): Int = this ?: default

fun Any?.toSafeInt(): Int = this?.toString()?.toIntOrNull() ?: 0

fun Any?.toSafeLong(): Long = this?.toString()?.toLongOrNull() ?: 0L

fun Any?.getIntFromString(default: Int): Int = this?.toString()?.toIntOrNull() ?: default

/** The number the text starts with: "12 (A)" gives 12, text without leading digits null. */
fun String?.parseLeadingInt(): Int? = this?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull()

/** Density pixels to pixels, truncated as DisplayUnits.dpToPx does. */
val Int.dp: Int get() = DisplayUnits.dpToPx(this.toFloat())

fun Int.dp(): Int = DisplayUnits.dpToPx(this.toFloat())

val Int.dpToPx: Int get() = DisplayUnits.dpToPx(this.toFloat())

fun Int.dpToPx(): Int = DisplayUnits.dpToPx(this.toFloat())

fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun Int?.valueOrDefault(default: Int): Int = this ?: default

@JvmName("valueOrDefaultOf")
fun valueOrDefault(value: Int?, default: Int): Int = value ?: default
