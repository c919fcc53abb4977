package common.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Helper functions that directly access attached Context resources
 */
class ResourceHelper(private val context: Context) {

    /**
     * Finds given color id
     */
    fun getColor(@ColorRes resId: Int): Int {
        // ContextCompat resolves the color against the context theme on every API level.
        return ContextCompat.getColor(context, resId)
    }

    /**
     * Finds given string
     */
    fun getString(@StringRes resId: Int): String {
        // Throws Resources.NotFoundException for an unknown id.
        return context.getString(resId)
    }

    /**
     * Finds given Formatted String
     */
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: String): String {
        // Only String arguments are accepted, so numbers must be formatted by the caller.
        return context.getString(resId, *formatArgs)
    }
}
