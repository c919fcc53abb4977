/*
 * Static setters that each write one dependency straight into a MemberActivationActivity field, so
 * those fields must be visible from this package.
 */
package com.teldadex.account.activision;

import com.teldadex.api.core.managers.SessionManager;

import app.analytics.LoginManager;
import app.network.AppNavigator;
import app.network.ClientPreferences;

/**
 * Sets MemberActivationActivity's injected fields.
 */
public final class MemberActivationActivityInjector {
    /**
     * Private because the class is only used through its static methods.
     */
    private MemberActivationActivityInjector() {
    }

    public static void injectClientPreferences(MemberActivationActivity instance, ClientPreferences clientPreferences) {
        instance.clientPreferences = clientPreferences;
    }

    public static void injectSessionManager(MemberActivationActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectLoginManager(MemberActivationActivity instance, LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    public static void injectAppNavigator(MemberActivationActivity instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }
}
