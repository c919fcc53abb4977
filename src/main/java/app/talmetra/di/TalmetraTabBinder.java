/*
 * Static setter that stores an injected AnalyticsUtil in a TalmetraTabLayout's analyticsUtil field
 * and does nothing else.
 */
package app.talmetra.di;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class TalmetraTabBinder implements MembersInjector {
  public static void injectAnalyticsUtil(TalmetraTabLayout layout, AnalyticsUtil analyticsUtil) {
    layout.analyticsUtil = analyticsUtil;
  }
}
