package util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Activity checks used before a verification sheet is opened or closed. */
object ActivityUtils {

    /** True when there is no activity, or it is finishing or destroyed. */
    @JvmStatic
    fun isFinished(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /** Dismisses every dialog fragment the context's activity shows. */
    @JvmStatic
    fun dismissDialogs(context: Context?) {
        val activity = context as? FragmentActivity ?: return
        activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }
}
