/*
 * Static setters that assign four TeldadexExtraActivity fields directly, one dependency per call.
 * Every setter writes a different field, so the call order does not matter.
 */
package com.teldadex.bridator.atyarisiextra.presentation.activity;

import com.teldadex.api.core.managers.SessionManager;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;

import dagger.MembersInjector;

public abstract class TeldadexExtraActivity_MembersInjector implements MembersInjector {

    public static void injectAnalyticsHelper(TeldadexExtraActivity instance, AnalyticsUtil analyticsHelper) {
        instance.analyticsUtil = analyticsHelper;
    }

    /**
     * appLogger also takes an AnalyticsUtil. It is a separate field from analyticsUtil, so the two
     * can hold the same instance or different ones.
     */
    public static void injectNetworkHelper(TeldadexExtraActivity instance, AnalyticsUtil networkHelper) {
        instance.appLogger = networkHelper;
    }

    public static void injectRaceRepository(TeldadexExtraActivity instance, LoginManager raceRepository) {
        instance.loginManager = raceRepository;
    }

    public static void injectSessionManager(TeldadexExtraActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

}
