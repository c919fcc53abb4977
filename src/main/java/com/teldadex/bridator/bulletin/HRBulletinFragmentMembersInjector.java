package com.teldadex.bridator.bulletin;

import android.content.SharedPreferences;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;

import dagger.MembersInjector;

/**
 * Static setters that write directly into HRBulletinFragment's fields. They run in any order,
 * apply no null check and overwrite earlier values.
 */
public abstract class HRBulletinFragmentMembersInjector implements MembersInjector {

    /**
     * couponRepository receives an AnalyticsUtil; the parameter type decides what it holds.
     */
    public static void injectCouponRepository(HRBulletinFragment instance, AnalyticsUtil couponRepository) {
        instance.couponRepository = couponRepository;
    }

    public static void injectBetSlipManager(HRBulletinFragment instance, AppNavigator betSlipManager) {
        instance.betSlipManager = betSlipManager;
    }

    public static void injectApiUtils(HRBulletinFragment instance, AppSpecRepository apiUtils) {
        instance.apiUtils = apiUtils;
    }

    public static void injectSessionManager(HRBulletinFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectPreferences(HRBulletinFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

}
