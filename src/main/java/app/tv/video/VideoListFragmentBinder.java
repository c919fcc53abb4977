/*
 * Static setter that stores an injected AnalyticsUtil in a VideoListFragment's analyticsUtil
 * field, with no checks or other effects.
 */
package app.tv.video;

import com.teldadex.ui.taboutside.tv.video.VideoListFragment;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class VideoListFragmentBinder implements MembersInjector {
  public static void injectAnalyticsUtil(VideoListFragment fragment, AnalyticsUtil analyticsUtil) {
    fragment.analyticsUtil = analyticsUtil;
  }
}
