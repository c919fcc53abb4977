/*
 * Supplies the fully qualified class name of the media player view model.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public abstract class MediaPlayerViewModelNames {
   public static String viewModelClassName() {
      return "com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerViewModel";
   }
}
