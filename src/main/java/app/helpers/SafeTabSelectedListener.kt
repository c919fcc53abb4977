/*
 * Throttles tab selection and reselection callbacks against one shared timestamp, while
 * unselection always passes through. The window for the next event depends on the tab selected
 * last: 300 ms after tab 0, and none after any other tab.
 */
package app.helpers

import android.os.SystemClock
import com.google.android.material.tabs.TabLayout

class SafeTabSelectedListener(
    private var delayMillis: Int = 300,
    private val onSafeTabSelected: (TabLayout.Tab) -> Unit,
    private val onSafeTabUnselected: (TabLayout.Tab) -> Unit,
    private val onSafeTabReselected: (TabLayout.Tab) -> Unit
) : TabLayout.OnTabSelectedListener {
    private var lastTabClickTime = 0L
    private fun updateDelayForTab(tab: TabLayout.Tab) {
        delayMillis = if (tab.position != 0) {
            0
        } else {
            300 // Varsayılan gecikme
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        if (SystemClock.elapsedRealtime() - lastTabClickTime < delayMillis) {
            return
        }
        lastTabClickTime = SystemClock.elapsedRealtime()
        onSafeTabReselected.invoke(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (SystemClock.elapsedRealtime() - lastTabClickTime < delayMillis) {
            // The window is recomputed even for a dropped selection, so the next event uses this
            // tab's delay.
            updateDelayForTab(tab)
            return
        }
        lastTabClickTime = SystemClock.elapsedRealtime()
        onSafeTabSelected.invoke(tab)
        updateDelayForTab(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        onSafeTabUnselected.invoke(tab)
    }
}
