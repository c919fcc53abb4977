/*
 * Static setters that put a BiometricAuthenticator, a SessionManager, a Context and an
 * AppNavigator into fields of a LoginSettingsFragment. The parameter names differ from the fields
 * they fill.
 */
package loginsettings.ui;

import android.content.Context;

import app.auth.biometric.BiometricAuthenticator;
import app.network.AppNavigator;

import com.teldadex.api.core.managers.SessionManager;

import dagger.MembersInjector;

public abstract class LoginSettingsFragment_MembersInjector implements MembersInjector {
    /**
     * Stores the BiometricAuthenticator in biometricPromptManager.
     */
    public static void injectTracker(LoginSettingsFragment instance,
            BiometricAuthenticator tracker) {
        instance.biometricPromptManager = tracker;
    }

    public static void injectSessionManager(LoginSettingsFragment instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectContext(LoginSettingsFragment instance, Context context) {
        instance.activityContext = context;
    }

    /**
     * The dispatcher parameter is an AppNavigator, stored in appNavigator.
     */
    public static void injectDispatcher(LoginSettingsFragment instance, AppNavigator dispatcher) {
        instance.appNavigator = dispatcher;
    }
}
