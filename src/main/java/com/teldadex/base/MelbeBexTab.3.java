/*
 * Fills the dependency fields of the app's activities at activity scope. ActivityCImpl is built
 * with the app component, the retained component and one activity. Each private injectXMembers
 * method takes an activity and gets its objects in one of two ways: it calls get() on
 * AppComponentImpl's providers at that moment, or it uses local factory methods such as
 * commonUtils(). It hands these to static injector helpers and then returns the same instance. The
 * public overrides at the end are the entry points, and each forwards to one member method. Where
 * the general helpers are used, they run first (CoreActivityInjector, then BaseActivityInjector),
 * and the activity's own injector comes after them. The static getters give the enclosing class
 * the stored activity and two locally made helpers.
 */
package com.teldadex.base;

import android.app.Activity;
import android.content.SharedPreferences;

import com.teldadex.account.activision.MemberActivationActivity;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import com.teldadex.common.ui.base.BaseActivityInjector;
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity;
import com.teldadex.deposit.ui.activity.DepositMoneyActivity;
import com.teldadex.bridator.BridaTorActivity;
import com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivity;
import com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivity;
import com.teldadex.bridator.player.HRPiPVideoPlayerActivity;
import com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewActivity;
import com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewActivity;
import com.teldadex.raffle.ui.main.LotteryActivity;
import com.teldadex.ui.taboutside.about.InnerWebViewActivity;
import com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;
import com.teldadex.ui.taboutside.login.activities.SozlesmeActivity;
import com.teldadex.ui.taboutside.maintance.MaintanceActivity;
import com.teldadex.ui.taboutside.myaccount.MyAccountActivity;
import com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivity;
import com.teldadex.ui.taboutside.myaccount.activities.InfoActivity;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivity;
import com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivity;
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase;
import com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.LoginManager;
import appshared.RacingDataManager;
import appshared.StreamManager;

/**
 * Declared abstract, so no instance of it is made. In the code shown it serves only as the
 * enclosing scope of ActivityCImpl. As the top-level class, it can call that nested type's private
 * constructor and private methods.
 */
public abstract class MelbeBexTab {

    // Activity-scoped component: performs member injection for the app's activities.
    private static final class ActivityCImpl extends ActivityComponent {
        /**
         * Refers to the component itself and is fixed at construction, so it is the same object as
         * this for the component's whole life.
         */
        private final ActivityCImpl activityCImpl = this;
        /**
         * Source of every provider used below. Each dependency is fetched by passing this field to
         * a static accessor such as AppComponentImpl.appNavigatorProvider and calling get() on
         * what it returns. No member method can inject anything without it.
         */
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The activity this component was created for, exposed through getActivity. It is separate
         * from the activity parameter of each inject method, which is whatever instance the caller
         * passes in.
         */
        private final Activity activity;

        /**
         * Private, so only code within MelbeBexTab can build the component. All three references
         * are final and assigned here once, so a component stays bound to one app component, one
         * retained component and one activity.
         */
        private ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
        }

        /**
         * Fills a ForgotPasswordActivity in nine calls: one through CoreActivityInjector, six
         * through BaseActivityInjector, then two through the activity's own injector.
         * AppNavigator, AnalyticsUtil and AppSpecRepository are each requested from their provider
         * twice, once for each helper that takes them, and each get() is a separate call. Every
         * get() result is cast, which throws ClassCastException if a provider yields another type.
         * The same activity is returned so a caller can chain on it.
         */
        private ForgotPasswordActivity injectForgotPasswordActivityMembers(ForgotPasswordActivity activity) {
            // The navigator goes in first, through the general helper, before any class-specific
            // helper runs. Every member method here that uses CoreActivityInjector calls it first
            // in this same way.
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            // Six BaseActivityInjector calls pass the login manager, client preferences,
            // analytics, navigator, member session and spec repository. The same six, in the same
            // order, recur in the ElmeTixWebview, Info, InnerWebView and TalnoRioWebView methods,
            // so a change to that set has to be repeated in all five methods.
            BaseActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            BaseActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            BaseActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            // The activity's own injector runs last and receives fresh get() results for analytics
            // and the spec repository, even though BaseActivityInjector was given values of the
            // same types just before.
            com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Needs only a navigator, but asks for it twice: once for CoreActivityInjector and once
         * for the maintenance screen's own injector, each from a separate get() call.
         */
        private GameMaintenanceActivity injectGameMaintenanceActivityMembers(GameMaintenanceActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.common.ui.maintenance.GameMaintenanceActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Uses the same core and base sequence as the forgot-password screen, followed by the
         * lifecycle listener and a second analytics object for the ElmeTix injector. That makes
         * nine calls in all, with AnalyticsUtil fetched twice.
         */
        private ElmeTixWebviewActivity injectElmeTixWebviewActivityMembers(ElmeTixWebviewActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            BaseActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            BaseActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            // The lifecycle listener is the one value in this method that the base helpers do not
            // take. It comes from its own provider on AppComponentImpl.
            com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewActivityInjector.injectAppLifecycleListener(activity,
                    (AppLifecycleListener) AppComponentImpl.appLifecycleListenerProvider(appComponentImpl).get());
            com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Skips the base helpers entirely. After the navigator it passes only SharedPreferences,
         * taken from the app component's provider and not from the activity.
         */
        private TeltaTixActivity injectTeltaTixActivityMembers(TeltaTixActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivityInjector.injectSharedPreferences(activity,
                    (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Five calls: four take values from AppComponentImpl providers, and one takes the tracker
         * from this component's own videoPlayerTracker() method. No base helper runs here, so this
         * method does not set values such as the login manager.
         */
        private HRFullscreenStreamVideoPlayerActivity injectHRFullscreenStreamVideoPlayerActivityMembers(HRFullscreenStreamVideoPlayerActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            // The tracker is the only value in this method that is not cast. videoPlayerTracker()
            // is called on this component and its result is passed straight in, so its return type
            // must already match what the injector expects.
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivityInjector.injectVideoPlayerTracker(activity,
                    videoPlayerTracker());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivityInjector.injectStreamManager(activity,
                    (StreamManager) AppComponentImpl.streamManagerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Seven calls build on the fullscreen player's five, adding VideoPlayerManager and
         * PipVideoPlayerUtil. The tracker again comes from videoPlayerTracker() on this component,
         * and every other value is a provider lookup followed by a cast.
         */
        private HRFullscreenStreamVideoPlayerPiPActivity injectHRFullscreenStreamVideoPlayerPiPActivityMembers(HRFullscreenStreamVideoPlayerPiPActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivityInjector.injectStreamManager(activity,
                    (StreamManager) AppComponentImpl.streamManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivityInjector.injectVideoPlayerManager(activity,
                    (com.teldadex.bridator.player.VideoPlayerManager) AppComponentImpl.videoPlayerManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivityInjector.injectVideoPlayerTracker(activity,
                    videoPlayerTracker());
            com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivityInjector.injectPipVideoPlayerUtil(activity,
                    (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.pipVideoPlayerUtilProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * The largest player set, with eight calls. It has the seven of the PiP fullscreen method
         * plus the lifecycle listener, which is passed between the tracker and the util.
         */
        private HRPiPVideoPlayerActivity injectHRPiPVideoPlayerActivityMembers(HRPiPVideoPlayerActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectStreamManager(activity,
                    (StreamManager) AppComponentImpl.streamManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectVideoPlayerManager(activity,
                    (com.teldadex.bridator.player.VideoPlayerManager) AppComponentImpl.videoPlayerManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectVideoPlayerTracker(activity,
                    videoPlayerTracker());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectAppLifecycleListener(activity,
                    (AppLifecycleListener) AppComponentImpl.appLifecycleListenerProvider(appComponentImpl).get());
            com.teldadex.bridator.player.HRPiPVideoPlayerActivityInjector.injectPipVideoPlayerUtil(activity,
                    (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.pipVideoPlayerUtilProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Player dependencies without analytics or a tracker, in six calls. The spec repository is
         * passed last here, where the other player methods pass it right after analytics.
         */
        private HRTVPlayerActivity injectHRTVPlayerActivityMembers(HRTVPlayerActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivityInjector.injectStreamManager(activity,
                    (StreamManager) AppComponentImpl.streamManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivityInjector.injectVideoPlayerManager(activity,
                    (com.teldadex.bridator.player.VideoPlayerManager) AppComponentImpl.videoPlayerManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivityInjector.injectAppLifecycleListener(activity,
                    (AppLifecycleListener) AppComponentImpl.appLifecycleListenerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivityInjector.injectPipVideoPlayerUtil(activity,
                    (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.pipVideoPlayerUtilProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Two calls: the navigator through the core helper, and an analytics object through the
         * account-update screen's own injector.
         */
        private HesapBilgileriGuncelleActivity injectHesapBilgileriGuncelleActivityMembers(HesapBilgileriGuncelleActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * The only method here that starts with TabStackInjector instead of CoreActivityInjector.
         * The navigator therefore arrives only through BridaTorActivityInjector, further down.
         * This is the largest dependency set in the component, so missing providers show up here
         * first.
         */
        private BridaTorActivity injectBridaTorActivityMembers(BridaTorActivity activity) {
            // The first value is an AnalyticsTracker, not AnalyticsUtil, and goes through the
            // tab-stack helper. AnalyticsUtil follows on the next call through the activity's own
            // injector, so this activity receives both types.
            com.teldadex.ui.tabstack.base.TabStackInjector.injectAnalyticsTracker(activity,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            // This method makes 24 injections. Twenty come from AppComponentImpl providers, and
            // four come from this component: racingUiHelper(), the new BridaTorUtils,
            // racingHelper() and commonUtils().
            com.teldadex.bridator.BridaTorActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectAppConfig(activity,
                    (appconfig.AppConfig) AppComponentImpl.appConfigProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectBulletinRepository(activity,
                    (com.teldadex.bridator.bulletin.BulletinRepository) AppComponentImpl.bulletinRepositoryProvider(appComponentImpl).get());
            // SharedPreferences comes from the same provider that the TeltaTix and maintenance
            // methods use, so all three get it from one source.
            com.teldadex.bridator.BridaTorActivityInjector.injectSharedPreferences(activity,
                    (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectRacingDataManager(activity,
                    (RacingDataManager) AppComponentImpl.racingDataManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            // SessionManager is also passed to the login and activation screens. Here it sits next
            // to the member session, which comes from a separate provider.
            com.teldadex.bridator.BridaTorActivityInjector.injectSessionManager(activity,
                    (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectAnalyticsManager(activity,
                    (appshared.AnalyticsManager) AppComponentImpl.analyticsManagerProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectEventBusService(activity,
                    (events.EventBusService) AppComponentImpl.eventBusServiceProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectNavigationHandler(activity,
                    (com.teldadex.bridator.NavigationHandler) AppComponentImpl.navigationHandlerProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectPipVideoPlayerUtil(activity,
                    (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.pipVideoPlayerUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectAppApiService(activity,
                    (app.network.api.AppApiService) AppComponentImpl.appApiServiceProvider(appComponentImpl).get());
            // Built by this component's racingUiHelper() and not by a provider, so no cast is
            // needed. getRacingUiHelper below calls the same method.
            com.teldadex.bridator.BridaTorActivityInjector.injectRacingUiHelper(activity, racingUiHelper());
            // A new BridaTorUtils is created on every call. Each injected activity gets its own
            // instance, and nothing is shared between activities.
            com.teldadex.bridator.BridaTorActivityInjector.injectBridaTorUtils(activity, new racing.BridaTorUtils());
            // racingHelper() is another local factory on this component. Like the UI helper, its
            // result is passed without a cast.
            com.teldadex.bridator.BridaTorActivityInjector.injectRacingHelper(activity, racingHelper());
            com.teldadex.bridator.BridaTorActivityInjector.injectContentRepository(activity,
                    (appshared.ContentRepository) AppComponentImpl.contentRepositoryProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectAnnouncementUseCase(activity,
                    (AnnouncementUseCase) AppComponentImpl.announcementUseCaseProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            com.teldadex.bridator.BridaTorActivityInjector.injectCacheRepository(activity,
                    (appshared.CacheRepository) AppComponentImpl.cacheRepositoryProvider(appComponentImpl).get());
            // commonUtils() is the same method that getCommonUtils calls, so this activity and
            // callers of that getter both go through one factory method.
            com.teldadex.bridator.BridaTorActivityInjector.injectCommonUtils(activity, commonUtils());
            return activity;
        }

        /**
         * The core and base sequence as on the forgot-password screen, then one more AnalyticsUtil
         * through InfoActivityInjector. That makes eight calls, with the analytics provider
         * queried twice.
         */
        private InfoActivity injectInfoActivityMembers(InfoActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            BaseActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            BaseActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.activities.InfoActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * The plain core-plus-base set with nothing specific to the class: seven calls, one
         * through CoreActivityInjector and six through BaseActivityInjector.
         */
        private InnerWebViewActivity injectInnerWebViewActivityMembers(InnerWebViewActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            BaseActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            BaseActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * The helper is created with new on each injection, so it is never shared between
         * TalnoRioActivity instances.
         */
        private TalnoRioActivity injectTalnoRioActivityMembers(TalnoRioActivity activity) {
            // Apart from the navigator, nothing in this method comes from AppComponentImpl. The
            // helper is made with its no-argument constructor in the next call.
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivityInjector.injectTalnoRioHelper(activity,
                    new talnorio.TalnoRioHelper());
            return activity;
        }

        /**
         * The core and base set plus the lifecycle listener, in eight calls. Unlike the
         * ElmeTixWebview method, it passes no second AnalyticsUtil to its own injector.
         */
        private TalnoRioWebViewActivity injectTalnoRioWebViewActivityMembers(TalnoRioWebViewActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            BaseActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            BaseActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            BaseActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            BaseActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewActivityInjector.injectAppLifecycleListener(activity,
                    (AppLifecycleListener) AppComponentImpl.appLifecycleListenerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * The only member method shown that passes no navigator. Its single call supplies a
         * LocationChecker, and everything else on the activity is left as this method found it.
         */
        private LocationCheckActivity injectLocationCheckActivityMembers(LocationCheckActivity activity) {
            com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivityInjector.injectLocationChecker(activity,
                    (location.LocationChecker) AppComponentImpl.locationCheckerProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Eleven calls, all but the first through LoginActivityInjector. The base helpers are not
         * used, so the login screen gets its login manager, session, preferences and navigator
         * from its own injector. AppNavigator is fetched twice: first for CoreActivityInjector and
         * again near the end here.
         */
        private LoginActivity injectLoginActivityMembers(LoginActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectAnnouncementUseCase(activity,
                    (AnnouncementUseCase) AppComponentImpl.announcementUseCaseProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectSessionManager(activity,
                    (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectMemberSession(activity,
                    (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            // Among the methods shown, only this one and the maintenance method pass
            // AppStatusChecker, and each fetches it from the same provider.
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectAppStatusChecker(activity,
                    (appcore.AppStatusChecker) AppComponentImpl.appStatusCheckerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectAppSpecRepository(activity,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            // MemberPreferences appears in no other method shown. It is the last call, after the
            // second navigator.
            com.teldadex.ui.taboutside.login.activities.LoginActivityInjector.injectMemberPreferences(activity,
                    (member.MemberPreferences) AppComponentImpl.memberPreferencesProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * A static accessor that takes the component as an argument, so code in the enclosing
         * class can read the private activity field. It returns the activity stored at
         * construction.
         */
        static Activity getActivity(ActivityCImpl activityCImpl) {
            return activityCImpl.activity;
        }

        /**
         * Two calls: the navigator from its provider, then a VerificationManager made by this
         * component's verificationManager() instead of a provider lookup.
         */
        private LotteryActivity injectLotteryActivityMembers(LotteryActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.raffle.ui.main.LotteryActivityInjector.injectVerificationManager(activity, verificationManager());
            return activity;
        }

        /**
         * Calls commonUtils() on each call, the same factory the BridaTor method uses. This getter
         * stores nothing between calls.
         */
        static com.teldadex.common.util.CommonUtils getCommonUtils(ActivityCImpl activityCImpl) {
            return activityCImpl.commonUtils();
        }

        /**
         * Six calls, all but the first through the maintenance injector. The navigator is fetched
         * twice, and SharedPreferences and ClientPreferences come from two separate providers.
         */
        private MaintanceActivity injectMaintanceActivityMembers(MaintanceActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivityInjector.injectAnalyticsUtil(activity,
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivityInjector.injectAppStatusChecker(activity,
                    (appcore.AppStatusChecker) AppComponentImpl.appStatusCheckerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivityInjector.injectSharedPreferences(activity,
                    (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * The racing UI helper counterpart of getCommonUtils. Each call runs racingUiHelper()
         * again, and this getter keeps nothing between calls.
         */
        static racingui.RacingUiHelper getRacingUiHelper(ActivityCImpl activityCImpl) {
            return activityCImpl.racingUiHelper();
        }

        /**
         * Six calls. Only this method passes the activation repository, and it fetches the
         * navigator twice: first for CoreActivityInjector and last for the activation screen's own
         * injector.
         */
        private MemberActivationActivity injectMemberActivationActivityMembers(MemberActivationActivity activity) {
            com.teldadex.common.ui.base.CoreActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectClientPreferences(activity,
                    (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectActivationRepository(activity,
                    (activation.ActivationRepository) AppComponentImpl.activationRepositoryProvider(appComponentImpl).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectSessionManager(activity,
                    (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectLoginManager(activity,
                    (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectAppNavigator(activity,
                    (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Public entry point declared by ActivityComponent. It runs the 24-call member method and
         * discards the returned activity, since the caller already holds that instance.
         */
        @Override
        public void injectBridaTorActivity(BridaTorActivity activity) {
            injectBridaTorActivityMembers(activity);
        }

        /**
         * Forwards to injectSozlesmeActivityMembers. As with the other overrides, the activity
         * passed in is filled in place and nothing is returned to the caller.
         */
        @Override
        public void injectSozlesmeActivity(SozlesmeActivity activity) {
            injectSozlesmeActivityMembers(activity);
        }

        /**
         * Forwards to injectDepositMoneyActivityMembers and ignores its return value, so all work
         * on the activity happens inside that method.
         */
        @Override
        public void injectDepositMoneyActivity(DepositMoneyActivity activity) {
            injectDepositMoneyActivityMembers(activity);
        }

        /**
         * Forwards to injectMyAccountActivityMembers. The caller keeps its own reference to the
         * activity, and no return value is needed.
         */
        @Override
        public void injectMyAccountActivity(MyAccountActivity activity) {
            injectMyAccountActivityMembers(activity);
        }

        /**
         * Forwards to injectTeldadexFullScreenYoutubeActivityMembers, the last of the entry points
         * in this component.
         */
        @Override
        public void injectTeldadexFullScreenYoutubeActivity(TeldadexFullScreenYoutubeActivity activity) {
            injectTeldadexFullScreenYoutubeActivityMembers(activity);
        }
    }
}
