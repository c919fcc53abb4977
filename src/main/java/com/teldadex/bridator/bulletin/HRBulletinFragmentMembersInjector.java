/*
 * Static setters that assign five HRBulletinFragment fields directly. Each setter writes a
 * different field, so the order of calls does not matter and a repeated call just overwrites the
 * value. No setter checks for null.
 */
package com.teldadex.bridator.bulletin;

import android.content.SharedPreferences;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;

import dagger.MembersInjector;

public abstract class HRBulletinFragmentMembersInjector implements MembersInjector {

    /**
     * The parameter is named couponRepository, but it is the AnalyticsUtil the fragment logs with.
     */
    public static void injectCouponRepository(HRBulletinFragment instance, AnalyticsUtil couponRepository) {
        instance.analyticsUtil = couponRepository;
    }

    /**
     * AppNavigator is stored in appNavigator, and the next setter stores AppSpecRepository in
     * appSpecsUtil. The betSlip and apiUtils names do not describe either type.
     */
    public static void injectBetSlipManager(HRBulletinFragment instance, AppNavigator betSlipManager) {
        instance.appNavigator = betSlipManager;
    }

    public static void injectApiUtils(HRBulletinFragment instance, AppSpecRepository apiUtils) {
        instance.appSpecsUtil = apiUtils;
    }

    public static void injectSessionManager(HRBulletinFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * The SharedPreferences instance goes into the fragment's preferences field.
     */
    public static void injectPreferences(HRBulletinFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

}
