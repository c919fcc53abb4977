/*
 * Decodes a Base64 string into a Bitmap. It returns null for a null or empty string, and also when
 * decoding throws; in that case the exception is logged at debug level instead of being thrown.
 */
package app.ext

import android.graphics.Bitmap
import android.util.Base64
import app.defaults.StringUtils
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import timber.log.Timber

fun String?.decodeBase64Bitmap(): Bitmap? =
    //Made this to not throw exception when string length is 0
    try {
        var image: Bitmap? = null
        StringUtils.isNotNullOrEmpty(this, {
            val decodedString = Base64.decode(this, Base64.DEFAULT)
            image = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.size)

        }, {})
        image
    } catch (exception: Exception){
        Timber.d(exception)
        null
    }
