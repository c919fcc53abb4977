/*
 * Parsing, checking and formatting helpers for strings: number parsing with fallbacks,
 * comma-decimal and lira formatting, Turkish upper-casing, text edits, presence checks that also
 * treat the text "null" as absent, and bold highlighting of words. StringUtils repeats them as
 * static methods under several names, so different names reach the same code; parseInt,
 * toIntOrDefault and toIntValue, for example, all end in parseIntOrDefault.
 */
package app.defaults

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Patterns
import androidx.core.text.HtmlCompat
import app.locale.TurkishLocale
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Goes through parseIntOrDefault, so only plain digits count: "-5" gives the default, not -5.
 */
fun String?.toIntOrDefault(default: Int = -1): Int = this.parseIntOrDefault(default)

/**
 * Unlike toIntOrDefault, a sign is accepted: "-5" gives -5, while text that is unparsable or
 * beyond Long range gives the default.
 */
fun String?.toLongOrDefault(default: Long = -1L): Long = this?.toLongOrNull() ?: default

fun String.toUpperCaseLocale(): String {
    val turkishLocale = TurkishLocale.getLocale()
    // Turkish casing maps i to İ and ı to I, unlike upper-casing with a root locale.
    return uppercase(turkishLocale)
}

fun String.insertExtensionBeforeMarker(
    extension: String,
    marker: Char,
): String {
    // 檢查是否存在指定的標記符號
    var stringBefore: String = ""
    var stringAfter: String = ""
    // Every character from the first marker on goes to stringAfter, so "a.html#top" with "_v2" and
    // '#' gives "a.html_v2#top"; with no marker the extension lands at the end.
    for (i in this.indices) {
        if (stringAfter.contains(marker) || this[i] == marker) {
            stringAfter += this[i]
        } else {
            stringBefore += this[i]
        }
    }
    return stringBefore + extension + stringAfter
}

/**
 * 首字母轉大寫.
 */
fun String?.capitalize(): String =
    if (this.isNullOrEmpty()) {
        ""
    } else {
        // Uses the default uppercaseChar, not Turkish rules, and leaves the rest of the text
        // unchanged.
        val firstChar = this[0].uppercaseChar().toString()
        val rest = this.substring(1)
        "$firstChar$rest"
    }

fun String.replaceCharAt(
    position: Int,
    newCharacter: Char,
): String {
    val builder = StringBuilder(this)
    // A position outside 0 until length makes setCharAt throw.
    builder.setCharAt(position, newCharacter)
    return builder.toString()
}

fun String.lastTwoCharsOrEmpty(): String =
    if (this.length > 2) {
        this.takeLast(2)
    } else {
        ""
    }

/**
 * Form encoding: a space becomes + and non-ASCII text is written as UTF-8 percent escapes.
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * 將 String 解析為 Double
 *
 * 先移除「.」千位分隔符，再將「,」小數點轉換為「.」，最後移除非數字字元
 *
 * @param defaultDouble 解析失敗時回傳的值
 * @return Double
 */
fun String?.parseLocalizedDouble(defaultDouble: Double = -1.0): Double =
    this
        ?.let {
            // 步驟1：刪除所有「.」千位分隔符
            val replaceDot = it.replace(".", "")

            // 步驟2：將小數點統一轉換為英文格式 (.)
            val replaceToDoubleDot = replaceDot.replace(",", ".")

            // 步驟3：移除所有非數字字元（保留數字和小數點），例如「元」「TL」「$」等
            val replaceNonNumeric = replaceToDoubleDot.replace(Regex("[^\\d.]"), "")

            // Example: "1.234,56 TL" becomes "1234,56 TL", then "1234.56 TL", then "1234.56",
            // parsed as 1234.56; since every dot is dropped first, "12.5" becomes 125.0.
            replaceNonNumeric
        }?.toDoubleOrNull()
        ?: defaultDouble

fun String?.parseDecimalOrDefault(defaultDecimal: Double = -1.0): Double =
    this
        ?.let { // 步驟1：將小數點統一轉換為英文格式 (.)

            // Only commas change, so "3,5" gives 3.5, while "1.234,5" becomes "1.234.5", fails to
            // parse and yields the default.
            val replaceToDoubleDot = it.replace(",", ".")
            replaceToDoubleDot
        }?.toDoubleOrNull()
        ?: defaultDecimal

/**
 * Formats a string representing a number into Turkish Lira (TL) currency format with up to two decimals.
 * For example, if the string is "12345.6789", this function will return "12.345,68 TL".
 *
 * @return The string formatted as Turkish Lira, or the string itself if it is not a number.
 */
fun String.formatAsLira(): String {
    // Define the format
    val decimalFormatSymbols =
        DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = '.' // Display thousand separators
        }
    // Up to two fraction digits and grouping by thousands, with " TL" as a fixed suffix; rounding
    // is DecimalFormat's default half-even.
    val numberFormat = DecimalFormat("#,###.## TL", decimalFormatSymbols)
    // Convert the string to a Double
    return this.toDoubleOrNull()?.let {
        // Format the number to match the Turkish Lira format
        numberFormat.format(it)
    } ?: this
}

val String.lastTwoCharsOrSelf: String
    get() = if (length >= 2) takeLast(2) else this

val String?.isNullOrBlankOrNull: Boolean
    get() = this == null || this.equals("null", true) || this.trim().isEmpty()

val String.isNumeric: Boolean
    get() = this.toIntOrNull() != null

val String.isSingleChar: Boolean
    get() = this.length == 1

/**
 * - 當字串為空白時不執行任何動作.
 */
fun String.ifNotBlank(func: (String) -> Unit) {
    if (this.isNotBlank() && this.length > 0) {
        func.invoke(this)
    }
}

/**
 * - 當字串為空白或為 "null" 時執行 funcNot.
 */
fun String.ifNotBlankOrElse(
    func: (String) -> Unit,
    funcNot: () -> Unit,
) {
    if (this.isNotBlank() && this.length > 0 && !this.equals("null", true)) {
        func.invoke(this)
    } else {
        funcNot.invoke()
    }
}

fun String?.isMeaningful(): Boolean =
    this != null && !this.isBlank() && !this.equals("null", true)

fun String?.ifMeaningful(func: (String) -> Unit) {
    if (this != null && this.length > 0 && !this.equals("null", true)) {
        func.invoke(this)
    }
}

fun String?.ifMeaningfulOrElse(
    func: (String) -> Unit,
    funcNot: () -> Unit,
) {
    if (this != null && this.length > 0 && !this.equals("null", true)) {
        func.invoke(this)
    } else {
        funcNot.invoke()
    }
}

fun Spanned?.hasText(): Boolean = this != null && this.length > 0 && !this.equals("null")

fun String?.hasContent(): Boolean = this != null && this.length > 0 && !this.equals("null", true)

fun String.isPhoneNumber(): Boolean {
    // The whole text must match Android's general phone pattern, so only the shape of the text is
    // tested.
    return Patterns.PHONE.matcher(this).matches()
}

/**
 * 將String 中的特定字詞加粗, 忽略大小寫
 */
fun String.highlightWords(specificWords: List<String>): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)

    for (word in specificWords) {
        var fromIndex = 0
        while (true) {
            val startIndex = this.indexOf(word, fromIndex, ignoreCase = true)
            if (startIndex != -1) {
                val endIndex = startIndex + word.length
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // Restarting one past the match start also finds overlapping hits: "aaa" with "aa"
                // gets spans 0 to 2 and 1 to 3.
                fromIndex = startIndex + 1
            } else {
                break
            }
        }
    }

    return spannableString
}

/**
 * 將字串轉成非負整數；成功回傳數字，失敗回傳 default。
 */
fun String?.parseIntOrDefault(default: Int): Int {
    val clean = this?.trim()
    // 空字串或非數字字元直接視為無效

    if (clean.isNullOrEmpty()) return default
    // After trimming, "42" gives 42, while "-1", "4.2" and "" give the default.
    if (clean.any { !it.isDigit() }) return default // 不允許負號與小數點
    // All-digit text too large for Int fails toIntOrNull and also gives the default.
    return clean.toIntOrNull() ?: default
}

/**
 * 移除所有「.」與「,」分隔符，例如將 "1.200,00" → "120000"
 */
fun String.removeSeparators(): String = this.replace(Regex("""[.,]"""), "")

/**
 * 以 delimiter 拆成兩段；不是剛好兩段時回傳 null。
 */
fun String.splitIntoPair(delimiter: String): Pair<String, String>? {
    val parts = this.split(delimiter)
    // Exactly one delimiter is needed: "a=b" on "=" gives (a, b), "=b" gives ("", b), and "a" or
    // "a=b=c" give null.
    if (parts.size != 2) return null
    val first = parts[0]
    val second = parts[1]
    return Pair(first, second)
}

/**
 * The string helpers above under the names the screens call them by, for Java and Kotlin.
 */
object StringUtils {
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic fun isNotNullOrEmpty(text: String?, onNotEmpty: (String) -> Unit, onEmpty: () -> Unit) =
        if (!text.isNullOrEmpty()) onNotEmpty(text) else onEmpty()

    @JvmStatic fun ifNotEmpty(text: String?, func: (String) -> Unit) {
        if (!text.isNullOrEmpty()) func(text)
    }

    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic fun hasText(text: String?): Boolean = text.hasContent()

    @JvmStatic fun hasContent(text: String?): Boolean = text.hasContent()

    @JvmStatic fun hasValue(text: String?): Boolean = text.isMeaningful()

    @JvmStatic fun isPresent(text: String?): Boolean = text.isMeaningful()

    @JvmStatic @JvmOverloads fun toIntOrDefault(text: String?, default: Int = -1): Int = text.toIntOrDefault(default)

    @JvmStatic fun toIntValue(text: String?): Int = text.toIntOrDefault()

    @JvmStatic @JvmOverloads fun parseInt(text: String?, default: Int = -1): Int = text.toIntOrDefault(default)

    @JvmStatic fun parseIntOrDefault(text: String?, default: Int): Int = text.parseIntOrDefault(default)

    @JvmStatic fun parseNumber(text: String?): Long = text.toLongOrDefault()

    @JvmStatic fun parseDouble(text: String?, default: Double): Double = text.parseDecimalOrDefault(default)

    @JvmStatic fun parseDoubleOrDefault(text: String?, default: Double): Double = text.parseDecimalOrDefault(default)

    @JvmStatic fun isWholeNumber(text: String): Boolean = text.isNumeric

    /**
     * True exactly when the trimmed text is all digits and fits in an Int, because any such value
     * is 0 or more and every other input yields -1.
     */
    @JvmStatic fun isKnownType(text: String): Boolean = text.toIntOrDefault() != -1

    /**
     * Char.isDigit also accepts digits of other scripts, not only 0 to 9.
     */
    @JvmStatic fun isDigit(text: String): Boolean = text.isSingleChar && text[0].isDigit()

    @JvmStatic fun digitsOnly(text: String): String = text.removeSeparators()

    /**
     * Text without a comma comes back whole here, while decimalPart below returns an empty string
     * for it.
     */
    @JvmStatic fun integerPart(text: String): String = text.substringBefore(',')

    @JvmStatic fun decimalPart(text: String): String = text.substringAfter(',', "")

    @JvmStatic fun splitOnce(text: String, delimiter: String): Pair<String, String>? = text.splitIntoPair(delimiter)

    @JvmStatic fun capitalize(text: String?): String = text.capitalize()

    @JvmStatic fun replaceCharAt(text: String, position: Int, newCharacter: Char): String =
        text.replaceCharAt(position, newCharacter)

    @JvmStatic fun encode(text: String): String = text.urlEncode()

    @JvmStatic fun formatTitle(amount: String): String = amount.formatAsLira()

    @JvmStatic fun highlight(text: String, words: List<String>): SpannableStringBuilder = text.highlightWords(words)

    @JvmStatic fun isValidPhone(text: String): Boolean = text.isPhoneNumber()

    /**
     * Legacy mode separates block elements such as paragraphs with blank lines.
     */
    @JvmStatic fun toDisplayText(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic fun insertBefore(url: String, extension: String, marker: Char): String =
        url.insertExtensionBeforeMarker(extension, marker)

    @JvmStatic fun insertBeforeFragment(url: String, extension: String, marker: Char): String =
        url.insertExtensionBeforeMarker(extension, marker)

    @JvmStatic fun joinUrl(url: String, extension: String, marker: Char): String =
        url.insertExtensionBeforeMarker(extension, marker)
}

fun String?.hasText(): Boolean = this.hasContent()

fun String?.hasValue(): Boolean = this.isMeaningful()

@JvmName("hasValueIn")
fun hasValue(text: String?): Boolean = text.isMeaningful()
