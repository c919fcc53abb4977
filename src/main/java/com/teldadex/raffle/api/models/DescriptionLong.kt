package com.teldadex.raffle.api.models

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName

/**
 * Represents a line of detailed info where the type and content determine
 * how the item should be displayed (headline, paragraph, bullet, or numbered list).
 *
 * @property type          The format type for this description item (see [DescriptionLongType]).
 * @property content       The visible text content for headline, paragraph, bullet, or numbered item.
 * @property contentArray  An array of text content, used when multiple bullet or number entries are provided.
 * @property indicator     The 1-based position of this item within a numbered list.
 * @property hasExtraSpacing True if this item should have extra space above it (see [computeExtraSpacing]).
 */
data class DescriptionLong(
    @SerializedName("t")
    var type: DescriptionLongType? = null,

    @SerializedName("c")
    var content: String? = null,

    @SerializedName("ca")
    var contentArray: ArrayList<String?>? = null,

    private var indicator: Int? = 0,

    private var hasExtraSpacing: Boolean = false
) {
    /**
     * indicator and hasExtraSpacing carry no SerializedName, so Gson matches them by field name.
     */
    fun isHasExtraSpacing(): Boolean = hasExtraSpacing

    /**
     * Expands this item into multiple [DescriptionLong] entries of type BULLET_LIST,
     * one for each non-null string in [contentArray], appends them to [descriptionItemList], and
     * returns the updated previous type. Does nothing unless type == BULLET_LIST.
     *
     * @param descriptionItemList the list to which newly created items will be added
     * @param prevType            the type of the last item processed; used for spacing logic
     * @return the DescriptionLongType.BULLET_LIST if items were added, otherwise prevType
     */
    fun appendBulletItems(
        descriptionItemList: ArrayList<DescriptionLong>,
        prevType: DescriptionLongType?
    ): DescriptionLongType? {
        if (type != DescriptionLongType.BULLET_LIST) {
            return prevType
        }
        var currentPrev = prevType

        // This container item itself is never added, only its entries. With prevType PARAGRAPH and
        // ["a", null, "b"], two bullets are added, only the first with extra spacing, and
        // BULLET_LIST is returned. A null or all-null array returns prevType unchanged.
        contentArray?.forEach { itemContent ->
            if (itemContent != null) {
                val item = DescriptionLong(
                    type = DescriptionLongType.BULLET_LIST,
                    content = itemContent
                ).computeExtraSpacing(currentPrev)
                descriptionItemList.add(item)
                currentPrev = DescriptionLongType.BULLET_LIST
            }
        }
        return currentPrev
    }

    /**
     * Expands this item into multiple [DescriptionLong] entries of type NUMBER_LIST,
     * one for each non-null string in [contentArray], appends them to [descriptionItemList], and
     * returns the updated previous type. Does nothing unless type == NUMBER_LIST.
     *
     * @param descriptionItemList the list to which newly created items will be added
     * @param prevType            the type of the last item processed; used for spacing logic
     * @return the DescriptionLongType.NUMBER_LIST if items were added, otherwise prevType
     */
    fun appendNumberItems(
        descriptionItemList: ArrayList<DescriptionLong>,
        prevType: DescriptionLongType?
    ): DescriptionLongType? {
        if (type != DescriptionLongType.NUMBER_LIST) {
            return prevType
        }
        var currentPrev = prevType
        var listIndex = 0

        contentArray?.forEach { itemContent ->
            if (itemContent != null) {
                // Counted only for non-null entries, so ["a", null, "b"] is numbered 1 and 2 with
                // no gap.
                listIndex++
                val item = DescriptionLong(
                    type = DescriptionLongType.NUMBER_LIST,
                    content = itemContent,
                    indicator = listIndex
                ).computeExtraSpacing(currentPrev, listIndex)
                descriptionItemList.add(item)
                currentPrev = DescriptionLongType.NUMBER_LIST
            }
        }
        return currentPrev
    }

    /**
     * Builds the display text for this item; null for a headline or paragraph without content.
     */
    fun toSpanned(): Spanned? = when (type) {
        DescriptionLongType.HEAD_LINE,
        DescriptionLongType.PARAGRAPH -> {
            content?.let { SpannedString.valueOf(it) }
        }
        DescriptionLongType.BULLET_LIST -> {
            // content is parsed as HTML, so any markup inside it is rendered rather than shown as
            // text.
            HtmlCompat.fromHtml("<b>•</b> $content", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        DescriptionLongType.NUMBER_LIST -> {
            // For example, indicator 3 and content "Pay" give "3. Pay".
            SpannedString.valueOf("$indicator. $content")
        }
        else -> {
            // A null type yields an empty string rather than null, unlike a headline without
            // content.
            SpannedString.valueOf("")
        }
    }

    /**
     * Configures whether this item should include extra spacing above it,
     * based on its own [type], the [prevType] of the previous item, and the
     * [numberItemRow] if this is a numbered list.
     *
     *  - HEAD_LINE   → always extra space
     *  - NUMBER_LIST → extra space on the first row (numberItemRow == 1) unless the previous item was a HEAD_LINE
     *  - Otherwise   → extra space when the previous item was of a different, non-null type other than HEAD_LINE
     *
     * @param prevType      the type of the last item processed, or null if none
     * @param numberItemRow the 1-based index of this item within a numbered list (0 if not NUMBER_LIST)
     * @return this same instance with [hasExtraSpacing] set accordingly
     */
    fun computeExtraSpacing(prevType: DescriptionLongType?, numberItemRow: Int = 0): DescriptionLong {
        // Branch order matters, and HEAD_LINE wins first. Examples: prev PARAGRAPH with
        // NUMBER_LIST row 1 gives true; prev HEAD_LINE with row 1 gives false; prev NUMBER_LIST
        // with row 1 gives true (a new list); prev null with PARAGRAPH gives false; BULLET after
        // BULLET gives false.
        hasExtraSpacing = when {
            // Always give headings extra space
            type == DescriptionLongType.HEAD_LINE -> true

            // Numbered list: only first row gets extra space
            prevType != DescriptionLongType.HEAD_LINE
                    && type == DescriptionLongType.NUMBER_LIST
                    && numberItemRow == 1 -> true

            // Switching content types (paragraph ↔ list), add extra space
            prevType != DescriptionLongType.HEAD_LINE
                    && prevType != type
                    && prevType != null -> true

            // All other cases (e.g. [bullet1, bullet2, bullet3]) skip extra space
            else -> false
        }
        // Mutates and returns this, so construction and spacing can chain in one expression.
        return this
    }
}
