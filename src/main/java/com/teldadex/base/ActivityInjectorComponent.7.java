/*
 * Builds one fragment-level dependency container and uses it to fill the injectable fields of many
 * fragment, bottom-sheet and dialog types. FragmentComponentImpl takes references to app-level,
 * retained and activity-level parent components, an account-activities module and the fragment,
 * and keeps them for its whole life. Each inject method pulls its values from one of three places:
 * provider accessors on AppComponentImpl, helper accessors on ActivityInjectorImpl, or
 * fragment-scoped providers set up in initProviders. It passes those values to per-type static
 * injector methods and returns the object it was given. A few create methods build a new helper
 * object on every call instead of caching it. The constructor must store every parent reference
 * before initProviders runs, because the switching providers capture those references when they
 * are created.
 */
package com.teldadex.base;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import com.teldadex.deposit.ui.fastpay.FastPayFragment;
import com.teldadex.deposit.ui.payment.PaymentChannelListFragment;
import com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailFragment;
import com.teldadex.presentation.accountactivities.AccountActivitiesFragment;
import com.teldadex.presentation.passwordinfo.PasswordInfoFragment;
import com.teldadex.ui.taboutside.myaccount.activities.MyPromotionsFragment;
import com.teldadex.ui.taboutside.myaccount.activities.PersonalInfoFragment;
import com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragment;
import com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment;
import com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2;
import com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.talnorio.view.ContentView;
import app.analytics.DispatcherProvider;
import app.analytics.LoginManager;

/**
 * Abstract outer class with no members of its own; it only encloses the private nested component
 * class, so nothing outside can construct that class directly.
 */
public abstract class ActivityInjectorComponent {

    /**
     * Fragment-level component that extends FragmentComponent. Each instance belongs to the
     * fragment passed to its constructor, and its scoped providers cache values for that one
     * instance only, so a new component for another fragment starts with empty caches.
     */
    private static final class FragmentComponentImpl extends com.teldadex.base.FragmentComponent {
        /**
         * These fragment-scoped providers stay unset until initProviders assigns them from the
         * constructor. They use the raw Provider type, so every get() result is cast at the use
         * site, as in injectCommentsFragment and injectAccountActivitiesFragment. If a provider
         * yields the wrong type, the failure shows up as a ClassCastException at that cast, not at
         * the assignment.
         */
        private javax.inject.Provider commentListAdapterProvider;
        private javax.inject.Provider replyListAdapterProvider;
        private javax.inject.Provider commentActionHandlerProvider;
        private javax.inject.Provider accountActivitiesFactoryProvider;
        private javax.inject.Provider filterPopupControllerProvider;
        private javax.inject.Provider withdrawalRequestsProvider;
        private javax.inject.Provider accountFilterProvider;
        /**
         * This self reference is handed to each SwitchingProvider. Field initializers run before
         * the constructor body, so it is already set when initProviders reads it.
         */
        private final FragmentComponentImpl fragmentComponentImpl = this;
        /**
         * The app-level parent supplies most bindings through static accessor methods such as
         * loginManagerProvider and preferencesProvider. Those accessors are called anew at each
         * injection, so sharing depends on how those providers are scoped.
         */
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The activity-level parent supplies helpers through static accessors (activityHelper,
         * writeMessageHelper, confirmationHelper, dailyInfoHelper). These are passed straight in,
         * without a get() call or a cast.
         */
        private final ActivityInjectorImpl activityInjectorImpl;
        private final Fragment fragment;
        /**
         * This module instance is read by createDialogItemList and exposed through
         * getAccountActivitiesModule. It is fixed at construction, so all dialog item list
         * adapters from this component use the same module.
         */
        private final accountactivitiesdi.AccountActivitiesModule accountActivitiesModule;

        /**
         * Takes the three parent components, the module and the fragment. It only stores them and
         * then wires the scoped providers; it does no other work.
         */
        FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityInjectorImpl activityInjectorImpl,
                accountactivitiesdi.AccountActivitiesModule module, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityInjectorImpl = activityInjectorImpl;
            this.accountActivitiesModule = module;
            this.fragment = fragment;
            // This call must stay last. Each SwitchingProvider receives the parent references by
            // value when it is created, so calling initProviders before the assignments above
            // would leave those providers holding null parents.
            initProviders(module, fragment);
        }

        /**
         * Sets the two fields that come through FragmentContextInjector (login manager and
         * activity helper) and then the preferences field. Each app-level value is fetched with
         * get() at this moment, and the sheet instance passed in is returned unchanged.
         */
        private app.injection.EmailConfirmationCodeSheet injectEmailConfirmationCodeSheet(app.injection.EmailConfirmationCodeSheet sheet) {
            com.teldadex.common.ui.base.FragmentContextInjector.injectLoginManager(sheet, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.injectActivityHelper(sheet, ActivityInjectorImpl.activityHelper(activityInjectorImpl));
            app.injection.PreferencesInjector.injectPreferences(sheet, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            return sheet;
        }

        /**
         * Fills the content view and preferences fields that come through
         * BaseFragmentFieldInjector, then the fragment's own app spec repository field. All three
         * values come from app-level providers.
         */
        private app.activation.MemberActivationFragment injectMemberActivationFragment(app.activation.MemberActivationFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            activation.MemberActivationFragmentInjector.injectAppSpecRepository(fragment, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Uses the same FragmentContextInjector pair as the email confirmation sheet, then sets a
         * settings repository and preferences through SettingsFieldsInjector. The preferences
         * provider is read here through the settings injector, not through a base-class injector.
         */
        private app.injection.RetrievalEmailBottomSheet injectRetrievalEmailBottomSheet(app.injection.RetrievalEmailBottomSheet sheet) {
            com.teldadex.common.ui.base.FragmentContextInjector.injectLoginManager(sheet, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.injectActivityHelper(sheet, ActivityInjectorImpl.activityHelper(activityInjectorImpl));
            app.injection.SettingsFieldsInjector.injectSettingsRepository(sheet, (core.SettingsRepository) AppComponentImpl.settingsRepositoryProvider(appComponentImpl).get());
            app.injection.SettingsFieldsInjector.injectPreferences(sheet, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            return sheet;
        }

        /**
         * Sets the content view and preferences base fields first, then the fragment-specific
         * member session and analytics fields. Every value is an app-level binding read at call
         * time.
         */
        private MesajDetayFragment injectMesajDetayFragment(MesajDetayFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the login manager and preferences fields through ScreenFragmentInjector, then an
         * app navigator field specific to this fragment type.
         */
        private FastPayFragment injectFastPayFragment(FastPayFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.deposit.ui.fastpay.FastPayFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets only the two FragmentContextInjector fields, login manager and activity helper. The
         * activity helper comes from the activity-level component, so it reflects the activity
         * this component was built under.
         */
        private sheets.HiltFragment injectHiltFragment(sheets.HiltFragment sheet) {
            com.teldadex.common.ui.base.FragmentContextInjector.injectLoginManager(sheet, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.injectActivityHelper(sheet, ActivityInjectorImpl.activityHelper(activityInjectorImpl));
            return sheet;
        }

        /**
         * Sets the controller's adapter field to the result of createAdapter, so each call gives
         * the controller a newly built FilterAdapter rather than a shared one.
         */
        private app.hilt.FilterPopupController injectFilterPopupController(app.hilt.FilterPopupController controller) {
            accountfilter.FilterPopupControllerInjector.injectAdapter(controller, createAdapter());
            return controller;
        }

        /**
         * This fragment has the widest app-level dependency set in this class. The preferences
         * provider is read twice: once for the field set by BaseFragmentFieldInjector and once for
         * the field set by MyAccountFragmentInjector. The two fields may therefore hold whatever
         * two get() calls return, which are the same object only if that provider caches.
         */
        private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectBulletinRepository(fragment,
                    (com.teldadex.bridator.bulletin.BulletinRepository) AppComponentImpl.bulletinRepositoryProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectAppSpecRepository(fragment,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector.injectMelbeBexCacheRepository(fragment, (app.analytics.MelbeBexCacheRepository) AppComponentImpl.melbeBexCacheRepositoryProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets analytics through BaseDialogInjector first, then the dialog's own app spec
         * repository field. No login or preferences base fields are set for this dialog type.
         */
        private com.teldadex.bridator.dialog.tutorial.FixedOddBetTutorialDialog injectFixedOddBetTutorialDialog(com.teldadex.bridator.dialog.tutorial.FixedOddBetTutorialDialog dialog) {
            com.teldadex.common.ui.base.BaseDialogInjector.injectAnalyticsUtil(dialog, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.dialog.tutorial.FixedOddBetTutorialDialogInjector.injectAppSpecRepository(dialog, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return dialog;
        }

        /**
         * Sets the two base fields and then analytics; nothing comes from the fragment-scoped
         * providers.
         */
        private MyMessagesFragment injectMyMessagesFragment(MyMessagesFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the base fields, then a write-message helper taken from the activity-level
         * component, then a session manager and analytics from the app level. It mixes
         * activity-level and app-level sources in a single injection.
         */
        private FragmentWriteMessageV2 injectWriteMessageFragment(FragmentWriteMessageV2 fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.message.write.WriteMessageFragmentInjector.injectWriteMessageHelper(fragment, ActivityInjectorImpl.writeMessageHelper(activityInjectorImpl));
            com.teldadex.ui.taboutside.myaccount.fragments.message.write.WriteMessageFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.message.write.WriteMessageFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets fields in three layers: ScreenFragmentInjector for login and preferences, then
         * AccountFragmentInjector for five account fields, then this fragment's own lifecycle
         * listener. injectPersonalInfoFragment follows the same pattern with a different final
         * injector.
         */
        private MyPromotionsFragment injectMyPromotionsFragment(MyPromotionsFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectClientPreferences(fragment, (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectDispatcherProvider(fragment, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.activities.MyPromotionsFragmentInjector.injectAppLifecycleListener(fragment, (AppLifecycleListener) AppComponentImpl.appLifecycleListenerProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Static accessor that lets code holding a component reference read its private module
         * field. It returns the instance stored at construction.
         */
        static accountactivitiesdi.AccountActivitiesModule getAccountActivitiesModule(FragmentComponentImpl component) {
            return component.accountActivitiesModule;
        }

        /**
         * Sets analytics through the shared dialog injector, then a preferences field specific to
         * this tutorial fragment.
         */
        private com.teldadex.raffle.elmetix.presentation.activity.teltaTix.ElmeTixTutorialFragment injectElmeTixTutorialFragment(com.teldadex.raffle.elmetix.presentation.activity.teltaTix.ElmeTixTutorialFragment fragment) {
            com.teldadex.common.ui.base.BaseDialogInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.raffle.elmetix.presentation.activity.teltaTix.ElmeTixTutorialFragmentInjector.injectPreferences(fragment,
                    (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the two ScreenFragmentInjector fields, then a dispatcher provider through
         * InjectedFieldSetter.
         */
        private app.dailyinfo.ui.NonRunningHorsesFragment injectNonRunningHorsesFragment(app.dailyinfo.ui.NonRunningHorsesFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            app.dailyinfo.ui.InjectedFieldSetter.injectDispatcherProvider(fragment, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Static entry point for injecting a controller from outside this class's private scope.
         * It delegates to the private method and returns the same controller it received.
         */
        static app.hilt.FilterPopupController injectFilterPopupControllerStatic(FragmentComponentImpl component, app.hilt.FilterPopupController controller) {
            return component.injectFilterPopupController(controller);
        }

        /**
         * Sets the screen base fields, then navigator, app spec repository and analytics for this
         * fragment, all from app-level providers.
         */
        private app.bridator.agf.HRAgfFragment injectHRAgfFragment(app.bridator.agf.HRAgfFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            agf.HRAgfFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            agf.HRAgfFragmentInjector.injectAppSpecRepository(fragment, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            agf.HRAgfFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the content view and preferences base fields, then member session and analytics
         * through the notifications injector.
         */
        private app.injection.settings.NotificationSettingsFragment injectNotificationSettingsFragment(app.injection.settings.NotificationSettingsFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            notifications.NotificationSettingsFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            notifications.NotificationSettingsFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Builds a new PaymentLogger on each call from three app-level bindings, in this order:
         * app spec repository, Firebase analytics, event tracker. It is not cached, so two basket
         * confirmation injections get two separate loggers.
         */
        private core.PaymentLogger createPaymentLogger() {
            return new core.PaymentLogger((com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get(), (FirebaseAnalytics) AppComponentImpl.firebaseAnalyticsProvider(appComponentImpl).get(),
                    (core.EventTracker) AppComponentImpl.eventTrackerProvider(appComponentImpl).get());
        }

        /**
         * This injection sets none of the shared base-class fields; every field goes through
         * BasketConfirmationFragmentInjector. Values come from three sources: app-level providers,
         * the per-call payment logger, and two activity-level helpers.
         */
        private com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragment injectBasketConfirmationFragment(com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragment fragment) {
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            // A new logger is built for this one fragment, unlike the values from fragment-scoped
            // providers, which are shared within the component.
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectPaymentLogger(fragment, createPaymentLogger());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectAppSpecRepository(fragment,
                    (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectBridaTorSession(fragment,
                    (com.teldadex.bridator.BridaTorSession) AppComponentImpl.bridaTorSessionProvider(appComponentImpl).get());
            // The confirmation helper and the activity helper two lines below come from the
            // activity-level component, not from app-level providers.
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectConfirmationHelper(fragment, ActivityInjectorImpl.confirmationHelper(activityInjectorImpl));
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationFragmentInjector.injectActivityHelper(fragment, ActivityInjectorImpl.activityHelper(activityInjectorImpl));
            return fragment;
        }

        /**
         * Same two-step shape as the other tutorial fragment: dialog-level analytics first, then
         * its own preferences field.
         */
        private com.teldadex.raffle.valnoro.presentation.activity.ValnoRoTutorialFragment injectValnoRoTutorialFragment(com.teldadex.raffle.valnoro.presentation.activity.ValnoRoTutorialFragment fragment) {
            com.teldadex.common.ui.base.BaseDialogInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.raffle.valnoro.presentation.activity.ValnoRoTutorialFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * The helper is built fresh on each call from the date helper and analytics. Each
         * BridaTorHomeFragment gets a separate BannerHelper.
         */
        private com.teldadex.view.banner.BannerHelper createBannerHelper() {
            // Both constructor arguments are read from app-level providers at call time, date
            // helper first and analytics second, matching the BannerHelper constructor's parameter
            // order.
            return new com.teldadex.view.banner.BannerHelper((com.teldadex.common.util.DateHelper) AppComponentImpl.dateHelperProvider(appComponentImpl).get(),
                    (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
        }

        /**
         * Sets the screen base fields, then only an app spec repository for this fragment.
         */
        private app.hilt2.HRBetFragment injectHRBetFragment(app.hilt2.HRBetFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            app.hilt2.HRBetFragmentInjector.injectAppSpecRepository(fragment, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the content view and preferences base fields, then a member session; no analytics
         * field is set for this fragment.
         */
        private com.teldadex.ui.taboutside.myaccount.fragments.mymessages.ReadMessagesFragment injectReadMessagesFragment(com.teldadex.ui.taboutside.myaccount.fragments.mymessages.ReadMessagesFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.ReadMessagesFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Passes this component's stored module and an app-level string resolver to the factory's
         * static method. The module used is always the one given to the constructor.
         */
        private com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListAdapter createDialogItemList() {
            return accountactivitiesdi.DialogItemListAdapterFactory.provideDialogItemListAdapter(accountActivitiesModule, (resource.StringResolver) AppComponentImpl.stringResolverProvider(appComponentImpl).get());
        }

        /**
         * The preferences provider is read twice here as well: once for the ScreenFragmentInjector
         * field and once for the field set by HRBulletinFragmentInjector.
         */
        private com.teldadex.bridator.bulletin.HRBulletinFragment injectHRBulletinFragment(com.teldadex.bridator.bulletin.HRBulletinFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.HRBulletinFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.HRBulletinFragmentInjector.injectAppSpecRepository(fragment, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.HRBulletinFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.HRBulletinFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.bridator.bulletin.HRBulletinFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the two base fields, then analytics. The withdrawalRequestsProvider field is not
         * used by this method.
         */
        private com.teldadex.ui.taboutside.myaccount.fragments.WithdrawalRequestsFragment injectWithdrawalRequestsFragment(com.teldadex.ui.taboutside.myaccount.fragments.WithdrawalRequestsFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.WithdrawalRequestsFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Creates a new FilterAdapter around the app-level string resolver on every call. Its only
         * caller in this class is injectFilterPopupController.
         */
        private accountfilter.FilterAdapter createAdapter() {
            return new accountfilter.FilterAdapter((resource.StringResolver) AppComponentImpl.stringResolverProvider(appComponentImpl).get());
        }

        /**
         * Takes the comment and reply list adapters and the action handler from fragment-scoped
         * cached providers, while the date helper and analytics come from the app level. Injecting
         * two CommentsFragment objects through the same component therefore gives both the same
         * adapter instances.
         */
        private com.teldadex.bridator.comments.CommentsFragment injectCommentsFragment(com.teldadex.bridator.comments.CommentsFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            commentsdi.CommentsFragmentInjector.injectCommentListAdapter(fragment, (commentsui.CommentListAdapter) commentListAdapterProvider.get());
            commentsdi.CommentsFragmentInjector.injectReplyListAdapter(fragment, (commentsui.ReplyListAdapter) replyListAdapterProvider.get());
            commentsdi.CommentsFragmentInjector.injectDateHelper(fragment, (com.teldadex.common.util.DateHelper) AppComponentImpl.dateHelperProvider(appComponentImpl).get());
            commentsdi.CommentsFragmentInjector.injectCommentActionHandler(fragment, (commentsui.CommentActionHandler) commentActionHandlerProvider.get());
            commentsdi.CommentsFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets the two base fields, then navigator, client preferences and app spec repository
         * through the password-info injector.
         */
        private PasswordInfoFragment injectPasswordInfoFragment(PasswordInfoFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectContentView(fragment, (ContentView) AppComponentImpl.contentViewProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            passwordinfodi.PasswordInfoFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            passwordinfodi.PasswordInfoFragmentInjector.injectClientPreferences(fragment, (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            passwordinfodi.PasswordInfoFragmentInjector.injectAppSpecRepository(fragment, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            return fragment;
        }

        // Each fragment-scoped binding is a double-checked provider that switches on its index.
        private void initProviders(accountactivitiesdi.AccountActivitiesModule module, Fragment fragment) {
            // Each index from 0 to 6 gets its own DoubleCheck wrapper. For example, the first
            // get() on commentListAdapterProvider asks the index 0 SwitchingProvider for a value,
            // and DoubleCheck keeps that result, so the second and later get() calls on this
            // component return the same object without building it again.
            commentListAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 0));
            replyListAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 1));
            commentActionHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 2));
            accountActivitiesFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 3));
            filterPopupControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 4));
            withdrawalRequestsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 5));
            accountFilterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, activityInjectorImpl, fragmentComponentImpl, 6));
        }

        /**
         * Sets the screen base fields, then a daily-info helper taken from the activity-level
         * component.
         */
        private com.lanvalin.presentation.SelvoTorFragment injectDailyInfoFragment(com.lanvalin.presentation.SelvoTorFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            dailyinfodi.SelvoTorFragmentInjector.injectDailyInfoHelper(fragment, ActivityInjectorImpl.dailyInfoHelper(activityInjectorImpl));
            return fragment;
        }

        /**
         * Sets only the login manager and preferences base fields; no fragment-specific fields are
         * injected for this type.
         */
        private PaymentChannelDetailFragment injectPaymentChannelDetail(PaymentChannelDetailFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * The accounts factory and filter popup controller come from the scoped providers at
         * indexes 3 and 4. Because of DoubleCheck, repeated injections through one component share
         * those instances, while the navigator is read from the app level each time.
         */
        private AccountActivitiesFragment injectAccountActivitiesFragment(AccountActivitiesFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.presentation.accountactivities.AccountActivitiesFragmentInjector.injectAccountActivitiesFactory(fragment,
                    (app.account.factories.AccountActivitiesFactory) accountActivitiesFactoryProvider.get());
            com.teldadex.presentation.accountactivities.AccountActivitiesFragmentInjector.injectFilterPopupController(fragment, (app.hilt.FilterPopupController) filterPopupControllerProvider.get());
            com.teldadex.presentation.accountactivities.AccountActivitiesFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets only analytics, with no base-class injector calls, unlike most screen fragments
         * here.
         */
        private com.teldadex.bridator.bulletin.fixtures.FixturesFragment injectFixturesFragment(com.teldadex.bridator.bulletin.fixtures.FixturesFragment fragment) {
            com.teldadex.bridator.bulletin.fixtures.FixturesFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets only analytics, in the same way as the fixtures fragment.
         */
        private PaymentChannelListFragment injectPaymentChannelListFragment(PaymentChannelListFragment fragment) {
            com.teldadex.deposit.ui.payment.PaymentChannelListFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets only the two ScreenFragmentInjector fields.
         */
        private basicscreen.BasicScreenFragment injectBasicScreenFragment(basicscreen.BasicScreenFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Combines shared app-level bindings with two per-call helpers, createHomeHelper() and
         * createBannerHelper(). The order of the injector calls sets independent fields, each read
         * from its provider at the moment of the call.
         */
        private home.BridaTorHomeFragment injectBridaTorHomeFragment(home.BridaTorHomeFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            home.BridaTorHomeFragmentInjector.injectAppSpecRepository(fragment, (com.teldadex.api.core.utils.AppSpecRepository) AppComponentImpl.appSpecRepositoryProvider(appComponentImpl).get());
            home.BridaTorHomeFragmentInjector.injectHomeHelper(fragment, createHomeHelper());
            home.BridaTorHomeFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            home.BridaTorHomeFragmentInjector.injectBannerHelper(fragment, createBannerHelper());
            home.BridaTorHomeFragmentInjector.injectPlayerManager(fragment, (com.teldadex.bridator.player.PlayerManager) AppComponentImpl.playerManagerProvider(appComponentImpl).get());
            home.BridaTorHomeFragmentInjector.injectAnalyticsUtil(fragment, (app.analytics.AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appComponentImpl).get());
            home.BridaTorHomeFragmentInjector.injectClientPreferences(fragment, (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Uses the same three-layer pattern as injectMyPromotionsFragment: screen base fields,
         * then five AccountFragmentInjector fields, then this fragment's own lifecycle listener.
         */
        private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment fragment) {
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.ScreenFragmentInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.preferencesProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectMemberSession(fragment, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectClientPreferences(fragment, (app.network.ClientPreferences) AppComponentImpl.clientPreferencesProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectAppNavigator(fragment, (app.network.AppNavigator) AppComponentImpl.appNavigatorProvider(appComponentImpl).get());
            com.teldadex.common.ui.base.AccountFragmentInjector.injectDispatcherProvider(fragment, (DispatcherProvider) AppComponentImpl.dispatcherProviderProvider(appComponentImpl).get());
            com.teldadex.ui.taboutside.myaccount.activities.PersonalInfoFragmentInjector.injectAppLifecycleListener(fragment, (AppLifecycleListener) AppComponentImpl.appLifecycleListenerProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Sets only the member session field; nothing else is injected into this dialog by this
         * component.
         */
        private com.teldadex.common.ui.dialog.SessionAwareDialog injectSessionAwareDialog(com.teldadex.common.ui.dialog.SessionAwareDialog dialog) {
            com.teldadex.common.ui.dialog.SessionAwareDialogInjector.injectMemberSession(dialog, (app.auth.biometric.MemberSession) AppComponentImpl.memberSessionProvider(appComponentImpl).get());
            return dialog;
        }
    }
}
