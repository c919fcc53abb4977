/*
 * Static setters, one per field, that write each dependency straight into an
 * HRMyCouponListFragment. Each stores the argument as given, null included, with no checks. No
 * method reads another's field, so the order of calls does not matter.
 */
package app.bridator.mycoupons;

import app.analytics.AnalyticsUtil;

import app.firstrun.AppUpdateChecker;

import app.network.AppNavigator;

import com.teldadex.api.core.utils.AppSpecRepository;

import com.teldadex.common.util.DateHelper;

import com.teldadex.bridator.mycoupons.list.HRMyCouponListFragment;

import dagger.MembersInjector;

public abstract class MyCouponListFragmentFieldInjector implements MembersInjector {
	public static void injectAnalyticsUtil(HRMyCouponListFragment instance, AnalyticsUtil analyticsUtil) {
		instance.analyticsUtil = analyticsUtil;
	}
	public static void injectAppNavigator(HRMyCouponListFragment instance, AppNavigator appNavigator) {
		instance.appNavigator = appNavigator;
	}
	public static void injectAppSpecsUtil(HRMyCouponListFragment instance, AppSpecRepository appSpecsUtil) {
		instance.appSpecsUtil = appSpecsUtil;
	}
	public static void injectDateUtils(HRMyCouponListFragment instance, DateHelper dateUtils) {
		// The value lands in teldadexDateUtils, whose name differs from the method's.
		instance.teldadexDateUtils = dateUtils;
	}
	public static void injectInAppReviewManager(HRMyCouponListFragment instance, AppUpdateChecker inAppReviewManager) {
		instance.inAppReviewManager = inAppReviewManager;
	}
}
