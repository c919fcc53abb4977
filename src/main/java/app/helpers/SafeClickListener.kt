/*
 * Drops clicks that arrive within delayMillis of the last accepted click, and only accepted clicks
 * reset the timer: with 650 ms, clicks at 0, 400 and 700 ms run at 0 and 700.
 */
package app.helpers

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var delayMillis: Int = 650,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick.invoke(v)
    }
}
