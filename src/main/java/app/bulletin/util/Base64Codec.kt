/*
 * Decodes Base64 text either into a bitmap or into a map read from a JSON object. Both helpers
 * catch failures, log them and return null, so malformed input gives null instead of an exception.
 */
package app.bulletin.util

import android.util.Base64
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.google.android.gms.common.util.Base64Utils
import org.json.JSONObject
import timber.log.Timber

object Base64Codec {
  fun decodeBitmap(imageBase64: String) = try {
    val byte = Base64Utils.decode(imageBase64)
    BitmapFactoryInstrumentation.decodeByteArray(byte, 0, byte.size)
  } catch (e: Throwable) {
    Timber.d(e)
    null
  }

  fun String.decodeJsonMap(): HashMap<String, Any?>? {
    return try {
      // The decoded bytes are read as UTF-8 text before JSON parsing.
      val base64Decoded = Base64.decode(this, Base64.DEFAULT).toString(Charsets.UTF_8)
      val jsonPrize = JSONObject(base64Decoded)
      with(JsonConverter) { jsonPrize.toMap() }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }
}
