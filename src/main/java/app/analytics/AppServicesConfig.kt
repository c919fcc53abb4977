package app.analytics

import android.content.Context
import org.json.JSONObject

/**
 * The Huawei services configuration shipped in the app's assets (agconnect-services.json), read by
 * slash-separated paths such as "client/app_id". Without the file every value is null.
 */
class AppServicesConfig {

    private var root: JSONObject? = null

    fun load(context: Context): AppServicesConfig {
        root = try {
            context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: Exception) {
            null
        }
        return this
    }

    fun getString(path: String): String? {
        var node: JSONObject = root ?: return null
        val parts = path.split("/")
        for (part in parts.dropLast(1)) {
            node = node.optJSONObject(part) ?: return null
        }
        return if (node.has(parts.last())) node.getString(parts.last()) else null
    }
}
