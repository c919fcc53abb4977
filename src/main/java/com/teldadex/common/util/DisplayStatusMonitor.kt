/*
 * Notifies a listener when a display is added while more than one display exists, and offers a
 * static check for an external display. startMonitoring must run with a non-null context before
 * stopMonitoring. The lateinit fields are set only there, so stopMonitoring throws otherwise.
 */
package com.teldadex.common.util

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler

class DisplayStatusMonitor {
    interface OnScreenStatusListener {
        fun onSecondScreenConnected()
    }

    lateinit var displayManager: DisplayManager
    lateinit var listener: DisplayManager.DisplayListener

    fun startMonitoring(context: Context?,onScreenStatusListener: OnScreenStatusListener) {
        context?:return
        displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        listener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                // The count includes every display after the addition, so each further display
                // added fires the callback again while two or more exist.
                if (displayManager.displays.size > 1) {
                    onScreenStatusListener.onSecondScreenConnected()
                }
            }

            override fun onDisplayChanged(displayId: Int) {

            }

            override fun onDisplayRemoved(displayId: Int) {

            }
        }

        // Handler() binds to the calling thread's looper, so the callbacks arrive on that thread.
        displayManager.registerDisplayListener(listener, Handler())
    }

    fun stopMonitoring() {
        displayManager.unregisterDisplayListener(listener)
    }

    companion object{

        @JvmStatic
        fun hasExternalDisplay(context: Context?): Boolean {

            context?:return false
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

            return dm.displays.size > 1
        }
    }
}
