/*
 * Keeps the complete text apart from what is shown and, on the next draw after a change, trims it
 * word by word so it fits the maximum line count, adding "..." when anything is cut. Outside text
 * changes and setMaxLines set a relayout flag. onDraw checks that flag, turns off platform
 * ellipsizing and calls ellipsizeText. ellipsizeText measures candidates with a StaticLayout built
 * from the view's paint, content width and line spacing. The settingText flag keeps the view's own
 * text replacement from being taken as new full text, and listeners hear only when the ellipsized
 * state flips.
 */
package com.quararo.melbebex.presentation.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int= 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var ellipsized: Boolean = false
    /**
     * Spacing values are copied here from setLineSpacing so buildLayout measures with the same
     * spacing the view draws with.
     */
    private var lineSpacingMult = 1.0f
    private var lineSpacingAdd = 0.0f
    private val listeners = ArrayList<EllipsizeListener>()
    private var needsLayout = false
    /**
     * The text shown may be a shortened copy ending in "...", so every trim starts again from this
     * untruncated text.
     */
    private var fullText = ""
    /**
     * This is true only while ellipsizeText writes the shortened text, so onTextChanged does not
     * overwrite fullText with it.
     */
    private var settingText: Boolean = false
    /**
     * A value of -1 means no limit: ellipsizeText then skips measuring and shows fullText as is.
     */
    private var maxLines = -1

    init {
        fullText = text?.toString() ?: ""
        // This reads from super because this class's getMaxLines override returns the field that
        // is still being set here.
        maxLines = super.getMaxLines()
        needsLayout = true
    }

    override fun setLineSpacing(add: Float, multi: Float) {
        lineSpacingMult = multi
        lineSpacingAdd = add
        super.setLineSpacing(add, multi)
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        this.maxLines = maxLines
        needsLayout = true
    }

    override fun getMaxLines(): Int {
        return maxLines
    }

    override fun setEllipsize(where: TextUtils.TruncateAt?) {
        //Ignore ellipsize, this class always ellipsizes at the end
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The view's own write is ignored; any other change replaces fullText and schedules a new
        // trim on the next draw.
        if (!settingText) {
            fullText = text?.toString() ?: ""
            needsLayout = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        if(needsLayout) {
            // This calls super because the override ignores the value; clearing it leaves
            // ellipsizeText alone to decide what is cut.
            super.setEllipsize(null)
            ellipsizeText()
        }
        super.onDraw(canvas)
    }

    private fun ellipsizeText() {
        val maxLines = maxLines
        var workingText = fullText
        var ellipsized = false
        val layout = if(maxLines != -1) buildLayout(workingText) else null
        if(layout != null && layout.lineCount > maxLines) {
            // This keeps the characters that fit on the first maxLines lines; with maxLines 2 it
            // takes fullText up to the end offset of line index 1, then trims whitespace.
            var lastSpaceIndex = fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim()
            // Trailing words are dropped one at a time until the text plus "..." fits, so "one two
            // three" becomes "one two", then "one". With no space left, the loop stops and keeps
            // that word.
            while (buildLayout("${lastSpaceIndex}...").lineCount > maxLines) {
                val spaceIndex = lastSpaceIndex.lastIndexOf(' ')
                if (spaceIndex == -1) break
                lastSpaceIndex = lastSpaceIndex.substring(0, spaceIndex)
            }
            workingText = "${lastSpaceIndex}..."
            ellipsized = true
        }
        // The text is written only when it differs, because setting text lays out and redraws the
        // view again.
        if(workingText != "${text}") {
            settingText = true
            try {
                text = workingText
            }finally {
                settingText = false
            }
        }
        needsLayout = false
        // Listeners fire only on a change of state, not on every draw.
        if(ellipsized != this.ellipsized) {
            this.ellipsized = ellipsized
            this.listeners.forEach{ l ->
                l.ellipsizeStateChanged(this.ellipsized)
            }
        }
    }

    /**
     * This predicts line breaks at the content width (view width minus horizontal padding),
     * without extra font padding.
     */
    private fun buildLayout(workingText: CharSequence): Layout =
        StaticLayout.Builder
            .obtain(workingText, 0, workingText.length, paint, width - paddingLeft - paddingRight)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingAdd, lineSpacingMult)
            .setIncludePad(false)
            .build()

    interface EllipsizeListener {
        fun ellipsizeStateChanged(ellipsized: Boolean)
    }
}
