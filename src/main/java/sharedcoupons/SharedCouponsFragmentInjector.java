/*
 * Static setters that put a value straight into HRSharedCouponsFragment's analytics or navigator
 * field, one field per method, so each must run before the fragment reads that field.
 */
package sharedcoupons;

import com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsFragment;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;
import dagger.MembersInjector;

/**
 * Static setters for HRSharedCouponsFragment's injected fields, one field each.
 */
public abstract class SharedCouponsFragmentInjector implements MembersInjector<HRSharedCouponsFragment> {
    public static void injectAnalytics(HRSharedCouponsFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    /**
     * Same direct assignment as above; a null navigator is stored as given, with no check.
     */
    public static void injectNavigator(HRSharedCouponsFragment instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }
}
