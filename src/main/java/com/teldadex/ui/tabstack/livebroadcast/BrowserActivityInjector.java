/*
 * Declares injection of dependencies into the live broadcast browser activity.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public interface BrowserActivityInjector {
   void injectBrowserActivity(WatchLiveBroadcastBrowserActivity activity);
}
