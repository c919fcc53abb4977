/*
 * A race-horse entry that Gson fills from JSON and that can be passed through a Parcel, with
 * getters that turn its nullable fields into display text. The constructor properties carry the
 * data, and getters derive "-" or empty-string fallbacks from them. The agf list supplies both
 * odds texts and the green-favourite flags, and last6 is rendered into a coloured spannable. The
 * empty companion lets the top-level extensions expose the Parcelize-generated creator.
 */
package com.teldadex.bulletin.data.model

import android.graphics.Color
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import app.helpers.formatFloat
import app.helpers.formatTwoDecimalsDot
import app.helpers.formatTwoDecimalsLeadingZero
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import app.defaults.hasText
/**
 * Parcelize writes and reads only primary-constructor properties. The fobPropositionId,
 * fobPropositionStatus, scratchDateText and lastOdd defaults are non-null values (Long.MIN_VALUE,
 * true, "", NaN), not null.
 */
@Parcelize
data class TjkHorse(
    @SerializedName("breeder") val breeder: TjkPerson? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("parents") val parents: TjkParents? = null,
    @SerializedName("weightLoss") val weightLoss: String = "",
    @SerializedName("overweight") val overweight: Double? = null,
    @SerializedName("kgs") val kgs: Int? = null,
    @SerializedName("owner") val owner: TjkPerson? = null,
    @SerializedName("coach") val coach: TjkPerson? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("handicap") val handicap: String? = null,
    @SerializedName("ganyan") var ganyan: Double? = null,
    @SerializedName("fobResultOdd") val fobResultOdd: Double? = null,
    @SerializedName("number") val number: Int = 0,
    @SerializedName("last6") val last6: ArrayList<TjkScore?> = ArrayList(),
    @SerializedName("status") var isRunningHorse: Boolean = false,
    @SerializedName("equipment") val equipment: String? = null,
    @SerializedName("uniformImageURL") val uniformImageURL: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("agf") val agf: ArrayList<TjkAGF?>? = null,
    @SerializedName("age") val age: String? = null,
    @SerializedName("jockey") val jockey: TjkJockey? = null,
    @SerializedName("start") val start: Int? = null,
    @SerializedName("stablemate") val stablemate: Int = 0,
    @SerializedName("bestGrade") val bestGrade: TjkBestGrade? = null,
    @SerializedName("foal") val foal: String? = null,
    @SerializedName("favoriteColor") val favoriteColor: String? = null,
    @SerializedName("salePrice") val salePrice: String = "",
    @SerializedName("order") val order: Int? = null,
    @SerializedName("degree") val degree: String? = null,
    @SerializedName("differance") val differance: String? = null,
    @SerializedName("delayedExit") val delayedExit: String? = null,
    @SerializedName("resultNo") val resultNo: Int = 0,
    @SerializedName("resultNoStr") val resultNoStr: String = "",
    @SerializedName("fobPropositionId") var fobPropositionId: Long? = Long.MIN_VALUE,
    @SerializedName("fobPropositionStatus") var fobPropositionStatus: Boolean? = true,
    @SerializedName("scratchDateText") var scratchDateText: String? = "",
    @SerializedName("lastOdd") var lastOdd: Double? = Double.NaN
) : Parcelable {
    // Body properties are not written to the parcel, so after a round trip they come back as false
    // or "". Data-class equals, hashCode and copy also ignore them.
    @IgnoredOnParcel
    var flagged: Boolean = false
    @IgnoredOnParcel
    var note: String = ""
    @IgnoredOnParcel
    var label: String = ""
    @IgnoredOnParcel
    var summary: String = ""
    // Null and 0 both yield " -" with a leading space, unlike the plain "-" used by the other
    // getters.
    val kgsText: String
        get() = if (kgs != null && kgs != 0) kgs.toString() else " -"

    private val isFirstAgfGreen: Boolean
        get() = agf?.getOrNull(0)?.isFavorite == true

    // False when there are fewer than two entries, even if index 1 would otherwise be favourite.
    private val isSecondAgfGreen: Boolean
        get() = hasMultipleAgf() && agf?.getOrNull(1)?.isFavorite == true

    val isGreenWithSecondAgf: Boolean
        get() = isGreen && isSecondAgfGreen

    // Null and exactly 0.0 both show "-"; any other value goes through formatTwoDecimalsDot.
    val ganyanText: String
        get() = ganyan?.let { if (it == 0.0) "-" else it.formatTwoDecimalsDot() } ?: "-"
    val isGanyanOne: Boolean
        get() = ganyan == 1.0

    // Empty when null or 0.0; 1.5, for example, becomes "+" followed by
    // formatTwoDecimalsLeadingZero of 1.5.
    val overweightText: String
        get() = if (overweight != null && overweight != 0.0) "+" + overweight.formatTwoDecimalsLeadingZero() else ""
    val startText: String
        get() = start?.toString().orEmpty()
    val hasStablemate: Boolean
        get() = stablemate > 0
    val hasFlaggedSale: Boolean
        get() = flagged && salePrice.isNotEmpty()

    val hasJockeyFlag: Boolean
        get() = jockey?.isJockeyChanged ?: false

    // A resultNo of 100 is the only value that marks the horse scratched.
    val isScratched: Boolean
        get() = resultNo == 100
    val weightText: String
        get() = weight?.let { "${it.formatFloat()} kg" } ?: "-"
    val numberString: String
        get() = number.toString()

    val numberAndName: String
        get() = "$numberString - $name"

    val numberDashName: String
        get() = "$numberString-$name"

    val orderText: String
        get() = order?.toString().orEmpty()

    // Needs both scratch-date text and isRunningHorse false; a running horse is never eligible.
    val isEligibleForScratch: Boolean
        get() = scratchDateText.hasText() && isNotRunning

    val hasLast6: Boolean
        get() = last6.isNotEmpty()

    // When a sale price exists, "§" separates equipment from the labelled price; otherwise
    // equipment is returned as is, null included.
    val equipmentWithSalePrice: String?
        get() = if (salePrice.isNotEmpty()) "$equipment§Satış Bedeli:\n$salePrice" else equipment

    val equipmentOrEmpty: String
        get() = equipment.orEmpty()
    // Each result is appended with no separator, and a null score adds "-". For scores "1" (grass)
    // and "3", the text is "13" with a green span over offsets 0 to 1. An empty list yields "-".
    fun buildLast6Spans(): SpannableStringBuilder {
        return if (!last6.isNullOrEmpty()) {
            val grassColor = Color.parseColor("#008530")
            val sb = SpannableStringBuilder("")
            last6.forEachIndexed { index, score ->
                val text = score?.result ?: "-"
                // Captured before appending, so the span covers only this score's characters.
                val start = sb.length
                sb.append(text)

                val raceType = score?.raceCourseType
                // The span covers all characters of the result, positioned by its text offset
                if (CourseType.fromValue(raceType).isGrass() && sb.length > start) {
                    // Start and end are text offsets, so results of any length are coloured whole.
                    sb.setSpan(ForegroundColorSpan(grassColor), start, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            sb
        } else {
            SpannableStringBuilder("-")
        }
    }

    fun hasMultipleAgf(): Boolean {
        // A null list counts as size 0.
        return (agf?.size ?: 0) > 1
    }

    fun isAgfInRange(index: Int): Boolean {
        // A missing list, index or position gives false; otherwise positions 1 to 3 inclusive
        // pass.
        val pos = agf?.getOrNull(index)?.position ?: return false
        return pos in 1..3
    }

    val firstOddsText: String
        get() {
            return formatAgfOdds(0)
        }

    val secondOddsText: String
        get() {
            // The size check keeps the second slot "-" for single-entry lists; formatAgfOdds would
            // also return "-" there.
            return if (hasMultipleAgf()) formatAgfOdds(1) else "-"
        }

    val isBestGradeNotTrue: Boolean
        get() = bestGrade?.isBestDegreeTalmetra != true

    val hasBestGradeText: Boolean
        get() = !bestGrade?.value.isNullOrEmpty()

    // Shared by both odds texts and bounds-checked, so a null list or bad index gives "-".
    // Position 2 with percentage 12.5 gives "2 - %" plus the formatted percentage. A null item, a
    // position of 0 or less, or a percentage of 0 or less also gives "-".
    private fun formatAgfOdds(index: Int): String {
        val list = agf ?: return "-"
        if (index < 0 || index >= list.size) return "-"

        val item = list[index]
        return if ((item?.position ?: 0) > 0 && (item?.percentage ?: 0.0) > 0) {
            "${item?.position ?: ""} - %${(item?.percentage ?: 0.0).formatTwoDecimalsLeadingZero()}"
        } else {
            "-"
        }
    }

    val isGreenWithFirstAgf: Boolean
        get() = isGreen && isFirstAgfGreen

    // An exact, case-sensitive match on "green"; isRed works the same way for "red".
    val isGreen: Boolean
        get() = favoriteColor == "green"

    val bestGradeText: String
        get() = bestGrade?.getValueOrDefault() ?: "-"

    // For example, "3" becomes "3 G", and null or empty becomes "". differanceText does the same
    // with " F".
    val delayedExitText: String
        get() = if (delayedExit.isNullOrEmpty()) "" else "$delayedExit G"
    val differanceText: String
        get() = if (differance.isNullOrEmpty()) "" else "$differance F"

    val isRed: Boolean get() = favoriteColor == "red"

    val hasDegree: Boolean get() = !degree.isNullOrEmpty()

    val fobResultOddText: String
        get() = fobResultOdd?.let { if (it == 0.0) "-" else it.formatTwoDecimalsDot() } ?: "-"

    val isNotRunning: Boolean
        get() = !isRunningHorse

    // Same zero and null rule as ganyanText, but always prefixed with "G: ".
    val ganyanLabel: String
        get() = ganyan?.let { "G: " + if (it == 0.0) "-" else it.formatTwoDecimalsDot() } ?: "G: -"

    val handicapText: String
        get() = if (handicap.isNullOrEmpty()) "-" else handicap

    val jockeyName: String
        get() = jockey?.name.orEmpty()

    val degreeText: String
        get() = if (degree.isNullOrEmpty()) "-" else degree

    // Declared empty so that CREATOR and createFromParcel can be added to it as extensions.
    companion object
}

// Callers read the generated creator through the companion, as for the hand-written models.
val TjkHorse.Companion.CREATOR: Parcelable.Creator<TjkHorse>
    get() = parcelableCreator()

/**
 * Each call fetches the creator again through CREATOR and delegates to it.
 */
fun TjkHorse.Companion.createFromParcel(parcel: Parcel): TjkHorse = CREATOR.createFromParcel(parcel)
