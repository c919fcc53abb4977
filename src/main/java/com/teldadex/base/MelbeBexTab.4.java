/*
 * Fills the dependency fields of many fragment, dialog and adapter types from a component object
 * that sits below an app-wide component and an activity component. Each private inject method
 * receives an instance that already exists, pushes values into it through static setter helpers,
 * and returns that same instance. Most values come from the app component's provider accessors,
 * read with get() and cast. A few come from the activity component (the activity and a coupon list
 * helper) or from local factory methods, and some are built with new on every call. Types that
 * share a base start with the same pair of base setter calls and then set their own fields.
 */
package com.teldadex.base;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import app.account.factories.AccountActivitiesFactory;
import agf.HRProbablesAgfFragment;
import agf2.ProbablesAgfFragment_MembersInjector;
import app.melbebex.allsharing.AllSharesFragment;
import app.analytics.AnalyticsUtil;
import app.analytics.DispatcherProvider;
import analytics.FragmentEditorsBinding;
import app.analytics.LoginManager;
import analytics.PhoneNumberHelper;
import app.auth.biometric.MemberSession;
import app.bank.BankListFragmentMembersInjector;
import buddies.BetBuddyBuddiesFragmentInjector;
import renmeria.RenmeRiaFragment;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.ui.base.BaseDialogFragment;
import com.teldadex.common.ui.base.BaseFragment;
import com.teldadex.common.ui.base.BaseFragment2;
import com.teldadex.common.ui.base.BaseFragmentFieldInjector;
import com.teldadex.common.ui.base.BaseRequestFragment;
import com.teldadex.common.ui.base.FieldSetterHelper;
import com.teldadex.common.ui.base.FragmentContextInjector;
import com.teldadex.common.ui.base.MirrorCheckFragment;
import com.teldadex.common.ui.base.MirrorFragmentFieldInjector;
import com.teldadex.common.ui.base.PagerFragmentInjector;
import com.teldadex.common.ui.base.SessionActivityFieldInjector;
import com.teldadex.common.ui.verification.info.ThanksForVerifyBottomSheet;
import com.teldadex.common.util.DateHelper;
import com.teldadex.deposit.ui.list.BankListFragment;
import com.teldadex.bridator.CouponEventTracker;
import com.teldadex.bridator.bulletin.tutorial.SharedPlayTutorialDialog;
import com.teldadex.bridator.dialog.tutorial.ProbablesTutorialDialog;
import com.teldadex.bridator.dialog.tutorial.TutorialDialogInjector;
import com.teldadex.bridator.mycoupons.detail.CouponDetailFragment;
import com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector;
import com.teldadex.bridator.mycoupons.detail.CouponDetailTabFragment;
import com.teldadex.bridator.mycoupons.list.HRMyCouponListFragment;
import com.teldadex.bridator.player.PlayerControlState;
import com.teldadex.bridator.premade_coupons.ui.dialogs.CouponDialogInjectionHelper;
import com.teldadex.bridator.premade_coupons.ui.dialogs.HRBrasaTraSuccessDialog;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment;
import com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsFragment;
import com.teldadex.bridator.results.RenleDorFragment;
import com.teldadex.bridator.results.ResultsFragmentMembersInjector;
import com.teldadex.presentation.securityinfo.SecurityInfoFragment;
import com.teldadex.ui.taboutside.myaccount.fragments.RemoveUserBottomSheetDialog;
import com.teldadex.ui.taboutside.myaccount.fragments.SettingsFragmentMembersInjector;
import com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragment;
import com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragmentMembersInjector;
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragment;
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailFragment;
import com.teldadex.ui.taboutside.myaccount.settings.fragment.SettingsFragment;
import com.quararo.melbebex.presentation.ui.buddies.MelbeBexBuddiesFragment;
import com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsFragment;
import app.confirmation.dialog.PhoneConfirmationCodeVerifyBottomSheetDialog;
import app.confirmation.dialog.PhoneRetrievalActivityInjector;
import app.confirmation.dialog.PhoneRetrievalDialog;
import app.confirmation.dialog.PhoneRetrievalFragmentInjector;
import app.coupon.filter.FilterBottomSheetDialog;
import app.bridator.mycoupons.MyCouponListFragmentFieldInjector;
import app.base.SelvoTorFragment;
import app.garvanix.RacesOfDayFragment;
import garvanix.RacesOfDayFragmentInjector;
import app.deeplink.BulletinDeepLinks;
import melbebex.extendedfollowings.ExtendedFollowingsFragment;
import melbebex.buddies.followers.BuddiesByFollowersFragment;
import app.injection.fields.FragmentFieldInjector;
import app.mapper.TalmetraMapper;
import matchdetail.PenalizedJockeysFragment;
import app.mycoupons.HRMyCouponsFragment;
import app.mycoupons.MyCouponsFragment_MembersInjector;
import navigation2.FragmentNavigationListener;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.base.fragment.ComponentFieldBinder;
import app.base.fragment.FragmentComponentBinder;
import app.base.fragment.SearchablePickerListAdapter;
import app.base.fragment.SearchablePickerSheet;
import app.bridator.weltenor.PreparedCouponsFieldBinder;
import bridator.probables.HRProbablesFragment;
import probables.ProbablesFragmentInjector;
import app.bridator.program.HRProgramFragment;
import app.bridator.program.ProgramFieldBinder;
import raceinfo.HRRaceInfoFragment;
import app.resources7.ResourceProvider;
import app.securityinfo.SecurityInfoFragmentInjector;
import app.di.settings.SettingsFragmentInjector;
import sharedcoupons.SharedCouponsFragmentInjector;
import fennozo.SmsRetrieverHelper;

/**
 * Abstract outer type whose shown content is one private static nested component. Because the
 * nested class is static, it holds no hidden reference to a MelbeBexTab object. Because it is
 * private, it can only be reached from inside this outer class.
 */
public abstract class MelbeBexTab {
  // Fragment-scoped component: fills the injected fields of fragments and dialogs.
  private static final class FragmentComponentImpl extends BaseScreen {
    private final AccountActivitiesFactory fragmentHandle;

    /**
     * Activity-level component. ActivityInjectorImpl.getActivity(activityCImpl) supplies the
     * context handed to dialogs and coupon detail screens, and couponListHelper(activityCImpl)
     * supplies the helper for the coupon list. Those values therefore follow the activity this
     * component was created under, not the app.
     */
    private final ActivityInjectorImpl activityCImpl;

    private final ActivityComponentImpl activityModuleImpl;

    /**
     * App-wide component that every static provider accessor, such as
     * loginManagerProvider(appModuleImpl), is passed. imageLoader() is called on it directly
     * instead of through a provider accessor.
     */
    private final AppComponentImpl appModuleImpl;

    private final FragmentComponentImpl componentImpl = this;

    private javax.inject.Provider mainProvider;

    private javax.inject.Provider memoizedProvider2;

    private javax.inject.Provider factoryProvider;

    private javax.inject.Provider fourthProvider;

    private javax.inject.Provider fifthProvider;

    private final Fragment fragment;

    /**
     * Only stores the parent components and the fragment. No provider is read here, so every
     * lookup happens later, each time one of the inject methods below runs.
     */
    FragmentComponentImpl(AppComponentImpl appModuleImpl, ActivityComponentImpl activityModuleImpl,
        ActivityInjectorImpl activityCImpl, AccountActivitiesFactory fragmentHandle, Fragment fragment) {
      this.appModuleImpl = appModuleImpl;
      this.activityModuleImpl = activityModuleImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentHandle = fragmentHandle;
      this.fragment = fragment;
    }

    /**
     * Sets only the two base fields: a LoginManager through setConfig and SharedPreferences
     * through setPreferences. Every method here that uses FieldSetterHelper opens with this same
     * pair, in this order, before any type-specific fields.
     */
    private SelvoTorFragment injectPreferencesMembers(SelvoTorFragment instance) {
      // The cast runs at injection time. If the provider hands back an object that is not a
      // LoginManager, a ClassCastException is thrown on this line before any field of the instance
      // is set.
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Dialog path: the FragmentContextInjector pair (LoginManager plus the activity as context)
     * comes first. Then SharedPreferences and an SMS retriever helper are set through
     * PhoneRetrievalFragmentInjector.
     */
    private PhoneConfirmationCodeVerifyBottomSheetDialog injectDialogFields(
        PhoneConfirmationCodeVerifyBottomSheetDialog instance) {
      FragmentContextInjector.setFragmentHelper(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      // The context is the activity held by the activity component, not the fragment or the
      // application. A dialog injected here is therefore tied to that activity's lifetime.
      FragmentContextInjector.setFragmentContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      PhoneRetrievalFragmentInjector.injectPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      // A new SmsRetrieverHelper is constructed on every call. Two dialogs injected through this
      // method never receive the same helper object from this path.
      PhoneRetrievalFragmentInjector.injectSmsRetrieverHelper(instance, new SmsRetrieverHelper());
      return instance;
    }

    /**
     * Base pair first. Then an AppNavigator is passed to injectFactory and a DispatcherProvider to
     * injectPresenter. The helper names are used as they stand; the helper decides which field
     * each value lands in.
     */
    private BankListFragment injectBankList(BankListFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      BankListFragmentMembersInjector.injectFactory(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      BankListFragmentMembersInjector.injectPresenter(instance, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Runs 13 setter calls: nine provider get() lookups, two paymentLogger() calls, one activity
     * lookup and one imageLoader() call. The same sequence appears in injectCouponDetailHost, so a
     * change to the CouponDetailFragmentMembersInjector calls has to be made in both methods to
     * keep the two screens alike.
     */
    private CouponDetailFragment injectCouponDetail(CouponDetailFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      // Passes the activity from the activity component as context, the same value the dialog
      // methods use.
      CouponDetailFragmentMembersInjector.injectContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      // paymentLogger() is called here and again for injectRepository. Whether the two fields end
      // up holding one object or two depends on that method, not on this code.
      CouponDetailFragmentMembersInjector.injectRouter(instance, paymentLogger());
      CouponDetailFragmentMembersInjector.injectAppSettings(instance, (CouponEventTracker) AppComponentImpl.couponEventTrackerProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectCommonUtils(instance, (DateHelper) AppComponentImpl.dateHelperProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectAnalytics(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectPreferences(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectAppUtils(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectAdManager(instance, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectRepository(instance, paymentLogger());
      // The image loader comes from an instance method on the app component rather than a static
      // provider accessor, so no cast is needed.
      CouponDetailFragmentMembersInjector.injectImageLoader(instance, appModuleImpl.imageLoader());
      return instance;
    }

    /**
     * Dialog path for PhoneRetrievalDialog: the FragmentContextInjector pair, then a
     * PhoneNumberHelper and SharedPreferences set through PhoneRetrievalActivityInjector. It gets
     * no SmsRetrieverHelper, unlike the confirmation-code sheet above.
     */
    private PhoneRetrievalDialog injectWebPage(PhoneRetrievalDialog instance) {
      FragmentContextInjector.setFragmentHelper(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FragmentContextInjector.setFragmentContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      PhoneRetrievalActivityInjector.injectPhoneNumberHelper(instance, (PhoneNumberHelper) AppComponentImpl.phoneNumberHelperProvider(appModuleImpl).get());
      PhoneRetrievalActivityInjector.injectPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Sets only the dialog pair: a LoginManager and the activity as context. Each dialog method
     * here that uses FragmentContextInjector opens with these same two calls in this order.
     */
    private BaseDialogFragment injectBaseFragment(BaseDialogFragment instance) {
      FragmentContextInjector.setFragmentHelper(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FragmentContextInjector.setFragmentContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      return instance;
    }

    /**
     * Base pair, then four app-level values through MyCouponListFragmentFieldInjector. The last
     * one comes from the activity component.
     */
    private HRMyCouponListFragment injectCouponList(HRMyCouponListFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      MyCouponListFragmentFieldInjector.setAnalytics(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      MyCouponListFragmentFieldInjector.setNavigator(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      MyCouponListFragmentFieldInjector.setDateHelper(instance, (DateHelper) AppComponentImpl.dateHelperProvider(appModuleImpl).get());
      MyCouponListFragmentFieldInjector.setAppSpecRepository(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      // The coupon list helper is taken from the activity component, so list fragments under the
      // same activity share whatever that component hands out.
      MyCouponListFragmentFieldInjector.setCouponListHelper(instance, ActivityInjectorImpl.couponListHelper(activityCImpl));
      return instance;
    }

    /**
     * Tutorial dialog path: it skips the FragmentContextInjector pair, so it gets no activity
     * context from this component. Only AnalyticsUtil (through
     * PagerFragmentInjector.injectNavigator) and SharedPreferences are set.
     */
    private ProbablesTutorialDialog injectTutorialDialog(ProbablesTutorialDialog instance) {
      PagerFragmentInjector.injectNavigator(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      TutorialDialogInjector.injectPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair plus three MirrorFragmentFieldInjector setters: MemberSession, AppSpecRepository
     * and AppNavigator. These same five calls open injectAllShares and injectExtendedFollowings.
     */
    private MirrorCheckFragment injectKvkkBase(MirrorCheckFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setSettingsManager(instance, (MemberSession) AppComponentImpl.memberSessionProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setApiHelper(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setMirrorDialogHelper(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Uses the other base pair, BaseFragmentFieldInjector: a FragmentEditorsBinding as session
     * data, then SharedPreferences. Five MyCouponsFragment_MembersInjector calls follow; four of
     * them read app providers.
     */
    private HRMyCouponsFragment injectMyCouponsFragment(HRMyCouponsFragment instance) {
      BaseFragmentFieldInjector.setSessionData(instance, (FragmentEditorsBinding) AppComponentImpl.fragmentEditorsBindingProvider(appModuleImpl).get());
      BaseFragmentFieldInjector.setAppPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      MyCouponsFragment_MembersInjector.injectRepository(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      // The navigator comes from this component's own couponNavigator() method, not from an app
      // provider.
      MyCouponsFragment_MembersInjector.injectNavigator(instance, couponNavigator());
      MyCouponsFragment_MembersInjector.injectNotificationManager(instance, (MemberSession) AppComponentImpl.memberSessionProvider(appModuleImpl).get());
      MyCouponsFragment_MembersInjector.injectAnalyticsTracker(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      MyCouponsFragment_MembersInjector.injectPreferences(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair, then deep links, a DispatcherProvider and an AppNavigator through
     * RacesOfDayFragmentInjector.
     */
    private RacesOfDayFragment injectRacesOfDay(RacesOfDayFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      // A new BulletinDeepLinks object is built on each call, as in injectAllShares and
      // injectExtendedFollowings.
      RacesOfDayFragmentInjector.injectDeepLinks(instance, new BulletinDeepLinks());
      RacesOfDayFragmentInjector.injectDispatcherProvider(instance, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appModuleImpl).get());
      RacesOfDayFragmentInjector.injectNavigator(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Sets only the BaseFragmentFieldInjector pair. The same two calls open
     * injectMyCouponsFragment, injectMyMessages, injectSecurityInfo and injectSettings.
     */
    private BaseFragment2 injectBaseDialog(BaseFragment2 instance) {
      BaseFragmentFieldInjector.setSessionData(instance, (FragmentEditorsBinding) AppComponentImpl.fragmentEditorsBindingProvider(appModuleImpl).get());
      BaseFragmentFieldInjector.setAppPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Needs only the base pair; no type-specific fields are set for this screen.
     */
    private PenalizedJockeysFragment injectPenalizedJockeys(PenalizedJockeysFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Only the base pair, LoginManager then SharedPreferences, is set for this screen.
     */
    private TallaTixFragment injectTallaTix(
        TallaTixFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Sets just the base pair on a BaseRequestFragment.
     */
    private BaseRequestFragment injectBaseScreen(BaseRequestFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair, then four PreparedCouponsFieldBinder calls: AnalyticsUtil, CouponEventTracker,
     * AppNavigator and AppSpecRepository, each read from its app provider.
     */
    private HRPreparedCouponsFragment injectPreparedCoupons(HRPreparedCouponsFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      PreparedCouponsFieldBinder.injectAnalytics(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      PreparedCouponsFieldBinder.injectEventTracker(instance, (CouponEventTracker) AppComponentImpl.couponEventTrackerProvider(appModuleImpl).get());
      PreparedCouponsFieldBinder.injectNavigator(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      PreparedCouponsFieldBinder.injectAppSpecRepository(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Dialog pair, then AnalyticsUtil passed to
     * SettingsFragmentMembersInjector.injectDialogHelper. That is a different helper from the
     * SettingsFragmentInjector used in injectSettings.
     */
    private RemoveUserBottomSheetDialog injectMyAccountFragment(
        RemoveUserBottomSheetDialog instance) {
      FragmentContextInjector.setFragmentHelper(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FragmentContextInjector.setFragmentContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      SettingsFragmentMembersInjector.injectDialogHelper(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair plus five SessionActivityFieldInjector setters. They take SessionManager,
     * MemberSession, ClientPreferences, AppNavigator and DispatcherProvider, each read from its
     * own app provider.
     */
    private BaseFragment injectCommonActivity(BaseFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      SessionActivityFieldInjector.setSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(appModuleImpl).get());
      SessionActivityFieldInjector.setSettingsManager(instance, (MemberSession) AppComponentImpl.memberSessionProvider(appModuleImpl).get());
      SessionActivityFieldInjector.setActivityPrimary(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      SessionActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      SessionActivityFieldInjector.setActivityData(instance, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * A new TalmetraMapper is built for each fragment instance, not taken from a provider.
     */
    private HRProbablesAgfFragment injectProbablesAgf(HRProbablesAgfFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      ProbablesAgfFragment_MembersInjector.injectNavigator(instance, new TalmetraMapper());
      // AnalyticsUtil is passed to injectRepository. The name is used as it stands; the helper
      // decides which field receives the value.
      ProbablesAgfFragment_MembersInjector.injectRepository(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Only the base pair is set for this screen.
     */
    private ScoreDetailFragment injectScoreDetail(ScoreDetailFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Because the parameter type is abstract, one method serves whatever concrete message list
     * subclass is passed in. It sets the BaseFragmentFieldInjector pair and a MemberSession.
     */
    private AbstractMessageListFragment injectMyMessages(AbstractMessageListFragment instance) {
      BaseFragmentFieldInjector.setSessionData(instance, (FragmentEditorsBinding) AppComponentImpl.fragmentEditorsBindingProvider(appModuleImpl).get());
      BaseFragmentFieldInjector.setAppPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      AbstractMessageListFragmentMembersInjector.injectSessionManager(instance, (MemberSession) AppComponentImpl.memberSessionProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair, then the image loader taken directly from the app component through
     * ProbablesFragmentInjector.
     */
    private HRProbablesFragment injectProbables(HRProbablesFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      ProbablesFragmentInjector.injectImageLoader(instance, appModuleImpl.imageLoader());
      return instance;
    }

    /**
     * Uses neither base pair. The sheet gets only the object returned by this component's
     * pickerComponent(), bound through FragmentComponentBinder.
     */
    private SearchablePickerSheet injectSearchablePickerSheet(SearchablePickerSheet instance) {
      FragmentComponentBinder.bindComponent(instance, pickerComponent());
      return instance;
    }

    /**
     * Sets only the base pair, with no other fields.
     */
    private BuddiesByFollowersFragment injectBuddiesByFollowers(BuddiesByFollowersFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair only: LoginManager and SharedPreferences.
     */
    private HRRaceInfoFragment injectRaceInfo(HRRaceInfoFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * The adapter gets a single ResourceProvider through ComponentFieldBinder.bindComponentSource.
     * It receives no LoginManager, preferences or context from this component.
     */
    private SearchablePickerListAdapter injectSearchablePickerAdapter(SearchablePickerListAdapter instance) {
      ComponentFieldBinder.bindComponentSource(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Only the base pair is injected here.
     */
    private RenmeRiaFragment injectRenmeRia(RenmeRiaFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair, then AnalyticsUtil, ClientPreferences and AppSpecRepository through
     * ProgramFieldBinder.
     */
    private HRProgramFragment injectProgram(HRProgramFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      ProgramFieldBinder.injectAnalytics(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      ProgramFieldBinder.injectClientPreferences(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      ProgramFieldBinder.injectAppSpecRepository(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * BaseFragmentFieldInjector pair, then ClientPreferences passed to
     * SecurityInfoFragmentInjector.injectSettings.
     */
    private SecurityInfoFragment injectSecurityInfo(SecurityInfoFragment instance) {
      BaseFragmentFieldInjector.setSessionData(instance, (FragmentEditorsBinding) AppComponentImpl.fragmentEditorsBindingProvider(appModuleImpl).get());
      BaseFragmentFieldInjector.setAppPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      SecurityInfoFragmentInjector.injectSettings(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair, then AnalyticsUtil through BetBuddyBuddiesFragmentInjector.
     */
    private MelbeBexBuddiesFragment injectMelbeBexBuddies(MelbeBexBuddiesFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      BetBuddyBuddiesFragmentInjector.injectAnalytics(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Repeats injectCouponDetail call for call. CouponDetailFragmentMembersInjector accepts this
     * tab type too, so both screens receive the same kinds of values, including the two separate
     * paymentLogger() calls.
     */
    private CouponDetailTabFragment injectCouponDetailHost(CouponDetailTabFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      CouponDetailFragmentMembersInjector.injectRouter(instance, paymentLogger());
      CouponDetailFragmentMembersInjector.injectAppSettings(instance, (CouponEventTracker) AppComponentImpl.couponEventTrackerProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectCommonUtils(instance, (DateHelper) AppComponentImpl.dateHelperProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectAnalytics(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectPreferences(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectAppUtils(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectAdManager(instance, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appModuleImpl).get());
      CouponDetailFragmentMembersInjector.injectRepository(instance, paymentLogger());
      CouponDetailFragmentMembersInjector.injectImageLoader(instance, appModuleImpl.imageLoader());
      return instance;
    }

    /**
     * BaseFragmentFieldInjector pair, then AnalyticsUtil through SettingsFragmentInjector.
     */
    private SettingsFragment injectSettings(SettingsFragment instance) {
      BaseFragmentFieldInjector.setSessionData(instance, (FragmentEditorsBinding) AppComponentImpl.fragmentEditorsBindingProvider(appModuleImpl).get());
      BaseFragmentFieldInjector.setAppPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      SettingsFragmentInjector.injectAnalytics(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Only the base pair is set.
     */
    private MelbeBexCommentsFragment injectMelbeBexComments(MelbeBexCommentsFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Base pair, then AppSpecRepository, PlayerControlState and AppNavigator through
     * ResultsFragmentMembersInjector.
     */
    private RenleDorFragment injectResults(RenleDorFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      ResultsFragmentMembersInjector.injectUtils(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      // The player state is read from an app-level provider. Whether results screens share one
      // PlayerControlState depends on how that provider is bound.
      ResultsFragmentMembersInjector.injectPlayer(instance, (PlayerControlState) AppComponentImpl.playerControlStateProvider(appModuleImpl).get());
      ResultsFragmentMembersInjector.injectBridge(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Unlike ProbablesTutorialDialog, this dialog gets only AnalyticsUtil through
     * PagerFragmentInjector. It receives no SharedPreferences.
     */
    private SharedPlayTutorialDialog injectBulletinTutorial(SharedPlayTutorialDialog instance) {
      PagerFragmentInjector.injectNavigator(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Three layers in order: the base pair, the three MirrorFragmentFieldInjector setters from
     * injectKvkkBase, then four FragmentFieldInjector setters. That makes nine calls: eight
     * provider lookups and one new BulletinDeepLinks. injectExtendedFollowings is identical, so
     * the two methods need to stay in step.
     */
    private AllSharesFragment injectAllShares(AllSharesFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setSettingsManager(instance, (MemberSession) AppComponentImpl.memberSessionProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setApiHelper(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setMirrorDialogHelper(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      FragmentFieldInjector.setClientPreferences(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      FragmentFieldInjector.setDateHelper(instance, (DateHelper) AppComponentImpl.dateHelperProvider(appModuleImpl).get());
      // A FragmentNavigationListener is read from the app component, so this listener comes from
      // app level rather than from the activity.
      FragmentFieldInjector.setNavigationListener(instance, (FragmentNavigationListener) AppComponentImpl.fragmentNavigationListenerProvider(appModuleImpl).get());
      FragmentFieldInjector.setDeepLinks(instance, new BulletinDeepLinks());
      return instance;
    }

    /**
     * Sets a single value: AnalyticsUtil through CouponDialogInjectionHelper.setHostDependency. No
     * LoginManager and no activity context are set.
     */
    private HRBrasaTraSuccessDialog injectPremadeDialog(HRBrasaTraSuccessDialog instance) {
      CouponDialogInjectionHelper.setHostDependency(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Only the dialog pair is set: LoginManager and the activity as context.
     */
    private ThanksForVerifyBottomSheet injectVerificationInfo(ThanksForVerifyBottomSheet instance) {
      FragmentContextInjector.setFragmentHelper(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FragmentContextInjector.setFragmentContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      return instance;
    }

    /**
     * Same nine calls as injectAllShares: the base pair, three MirrorFragmentFieldInjector
     * setters, three provider-backed FragmentFieldInjector setters and a fresh BulletinDeepLinks.
     */
    private ExtendedFollowingsFragment injectExtendedFollowings(ExtendedFollowingsFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setSettingsManager(instance, (MemberSession) AppComponentImpl.memberSessionProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setApiHelper(instance, (AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appModuleImpl).get());
      MirrorFragmentFieldInjector.setMirrorDialogHelper(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      FragmentFieldInjector.setClientPreferences(instance, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
      FragmentFieldInjector.setDateHelper(instance, (DateHelper) AppComponentImpl.dateHelperProvider(appModuleImpl).get());
      FragmentFieldInjector.setNavigationListener(instance, (FragmentNavigationListener) AppComponentImpl.fragmentNavigationListenerProvider(appModuleImpl).get());
      FragmentFieldInjector.setDeepLinks(instance, new BulletinDeepLinks());
      return instance;
    }

    /**
     * Base pair, then AnalyticsUtil and AppNavigator through SharedCouponsFragmentInjector.
     */
    private HRSharedCouponsFragment injectPremadeShared(HRSharedCouponsFragment instance) {
      FieldSetterHelper.setConfig(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FieldSetterHelper.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
      SharedCouponsFragmentInjector.injectAnalytics(instance, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
      SharedCouponsFragmentInjector.injectNavigator(instance, (AppNavigator) AppComponentImpl.appNavigatorProvider(appModuleImpl).get());
      return instance;
    }

    /**
     * Sets only the dialog pair for the filter sheet, which gets nothing beyond a LoginManager and
     * the activity context.
     */
    private FilterBottomSheetDialog injectFilterSheet(FilterBottomSheetDialog instance) {
      FragmentContextInjector.setFragmentHelper(instance, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
      FragmentContextInjector.setFragmentContext(instance, ActivityInjectorImpl.getActivity(activityCImpl));
      return instance;
    }
  }
}
