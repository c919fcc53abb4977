package app.bulletin.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Clears [initialized] when the screen turns off, so a screen that checks the flag on resume runs
 * its reset again after the device was locked.
 */
class ScreenStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            initialized = false
        }
    }

    companion object {
        @JvmField
        var initialized = false
    }
}
