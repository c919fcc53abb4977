/*
 * Each static setter here takes the activity and one dependency and assigns it to its own field.
 * No two setters write the same field, so they can run in any order, and calling one twice just
 * replaces the earlier value. No setter checks for null, so a null argument leaves its field null.
 * Being abstract, the class cannot be instantiated and keeps no state; all of its work goes
 * through the static calls.
 */
package com.teldadex.bridator;

import android.content.SharedPreferences;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.util.NotificationPopupHelper;
import com.teldadex.helper.QrPromotionFlow;
import com.teldadex.bridator.bulletin.BulletinViewModel;
import com.teldadex.bridator.player.PipVideoPlayerUtil;
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase;

import monitoring.TokenProvider;
import app.analytics.AnalyticsUtil;
import app.analytics.MelbeBexCacheRepository;
import app.analytics.CookiesAndSdkRepository;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;

import app.auth.biometric.MemberSession;
import app.deeplink.BulletinDeepLinks;
import app.firstrun.AppUpdateChecker;
import app.navigation2.NavigationHelper;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import api.notification.NotificationApi;

import deeplink.DeeplinkQueryRepository;
import app.socket.SocketService;

import dagger.MembersInjector;

/**
 * Static setters that write each dependency straight into a field of BridaTorActivity. Those
 * fields must stay accessible from this package, because these methods assign them directly.
 */
public abstract class BridaTorActivity_MembersInjector implements MembersInjector {

    /**
     * Method and parameter names here often describe something other than the argument: this one
     * stores a NavigationHelper into activityLifecycleObserver. When tracing a dependency, match
     * setters by parameter type and target field, not by method name.
     */
    public static void injectAppSettings(BridaTorActivity instance, NavigationHelper appSettings) {
        instance.activityLifecycleObserver = appSettings;
    }

    /**
     * A TokenProvider lands in analyticsKeyRepository, and the next setter puts AnalyticsUtil into
     * analyticsUtil. The two types are separate, so each needs its own setter.
     */
    public static void injectCouponRepository(BridaTorActivity instance, TokenProvider couponRepository) {
        instance.analyticsKeyRepository = couponRepository;
    }

    public static void injectBetRepository(BridaTorActivity instance, AnalyticsUtil betRepository) {
        instance.analyticsUtil = betRepository;
    }

    public static void injectAnnouncementUseCase(BridaTorActivity instance, AnnouncementUseCase announcementUseCase) {
        instance.announcementUseCase = announcementUseCase;
    }

    /**
     * ClientPreferences goes to appDataProvider, and the AppNavigator in the next setter goes to
     * appNavigator, whatever the betSlip names suggest.
     */
    public static void injectBetSlipStore(BridaTorActivity instance, ClientPreferences betSlipStore) {
        instance.appDataProvider = betSlipStore;
    }

    public static void injectBetSlipManager(BridaTorActivity instance, AppNavigator betSlipManager) {
        instance.appNavigator = betSlipManager;
    }

    public static void injectApiUtils(BridaTorActivity instance, AppSpecRepository apiUtils) {
        instance.appSpecsUtil = apiUtils;
    }

    public static void injectTrackingHelper(BridaTorActivity instance, MelbeBexCacheRepository trackingHelper) {
        instance.melbeBexCacheRepository = trackingHelper;
    }

    /**
     * NotificationPopupHelper is kept as checkNotificationPopupHelper, so code reading the popup
     * helper must use that field name.
     */
    public static void injectDeviceInfo(BridaTorActivity instance, NotificationPopupHelper deviceInfo) {
        instance.checkNotificationPopupHelper = deviceInfo;
    }

    public static void injectCouponNavigator(BridaTorActivity instance, CookiesAndSdkRepository couponNavigator) {
        instance.cookiesAndSdkRepository = couponNavigator;
    }

    public static void injectConfigManager(BridaTorActivity instance, DeeplinkQueryRepository configManager) {
        instance.deeplinkQueryRepository = configManager;
    }

    /**
     * The field is named inAppReviewManager, but it holds an AppUpdateChecker. The next setter
     * likewise stores BulletinDeepLinks in internalDeeplinkHelper.
     */
    public static void injectRemoteConfig(BridaTorActivity instance, AppUpdateChecker remoteConfig) {
        instance.inAppReviewManager = remoteConfig;
    }

    public static void injectNetworkMonitor(BridaTorActivity instance, BulletinDeepLinks networkMonitor) {
        instance.internalDeeplinkHelper = networkMonitor;
    }

    public static void injectRaceRepository(BridaTorActivity instance, LoginManager raceRepository) {
        instance.loginManager = raceRepository;
    }

    public static void injectFavoriteStore(BridaTorActivity instance, MemberSession favoriteStore) {
        instance.memberManager = favoriteStore;
    }

    /**
     * NotificationApi is kept in sharedHelper, and the following setter stores a
     * RegistrationFlowHelper in notificationRepository. These field names do not match their
     * types.
     */
    public static void injectPlayerRepository(BridaTorActivity instance, NotificationApi playerRepository) {
        instance.sharedHelper = playerRepository;
    }

    public static void injectLoginRepository(BridaTorActivity instance, RegistrationFlowHelper loginRepository) {
        instance.notificationRepository = loginRepository;
    }

    /**
     * Stores the PipVideoPlayerUtil instance itself in pipVideoPlayerUtil. Despite the parameter
     * name, nothing here builds a view model.
     */
    public static void injectPlayerViewModelFactory(BridaTorActivity instance, PipVideoPlayerUtil playerViewModelFactory) {
        instance.pipVideoPlayerUtil = playerViewModelFactory;
    }

    public static void injectHelperManager(BridaTorActivity instance, QrPromotionFlow helperManager) {
        instance.qrPromotionHelper = helperManager;
    }

    /**
     * The BulletinViewModel is kept in the short field repo.
     */
    public static void injectBulletinRepository(BridaTorActivity instance, BulletinViewModel bulletinRepository) {
        instance.repo = bulletinRepository;
    }

    public static void injectSessionManager(BridaTorActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * The SharedPreferences instance is stored as sharedPref. The same object also serves any
     * other code that reads that field.
     */
    public static void injectPreferences(BridaTorActivity instance, SharedPreferences preferences) {
        instance.sharedPref = preferences;
    }

    /**
     * Adding a dependency means adding a field on BridaTorActivity and a matching setter here.
     */
    public static void injectAnalyticsTracker(BridaTorActivity instance, SocketService analyticsTracker) {
        instance.socketService = analyticsTracker;
    }

}
