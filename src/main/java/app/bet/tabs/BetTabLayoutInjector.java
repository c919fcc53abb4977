/*
 * Dagger members-injector helper whose one static method writes the given AnalyticsUtil straight
 * into the layout's analyticsUtil field.
 */
package app.bet.tabs;

import com.teldadex.bridator.bulletin.tab.HRBetTabLayout;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class BetTabLayoutInjector implements MembersInjector {
    public static void setTabListener(HRBetTabLayout betTabLayout, AnalyticsUtil analyticsUtil) {
        betTabLayout.analyticsUtil = analyticsUtil;
    }
}
