/*
 * Wraps a click callback so that any click arriving less than intervalMillis after the last
 * accepted click is dropped, timed with SystemClock.elapsedRealtime().
 */
package app.click

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val intervalMillis: Long,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // Only accepted clicks move lastClickTime, so a burst of taps is measured from the first
        // accepted tap and not from the latest one.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }

    companion object
}
