/*
 * Looks up strings and colors by resource id through the Context it was constructed with.
 */
package app.resources7

import android.content.Context
import androidx.core.content.ContextCompat

class ResourceProvider(private val context: Context) {

    fun getString(stringId: Int): String {
        return context.getString(stringId)
    }

    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }
}
