package app.bridator.weltenor;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.bridator.CouponEventTracker;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;

import dagger.MembersInjector;

/**
 * Each method overwrites one field: bindRepository sets analyticsUtil, bindEventBus sets
 * navigator, bindUtils sets appSpecRepository, and bindViewModelFactory sets betTrackerRepository.
 */
public abstract class PreparedCouponsFieldBinder implements MembersInjector<HRPreparedCouponsFragment> {

    public static void bindRepository(HRPreparedCouponsFragment instance, AnalyticsUtil repository) {
        instance.analyticsUtil = repository;
    }

    public static void bindEventBus(HRPreparedCouponsFragment instance, AppNavigator navigator) {
        instance.appNavigator = navigator;
    }

    public static void bindUtils(HRPreparedCouponsFragment instance, AppSpecRepository utils) {
        instance.appSpecRepository = utils;
    }

    public static void bindViewModelFactory(HRPreparedCouponsFragment instance, CouponEventTracker factory) {
        instance.betTrackerRepository = factory;
    }
}
