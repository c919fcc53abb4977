/*
 * Declares injection of dependencies into a BaseActivity instance.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public interface ActivityInjector {
   void injectBaseActivity(BaseActivity activity);
}
