/*
 * Static setters used to inject four dependencies into an HRPreparedCouponsFragment, one field per
 * method. Each is a bare assignment: a null argument is stored as it is, and a repeated call
 * replaces the previous value.
 */
package app.bridator.weltenor;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.bridator.CouponEventTracker;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;

import dagger.MembersInjector;

/**
 * Each method overwrites one field: injectAnalytics sets analyticsUtil, injectNavigator sets
 * appNavigator, injectAppSpecRepository sets appSpecRepository, and injectEventTracker sets betTrackerRepository.
 */
public abstract class PreparedCouponsFieldBinder implements MembersInjector<HRPreparedCouponsFragment> {

    /**
     * Nothing here checks the fragment's lifecycle; the caller decides when injection happens. The
     * methods are independent, so any call order works.
     */
    public static void injectAnalytics(HRPreparedCouponsFragment instance, AnalyticsUtil repository) {
        instance.analyticsUtil = repository;
    }

    public static void injectNavigator(HRPreparedCouponsFragment instance, AppNavigator navigator) {
        instance.appNavigator = navigator;
    }

    public static void injectAppSpecRepository(HRPreparedCouponsFragment instance, AppSpecRepository utils) {
        instance.appSpecRepository = utils;
    }

    public static void injectEventTracker(HRPreparedCouponsFragment instance, CouponEventTracker factory) {
        instance.betTrackerRepository = factory;
    }
}
