/*
 * Adds no behavior and inherits all playback from WatchLiveBroadcastBrowserActivity.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public class WatchLiveBroadcastBrowserActivityPortrait extends WatchLiveBroadcastBrowserActivity {
}
