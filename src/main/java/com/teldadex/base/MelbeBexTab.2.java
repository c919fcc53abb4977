/*
 * Fills the dependency fields of Android screens and fragments that already exist, using providers
 * on an application-level component. Each inject method takes one instance, writes its fields
 * through static setter helpers, and returns that same instance. Most of them begin by setting the
 * activity helper from provideAppNavigator. Groups of screens then share a fixed block of setters,
 * either the six BaseActivityInjector fields or the three livebroadcast
 * BaseActivityMembersInjector fields, and some add setters of their own. The create methods build
 * a new helper object on every call from the same providers. The injector holds only the
 * references given to its constructor, and it fetches each value through get() at the moment of
 * injection instead of caching it.
 */
package com.teldadex.base;

import android.app.Activity;
import com.teldadex.common.ui.base.ActivityFieldInjector;
import com.teldadex.common.ui.base.BaseActivityInjector;
import com.teldadex.common.ui.base.BaseWebActivity;
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity;
import com.teldadex.common.ui.verification.VerificationManager;
import com.teldadex.deposit.ui.activity.DepositMoneyActivity;
import com.teldadex.deposit.ui.fastpay.payment.FastPayWebviewActivity;
import com.teldadex.deposit.ui.fastpay.payment.FastPayWebviewListenerInjector;
import com.teldadex.helper.QrPromotionFlow;
import com.teldadex.bridator.mycoupons.detail.CouponDetailActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewListenerInjector;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivityListenerInjector;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewListenerInjector;
import com.teldadex.testtool.TestSettingsActivity;
import com.teldadex.testtool.TestSettingsActivity_MembersInjector;
import com.teldadex.ui.taboutside.about.cookiesandsdk.CancellationApplicationActivity;
import com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity;
import com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity_MembersInjector;
import com.teldadex.ui.taboutside.about.cookiesandsdk.EmptyCookiesAndSdkActivity;
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivity;
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivityMembersInjector;
import com.teldadex.ui.taboutside.login.activities.CaptchaActivity;
import com.teldadex.ui.taboutside.login.activities.CaptchaActivityMembersInjector;
import com.teldadex.ui.taboutside.login.activities.WelcomeActivity;
import com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector;
import com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector;
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew;
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity;
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivityFieldInjector;
import com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivity;
import com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivityFieldInjector;
import com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragment;
import com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragmentMembersInjector;
import com.teldadex.ui.taboutside.splash.SplashActivity;
import com.teldadex.ui.taboutside.splash.SplashActivityInjector;
import com.teldadex.ui.taboutside.splash.UnsupportedVersionActivity;
import com.teldadex.ui.taboutside.uyeislemleri.BilgiGuvenligiPolitikasiActivity;
import com.teldadex.ui.taboutside.uyeislemleri.CerezPolitikasiActivity;
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity;
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivityFieldInjector;
import com.teldadex.ui.tabstack.base.TabStackInjector;
import com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastBrowserActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastBrowserActivityMembersInjector;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivityMembersInjector;

import app.connection.ConnectionAlertDialog;
import app.verification.VerificationManagerProvider;

/**
 * Abstract and has no members of its own apart from the nested injector, so it acts only as an
 * enclosing scope and is never instantiated directly.
 */
public abstract class MelbeBexTab {

  // Activity-scoped component: pushes dependencies into individual activities and fragments.
  private static final class ActivityInjectorImpl extends BaseActivity {
    private final ActivityInjectorImpl selfRef = this;

    /**
     * Every inject and create method passes this to a static AppComponentImpl.provide* method and
     * calls get() on the result. A null component therefore fails on the first injection, not at
     * construction.
     */
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The Activity given at construction. Only createVerificationManager reads it, so a
     * VerificationManager is bound to this activity and not to whatever instance an inject method
     * receives.
     */
    private final Activity activity;

    /**
     * Stores the three references without checking them. The fields are final, so an injector
     * stays tied to one component pair and one activity for its whole life.
     */
    private ActivityInjectorImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent, Activity activity) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.activity = activity;
    }

    /**
     * Sets the helper first and then six SplashActivityInjector fields. The application comes from
     * provideApplication() on this injector itself, not through AppComponentImpl like every other
     * value in this method.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      SplashActivityInjector.injectApplication(instance, provideApplication());
      SplashActivityInjector.injectMemberSession(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      SplashActivityInjector.injectAppSpecManager(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      SplashActivityInjector.injectApiService(instance, AppComponentImpl.provideAppApiService(appComponent).get());
      SplashActivityInjector.injectTokenProvider(instance, AppComponentImpl.provideTokenProvider(appComponent).get());
      SplashActivityInjector.injectSessionManager(instance, AppComponentImpl.provideSessionManager(appComponent).get());
      return instance;
    }

    /**
     * A fragment goes through the same ActivityFieldInjector.setActivityHelper call as the
     * activities, so that setter accepts both kinds. The league service field is filled from
     * provideNotificationApi.
     */
    private AyarlarimDetayFragment injectAyarlarimDetayFragment2(AyarlarimDetayFragment instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      AyarlarimDetayFragmentMembersInjector.injectLeagueService(instance, AppComponentImpl.provideNotificationApi(appComponent).get());
      return instance;
    }

    /**
     * One of the few inject methods that skips setActivityHelper; injectTabStackBase and
     * injectBiometricApproveActivity are the others. The settings store is filled from
     * provideAppNavigator.
     */
    private TestSettingsActivity injectTestSettingsActivity2(TestSettingsActivity instance) {
      TestSettingsActivity_MembersInjector.injectPreferences(instance, AppComponentImpl.provideSharedPreferences(appComponent).get());
      TestSettingsActivity_MembersInjector.injectSettingsStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      // The only argument in this class passed without get(). The activity receives whatever
      // provideTestToolHelper returns, not a value fetched here.
      TestSettingsActivity_MembersInjector.injectHelper(instance, AppComponentImpl.provideTestToolHelper(appComponent));
      return instance;
    }

    /**
     * Applies the same helper-plus-six-field block as injectBaseActivity, typed for this screen so
     * the caller gets the concrete class back.
     */
    private AydinlatmaMetniActivity injectAydinlatmaMetniActivity(AydinlatmaMetniActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      return instance;
    }

    /**
     * The minimal form: only the activity helper is set. injectBaseDialog,
     * injectCouponDetailActivity2, injectDepositMoneyActivity and injectEmptyCookiesAndSdkActivity
     * use the same form.
     */
    private UnsupportedVersionActivity injectUnsupportedVersionActivity(
        UnsupportedVersionActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      return instance;
    }

    /**
     * After the helper, the balance detail state field is filled from provideAuthInterceptor.
     * Trace it by that provider, not by the setter name.
     */
    private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BalanceDetailActivityFieldInjector.injectBalanceDetailState(instance, AppComponentImpl.provideAuthInterceptor(appComponent).get());
      return instance;
    }

    /**
     * The largest inject method here. After the helper it sets thirteen
     * SignUpActivity_MembersInjector fields, and it is the only one that also calls a create
     * method during injection.
     */
    private UyeOlActivityNew injectUyeOlActivityNew(UyeOlActivityNew instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      SignUpActivity_MembersInjector.injectSessionManager(instance, AppComponentImpl.provideSessionManager(appComponent).get());
      SignUpActivity_MembersInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      SignUpActivity_MembersInjector.injectApiService(instance, AppComponentImpl.provideApiCallFactory(appComponent).get());
      SignUpActivity_MembersInjector.injectRepository(instance, AppComponentImpl.provideNotificationApi(appComponent).get());
      SignUpActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      SignUpActivity_MembersInjector.injectSettings(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      SignUpActivity_MembersInjector.injectAppConfig(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      SignUpActivity_MembersInjector.injectPreferenceStore(instance, AppComponentImpl.provideSharedPreferences(appComponent).get());
      // createVerificationManager runs again on each injection, so nothing is reused between
      // calls. The manager is built with this injector's activity field, not with instance.
      SignUpActivity_MembersInjector.injectVerificationManager(instance, createVerificationManager());
      SignUpActivity_MembersInjector.injectTracker(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      SignUpActivity_MembersInjector.injectNetworkState(instance, AppComponentImpl.provideRegistrationFlowHelper(appComponent).get());
      SignUpActivity_MembersInjector.injectDialogHelper(instance, AppComponentImpl.provideDeeplinkQueryRepository(appComponent).get());
      SignUpActivity_MembersInjector.injectMemberApi(instance, AppComponentImpl.provideMemberApi(appComponent).get());
      return instance;
    }

    /**
     * Takes the fully qualified BaseDialogActivity type and sets only the activity helper, the
     * same as the other minimal methods.
     */
    private com.teldadex.common.ui.base.BaseDialogActivity injectBaseDialog(
        com.teldadex.common.ui.base.BaseDialogActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      return instance;
    }

    /**
     * Besides the helper, only the analytics field is set, from provideAnalyticsUtil, the provider
     * most screens here use for tracking.
     */
    private UyelikSozlesmesiActivity injectUyelikSozlesmesiActivity(UyelikSozlesmesiActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      UyelikSozlesmesiActivityFieldInjector.injectAnalytics(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      return instance;
    }

    /**
     * Sets no activity helper. Its tracker comes from provideAnalyticsTracker, a different
     * provider from the provideAnalyticsUtil used by the other tracker setters in this class.
     */
    private com.teldadex.ui.tabstack.base.TabStackActivity injectTabStackBase(
        com.teldadex.ui.tabstack.base.TabStackActivity instance) {
      TabStackInjector.injectTracker(instance, AppComponentImpl.provideAnalyticsTracker(appComponent).get());
      return instance;
    }

    /**
     * The six-field base block followed by a lifecycle listener from provideAppLifecycleListener.
     * The listener is set last, after every base field.
     */
    private VirtualBetWebviewActivity injectVirtualBetWebviewActivity(
        VirtualBetWebviewActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      VirtualBetWebviewListenerInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      return instance;
    }

    /**
     * This is the base web sequence: the activity helper, then the six BaseActivityInjector fields
     * in a fixed order. The same block repeats in the AydinlatmaMetni, VirtualBetWebview,
     * BilgiGuvenligiPolitikasi, FenveLiaWebView, CancellationApplication, CerezPolitikasi,
     * DepositMoneyWebView and FastPayWebview methods. A field added to BaseActivityInjector must
     * be added to each of them, or that screen is left with the field unset.
     */
    private BaseWebActivity injectBaseActivity(BaseWebActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      // Two setters in this block draw on provideAppNavigator: the helper on the first line and
      // injectSessionStore here. injectTracker draws on provideMemberSession. When tracing a
      // field, follow the provider named in the call.
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      return instance;
    }

    /**
     * Unlike FenveLiaWebViewActivity, this activity gets no base block. It gets only the helper
     * and a lifecycle listener.
     */
    private FenveLiaActivity injectFenveLiaActivity2(FenveLiaActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      // The lifecycle listener here is filled from provideAppNavigator, the same provider as the
      // helper, not from provideAppLifecycleListener as in the webview variants.
      FenveLiaActivityListenerInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      return instance;
    }

    /**
     * The body matches injectBaseActivity line for line. Only the declared parameter and return
     * type differ, so the caller gets back a BilgiGuvenligiPolitikasiActivity.
     */
    private BilgiGuvenligiPolitikasiActivity injectBilgiGuvenligiPolitikasiActivity(
        BilgiGuvenligiPolitikasiActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      return instance;
    }

    /**
     * The six-field base block plus a lifecycle listener from provideAppLifecycleListener, the
     * same shape as injectVirtualBetWebviewActivity and injectFastPayWebviewActivity.
     */
    private FenveLiaWebViewActivity injectFenveLiaWebViewActivity2(
        FenveLiaWebViewActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      FenveLiaWebViewListenerInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      return instance;
    }

    /**
     * Skips the activity helper and sets four fields. The profile repository comes from
     * provideBiometricAuthenticator, and the approve handler comes from provideClientPreferences.
     */
    private BiometricApproveActivity injectBiometricApproveActivity(
        BiometricApproveActivity instance) {
      BiometricApproveActivityMembersInjector.injectProfileRepository(instance, AppComponentImpl.provideBiometricAuthenticator(appComponent).get());
      BiometricApproveActivityMembersInjector.injectNavigationHelper(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BiometricApproveActivityMembersInjector.injectApproveHandler(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BiometricApproveActivityMembersInjector.injectSessionManager(instance, AppComponentImpl.provideSessionManager(appComponent).get());
      return instance;
    }

    /**
     * Uses the livebroadcast BaseActivityMembersInjector block: api utils, lifecycle listener and
     * config. It then adds a tracker from provideAnalyticsUtil.
     */
    private WatchLiveBroadcastBrowserActivity injectWatchLiveBroadcastBrowserActivity(
        WatchLiveBroadcastBrowserActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityMembersInjector.injectApiUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      BaseActivityMembersInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      BaseActivityMembersInjector.injectConfig(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      WatchLiveBroadcastBrowserActivityMembersInjector.injectTracker(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      return instance;
    }

    /**
     * Another copy of the base block. Its setters and providers appear in the same order as in
     * injectBaseActivity.
     */
    private CancellationApplicationActivity injectCancellationApplicationActivity(
        CancellationApplicationActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      return instance;
    }

    /**
     * Applies only the helper and the three-field livebroadcast block. The fragment gets no
     * tracker, unlike the two livebroadcast activities.
     */
    private com.teldadex.ui.tabstack.livebroadcast.LiveBroadcastFragment injectLiveBroadcastFragment2(
        com.teldadex.ui.tabstack.livebroadcast.LiveBroadcastFragment instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityMembersInjector.injectApiUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      BaseActivityMembersInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      BaseActivityMembersInjector.injectConfig(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      return instance;
    }

    /**
     * Both the helper and the cleanup handler come from provideAppNavigator, and the captcha
     * helper comes from provideMemberApi. Each get() is a separate call, so whether the two
     * navigator fields hold one object depends on that provider.
     */
    private CaptchaActivity injectCaptchaActivity(CaptchaActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      CaptchaActivityMembersInjector.injectNavigationHelper(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      CaptchaActivityMembersInjector.injectCaptchaHelper(instance, AppComponentImpl.provideMemberApi(appComponent).get());
      CaptchaActivityMembersInjector.injectCleanupHandler(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      CaptchaActivityMembersInjector.injectSessionManager(instance, AppComponentImpl.provideSessionManager(appComponent).get());
      return instance;
    }

    /**
     * Applies the helper and the livebroadcast block, then three fields of its own. The session
     * field is filled from provideNetworkLogRepository.
     */
    private WatchLiveBroadcastMediaPlayerActivity injectWatchLiveBroadcastMediaPlayerActivity(
        WatchLiveBroadcastMediaPlayerActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityMembersInjector.injectApiUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      BaseActivityMembersInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      BaseActivityMembersInjector.injectConfig(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      WatchLiveBroadcastMediaPlayerActivityMembersInjector.injectPreferences(instance, AppComponentImpl.provideSharedPreferences(appComponent).get());
      WatchLiveBroadcastMediaPlayerActivityMembersInjector.injectTracker(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      WatchLiveBroadcastMediaPlayerActivityMembersInjector.injectSession(instance, AppComponentImpl.provideNetworkLogRepository(appComponent).get());
      return instance;
    }

    /**
     * Same helper and base block as injectBaseActivity, typed for the cookie policy screen.
     */
    private CerezPolitikasiActivity injectCerezPolitikasiActivity(CerezPolitikasiActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      return instance;
    }

    /**
     * Sets eight WelcomeActivityInjector fields after the helper. provideAppNavigator is fetched
     * twice, once for the helper and once for injectAppNavigator, and each fetch is a separate
     * get().
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      WelcomeActivityInjector.injectSessionManager(instance, AppComponentImpl.provideSessionManager(appComponent).get());
      WelcomeActivityInjector.injectApiCallFactory(instance, AppComponentImpl.provideApiCallFactory(appComponent).get());
      WelcomeActivityInjector.injectNotificationApi(instance, AppComponentImpl.provideNotificationApi(appComponent).get());
      WelcomeActivityInjector.injectAnalyticsUtil(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      WelcomeActivityInjector.injectAppNavigator(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      WelcomeActivityInjector.injectMemberSession(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      WelcomeActivityInjector.injectCoreUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      WelcomeActivityInjector.injectRegistrationFlowHelper(instance, AppComponentImpl.provideRegistrationFlowHelper(appComponent).get());
      return instance;
    }

    /**
     * Beyond the helper, only the options field is set, from provideCookiesAndSdkOptions.
     * EmptyCookiesAndSdkActivity does not receive it.
     */
    private CookiesAndSdkPolicyActivity injectCookiesAndSdkPolicyActivity(
        CookiesAndSdkPolicyActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      CookiesAndSdkPolicyActivity_MembersInjector.injectOptions(instance, AppComponentImpl.provideCookiesAndSdkOptions(appComponent).get());
      return instance;
    }

    /**
     * Builds a new ConnectionAlertDialog on each call. The arguments are positional, in this
     * order: member session, app navigator, shared preferences. Reordering the constructor
     * parameters would mismatch them silently wherever the types coincide.
     */
    private ConnectionAlertDialog createSessionHelper2() {
      return new ConnectionAlertDialog(AppComponentImpl.provideMemberSession(appComponent).get(), AppComponentImpl.provideAppNavigator(appComponent).get(), AppComponentImpl.provideSharedPreferences(appComponent).get());
    }

    /**
     * Sets only the activity helper. The coupon detail screen takes nothing else from this
     * injector.
     */
    private CouponDetailActivity injectCouponDetailActivity2(CouponDetailActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      return instance;
    }

    /**
     * Returns a fresh QrPromotionFlow on each call. The arguments are the session manager, the
     * login manager and the QR promotion repository, in that order.
     */
    private QrPromotionFlow createMemberHelper() {
      return new QrPromotionFlow(AppComponentImpl.provideSessionManager(appComponent).get(), AppComponentImpl.provideLoginManager(appComponent).get(), AppComponentImpl.provideQrPromotionRepository(appComponent).get());
    }

    /**
     * Only the helper is set, whereas DepositMoneyWebViewActivity gets the full base block and two
     * extra fields.
     */
    private DepositMoneyActivity injectDepositMoneyActivity(DepositMoneyActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      return instance;
    }

    /**
     * Passes the activity captured at construction, together with the api call factory and client
     * preferences, to the static factory. The result is built for this injector's own activity and
     * is not stored, so every call goes through the factory again.
     */
    private VerificationManager createVerificationManager() {
      return VerificationManagerProvider.createVerificationManager(activity,
        AppComponentImpl.provideApiCallFactory(appComponent).get(),
            AppComponentImpl.provideClientPreferences(appComponent).get());
    }

    /**
     * The base block is followed by an analytics tracker and a lifecycle listener. The tracker
     * uses provideAnalyticsUtil, the same provider as injectRouter in the block, so that provider
     * is fetched twice.
     */
    private DepositMoneyWebViewActivity injectDepositMoneyWebViewActivity(
        DepositMoneyWebViewActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      DepositMoneyWebViewActivityFieldInjector.injectAnalyticsTracker(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      DepositMoneyWebViewActivityFieldInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      return instance;
    }

    /**
     * Sets only the activity helper and skips the options field that
     * injectCookiesAndSdkPolicyActivity adds.
     */
    private EmptyCookiesAndSdkActivity injectEmptyCookiesAndSdkActivity(
        EmptyCookiesAndSdkActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      return instance;
    }

    /**
     * The six-field base block followed by a lifecycle listener from provideAppLifecycleListener,
     * the last of the webview screens with this shape.
     */
    private FastPayWebviewActivity injectFastPayWebviewActivity(FastPayWebviewActivity instance) {
      ActivityFieldInjector.setActivityHelper(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectRepository(instance, AppComponentImpl.provideLoginManager(appComponent).get());
      BaseActivityInjector.injectPreferences(instance, AppComponentImpl.provideClientPreferences(appComponent).get());
      BaseActivityInjector.injectRouter(instance, AppComponentImpl.provideAnalyticsUtil(appComponent).get());
      BaseActivityInjector.injectSessionStore(instance, AppComponentImpl.provideAppNavigator(appComponent).get());
      BaseActivityInjector.injectTracker(instance, AppComponentImpl.provideMemberSession(appComponent).get());
      BaseActivityInjector.injectUtils(instance, AppComponentImpl.provideAppSpecRepository(appComponent).get());
      FastPayWebviewListenerInjector.injectLifecycleListener(instance, AppComponentImpl.provideAppLifecycleListener(appComponent).get());
      return instance;
    }

  }
}
