/*
 * Static setter that writes the analytics utility straight into the fragment's field, with no null
 * check.
 */
package coupons;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class CouponsFragment_MembersInjector implements MembersInjector<EditorsFragment> {
    public static void injectAnalyticsUtil(EditorsFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
