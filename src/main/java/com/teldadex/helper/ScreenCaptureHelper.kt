/*
 * Captures a set of views as one stacked image and uploads it as a base64 JPEG screen log.
 * sendScreenLog runs synchronized and calls captureViews, which keeps only the visible, measured
 * views. It measures RecyclerViews again to get their full content height, draws each view onto
 * white and stacks the results into one RGB_565 bitmap. encodeToBase64 then shrinks that bitmap to
 * at most 640 px wide and compresses it at quality 18. ScreenLogCallback ignores the upload's
 * response, and sendScreenLog reports exceptions and out-of-memory errors to NewRelic instead of
 * throwing them.
 */
package com.teldadex.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.features.tjk.model.TjkCouponView
import com.teldadex.api.features.tjk.model.TjkCouponViewRequestModel
import com.teldadex.base.TeldadexApplication
import com.newrelic.agent.android.NewRelic
import app.config.AppConfig
import java.io.ByteArrayOutputStream
import app.network.ApiCallback
import com.teldadex.api.basemodel.BaseModel
import retrofit2.Call
import retrofit2.Response

class ScreenCaptureHelper {
    companion object {

        /**
         * The empty onSuccess means the server's reply to a screen log is not used.
         */
        private class ScreenLogCallback : ApiCallback<Any>() {
            override fun onSuccess(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {}
        }

        private fun encodeToBase64(bitmap: Bitmap): String =
            if (bitmap.width > 0 && bitmap.height > 0) {
                val img = scaleBitmap(bitmap, 640)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The quality is 18 out of 100, which keeps the payload small at the cost of
                // visible artifacts.
                img.compress(Bitmap.CompressFormat.JPEG, 18, byteArrayOutputStream)
                Base64.encodeToString(
                    byteArrayOutputStream.toByteArray(),
                    Base64.DEFAULT
                )
            } else {
                ""
            }

        private fun scaleBitmap(
            sourceBitmap: Bitmap,
            scaledWidth: Int
        ): Bitmap {
            // Scales only downward and keeps the aspect ratio: a 1080x2400 bitmap becomes 640 by
            // 640*2400/1080 = 1422 with integer division. Bitmaps 640 px wide or narrower are
            // returned unchanged.
            if (scaledWidth > 0 && sourceBitmap.width > 0 && sourceBitmap.height > 0 && sourceBitmap.width > scaledWidth) {
                return Bitmap.createScaledBitmap(
                    sourceBitmap,
                    scaledWidth,
                    scaledWidth * sourceBitmap.height / sourceBitmap.width,
                    true
                )
            }
            return sourceBitmap
        }

        // Draws the visible views one below the other into a single bitmap.
        fun captureViews(vararg rawViews: View): String {
            var bitmap: Bitmap
            var y = 0

            val visibleViews = rawViews.filter {
                it.visibility == View.VISIBLE && it.measuredWidth > 0 && it.measuredHeight > 0
            }

            val heightList: List<Int> = visibleViews.map {
                // Measures with the current width and an unspecified height, so the list reports
                // the full height it wants rather than its on-screen height.
                if (it is RecyclerView)
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                it.measuredHeight
            }
            val widthList: List<Int> = visibleViews.map { it.measuredWidth }

            // The width comes only from the first view, so later, wider views are clipped. With no
            // visible views both sizes are 0, createBitmap throws, and sendScreenLog catches the
            // exception.
            val bigBitmap = Bitmap.createBitmap(
                widthList.firstOrNull() ?: 0,
                heightList.sum(),
                Bitmap.Config.RGB_565
            )

            val bigCanvas = Canvas(bigBitmap)

            val paint = Paint()
            var iVal = 0

            for ((idx, view) in visibleViews.withIndex()) {
                bitmap = Bitmap.createBitmap(
                    widthList[idx],
                    heightList[idx],
                    Bitmap.Config.RGB_565
                )
                val bitmapCanvas = Canvas(bitmap)
                // Fills the bitmap first, so transparent parts of the view come out white.
                bitmapCanvas.drawColor(Color.WHITE)
                view.draw(bitmapCanvas)

                // Adds the height of the previous view, so y is the sum of all heights above this
                // one. For heights 100, 200 and 50, the views are drawn at y 0, 100 and 300.
                iVal = if (idx == 0) 0 else heightList[idx - 1]
                y += iVal
                bigCanvas.drawBitmap(
                    bitmap,
                    0f,
                    y.toFloat(),
                    paint
                )
                // Frees each temporary bitmap as soon as it has been copied, so only one of them
                // lives at a time next to the big bitmap.
                bitmap.recycle()
            }
            return encodeToBase64(bigBitmap)
        }

        /**
         * Locks on the companion object, so only one capture runs at a time. The upload is
         * enqueued asynchronously, so uploads can still overlap.
         */
        @Synchronized
        fun sendScreenLog(screenName: String?, vararg rawViews: View) {
            try {
                if (rawViews.isNotEmpty()) {
                    val image = captureViews(*rawViews)

                    // For the screen name Home, the entry is named AND13707_Home, and a null name
                    // is written as "null".
                    image?.let {
                        // The prefix carries the app version without its dots.
                        val t = TjkCouponView(
                            "AND${"1.37.0.7".replace(".", "")}_$screenName",
                            "data:image/jpg;base64,$it"
                        )
                        val model = TjkCouponViewRequestModel(arrayListOf(t))
                        // Posts to the logScreen path under the API base URL.
                        val call = TeldadexApplication.getInstance().appConfig.logTjkCouponView2(
                            AppConfig.apiBaseUrl() + "/logScreen",
                            model
                        )
                        call.enqueue(ScreenLogCallback())
                    }

                }
            } catch (ex: Exception) {
                // Failures are recorded and not rethrown, so a failed screen log never breaks the
                // calling screen.
                NewRelic.recordHandledException(ex)
            } catch (ex: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch and is
                // wrapped before it is recorded.
                NewRelic.recordHandledException(Exception(ex))
            }
        }
    }
}
