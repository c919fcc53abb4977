/*
 * Builds the LoginManager through the ViewState from the widest set of dependencies in this
 * package. Several of them are types that other providers here return: TelnenixNavigator from
 * RepositoryModule, RegistrationFlowHelper from SessionModule and AnalyticsUtil from
 * AnalyticsTrackerModule. SettingsModule takes the result as its callNavigator parameter.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsUtil;
import app.analytics.DispatcherProvider;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;
import app.auth.biometric.BiometricAuthenticator;
import app.auth.biometric.MemberSession;
import app.network.AppNavigator;
import app.network.ApiCallFactory;
import app.network.ClientPreferences;
import app.network2.AuthInterceptor;
import api.notification.NotificationApi;
import dagger.internal.Preconditions;
import member.MemberApi;
import navigation2.FragmentNavigationListener;
import dagger.internal.Factory;
import throttle.ExpiryChecker;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.repository.TelnenixNavigator;

/**
 * Provides the [LoginManager].
 */
public abstract class ServiceModule implements Factory {

    /**
     * All seventeen dependencies are forwarded to platform.createLoginManager in declaration
     * order. Several names do not match their types, such as token for ClientPreferences and
     * baseUrl for NotificationApi. Match by type when adding or reordering one. The result passes
     * through Preconditions.checkNotNull.
     */
    public static LoginManager provideService(
        ViewState platform,
        Context context,
        ClientPreferences token,
        AppNavigator update,
        ApiCallFactory deviceInfo,
        NotificationApi baseUrl,
        SharedPreferences prefs,
        SessionManager session,
        MemberSession memberSession,
        AuthInterceptor clientHeaders,
        TelnenixNavigator domain,
        AppSpecRepository mediaTrack,
        MemberApi member,
        FragmentNavigationListener actionNavigationListener,
        RegistrationFlowHelper actionBlockDialog,
        AnalyticsUtil analyticsUtil,
        ExpiryChecker expireFlashDialog,
        BiometricAuthenticator biometricAuthenticator,
        DispatcherProvider dispatcherProvider) {
        // Every parameter except platform is passed on unchanged. More names mislead: update is
        // AppNavigator, deviceInfo is ApiCallFactory, clientHeaders is AuthInterceptor, domain is
        // TelnenixNavigator, member is MemberApi, actionBlockDialog is RegistrationFlowHelper and
        // expireFlashDialog is ExpiryChecker. The two sessions are separate types, SessionManager
        // and MemberSession, and both are passed. A wrong order that still type-checks is only
        // possible where two parameters share a type; none do here.
        return Preconditions.checkNotNull(platform.createLoginManager(
            context,
            token,
            update,
            deviceInfo,
            baseUrl,
            prefs,
            session,
            memberSession,
            clientHeaders,
            domain,
            mediaTrack,
            member,
            actionNavigationListener,
            actionBlockDialog,
            analyticsUtil,
            expireFlashDialog,
            biometricAuthenticator,
            dispatcherProvider));
    }
}
