/*
 * Declares injection of dependencies into the live broadcast media player activity.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public interface MediaPlayerActivityInjector {
   void injectMediaPlayerActivity(WatchLiveBroadcastMediaPlayerActivity activity);
}
