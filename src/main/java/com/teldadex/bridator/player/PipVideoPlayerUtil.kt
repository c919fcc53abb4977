/*
 * Holds state shared between the PiP player activity and its callers: a URL event stream that the
 * activity observes, an isActive flag, and a single registered listener.
 */
package com.teldadex.bridator.player

import app.ext.SharedViewModel
import app.ext.setEventValue
class PipVideoPlayerUtil {

    /** Stream URL (PiP activity bunu dinler) */
    val playbackSource = SharedViewModel<String>()

    /** PiP modunda mı? */
    var isActive: Boolean = false

    /** PiP aktivitesine callback */
    private var pipVideoPlayerListener: PipVideoPlayerListener? = null

    /**
     * Registering a new listener first tells the previous one to close.
     */
    fun setListener(newListener: PipVideoPlayerListener) {
        pipVideoPlayerListener?.onPlayerClosed()
        pipVideoPlayerListener = newListener
    }

    interface PipVideoPlayerListener {
        fun onPlayerClosed()
    }

    fun load(url: String) {
        playbackSource.setEventValue(url)
    }
}
