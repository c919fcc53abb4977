/*
 * Runs a lambda on the main looper by posting it through a new Handler on each call.
 */
package app.analytics

import android.os.Handler
import android.os.Looper

abstract class MainThreadRunner {
    companion object {
        fun runOnMainThread(action: () -> Unit) {
            postToMainThread(action)
        }

        private fun postToMainThread(fn: () -> Unit) {
            val mainLooper = Looper.getMainLooper()
            val mainHandler = Handler(mainLooper)
            // Because the action is posted, it runs later even when called from the main thread,
            // never inline.
            mainHandler.post { invokeCallback(fn) }
        }

        private fun invokeCallback(fn: () -> Unit) {
            fn.invoke()
        }
    }
}
