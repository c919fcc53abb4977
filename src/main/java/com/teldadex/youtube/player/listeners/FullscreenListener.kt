/*
 * Declares the callbacks a player uses to report entering and leaving fullscreen.
 */
package com.teldadex.youtube.player.listeners

import android.view.View
import callbacks.ClickAction

interface FullscreenListener {
    fun onEnterFullscreen(fullscreenView: View, exitFullscreen: ClickAction)
    fun onExitFullscreen()
}
