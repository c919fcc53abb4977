/*
 * Each method builds one service from the values it is handed, usually by choosing the class that
 * stands behind an interface (LoginRepositoryImpl for LoginManager, AnalyticsTracker2 for
 * AnalyticsUtil, PromoCodeValidator for QrPromotionRepository). The methods keep no state of their
 * own, so every object other than the Firebase instance is new on each call. Several results feed
 * other methods here. The Firebase instance and the click stream go into the analytics tracker,
 * and the tracker goes into the login manager. The login manager and the finance API go into the
 * member info repository, and the OkHttp dispatcher goes into the HTTP client builder.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.datastore.ClickStreamEventDataStore;
import com.teldadex.common.repository.LoginRepositoryImpl;
import com.teldadex.common.repository.TelnenixNavigator;

import api.notification.NotificationApi;
import app.analytics.AnalyticsTracker2;
import app.analytics.AnalyticsUtil;
import app.analytics.AppLifecycleTracker;
import app.analytics.ClickStreamRepository;
import app.analytics.DispatcherProvider;
import app.analytics.LoginManager;
import app.analytics.PushTokenRegistrar;
import app.analytics.RegistrationFlowHelper;
import app.auth.biometric.BiometricAuthenticator;
import app.auth.biometric.MemberSession;
import app.clickstream.ClickStreamApi;
import app.analytics.MemberInfoRepository;
import app.analytics.MemberProfileRepositoryImpl;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseLambdaMapper;
import app.mapper.ApiResponseNullableMapper;
import app.mapper.BalanceMapper;
import app.mapper.IdNamePairMapper;
import app.mapper.MemberInfoMapper;
import app.mapper.MemberMapper;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.network2.AuthInterceptor;
import member.FinanceApi;
import member.MemberApi;
import member.MemberApiV2;
import navigation2.FragmentNavigationListener;
import throttle.ExpiryChecker;

/**
 * The module behind this package's provider factories: builds the app-wide services (the login,
 * the analytics and click stream, push registration, the Telnenix screen tracker) from what the
 * factories hand it.
 */
public class ViewState {

    /**
     * The constructor takes its arguments in an order that differs from these parameters:
     * clientHeaders comes before session and memberSession, and mediaTrack comes before domain.
     * Both lists hold 18 values, so a change to either one must keep every position matched, or
     * values of the same type could be swapped without a compile error.
     */
    LoginManager createLoginManager(Context context, ClientPreferences token, AppNavigator update, ApiCallFactory deviceInfo,
            NotificationApi baseUrl, SharedPreferences prefs, SessionManager session, MemberSession memberSession,
            AuthInterceptor clientHeaders, TelnenixNavigator domain, AppSpecRepository mediaTrack, MemberApi member,
            FragmentNavigationListener actionNavigationListener, RegistrationFlowHelper actionBlockDialog, AnalyticsUtil analyticsUtil,
            ExpiryChecker expireFlashDialog, BiometricAuthenticator biometricAuthenticator, DispatcherProvider dispatcherProvider) {
        return new LoginRepositoryImpl(context, token, update, deviceInfo, baseUrl, prefs, clientHeaders, session, memberSession,
                mediaTrack, domain, member, actionNavigationListener, actionBlockDialog, analyticsUtil, expireFlashDialog,
                biometricAuthenticator, dispatcherProvider);
    }

    /**
     * The navigator is an AppLifecycleTracker, whose constructor takes the context first and then
     * the session and app spec.
     */
    TelnenixNavigator createTelnenixNavigator(SessionManager session, AppSpecRepository mediaTrack, Context context) {
        return new AppLifecycleTracker(context, session, mediaTrack);
    }

    /**
     * The tracker is built from the app spec, the Firebase instance from createFirebaseAnalytics
     * and the repository from createClickStream.
     */
    AnalyticsUtil createAnalyticsUtil(AppSpecRepository mediaTrack, FirebaseAnalytics stream, ClickStreamRepository sentinel) {
        return new AnalyticsTracker2(mediaTrack, stream, sentinel);
    }

    /**
     * getInstance returns Firebase's process-wide analytics object, so every caller of this method
     * shares one instance.
     */
    FirebaseAnalytics createFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * The class built here is clickstream2.ClickStreamRepository, not the app.analytics type of
     * the same simple name. Its constructor takes clientPreferences before session and the event
     * store last.
     */
    ClickStreamRepository createClickStream(ClickStreamApi clickStreamApi, AppSpecRepository appSpec, ApiResponseNullableMapper response,
            ClickStreamEventDataStore clickStreamEventsStore, SessionManager session, ClientPreferences clientPreferences) {
        return new clickstream2.ClickStreamRepository(clickStreamApi, appSpec, response, clientPreferences, session, clickStreamEventsStore);
    }

    /**
     * It needs no dependencies, so each call gives a fresh registrar.
     */
    RegistrationFlowHelper createRegistrationFlowHelper() {
        return new PushTokenRegistrar();
    }
    /**
     * All eleven arguments go to the constructor in the same order they arrive here.
     */
    MemberInfoRepository createMemberInfoRepository(ApiCallFactory defaultApi, MemberApiV2 api, ApiResponseLambdaMapper result,
            ApiResponseErrorMapper operator, MemberInfoMapper member, MemberMapper movePlayer, BalanceMapper score,
            LoginManager callNavigator, SessionManager session, FinanceApi memberApi, IdNamePairMapper idNamePair) {
        return new MemberProfileRepositoryImpl(defaultApi, api, result, operator, member, movePlayer, score, callNavigator, session,
                memberApi, idNamePair);
    }

    /**
     * Both the payment API and the finance API below are created from the same payment Retrofit,
     * so they share its base address and HTTP client.
     */
    app.account.api.PaymentApi createPaymentApi(app.network.ApiClient apiClient) {
        return apiClient.getPaymentRetrofit().create(app.account.api.PaymentApi.class);
    }

    FinanceApi createFinanceApi(app.network.ApiClient apiClient) {
        return apiClient.getPaymentRetrofit().create(FinanceApi.class);
    }

    /**
     * Each call makes a fresh dispatcher, which createHttpClientBuilder then receives.
     */
    okhttp3.Dispatcher createDispatcher() {
        return new okhttp3.Dispatcher();
    }

    app.analytics.NetworkLogRepository createNetworkLogRepository() {
        return new app.analytics.NetworkLogRepository();
    }

    /**
     * The tracker bound to this type is NoOpEventLogger, built over the context's application
     * context cast to Application.
     */
    app.analytics.AnalyticsTracker createAnalyticsTracker(Context context) {
        return new app.bulletin.util.NoOpEventLogger((android.app.Application) context.getApplicationContext());
    }

    app.analytics.QrPromotionRepository createQrPromotionRepository(FinanceApi financeApi) {
        return new app.analytics.PromoCodeValidator(financeApi);
    }

    /**
     * This repository takes the TeldadexApplication singleton rather than an injected context.
     */
    app.analytics.InternetConnectionRepository createInternetConnectionRepository() {
        return new app.analytics.InternetConnectionRepository(com.teldadex.base.TeldadexApplication.getInstance());
    }

    app.analytics.MemberRepository createMemberRepository(MemberApiV2 api, ApiResponseErrorMapper operator) {
        return new app.analytics.MemberPermissionRepositoryImpl(api, operator);
    }

    /**
     * CookieConsentStore takes the context first and then the preferences, the reverse of this
     * method's parameters.
     */
    app.analytics.PreferencesRepository createPreferencesRepository(SharedPreferences clientPreferences, Context context) {
        return new app.analytics.CookieConsentStore(context, clientPreferences);
    }

    /**
     * configureClient receives a new builder, and the HttpClientConfigurer (named idNamePair here)
     * goes third, ahead of the interceptors.
     */
    okhttp3.OkHttpClient.Builder createHttpClientBuilder(okhttp3.Dispatcher dispatcher, AuthInterceptor clientHeaders,
            app.network2.MaintenanceInterceptor maintenanceInterceptor, app.network2.UpdateInterceptor update,
            app.network2.SslInterceptor sslInterceptor, ClientPreferences token, MemberSession session,
            com.teldadex.api.core.utils.HttpClientConfigurer idNamePair) {
        return app.helpers.OkHttpClientExtensionsKtKt.configureClient(new okhttp3.OkHttpClient.Builder(), dispatcher, idNamePair,
                clientHeaders, maintenanceInterceptor, update, sslInterceptor, token, session, true);
    }
}
