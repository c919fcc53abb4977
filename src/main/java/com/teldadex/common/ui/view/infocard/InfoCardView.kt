/*
 * Draws an informational card: a rounded, stroked rectangle background with 12 dp padding, an
 * optional tinted icon and a text line held in the inflated binding. Styling comes from XML
 * attributes read once at construction, and callers can later replace the icon, the background
 * colors and the text. Each text setter overwrites whatever the previous one put in the text view.
 * The stroke width read from XML is kept so a later background rebuild can reuse it.
 */
package com.teldadex.common.ui.view.infocard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding2.InfoCardBinding
import app.helpers.setClickableSpan
import android.graphics.Typeface
import app.res.ids.AppStyleable
import app.res.ids.ColorRes
import app.defaults.dpToPx
/**
 * Custom views inflated from layout XML receive the attribute set here, which drives all the
 * initial styling in the init block.
 */
class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as the parent puts the inflated icon and text inside this LinearLayout.
     */
    private val binding = InfoCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept as a field so applyStrokeStyle can rebuild the background with the same width. It stays
     * 1 px when no attributes are given.
     */
    private var strokeWidth: Int = 1

    init {
        // Without an attribute set nothing is styled: there is no background or padding, the icon
        // keeps its layout default, and the text stays empty.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                AppStyleable.InfoCardView,
                0,
                0
            )

            val fillColor = typedArray.getColor(
                AppStyleable.InfoCardView_fillColor,
                ContextCompat.getColor(context, ColorRes.transparent)
            )

            val strokeColor = typedArray.getColor(
                AppStyleable.InfoCardView_strokeColor,
                ContextCompat.getColor(context, ColorRes.transparent)
            )

            strokeWidth =
                typedArray.getDimensionPixelSize(
                    AppStyleable.InfoCardView_strokeWidth,
                    1
                )

            val cornerRadius =
                typedArray.getDimension(
                    AppStyleable.InfoCardView_cornerRadius,
                    0f
                )

            // -1 stands for "no icon" and is the value setIcon checks to hide the image.
            val iconRes = typedArray.getResourceId(
                AppStyleable.InfoCardView_iconRes,
                -1
            )

            // With no icon color given, the icon is tinted with the stroke color, so a single
            // color attribute styles both.
            val iconColor = typedArray.getColor(
                AppStyleable.InfoCardView_iconColor,
                strokeColor
            )

            val descriptionText = typedArray.getString(
                AppStyleable.InfoCardView_description
            ).orEmpty()

            applyCardStyle(
                fillColor,
                strokeColor,
                strokeWidth,
                cornerRadius
            )

            setIcon(iconRes, iconColor)
            setHtmlText(descriptionText)

            // TypedArray must be recycled after its values are read, and nothing may read from it
            // afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Replaces the whole background with a new GradientDrawable and resets all four paddings to 12
     * dp, discarding any padding set in XML.
     */
    private fun applyCardStyle(
        fillColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        radius: Float
    ) {
        this.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            setStroke(
                strokeWidth,
                strokeColor
            )
            cornerRadius = radius
        }

        val padding = dpToPx(12f)

        setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    /**
     * Shows already-styled text, then passes the bold, underlined, black link style for
     * clickableText to the shared span helper. onClick may be null, in which case tapping does
     * nothing.
     */
    fun setClickableSpannedText(
        text: Spanned,
        clickableText: String,
        onClick: (() -> Unit)?
    ) {
        binding.tvInfoText.text = text

        binding.tvInfoText.setClickableSpan(
            spanText = clickableText,
            isUnderline = true,
            color = ColorRes.black,
            style = Typeface.BOLD
        ) {
            onClick?.invoke()
        }
    }

    /**
     * Same as setClickableSpannedText but for plain text, so any spans in the input are lost.
     */
    fun setClickableText(
        text: String,
        clickableText: String,
        onClick: (() -> Unit)?
    ) {
        binding.tvInfoText.text = text

        binding.tvInfoText.setClickableSpan(
            spanText = clickableText,
            isUnderline = true,
            color = ColorRes.black,
            style = Typeface.BOLD
        ) {
            onClick?.invoke()
        }
    }

    fun setIcon(
        iconRes: Int,
        iconColor: Int
    ) {
        // -1 matches the default used in init, so a card declared without an icon hides the image
        // entirely with GONE rather than leaving empty space.
        if (iconRes == -1) {
            binding.imgInfo.visibility = GONE
        } else {
            binding.imgInfo.visibility = VISIBLE
            binding.imgInfo.setImageResource(iconRes)
            binding.imgInfo.setColorFilter(iconColor)
        }
    }

    /**
     * Rebuilds the background with new colors and the stored strokeWidth. The drawable sets no
     * corner radius, and the 12 dp padding is reapplied as in applyCardStyle.
     */
    fun applyStrokeStyle(
        strokeColor: Int,
        fillColor: Int
    ) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            setStroke(
                strokeWidth,
                strokeColor
            )
        }

        background = drawable

        val padding = dpToPx(12f)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Interprets the string as HTML. For example, "<b>Note</b>" shows "Note" in bold, and an empty
     * string shows nothing.
     */
    fun setHtmlText(text: String) {
        binding.tvInfoText.text = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun setText(@StringRes stringRes: Int) {
        binding.tvInfoText.text = context.getString(stringRes)
    }

    companion object
}
