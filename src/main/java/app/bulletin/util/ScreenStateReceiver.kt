package app.bulletin.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Clears [initialized] when the screen turns off, so a screen that checks the flag on resume runs
 * its reset after the device was locked. It starts set: the screen is on when the app starts, and
 * a first resume keeps the session the screen was opened with.
 */
class ScreenStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            initialized = false
        }
    }

    companion object {
        @JvmField
        var initialized = true
    }
}
