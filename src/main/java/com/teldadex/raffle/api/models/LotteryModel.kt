/*
 * Holds one raffle draw as read from JSON under short serialized keys and turns its raw fields
 * into display values: formatted prices and ticket counts, a remaining-ticket percentage, an image
 * URL list, a bold draw-date text, and flat lists of prize and description items. Every derived
 * value is a getter or function recomputed on each access, so nothing is cached and results always
 * follow the current field values. Prize and description lists are built by walking rafflePrize in
 * order, then the draw detail's description list, whose helpers get the previous entry's type.
 * Equality, hashing and toString cover all fourteen constructor fields.
 */
package com.teldadex.raffle.api.models

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.google.gson.annotations.SerializedName
import app.label.NameLabel
import app.util2.CurrencyFormatter
import app.util2.DateFormats
import kotlin.math.roundToInt

/**
 * Each constructor default applies only when that key is absent from the parsed JSON. Several
 * nullable fields default to a non-null value, so null here means the key came through as null.
 */
class LotteryModel(
    @SerializedName("cp")
    val columnPrice: Double = 0.0,

    @SerializedName("udd")
    val unixDrawDate: Long? = 0,

    @SerializedName("de")
    val drawDetail: DrawDetail? = null,

    @SerializedName("di")
    val drawId: Int = 0,

    @SerializedName("ued")
    val unixEndDate: Long? = 0,

    @SerializedName("gt")
    val gameType: Int = 1,

    @SerializedName("pz")
    private val rafflePrize: ArrayList<RafflePrize> = arrayListOf(),

    @SerializedName("dp")
    val drawPicture: String? = null,

    @SerializedName("rm")
    private val raffleMedias: ArrayList<RaffleMedia>? = null,

    @SerializedName("rt")
    private val remainingTicket: Int? = 0,

    @SerializedName("tt")
    private val totalTicket: Int? = 1,

    @SerializedName("ds")
    val drawStatus: DrawStatus? = null,

    @SerializedName("ad")
    val aritaDrawId: Long? = 0,

    @SerializedName("ipo")
    val isPlayOut: Boolean = false
) {
    /**
     * Formats the ticket count as an amount without cents. A null total is passed to the formatter
     * as null.
     */
    val formattedTotalTicket: String?
        get() = CurrencyFormatter.formatAmountNoCents(totalTicket?.toDouble(), true)

    /**
     * Media URLs keep their order and empty ones are dropped. A non-empty drawPicture is put in
     * front; it is not checked against the media URLs for duplicates. When raffleMedias is null,
     * both branches yield null.
     */
    val allImageUrls: List<String>?
        get() = if (drawPicture != null && drawPicture.isNotEmpty()) {
            // Inserting at index 0 makes the draw picture the first entry. For media ["a", "",
            // "b"] and picture "p", the result is ["p", "a", "b"].
            raffleMedias?.map { it.url }?.filter { it.isNotEmpty() }?.toMutableList()?.apply {
                add(0, drawPicture ?: "")
            }
        } else {
            raffleMedias?.map { it.url }?.filter { it.isNotEmpty() }?.toMutableList()
        }

    /**
     * With no usable total this is 100. Otherwise any share under 1% shows as 1, even 0 remaining:
     * 3 of 400 is 0.75, giving 1; 150 of 400 is 37.5, rounded to the nearest whole percent.
     */
    val remainingPercent: Int
        get() = if (totalTicket == null || totalTicket <= 0) 100 else {
            val ticketPercentRemaining = (remainingTicket ?: 0) * 100.0 / totalTicket
            if (ticketPercentRemaining < 1.0) 1 else (ticketPercentRemaining.roundToInt())
        }

    /**
     * Reads only the first prize's approximate value. It returns empty text when formatting yields
     * null.
     */
    val firstPrizeValueText: String
        get() = CurrencyFormatter.formatAmountNoCents(rafflePrize[0].approximateValue, true) ?: ""

    /**
     * The total is quantity times the per-column price before formatting. For example, 3 × 12.5
     * gives 37.5.
     */
    fun getTotalPriceText(quantity: Int): String? {
        return CurrencyFormatter.formatAmountNoCents(quantity * columnPrice, true)
    }

    /**
     * Builds a flat list mixing NameLabel headers and winning-number strings. Each prize's label
     * is followed directly by its numbers.
     */
    val prizeItems: List<Any>
        get() {
            val items = mutableListOf<Any>()
            rafflePrize.forEach { prize ->
                var hasPrizeDetail = false
                // Prizes with a null or empty number list add nothing, not even their name.
                if ((prize.winningNumbers?.size ?: 0) > 0) {
                    prize.name?.let { items.add(NameLabel(it)) }
                    prize.winningNumbers?.forEach { number ->
                        if (number.isNotEmpty()) {
                            hasPrizeDetail = true
                            items.add(number)
                        }
                    }

                    // If every number was an empty string, the label just added is the last item,
                    // so removing it leaves no header without numbers. For a prize named "A" with
                    // ["", ""], nothing remains; with ["12"], the list gets NameLabel("A") and
                    // "12".
                    if (!hasPrizeDetail) {
                        if (items.size > 0) {
                            if (prize.name != null) {
                                items.removeAt(items.lastIndex)
                            }
                        }
                    }
                }
            }
            return items
        }

    /**
     * Builds a list that starts with each prize's name and its short descriptions, in prize order.
     * The draw detail's long-description items follow, after every prize entry.
     */
    val descriptions: List<Any?>
        get() {
            val items = mutableListOf<Any?>()
            rafflePrize.forEach { prize ->
                prize.name?.let { items.add(it) }
                prize.descriptions?.forEach {
                    items.add(it)
                }
            }

            // Long descriptions are processed only when the draw detail has a non-empty
            // description list.
            val descriptionLongCount = drawDetail?.descriptionList?.size ?: 0
            if (descriptionLongCount > 0) {
                val longItems = arrayListOf<DescriptionLong>()
                // type of the preceding entry; a null entry resets it
                var nextItemType: DescriptionLongType? = null
                // Each entry's type is saved before dispatch, so the next entry sees it as
                // previousType. An unhandled type still becomes the previous type for the entry
                // after it.
                drawDetail?.descriptionList?.forEach { filter ->
                    val previousType = nextItemType
                    nextItemType = filter?.type
                    // Number and bullet entries may append several items, while headline and
                    // paragraph entries add exactly one. A null entry, or any other type, adds
                    // nothing.
                    when (filter?.type) {
                        DescriptionLongType.NUMBER_LIST -> {
                            filter.appendNumberItems(
                                longItems,
                                previousType
                            )
                        }
                        DescriptionLongType.BULLET_LIST -> {
                            filter.appendBulletItems(
                                longItems,
                                previousType
                            )
                        }
                        DescriptionLongType.HEAD_LINE,
                        DescriptionLongType.PARAGRAPH ->
                            longItems.add(
                                filter.computeExtraSpacing(
                                    previousType
                                )
                            )
                        else -> Unit
                    }
                }

                // Long items are collected separately and appended together after the prize texts.
                items.addAll(longItems)
            }

            return items
        }

    /**
     * Builds a fixed heading line followed by the draw date in bold.
     */
    val drawDateText: SpannedString
        get() {
            val builder = SpannableStringBuilder()
            builder.append("Çekili\u015F Tarihi\n")
            val boldStyle = StyleSpan(Typeface.BOLD)
            val start = builder.length
            // With a null draw date nothing is appended, so the bold span below covers zero
            // characters.
            unixDrawDate?.let { builder.append(DateFormats.formatWeekdayTime(it)) }
            // INCLUSIVE_EXCLUSIVE extends the bold style to text inserted at the start of the date
            // but not to text added after it. Wrapping the builder in SpannedString returns an
            // immutable result.
            builder.setSpan(boldStyle, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return SpannedString(builder)
        }

    /**
     * Returns true as soon as any prize has a non-empty number list. Unlike prizeItems, this does
     * not check whether those numbers are empty strings.
     */
    fun hasPrizeDetails(): Boolean {
        val itemCount = rafflePrize.size
        if (itemCount > 0) {
            rafflePrize.forEach { prize ->
                prize.winningNumbers?.let {
                    if (it.isNotEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    val isActive: Boolean
        get() = drawStatus == DrawStatus.ACTIVE

    /**
     * True only for exactly one prize whose approximate value is non-null and compares unequal to
     * 0.0. A null value maps to 0 and gives false.
     */
    fun hasSingleValuePrize(): Boolean {
        return rafflePrize.size == 1 && (rafflePrize[0].approximateValue?.compareTo(0.0) ?: 0) != 0
    }

    /**
     * Fields are compared in declaration order and the first difference returns false. Lists are
     * compared element by element through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryModel) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode used below.
        if (columnPrice.compareTo(other.columnPrice) != 0) return false
        if (unixDrawDate != other.unixDrawDate) return false
        if (drawDetail != other.drawDetail) return false
        if (drawId != other.drawId) return false
        if (unixEndDate != other.unixEndDate) return false
        if (gameType != other.gameType) return false
        if (rafflePrize != other.rafflePrize) return false
        if (drawPicture != other.drawPicture) return false
        if (raffleMedias != other.raffleMedias) return false
        if (remainingTicket != other.remainingTicket) return false
        if (totalTicket != other.totalTicket) return false
        if (drawStatus != other.drawStatus) return false
        if (aritaDrawId != other.aritaDrawId) return false
        if (isPlayOut != other.isPlayOut) return false

        return true
    }

    /**
     * Combines the same fields with multiplier 31, and nulls count as 0, so equal models always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = columnPrice.hashCode()
        result = 31 * result + (unixDrawDate?.hashCode() ?: 0)
        result = 31 * result + (drawDetail?.hashCode() ?: 0)
        result = 31 * result + drawId
        result = 31 * result + (unixEndDate?.hashCode() ?: 0)
        result = 31 * result + gameType
        result = 31 * result + rafflePrize.hashCode()
        result = 31 * result + (drawPicture?.hashCode() ?: 0)
        result = 31 * result + (raffleMedias?.hashCode() ?: 0)
        result = 31 * result + (remainingTicket?.hashCode() ?: 0)
        result = 31 * result + (totalTicket?.hashCode() ?: 0)
        result = 31 * result + (drawStatus?.hashCode() ?: 0)
        result = 31 * result + (aritaDrawId?.hashCode() ?: 0)
        result = 31 * result + isPlayOut.hashCode()
        return result
    }

    /**
     * Prints every field, including the private prize, media and ticket-count fields.
     */
    override fun toString(): String {
        return "LotteryModel(columnPrice=$columnPrice, unixDrawDate=$unixDrawDate, drawDetail=$drawDetail, drawId=$drawId, unixEndDate=$unixEndDate, gameType=$gameType, rafflePrize=$rafflePrize, drawPicture=$drawPicture, raffleMedias=$raffleMedias, remainingTicket=$remainingTicket, totalTicket=$totalTicket, drawStatus=$drawStatus, aritaDrawId=$aritaDrawId, isPlayOut=$isPlayOut)"
    }


}
