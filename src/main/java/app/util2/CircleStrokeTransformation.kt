/*
 * Picasso transformation that centre-crops a bitmap to a square and draws it as a circle inside a
 * coloured ring one dp wide. It recycles the input and includes the colour in the cache key.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import app.defaults.dpToPx
import com.squareup.picasso.Transformation
import timber.log.Timber

class CircleStrokeTransformation(private val color: Int = 0x00000000) : Transformation {

    private val strokeWidth = 1.dpToPx

    override fun transform(bitmap: Bitmap): Bitmap {
        val size = Math.min(bitmap.width, bitmap.height)
        Timber.d("%s, %s", bitmap.width, bitmap.height)
        // Centre crop: a 300x200 bitmap gives a size of 200 and a left offset of 50.
        val squareBitmap = Bitmap.createBitmap(
            bitmap,
            (bitmap.width - size) / 2,
            (bitmap.height - size) / 2,
            size,
            size
        )
        // The source is recycled only when createBitmap returned a new bitmap, because it may
        // return the source itself.
        if (squareBitmap != bitmap) bitmap.recycle()

        val output = Bitmap.createBitmap(size, size, squareBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint().apply {
            shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }

        val r = size / 2f
        val pw = Paint().apply {
            color = this@CircleStrokeTransformation.color
            isAntiAlias = true
        }
        // The coloured disc is drawn first and the image disc of radius r minus strokeWidth over
        // it, which leaves a ring strokeWidth wide.
        canvas.drawCircle(r, r, r, pw)
        canvas.drawCircle(r, r, r - strokeWidth, paint)

        squareBitmap.recycle()
        return output
    }

    override fun key(): String = "circle_stroke_$color"
}
