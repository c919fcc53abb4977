package app.util2

import android.os.Looper

/** Tells whether the caller runs on the main thread, where dialogs are created and shown. */
object ThreadChecker {

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
