/*
 * Draws a span's text centred over a filled circle. getSize reserves exactly the text's measured
 * width, and draw paints the circle centred on that width and on the glyphs' vertical middle, then
 * paints the text in textColor, and finally restores the paint's colour.
 */
package com.teldadex.common.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

class CircleBadgeSpan(
    private val circleColor: Int,
    private val radius: Int,
    private val textColor: Int = Color.WHITE
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originalColor = paint.color
        val textWidth = paint.measureText(text, start, end)
        val cx = x + textWidth / 2
        // Ascent is negative, so this is the vertical middle of the glyphs; for example, baseline
        // 100, ascent -20 and descent 6 give 93.
        val cy = y + (paint.ascent() + paint.descent()) / 2

        // Draw circle background
        paint.color = circleColor
        // radius is used as a diameter, since the circle drawn has radius radius/2.
        canvas.drawCircle(cx, cy.toFloat(), radius / 2f, paint)

        // Draw text
        paint.color = textColor
        // Centre alignment makes drawText treat cx as the middle of the text rather than its left
        // edge.
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text.subSequence(start, end).toString(), cx, y.toFloat(), paint)

        // Reset paint color
        paint.color = originalColor
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Only the width is returned and fm is left untouched, so the line's metrics come from the
        // surrounding text.
        return paint.measureText(text, start, end).toInt()
    }

    companion object
}
