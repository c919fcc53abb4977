/*
 * Declares a private error message about manual initialization and a matchParent getter that
 * builds fresh FrameLayout params filling both dimensions.
 */
package com.teldadex.youtube.player.views

import android.widget.FrameLayout

private const val AUTO_INIT_ERROR = "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false."
internal val matchParent: FrameLayout.LayoutParams
    get() = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
