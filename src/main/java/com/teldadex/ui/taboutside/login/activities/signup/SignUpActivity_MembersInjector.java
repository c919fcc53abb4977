/*
 * Static setters that each write one dependency into a package-visible field of the
 * UyeOlActivityNew passed in. The class is abstract and holds no state, so every method acts only
 * on its argument. Method and parameter names often differ from the field they set, so a change
 * must follow the assignment, not the name.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

import android.content.SharedPreferences;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;
import app.auth.biometric.MemberSession;
import app.network.ApiCallFactory;
import app.network.ClientPreferences;
import api.notification.NotificationApi;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.ui.verification.VerificationManager;
import dagger.MembersInjector;
import member.MemberApi;
import deeplink.DeeplinkQueryRepository;

/**
 * The thirteen setters write thirteen distinct fields, so the order of the calls does not matter
 * and none overwrites another's field.
 */
public abstract class SignUpActivity_MembersInjector implements MembersInjector<UyeOlActivityNew> {

    /**
     * No setter checks its argument, so passing null leaves the target field null, and a second
     * call replaces the earlier value.
     */
    public static void injectTracker(UyeOlActivityNew instance, AnalyticsUtil tracker) {
        instance.analytics = tracker;
    }

    public static void injectAppConfig(UyeOlActivityNew instance, ClientPreferences appConfig) {
        instance.featureFlags = appConfig;
    }

    public static void injectUtils(UyeOlActivityNew instance, AppSpecRepository utils) {
        instance.appSettings = utils;
    }

    public static void injectDialogHelper(UyeOlActivityNew instance, DeeplinkQueryRepository dialogHelper) {
        instance.referralProvider = dialogHelper;
    }

    public static void injectNavigator(UyeOlActivityNew instance, LoginManager navigator) {
        instance.loginManager = navigator;
    }

    public static void injectPreferenceStore(UyeOlActivityNew instance, MemberApi preferenceStore) {
        instance.nationalityService = preferenceStore;
    }

    public static void injectSettings(UyeOlActivityNew instance, MemberSession settings) {
        instance.consentManager = settings;
    }

    public static void injectRepository(UyeOlActivityNew instance, NotificationApi repository) {
        instance.authStore = repository;
    }

    /**
     * The names mislead here: the RegistrationFlowHelper passed as networkState is stored in
     * postLoginHandler.
     */
    public static void injectNetworkState(UyeOlActivityNew instance, RegistrationFlowHelper networkState) {
        instance.postLoginHandler = networkState;
    }

    public static void injectSessionManager(UyeOlActivityNew instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectSharedPreferences(UyeOlActivityNew instance, SharedPreferences sharedPreferences) {
        instance.preferences3 = sharedPreferences;
    }

    public static void injectVerificationManager(UyeOlActivityNew instance, VerificationManager verificationManager) {
        instance.verificationManager = verificationManager;
    }

    public static void injectApiService(UyeOlActivityNew instance, ApiCallFactory apiService) {
        instance.apiClient = apiService;
    }
}
