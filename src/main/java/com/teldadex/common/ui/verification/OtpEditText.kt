/*
 * Draws a one-time-code field as a row of underlined slots with a blinking cursor, instead of the
 * normal edit-text look. initialize scales the sizes by screen density, builds an active paint and
 * an inactive paint, and starts the blink loop. onDraw then lays out one slot per digit, and
 * setError recolours the same paints. Clicks always pass through onSelfClicked first, and the
 * blink callbacks are tied to window attachment.
 */
package com.teldadex.common.ui.verification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import app.res.ids.ColorRes
import app.defaults.DisplayUnits
import app.defaults.ifTrue
/**
 * A class for handling Otp Edit Text objects.
 */
class OtpEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var clickListener: OnClickListener? = null
    private val blinkHandler = Handler(Looper.getMainLooper())

    private var itemSpacing = 24f
    private var textBottomOffset = 8f
    private var digitCount = 4f
    private val codeLength = 6
    private var strokeWidth = 2f
    private var isCursorVisible = true
    private var inactivePaint: Paint? = null
    private var activePaint: Paint? = null

    /**
     * Inset of the cursor line from the top padding and from the underline.
     */
    private val cursorMargin = DisplayUnits.dpToPx(8f)

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val density = context.resources.displayMetrics.density

        strokeWidth *= density

        activePaint = Paint(paint)
        activePaint!!.strokeWidth = strokeWidth
        activePaint!!.color = ResourcesCompat.getColor(resources, ColorRes.blue_66, null)

        inactivePaint = Paint(paint)
        inactivePaint!!.strokeWidth = strokeWidth
        inactivePaint!!.color = ResourcesCompat.getColor(resources, ColorRes.clr_d0d0d0, null)

        setBackgroundResource(0)

        itemSpacing *= density
        textBottomOffset *= density

        // digitCount starts at 4 but is replaced here, so the code always lays out six slots.
        this.digitCount = codeLength.toFloat()

        // The internal listener is set on super directly, because the override below only stores
        // an outside listener and never installs it.
        super.setOnClickListener { view ->
            onSelfClicked(view)
        }

        startCursorBlink()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // Worked example: width 400 with no padding and density 2 gives itemSpacing 48, so
        // digitWidth = (400 - 48 * 5) / 6 ≈ 26.67. A negative spacing instead makes each gap as
        // wide as a digit, so digitWidth = width / 11.
        val digitWidth: Float =
            if (itemSpacing < 0) availableWidth / (digitCount * 2 - 1)
            else (availableWidth - (itemSpacing * (digitCount - 1))) / digitCount

        var startX = paddingLeft
        val bottom = height - paddingBottom

        val text = text
        val textLength = text!!.length
        val textWidths = FloatArray(textLength)
        // Measured once per frame so that each character can be centred in its slot using its own
        // width.
        paint.getTextWidths(getText(), 0, textLength, textWidths)

        var cursorDrawn = false
        for (i in 0 until digitCount.toInt()) {
            val endX = startX + digitWidth
            val centerX = startX + digitWidth / 2

            if ((getText()!!.length) > i) {
                canvas.drawLine(startX.toFloat(), bottom.toFloat(), endX, bottom.toFloat(), activePaint!!)
                canvas.drawText(text, i, i + 1, centerX - textWidths[i] / 2, bottom - textBottomOffset, paint)
            } else {
                canvas.drawLine(startX.toFloat(), bottom.toFloat(), endX, bottom.toFloat(), inactivePaint!!)

                // The cursor goes only in the first empty slot, and it disappears on the blink
                // frames where isCursorVisible is false.
                if (!cursorDrawn && isCursorVisible) {
                    canvas.drawLine(
                        centerX, paddingTop.toFloat() + cursorMargin,
                        centerX, bottom.toFloat() - cursorMargin, activePaint!!
                    )
                    cursorDrawn = true
                }
            }

            // startX is an Int, so the step is truncated. With the example above, each slot
            // advances by 74 px instead of 74.67.
            startX += if (itemSpacing < 0) (digitWidth * 2).toInt() else (digitWidth + itemSpacing).toInt()
        }
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any call fails with a RuntimeException, so the selection action mode callback cannot be
        // replaced.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    /**
     * Error mode turns the underlines and the text red. Without error, each paint goes back to its
     * initial colour.
     */
    fun setError(isError: Boolean) {
        activePaint!!.color = ResourcesCompat.getColor(
            resources,
            isError.ifTrue(ColorRes.error_red) ?: ColorRes.blue_66,
            null
        )
        inactivePaint!!.color = ResourcesCompat.getColor(
            resources,
            isError.ifTrue(ColorRes.error_red) ?: ColorRes.clr_d0d0d0,
            null
        )
        paint.color = ResourcesCompat.getColor(
            resources,
            isError.ifTrue(ColorRes.error_red) ?: ColorRes.black,
            null
        )
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    private fun onSelfClicked(view: View) {
        // Moves the caret to the end of the text before the outside listener runs.
        setSelection(text!!.length)
        clickListener?.onClick(view)
    }

    private fun startCursorBlink() {
        // Each run reschedules itself through toggleCursor, which gives a 500 ms blink for as long
        // as the handler holds the callback.
        blinkHandler.postDelayed({ toggleCursor() }, 500)
        invalidate()
    }

    private fun toggleCursor() {
        startCursorBlink()
        isCursorVisible = !isCursorVisible
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loop started from init is still pending, so it is cleared first to avoid running two
        // blink loops.
        blinkHandler.removeCallbacksAndMessages(null)
        startCursorBlink()
    }

    override fun onDetachedFromWindow() {
        blinkHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Kotlin runs initializers in textual order. Keeping init last means every field above is
     * already set when initialize uses it.
     */
    init {
        initialize(context, attrs)
    }

}
