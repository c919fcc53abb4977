/*
 * Builds the app's object graph by hand, as a tree of nested component classes. One app-wide
 * component creates each shared service lazily, through switch-based providers keyed by integer
 * ids. Most of those providers are wrapped so the service is built once, on the first get().
 * Retained, activity, fragment, view, service and view-model components keep references to their
 * ancestors and read shared services through the app component when they inject. View models come
 * from a second switch whose providers build a new instance on every call. Each narrower component
 * comes from a builder that rejects null input and will not build until its required input is set.
 */
package com.teldadex.base;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import api.notification.NotificationApi;
import app.analytics.AccountRepository;
import app.analytics.AnalyticsUtil;
import app.analytics.ClickStreamRepository;
import app.analytics.DispatcherProvider;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;
import app.auth.biometric.BiometricAuthenticator;
import app.auth.biometric.MemberSession;
import app.bulletin.mapper.EventFactory;
import app.clickstream.ClickStreamApi;
import app.di2.ApiModule;
import app.di2.SessionModule;
import app.di3.ViewState;
import app.mapper.ApiResponseNullableMapper;
import app.navigation2.NavigationHelper;
import app.network.ApiCallFactory;
import app.network.ApiClient;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.network.api.AppApiService;
import app.network2.AuthInterceptor;
import app.network2.MaintenanceInterceptor;
import app.network2.SslInterceptor;
import app.network2.UpdateInterceptor;
import app.version.api.VersionApi;
import analytics.pagesource.PageSourceResolver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.teldadex.api.DeviceNotificationCallbacks;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.core.utils.HttpClientConfigurer;
import com.teldadex.api.core.utils.SecurePreferences;
import com.teldadex.bridator.BridaTorActivity;
import com.teldadex.bridator.BridaTorActivityViewModel;
import com.teldadex.bridator.BridaTorViewModelProvider;
import com.teldadex.common.datastore.ClickStreamEventDataStore;
import com.teldadex.common.datastore.ClickStreamEventSerializer;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import com.teldadex.common.repository.TelnenixNavigator;
import com.teldadex.common.ui.base.ActivityFieldInjector;
import com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewActivity;
import com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewFieldInjector;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewListenerInjector;
import com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewListenerInjector;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewActivity;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewFieldInjector;
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoWebViewActivity;
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoWebViewActivity_MembersInjector;
import com.teldadex.common.util.DateHelper;
import com.teldadex.common.util.MemberCancelHelper;
import com.teldadex.common.worker.ClickStreamWorker;
import com.teldadex.services.notification.fcm.TeldadexFirebaseMessagingService;
import com.teldadex.services.notification.fcm.TeldadexFirebaseMessagingService_MembersInjector;
import com.teldadex.testtool.TestSettingsActivity;
import com.teldadex.testtool.TestSettingsActivity_MembersInjector;
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivity;
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivityMembersInjector;
import com.teldadex.ui.taboutside.splash.SplashActivity;
import com.teldadex.ui.taboutside.splash.SplashActivityInjector;
import com.teldadex.ui.taboutside.splash.UnsupportedVersionActivity;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivity;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivityFieldInjector;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckViewModel;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckViewModelKeyProvider;

import java.util.Map;
import java.util.Set;

import monitoring.TokenProvider;
import navigation2.FragmentNavigationListener;

/**
 * The app's root dependency graph, in the shape Hilt's runtime expects: HiltBaseApplication builds
 * the singleton component through builder(); ApplicationComponentManager,
 * ActivityRetainedComponentManager, ActivityComponentManager, FragmentComponentManager,
 * ViewComponentManager, ServiceComponentManager and the view-model factories reach the narrower
 * components through the builder entry points each component implements. Every component type
 * (BaseBroadcastReceiver, BaseFragment, BaseActivity, BaseScreen, BaseService, BaseWorker,
 * BaseMessagingService, BaseViewModel) lists the inject interfaces its screens cast it to.
 *
 * Where things go:
 * - a singleton binding: a provider field in AppComponentImpl, its line in initProviders and its
 *   case in AppComponentImpl.ProviderSwitch (ids in order of addition), plus a static accessor for
 *   the narrower components;
 * - an activity's injection: ActivityInjectorImpl, inject methods together, then their helpers;
 * - a fragment's injection: FragmentComponentImpl, the same way;
 * - a view model: its key in ActivityInjectorImpl.getViewModelKeys (and FragmentComponentImpl's),
 *   its provider in ViewModelComponentImpl.getHiltViewModelMap and its case there.
 */
public abstract class ActivityInjectorComponent {

    /**
     * Each call returns a new, empty Builder, and nothing is shared between builders. Every
     * build() therefore yields its own app component with its own cached singletons. Two
     * components built this way would hand out different SharedPreferences, API client and session
     * objects.
     */
    public static Builder builder() { return new Builder(); }

    /**
     * Collects the module instances the component is built from. Only the application context
     * module comes from outside; every other module is created by build().
     */
    public static final class Builder {

        /**
         * Stays null until applicationContextModule() is called. build() stops if it is still
         * null, because context() and provideApplication() read the Context and the Application
         * from this module. Every binding that needs a Context therefore depends on it being set.
         */
        private dagger.hilt.android.internal.modules.ApplicationContextModule appModule;
        /**
         * None of these three fields has a setter on the builder, so they stay null until build()
         * fills them. The ApiModule instance made there is the one object every network case in
         * the switch receives (ids 8–19, 35, 38), and view models call its provide…Api methods
         * through AppComponentImpl.apiModule().
         */
        private ApiModule apiModule;
        private SessionModule sessionModule;
        private ViewState viewState;

        /**
         * The value goes through dagger.internal.Preconditions.checkNotNull before it is stored. The builder is returned so calls
         * can be chained.
         */
        public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // checkNotNull throws at once on null, so a missing module shows up at the call site
            // rather than later inside build(). The value returned here is the builder itself,
            // which lets the caller chain build() straight after.
            this.appModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * appModule is checked first through dagger.internal.Preconditions.checkBuilderRequirement, before any default module is created.
         */
        public BaseBroadcastReceiver build() {
            // If this check throws IllegalStateException, the three default fields below stay
            // untouched. A later build() on the same builder, after the module has been set, fills
            // them in then.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            // Because each default is created only when the field is null, a second build() on the
            // same builder reuses the modules made by the first. The two components would then
            // share these module objects but still have separate providers, and so separate cached
            // singletons.
            if (apiModule == null) apiModule = new ApiModule();
            if (sessionModule == null) sessionModule = new SessionModule();
            if (viewState == null) viewState = new ViewState();
            // The constructor assigns the modules and the providers but builds no service.
            // Services come into being only when some provider's get() is first called, by an
            // entry point, an inject method or a view model.
            return new AppComponentImpl(appModule, apiModule, sessionModule, viewState);
        }

        /**
         * Private, so the only way to obtain a builder is ActivityInjectorComponent.builder(). The
         * outer class can reach this constructor because nested members share private access with
         * their enclosing class.
         */
        private Builder() {}
    }

    // ---------------------------------------------------------------------------------------
    // Singleton component
    // ---------------------------------------------------------------------------------------

    /**
     * Holds one javax.inject.Provider field per singleton binding, plus the module instances
     * passed in from the builder. Narrower components read the providers through the static
     * accessors.
     */
    private static final class AppComponentImpl extends BaseBroadcastReceiver {

        /**
         * Source of both the application Context, through context(), and the Application object,
         * through provideApplication(). The switch, several inject methods and the view-model
         * switch all go through it whenever they need a Context.
         */
        private final dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance;
        private final ApiModule apiModule;
        /**
         * Passed only to the session manager (case 7) and the device notification callbacks (case
         * 22). No other code in this file reads it.
         */
        private final SessionModule sessionModule;
        /**
         * Handed to the app.di3 provider calls in cases 24, 26, 27, 28, 29, 34 and 60, and to the
         * location provider in BridaTorActivity's injection. It is the receiver object for those
         * module calls.
         */
        private final ViewState viewState;
        /**
         * Lets the ProviderSwitch objects created in initProviders() capture this component. They
         * read its fields later, when get() runs, not when they are constructed.
         */
        private final AppComponentImpl self = this;

        /**
         * Raw Provider fields. Each holds either a DoubleCheck wrapper or, for clickStreamWorker,
         * a bare ProviderSwitch, so every read needs a cast to the bound type at the place of use.
         * A cast to the wrong type compiles and fails only at runtime, with ClassCastException.
         */
        private javax.inject.Provider sharedPreferences;
        private javax.inject.Provider clientPreferences;
        private javax.inject.Provider appNavigator;
        private javax.inject.Provider fragmentNavigationListener;
        private javax.inject.Provider securePreferences;
        private javax.inject.Provider memberSession;
        private javax.inject.Provider appSpecRepository;
        private javax.inject.Provider sessionManager;
        private javax.inject.Provider gson;
        private javax.inject.Provider sslInterceptor;
        private javax.inject.Provider authInterceptor;
        private javax.inject.Provider maintenanceInterceptor;
        private javax.inject.Provider updateInterceptor;
        private javax.inject.Provider httpClientConfigurer;
        private javax.inject.Provider apiClient;
        private javax.inject.Provider apiCallFactory;
        private javax.inject.Provider appApiService;
        private javax.inject.Provider notificationApi;
        private javax.inject.Provider versionApi;
        private javax.inject.Provider clickStreamApi;
        private javax.inject.Provider navigationHelper;
        private javax.inject.Provider appLifecycleListener;
        private javax.inject.Provider deviceNotificationCallbacks;
        private javax.inject.Provider dispatcherProvider;
        private javax.inject.Provider firebaseAnalytics;
        private javax.inject.Provider clickStreamDataStore;
        private javax.inject.Provider clickStreamRepository;
        private javax.inject.Provider analyticsUtil;
        private javax.inject.Provider registrationFlowHelper;
        private javax.inject.Provider telnenixNavigator;
        private javax.inject.Provider biometricAuthenticator;
        private javax.inject.Provider dateHelper;
        private javax.inject.Provider accountRepository;
        private javax.inject.Provider tokenProvider;
        private javax.inject.Provider loginManager;
        private javax.inject.Provider memberApi;
        private javax.inject.Provider expiryChecker;
        private javax.inject.Provider memberInfoRepository;
        private javax.inject.Provider clickStreamWorker;
        private javax.inject.Provider logServiceApi;
        private javax.inject.Provider dataStoreRepository;
        private javax.inject.Provider gameMaintenanceRepository;
        private javax.inject.Provider talnoRioRepository;
        private javax.inject.Provider valnoRoRepository;
        private javax.inject.Provider fenveLiaListSource;
        private javax.inject.Provider elmeTixRepository;
        private javax.inject.Provider bulletinViewModel;
        private javax.inject.Provider playerControlState;
        private javax.inject.Provider couponEventTracker;
        private javax.inject.Provider socketService;
        private javax.inject.Provider socketStateSource;
        /**
         * One declaration for the social feed's network and cache providers. initProviders() gives
         * them ids 300 to 311 in exactly the order the names appear here: client, API, subscriber
         * API, then the nine caches.
         */
        private javax.inject.Provider melbeBexHttpClient, melbeBexApi, melbeBexSubscriberApi, melbeBexBuddiesCache, melbeBexHomeCache,
                melbeBexMyProfileCouponsCache, melbeBexMyProfileFollowingsCache, melbeBexUserProfileCache, melbeBexMaintenance,
                melbeBexProfileCancellation, melbeBexProfileRemove, melbeBexSharingCache;
        private javax.inject.Provider networkLogRepository;
        private javax.inject.Provider pipVideoPlayerUtil;
        private javax.inject.Provider announcementUseCase;
        private javax.inject.Provider dailyInfoDataSource;
        private javax.inject.Provider raffleApi;

        private AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance, ApiModule apiModule,
                SessionModule sessionModule, ViewState viewState) {
            // The modules are stored before any provider is created, since the switches read them.
            this.moduleInstance = moduleInstance;
            this.apiModule = apiModule;
            this.sessionModule = sessionModule;
            this.viewState = viewState;
            // initProviders() only assigns fields, and no get() runs while the constructor is
            // active. The order of assignments therefore cannot make a provider read a field that
            // is still null. By the time anyone calls get(), every field is set.
            initProviders();
        }

        // Each provider is cached and resolved through the switching provider with the given id.
        private void initProviders() {
            // DoubleCheck.provider keeps the first result of get() and returns it on every later
            // call, using a lock so that two threads racing on the first call still end with one
            // instance. For id 0: the first get() reaches ProviderSwitch case 0, which calls
            // provideSharedPreferences(context()). The object is stored, and every later reader
            // from any component gets that same object.
            this.sharedPreferences = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 0));
            this.clientPreferences = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 1));
            this.appNavigator = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 2));
            this.fragmentNavigationListener = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 3));
            this.securePreferences = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 4));
            this.memberSession = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 5));
            this.appSpecRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 6));
            this.sessionManager = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 7));
            this.gson = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 8));
            this.sslInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 9));
            this.authInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 10));
            this.maintenanceInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 11));
            this.updateInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 12));
            this.httpClientConfigurer = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 13));
            this.apiClient = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 14));
            this.apiCallFactory = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 15));
            this.appApiService = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 16));
            this.notificationApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 17));
            this.versionApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 18));
            this.clickStreamApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 19));
            this.navigationHelper = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 20));
            this.appLifecycleListener = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 21));
            this.deviceNotificationCallbacks = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 22));
            this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 23));
            this.firebaseAnalytics = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 24));
            this.clickStreamDataStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 25));
            this.clickStreamRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 26));
            this.analyticsUtil = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 27));
            this.registrationFlowHelper = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 28));
            this.telnenixNavigator = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 29));
            this.biometricAuthenticator = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 30));
            this.dateHelper = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 31));
            this.accountRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 32));
            this.tokenProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 33));
            // LoginManager (34) is built from nineteen arguments, including memberApi (35) and
            // expiryChecker (36), which are assigned on the lines just below. Those reads happen
            // inside get(), long after this method has finished, so the order of assignment does
            // not matter.
            this.loginManager = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 34));
            this.memberApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 35));
            // ExpiryChecker (36) depends on dataStoreRepository (39), assigned further down. The
            // same rule holds: the dependency is only read when get() runs.
            this.expiryChecker = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 36));
            // Not cached: the worker factory builds a new worker on each create().
            this.clickStreamWorker = new ProviderSwitch(self, 37);
            this.logServiceApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 38));
            this.dataStoreRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 39));
            this.gameMaintenanceRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 40));
            this.talnoRioRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 41));
            this.valnoRoRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 42));
            this.fenveLiaListSource = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 43));
            this.elmeTixRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 44));
            this.bulletinViewModel = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 45));
            this.playerControlState = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 46));
            this.couponEventTracker = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 47));
            this.socketService = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 48));
            // memberInfoRepository takes id 60 and sits here out of numeric order. Ids need only
            // be unique within this switch, not contiguous or sorted; 49 to 59, for example, have
            // no case. A new binding may take any free number, as long as get() gets a matching
            // case.
            this.memberInfoRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 60));
            // The socket state source (180) is read by the BulletinViewModel (45) through its live
            // feed. The feed therefore works on the same socket client that any other reader of id
            // 180 would get.
            this.socketStateSource = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 180));
            // The social feed's network and caches: one of each, so the cache manager clears what its screens read.
            this.melbeBexHttpClient = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 300));
            this.melbeBexApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 301));
            this.melbeBexSubscriberApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 302));
            this.melbeBexBuddiesCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 303));
            this.melbeBexHomeCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 304));
            this.melbeBexMyProfileCouponsCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 305));
            this.melbeBexMyProfileFollowingsCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 306));
            this.melbeBexUserProfileCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 307));
            this.melbeBexMaintenance = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 308));
            this.melbeBexProfileCancellation = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 309));
            this.melbeBexProfileRemove = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 310));
            this.melbeBexSharingCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 311));
            // Id 340 builds a NetworkLogRepository with no dependencies. Caching it lets the live
            // broadcast player, the PiP player, the fullscreen player, the TV player and the live
            // video fragment all write to one instance.
            this.networkLogRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 340));
            this.pipVideoPlayerUtil = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 341));
            // Id 61 needs the announcement API built from the API client (14). The first screen
            // that resolves it, whether LoginActivity, the main activity or the home view model,
            // also triggers the whole API client chain if nothing built it before.
            this.announcementUseCase = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 61));
            this.dailyInfoDataSource = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 342));
            // Id 260 is the raffle API. Unlike the four game cases (41–44), which wrap their
            // service in a repository, this case returns the Retrofit service itself, and the
            // lottery view models call it directly.
            this.raffleApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 260));
        }

        /**
         * Reads the application Context through Hilt's context module factory on each call rather
         * than keeping it in a field. Every use returns the Context the module was built with, so
         * callers may call this freely.
         */
        private Context context() {
            return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(moduleInstance);
        }

        /**
         * Each call returns a new OkHttp builder with the singleton AuthInterceptor already
         * attached. The game clients (41–44), the raffle client (260) and the feed client (300)
         * therefore start from separate builders. Interceptors that one module adds do not appear
         * in another client, while all of them share the one auth interceptor object.
         */
        private okhttp3.OkHttpClient.Builder gameClientBuilder() {
            return new okhttp3.OkHttpClient.Builder().addInterceptor((AuthInterceptor) authInterceptor.get());
        }

        // --- static accessors for the narrower components ---

        static Context provideContext(AppComponentImpl c) { return c.context(); }

        /**
         * These accessors hand out the Provider, not the object, so callers in other components
         * call get() themselves. With the DoubleCheck wrapper, that get() returns the same
         * instance every time. Taking the component as a parameter lets the nested component
         * classes read the private field through one static entry point per binding.
         */
        static javax.inject.Provider provideSharedPreferences(AppComponentImpl c) { return c.sharedPreferences; }

        static javax.inject.Provider provideClientPreferences(AppComponentImpl c) { return c.clientPreferences; }

        static javax.inject.Provider provideAppNavigator(AppComponentImpl c) { return c.appNavigator; }

        static javax.inject.Provider provideMemberSession(AppComponentImpl c) { return c.memberSession; }

        static javax.inject.Provider provideAppSpecRepository(AppComponentImpl c) { return c.appSpecRepository; }

        static javax.inject.Provider provideSessionManager(AppComponentImpl c) { return c.sessionManager; }

        static javax.inject.Provider provideApiCallFactory(AppComponentImpl c) { return c.apiCallFactory; }

        static javax.inject.Provider provideAppApiService(AppComponentImpl c) { return c.appApiService; }

        static javax.inject.Provider provideNotificationApi(AppComponentImpl c) { return c.notificationApi; }

        static javax.inject.Provider provideAnalyticsUtil(AppComponentImpl c) { return c.analyticsUtil; }

        static javax.inject.Provider provideLoginManager(AppComponentImpl c) { return c.loginManager; }

        static javax.inject.Provider provideRegistrationFlowHelper(AppComponentImpl c) { return c.registrationFlowHelper; }

        static javax.inject.Provider provideAppLifecycleListener(AppComponentImpl c) { return c.appLifecycleListener; }

        static javax.inject.Provider provideDispatcherProvider(AppComponentImpl c) { return c.dispatcherProvider; }

        static javax.inject.Provider provideClickStreamRepository(AppComponentImpl c) { return c.clickStreamRepository; }

        static javax.inject.Provider provideDateHelper(AppComponentImpl c) { return c.dateHelper; }

        /**
         * TokenProvider (33) is constructed with no arguments. This accessor serves the splash
         * activity and the main activity, which therefore share one token provider.
         */
        static javax.inject.Provider provideTokenProvider(AppComponentImpl c) { return c.tokenProvider; }

        static javax.inject.Provider provideHttpClientConfigurer(AppComponentImpl c) { return c.httpClientConfigurer; }

        static javax.inject.Provider provideLogServiceApi(AppComponentImpl c) { return c.logServiceApi; }

        static javax.inject.Provider provideDataStoreRepository(AppComponentImpl c) { return c.dataStoreRepository; }

        static javax.inject.Provider provideBiometricAuthenticator(AppComponentImpl c) { return c.biometricAuthenticator; }

        static javax.inject.Provider provideNavigationHelper(AppComponentImpl c) { return c.navigationHelper; }

        static javax.inject.Provider provideMemberApi(AppComponentImpl c) { return c.memberApi; }

        static javax.inject.Provider provideExpiryChecker(AppComponentImpl c) { return c.expiryChecker; }

        static javax.inject.Provider provideMemberInfoRepository(AppComponentImpl c) { return c.memberInfoRepository; }

        /**
         * The API client is exposed because several view models and inject methods create extra
         * Retrofit services from it, through getPaymentRetrofit() and getAuthRetrofit().
         * Retrofit.create makes a new proxy each time, so those services are not cached anywhere
         * in this class.
         */
        static javax.inject.Provider provideApiClient(AppComponentImpl c) { return c.apiClient; }

        static javax.inject.Provider provideGameMaintenanceRepository(AppComponentImpl c) { return c.gameMaintenanceRepository; }

        static javax.inject.Provider provideTalnoRioRepository(AppComponentImpl c) { return c.talnoRioRepository; }

        static javax.inject.Provider provideValnoRoRepository(AppComponentImpl c) { return c.valnoRoRepository; }

        static javax.inject.Provider provideFenveLiaListSource(AppComponentImpl c) { return c.fenveLiaListSource; }

        static javax.inject.Provider provideElmeTixRepository(AppComponentImpl c) { return c.elmeTixRepository; }

        static javax.inject.Provider provideTelnenixNavigator(AppComponentImpl c) { return c.telnenixNavigator; }

        static javax.inject.Provider provideBulletinViewModel(AppComponentImpl c) { return c.bulletinViewModel; }

        static javax.inject.Provider providePlayerControlState(AppComponentImpl c) { return c.playerControlState; }

        static javax.inject.Provider provideCouponEventTracker(AppComponentImpl c) { return c.couponEventTracker; }

        /**
         * Returns the same UpdateInterceptor that id 14 put into the API client.
         * OptionalUpdateActivity, the update checkers and the home fragment's verification helper
         * therefore act on the interceptor the network stack itself uses.
         */
        static javax.inject.Provider provideUpdateInterceptor(AppComponentImpl c) { return c.updateInterceptor; }

        static javax.inject.Provider provideSocketService(AppComponentImpl c) { return c.socketService; }

        static javax.inject.Provider provideNetworkLogRepository(AppComponentImpl c) { return c.networkLogRepository; }

        static javax.inject.Provider providePipVideoPlayerUtil(AppComponentImpl c) { return c.pipVideoPlayerUtil; }
        static javax.inject.Provider provideAnnouncementUseCase(AppComponentImpl c) { return c.announcementUseCase; }

        static javax.inject.Provider provideDailyInfoDataSource(AppComponentImpl c) { return c.dailyInfoDataSource; }

        static javax.inject.Provider provideRaffleApi(AppComponentImpl c) { return c.raffleApi; }

        /**
         * Not a provider but the ApiModule instance itself, so the view models can call its
         * provide…Api methods directly. Nothing in this class caches what those calls return.
         */
        static ApiModule apiModule(AppComponentImpl c) { return c.apiModule; }

        /**
         * Casts the module's Application to TeldadexApplication. The graph therefore works only
         * when the running application is that class; otherwise this throws ClassCastException the
         * first time SplashActivity is injected.
         */
        static TeldadexApplication provideApplication(AppComponentImpl c) {
            return (TeldadexApplication) dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.moduleInstance);
        }

        // --- the application and its entry points ---

        /**
         * All four members are set from the component. Three come from provider get calls and the
         * worker factory comes from createWorkerFactory.
         */
        private TeldadexApplication injectApplication(TeldadexApplication teldadexApplication) {
            // The first get() of navigationHelper (20) resolves loginManager (34), which needs
            // most of the network stack, analytics and session objects. So this first line of
            // application injection is where the bulk of the singletons come into being, in the
            // order their providers are reached.
            TeldadexApplication_MembersInjector.injectAppSettings(teldadexApplication, (NavigationHelper) navigationHelper.get());
            TeldadexApplication_MembersInjector.injectRepository(teldadexApplication, (TelnenixNavigator) telnenixNavigator.get());
            TeldadexApplication_MembersInjector.injectApiHelper(teldadexApplication, (AppSpecRepository) appSpecRepository.get());
            // createWorkerFactory() builds a new HiltWorkerFactory on every call. The application
            // gets the one made here, and that factory holds the map whose only value is the
            // uncached provider with id 37.
            TeldadexApplication_MembersInjector.injectWorkerFactory(teldadexApplication, createWorkerFactory());
            return teldadexApplication;
        }

        @Override
        public void inject(TeldadexApplication application) {
            // Forwards to injectApplication and ignores the instance it returns; all the member
            // setting happens there.
            injectApplication(application);
        }

        /**
         * The key is the worker's fully qualified class name as a plain string. It must match that
         * class's name exactly, because renaming or moving the class does not update it.
         */
        private Map workerClassMap() {
            // ImmutableMap.of with a single pair. Adding another worker means adding its
            // class-name key and provider here, a new provider field and a new case in
            // ProviderSwitch.
            return com.google.common.collect.ImmutableMap.of("com.teldadex.common.worker.ClickStreamWorker", clickStreamWorker);
        }

        private HiltWorkerFactory createWorkerFactory() {
            // Hilt's worker factory looks up the class name WorkManager asks for in this map and
            // calls the provider's get() to obtain an assisted factory. A worker class that is not
            // in the map gets no instance from this factory.
            return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerClassMap());
        }

        /**
         * Each entry-point getter resolves its provider at the moment of the call. The first
         * caller pays the construction cost, including any dependencies still unbuilt, and later
         * callers get the cached instance.
         */
        @Override
        public AppLifecycleListener getLifecycleListener() { return (AppLifecycleListener) appLifecycleListener.get(); }

        @Override
        public AccountRepository getAccountRepository() { return (AccountRepository) accountRepository.get(); }

        /**
         * Returns the AuthInterceptor singleton (10). It is the same object the main API client
         * holds and that gameClientBuilder() adds to every game, raffle and feed client.
         */
        @Override
        public AuthInterceptor getAuthManager() { return (AuthInterceptor) authInterceptor.get(); }

        /**
         * Returns VersionApi (18), built by ApiModule over the shared API client. The first call
         * here builds the client if no one built it before.
         */
        @Override
        public VersionApi getBettingApi() { return (VersionApi) versionApi.get(); }

        /**
         * Unlike the getters around it, this builds a new PageSourceResolver on every call, from
         * the application context and the cached DateHelper. A caller that holds on to it keeps
         * its own instance.
         */
        @Override
        public PageSourceResolver getAnalytics() { return new PageSourceResolver(context(), (DateHelper) dateHelper.get()); }

        /**
         * Also uncached: each call wraps the singleton LoginManager in a new MemberCancelHelper.
         * Two callers hold different helpers that share one LoginManager.
         */
        @Override
        public MemberCancelHelper getCommonUtil() { return new MemberCancelHelper((LoginManager) loginManager.get()); }

        @Override
        public LoginManager getLoginRepository() { return (LoginManager) loginManager.get(); }

        @Override
        public ApiCallFactory getApiProvider() { return (ApiCallFactory) apiCallFactory.get(); }

        @Override
        public NavigationHelper getNavigationHelper() { return (NavigationHelper) navigationHelper.get(); }

        /**
         * Returns DeviceNotificationCallbacks (22). Its first call builds it from the session
         * module, the context, the notification API (17) and shared preferences, so the API client
         * chain is built along with it.
         */
        @Override
        public DeviceNotificationCallbacks getNotificationManager() { return (DeviceNotificationCallbacks) deviceNotificationCallbacks.get(); }

        @Override
        public SharedPreferences getSharedPreferences() { return (SharedPreferences) sharedPreferences.get(); }

        @Override
        public SslInterceptor getSslPeerInterceptor() { return (SslInterceptor) sslInterceptor.get(); }

        @Override
        public AppSpecRepository appSpecRepository() { return (AppSpecRepository) appSpecRepository.get(); }

        /**
         * This is always an empty, immutable set and never null: the fragments keep Hilt's context
         * fix.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return com.google.common.collect.ImmutableSet.<Boolean>of();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder per call. Every retained component it builds points back at this app
            // component, which is how activity-level code reaches the singletons.
            return new ActivityComponentImplBuilder(self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // A fresh service component builder per call, bound to this app component. The
            // messaging service reads its repository through it.
            return new ServiceComponentImplBuilder(self);
        }

        /**
         * One provider class stands in for every singleton binding; the id fixed at construction
         * decides what get() builds. Dependencies are read from the component's providers when
         * get() runs.
         */
        private static final class ProviderSwitch implements javax.inject.Provider {
            /**
             * The component whose fields get() reads. Because initProviders() runs to completion
             * inside the constructor, every field a case touches is already assigned by the time
             * any get() can run.
             */
            private final AppComponentImpl c;
            /**
             * Selects the case in get(). Ids are plain labels: each must match exactly one case,
             * and no two provider fields may use the same id, or they would build the same object
             * twice.
             */
            private final int id;

            ProviderSwitch(AppComponentImpl c, int id) {
                this.c = c;
                this.id = id;
            }

            @Override
            public Object get() {
                // Each case builds from scratch and returns; what keeps the result is the
                // DoubleCheck wrapper around the provider, not this switch. Example, the first
                // analyticsUtil.get() (27): it reads firebaseAnalytics (24) and
                // clickStreamRepository (26). The latter reads clickStreamApi (19), which reads
                // apiClient (14), and so on, and each result is cached by its own wrapper as the
                // calls return.
                switch (id) {
                    case 0:
                        // Cases 0 to 4 need only the application context. Other services are built
                        // on top of them, so any chain of dependencies that needs a preference
                        // store reaches them first.
                        return app.di2.SharedPreferencesProvider.provideSharedPreferences(c.context());
                    case 1:
                        return app.di2.ClientPreferencesProvider.provideClientPreferences(c.context());
                    case 2:
                        return app.di2.AppNavigatorProvider.provideAppNavigator(c.context());
                    case 3:
                        return app.di2.FragmentNavigationListenerProvider.provideFragmentNavigationListener(c.context());
                    case 4:
                        return app.di2.SecurePreferencesProvider.provideSecurePreferences(c.context());
                    case 5:
                        // The member session is built over the secure preferences (4), so the
                        // first read of the session also creates the secure store.
                        return app.di2.MemberSessionProvider.provideMemberSession(c.context(), (SecurePreferences) c.securePreferences.get());
                    case 6:
                        // AppSpecRepository reads client preferences (1) and shared preferences
                        // (0) and has no network dependency, so it can exist before the API
                        // client. The update interceptor (12) relies on it being available that
                        // early.
                        return app.di2.AppSpecRepositoryProvider.provideAppSpecRepository((ClientPreferences) c.clientPreferences.get(), (SharedPreferences) c.sharedPreferences.get());
                    case 7:
                        // The session manager takes the session module, the context, shared
                        // preferences and the member session (5). Resolving it therefore also
                        // creates the secure preferences.
                        return app.di2.SessionManagerProvider.provideSessionManager(c.sessionModule, c.context(), (SharedPreferences) c.sharedPreferences.get(), (MemberSession) c.memberSession.get());
                    case 8:
                        // Cases 8 to 19 all receive the single ApiModule made by Builder.build().
                        // Gson and the four interceptors are separate singletons so the very
                        // objects the API client holds can also be handed to screens.
                        return app.di2.GsonProvider.provideGson(c.apiModule);
                    case 9:
                        return app.di2.SslInterceptorProvider.provideSslInterceptor(c.apiModule);
                    case 10:
                        // The auth interceptor reads the member session (5). The same interceptor
                        // object then goes into the main API client (14) and, through
                        // gameClientBuilder(), into every game, raffle and feed client.
                        return app.di2.AuthInterceptorProvider.provideAuthInterceptor(c.apiModule, (MemberSession) c.memberSession.get());
                    case 11:
                        // The maintenance interceptor gets the navigator and both preference
                        // stores. Only the main API client (14) receives this instance; the game
                        // clients each build their own maintenance interceptor in cases 41 to 44.
                        return app.di2.MaintenanceInterceptorProvider.provideMaintenanceInterceptor(c.apiModule, (AppNavigator) c.appNavigator.get(),
                                (ClientPreferences) c.clientPreferences.get(), (SharedPreferences) c.sharedPreferences.get());
                    case 12:
                        // The update interceptor needs AppSpecRepository (6), so the app specs are
                        // built before it. OptionalUpdateActivity, the update checkers and the
                        // home verification helper later receive this same instance.
                        return app.di2.UpdateInterceptorProvider.provideUpdateInterceptor(c.apiModule, (ClientPreferences) c.clientPreferences.get(),
                                (AppNavigator) c.appNavigator.get(), (AppSpecRepository) c.appSpecRepository.get(), (SharedPreferences) c.sharedPreferences.get());
                    case 13:
                        return app.di2.HttpClientConfigurerProvider.provideHttpClientConfigurer(c.apiModule, c.context(), (SharedPreferences) c.sharedPreferences.get());
                    case 14:
                        // The central client. Its first get() resolves Gson, the four
                        // interceptors, the member session, client preferences and the HTTP
                        // configurer, each once. Every API service below (15–19, 35, 38) and many
                        // view models reuse the single client built here.
                        return app.di2.ApiClientProvider.provideApiClient(c.apiModule, c.context(), (Gson) c.gson.get(), (AuthInterceptor) c.authInterceptor.get(),
                                (UpdateInterceptor) c.updateInterceptor.get(), (MaintenanceInterceptor) c.maintenanceInterceptor.get(), (MemberSession) c.memberSession.get(),
                                (ClientPreferences) c.clientPreferences.get(), (SslInterceptor) c.sslInterceptor.get(), (HttpClientConfigurer) c.httpClientConfigurer.get());
                    case 15:
                        // Cases 15 to 19 each ask ApiModule for one service over the cached
                        // client, so they all carry whatever interceptors and settings that client
                        // was built with.
                        return app.di2.ApiCallFactoryProvider.provideApiCallFactory(c.apiModule, (ApiClient) c.apiClient.get());
                    case 16:
                        return app.di2.AppApiServiceProvider.provideAppApiService(c.apiModule, (ApiClient) c.apiClient.get());
                    case 17:
                        return app.di2.NotificationApiProvider.provideNotificationApi(c.apiModule, (ApiClient) c.apiClient.get());
                    case 18:
                        return app.di2.VersionApiProvider.provideVersionApi(c.apiModule, (ApiClient) c.apiClient.get());
                    case 19:
                        return app.di2.ClickStreamApiProvider.provideClickStreamApi(c.apiModule, (ApiClient) c.apiClient.get());
                    case 20:
                        // NavigationHelper combines the navigator, client preferences,
                        // LoginManager (34) and member session. Because LoginManager needs many
                        // singletons of its own, resolving this helper builds most of the graph.
                        return app.di2.NavigationHelperProvider.provideNavigationHelper(c.apiModule, (AppNavigator) c.appNavigator.get(),
                                (ClientPreferences) c.clientPreferences.get(), (LoginManager) c.loginManager.get(), (MemberSession) c.memberSession.get());
                    case 21:
                        return app.di2.AppLifecycleListenerProvider.provideAppLifecycleListener();
                    case 22:
                        return app.di2.DeviceNotificationCallbacksProvider.provideDeviceNotificationCallbacks(c.sessionModule, c.context(),
                                (NotificationApi) c.notificationApi.get(), (SharedPreferences) c.sharedPreferences.get());
                    case 23:
                        // DispatcherProvider is constructed directly here. The DoubleCheck wrapper
                        // makes every view model and fragment that takes it share one dispatcher
                        // holder.
                        return new DispatcherProvider();
                    case 24:
                        // Cases 24 to 27 take viewState as their module receiver. AnalyticsUtil
                        // (27) needs Firebase analytics (24) and the click-stream repository (26);
                        // that repository needs the click-stream API (19), the data store (25),
                        // app specs, the session manager and client preferences.
                        return app.di3.FirebaseModule.provideFirebaseAnalytics(c.viewState, c.context());
                    case 25:
                        // Builds the DataStore with a new serializer. The cache on id 25 keeps
                        // this to one DataStore object, which the click-stream repository then
                        // wraps.
                        return app.di3.ClickStreamDataStoreModule.provideClickStreamDataStore(c.context(), new ClickStreamEventSerializer());
                    case 26:
                        // The mappers and the ClickStreamEventDataStore wrapper are created here
                        // once and then live inside the cached repository; later readers never
                        // rebuild them.
                        return app.di3.ClickStreamModule.provideClickStream(c.viewState, (ClickStreamApi) c.clickStreamApi.get(),
                                (AppSpecRepository) c.appSpecRepository.get(), new ApiResponseNullableMapper(new app.mapper.ErrorMapper()),
                                new ClickStreamEventDataStore((androidx.datastore.core.DataStore) c.clickStreamDataStore.get()),
                                (SessionManager) c.sessionManager.get(), (ClientPreferences) c.clientPreferences.get());
                    case 27:
                        return app.di3.AnalyticsTrackerModule.provideAnalyticsTracker(c.viewState, (AppSpecRepository) c.appSpecRepository.get(),
                                (FirebaseAnalytics) c.firebaseAnalytics.get(), (ClickStreamRepository) c.clickStreamRepository.get());
                    case 28:
                        // RegistrationFlowHelper (28) depends only on viewState and is shared by
                        // the welcome, sign-up and password change screens and by LoginManager.
                        return app.di3.SessionModule.provideSession(c.viewState);
                    case 29:
                        return app.di3.RepositoryModule.provideRepository(c.viewState, (SessionManager) c.sessionManager.get(),
                                (AppSpecRepository) c.appSpecRepository.get(), c.context());
                    case 30:
                        // BiometricAuthenticator is constructed directly over both preference
                        // stores. LoginActivity, BiometricApproveActivity, LoginSettingsFragment
                        // and LoginManager all receive this same instance.
                        return new BiometricAuthenticator((ClientPreferences) c.clientPreferences.get(), (SharedPreferences) c.sharedPreferences.get());
                    case 31:
                        return app.di3.UtilsModule.provideUtils((ClientPreferences) c.clientPreferences.get());
                    case 32:
                        return new AccountRepository();
                    case 33:
                        return new TokenProvider();
                    case 34:
                        // Nothing here breaks dependency cycles. NavigationHelper (20) already
                        // depends on LoginManager, so if LoginManager came to need
                        // NavigationHelper, directly or through another binding, these nested
                        // get() calls would recurse without end. Check for such a loop when adding
                        // an argument here.
                        return app.di3.ServiceModule.provideService(c.viewState, c.context(), (ClientPreferences) c.clientPreferences.get(),
                                (AppNavigator) c.appNavigator.get(), (ApiCallFactory) c.apiCallFactory.get(), (NotificationApi) c.notificationApi.get(),
                                (SharedPreferences) c.sharedPreferences.get(), (SessionManager) c.sessionManager.get(), (MemberSession) c.memberSession.get(),
                                (AuthInterceptor) c.authInterceptor.get(), (TelnenixNavigator) c.telnenixNavigator.get(), (AppSpecRepository) c.appSpecRepository.get(),
                                (member.MemberApi) c.memberApi.get(), (FragmentNavigationListener) c.fragmentNavigationListener.get(),
                                (RegistrationFlowHelper) c.registrationFlowHelper.get(), (AnalyticsUtil) c.analyticsUtil.get(),
                                (throttle.ExpiryChecker) c.expiryChecker.get(), (BiometricAuthenticator) c.biometricAuthenticator.get(),
                                (DispatcherProvider) c.dispatcherProvider.get());
                    case 35:
                        // MemberApi (35) is one more ApiModule service over the shared client. The
                        // sign-up, captcha and login-info screens and several view models read
                        // this one instance.
                        return app.di2.MemberApiProvider.provideMemberApi(c.apiModule, (ApiClient) c.apiClient.get());
                    case 36:
                        // ExpiryChecker is built directly over the data store repository (39) and
                        // the dispatchers. LoginManager, ProfessionInputActivity and the home view
                        // model share it.
                        return new throttle.ExpiryChecker((datastore.DataStoreRepository) c.dataStoreRepository.get(),
                                (DispatcherProvider) c.dispatcherProvider.get());
                    case 37:
                        // The ClickStreamRepository is looked up on every create() call, not when the
                        // factory is built.
                        return new WorkerAssistedFactory<ClickStreamWorker>() {
                            @Override
                            public ClickStreamWorker create(Context context, WorkerParameters parameters) {
                                // Each create() call makes a new worker from the context and
                                // parameters WorkManager passes in; only the click-stream
                                // repository is shared between workers.
                                return new ClickStreamWorker(context, parameters, (ClickStreamRepository) c.clickStreamRepository.get());
                            }
                        };
                    case 38:
                        return app.di2.LogServiceProvider.provideLogService(c.apiModule, (ApiClient) c.apiClient.get());
                    case 39:
                        // Wraps the DataStore that getAppDataStore returns for the application
                        // context. The cache makes every reader go through one repository object.
                        return new datastore.DataStoreRepository(app.datastore.AppDataStoreKtKt.getAppDataStore(c.context()));
                    case 40:
                        // GameMaintenanceRepository takes no arguments. The four game clients
                        // (41–44) and the raffle client (260) each build their interceptor around
                        // this one instance, and the game and lottery view models read it too.
                        return app.di2.GameMaintenanceRepositoryProvider.provideGameMaintenanceRepository();
                    // The game lobbies' clients each start from a builder that attaches the member's token (their modules add the app headers).
                    case 41: {
                        // Each game case creates its own module object, used only within this
                        // call. The repository it produces is what the DoubleCheck wrapper keeps.
                        app.talnorio.di.ServiceModule talnoRioModule = new app.talnorio.di.ServiceModule();
                        // The builder passed in already carries the auth interceptor. The module
                        // receives it together with the maintenance interceptor made here from
                        // Gson and the maintenance repository.
                        okhttp3.OkHttpClient talnoRioClient = talnoRioModule.createOkHttpClient(c.context(), c.gameClientBuilder(), (ClientPreferences) c.clientPreferences.get(),
                                new app.bridator.navigation.MaintenanceInterceptor((Gson) c.gson.get(), (app.analytics.GameMaintenanceRepository) c.gameMaintenanceRepository.get()));
                        // Retrofit is built over that client and the shared Gson. The repository
                        // gets a new mapper, a new nullable error mapper and the member session.
                        return app.talnorio.di.RepositoryProvider.INSTANCE.provideRepository(talnoRioModule.createService(talnoRioModule.createRetrofit(talnoRioClient, (Gson) c.gson.get())),
                                new app.talnorio.mapping.TalnoRioMapper(), new ApiResponseNullableMapper(new app.mapper.ErrorMapper()), (MemberSession) c.memberSession.get());
                    }
                    case 42: {
                        network.NetworkModule valnoRoModule = new network.NetworkModule();
                        // Same shape as case 41, with this lobby's factory classes: an
                        // interceptor-bearing API client object from Gson and the maintenance
                        // repository, then the OkHttp client, Retrofit, service and repository.
                        okhttp3.OkHttpClient valnoRoClient = network.HttpClientFactory.provideOkHttpClient(valnoRoModule, c.context(), c.gameClientBuilder(), (ClientPreferences) c.clientPreferences.get(),
                                network.ApiClientFactory.provideApiClient(valnoRoModule, (Gson) c.gson.get(), (app.analytics.GameMaintenanceRepository) c.gameMaintenanceRepository.get()));
                        return network.RepositoryFactory.provideRepository(network.ServiceFactory.provideService(valnoRoModule, network.RetrofitFactory.provideRetrofit(valnoRoModule, valnoRoClient, (Gson) c.gson.get())),
                                new valnoro.mapping.ValnoRoResponseMapper(), new ApiResponseNullableMapper(new app.mapper.ErrorMapper()), (MemberSession) c.memberSession.get());
                    }
                    case 43: {
                        app.network4.ApiModule fenveLiaModule = new app.network4.ApiModule();
                        // Here the interceptor object comes from ConfigProvider. The repository
                        // takes a list mapper and a lambda-based error mapper, but no member
                        // session, unlike cases 41, 42 and 44.
                        okhttp3.OkHttpClient fenveLiaClient = app.network4.HttpClientProvider.create(fenveLiaModule, c.context(), c.gameClientBuilder(), (ClientPreferences) c.clientPreferences.get(),
                                app.network4.ConfigProvider.create(fenveLiaModule, (Gson) c.gson.get(), (app.analytics.GameMaintenanceRepository) c.gameMaintenanceRepository.get()));
                        return app.network4.RepositoryProvider.create(app.network4.ServiceApiProvider.create(fenveLiaModule, app.network4.RetrofitProvider.create(fenveLiaModule, fenveLiaClient, (Gson) c.gson.get())),
                                new mappers.VirtualBettingListResponseToUiModelMapper(), new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper()));
                    }
                    case 44: {
                        app.di.network.NetworkModule elmeTixModule = new app.di.network.NetworkModule();
                        // The raffle-style interceptor and client, then a repository built with
                        // two separate lambda error mappers, two response mappers and the member
                        // session.
                        okhttp3.OkHttpClient elmeTixClient = elmeTixModule.provideOkHttpClient(c.context(), c.gameClientBuilder(), (ClientPreferences) c.clientPreferences.get(),
                                elmeTixModule.provideRaffleInterceptor((Gson) c.gson.get(), (app.analytics.GameMaintenanceRepository) c.gameMaintenanceRepository.get()));
                        return app.di.network.ElmeTixModule.INSTANCE.provideRepository(elmeTixModule.provideService(elmeTixModule.provideRetrofit(elmeTixClient, (Gson) c.gson.get())),
                                new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper()), new elmetix.mapper.ElmeTixResponseMapper(), new elmetix.mapper.ElmeTixMapper(),
                                new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper()), (MemberSession) c.memberSession.get());
                    }
                    case 45:
                        // The one bulletin state the activity, the bulletin screens and the basket share.
                        return new com.teldadex.bridator.bulletin.BulletinViewModel(c.apiModule.provideSupportApi((ApiClient) c.apiClient.get()),
                                new app.jalrozo.FobLiveFeed((app.socket.SocketService) c.socketService.get(), (app.socket.SocketStateSource) c.socketStateSource.get()));
                    case 46:
                        return app.di2.PlayerControlStateProvider.providePlayerControlState();
                    case 47:
                        // CouponEventTracker wraps AnalyticsUtil (27). The basket confirmation
                        // dialog, the prepared coupons fragment, the coupon detail fragment and
                        // the basket view model share this one tracker.
                        return new com.teldadex.bridator.CouponEventTracker((AnalyticsUtil) c.analyticsUtil.get());
                    case 48:
                        // The object cached under id 48 is a TelleRenManager built from client
                        // preferences and Gson. Every reader casts it to app.socket.SocketService.
                        return new app.telleren.TelleRenManager((ClientPreferences) c.clientPreferences.get(), (Gson) c.gson.get());
                    case 180:
                        // The live feed's connection state: one socket client for the app.
                        return new app.telleren.SocketClient((Gson) c.gson.get(), (ClientPreferences) c.clientPreferences.get());
                    case 60:
                        // MemberInfoRepository (60) is assembled from the member API v2 and a
                        // FinanceApi created from the payment Retrofit, plus several new mappers.
                        // It also reads LoginManager (34) and the session manager, so its first
                        // get() builds their chains too.
                        return app.di3.SettingsModule.provideSettings(c.viewState, (ApiCallFactory) c.apiCallFactory.get(),
                                c.apiModule.provideMemberApiV2((ApiClient) c.apiClient.get()), new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper()),
                                new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()), new app.mapper.MemberInfoMapper(), new app.mapper.MemberMapper(),
                                new app.mapper.BalanceMapper(), (LoginManager) c.loginManager.get(), (SessionManager) c.sessionManager.get(),
                                ((ApiClient) c.apiClient.get()).getPaymentRetrofit().create(member.FinanceApi.class), new app.mapper.IdNamePairMapper());
                    case 61:
                        // AppModule's one AnnouncementUseCase: the main screen, its home tab and the login screen share it.
                        return app.di2.AppModule.INSTANCE.provideAnnouncementUseCase(c.context(),
                                c.apiModule.provideAnnouncementApi((ApiClient) c.apiClient.get()), (MemberSession) c.memberSession.get());
                    case 300: {
                        app.melbebex.di.MelbeBexNetworkModule network = new app.melbebex.di.MelbeBexNetworkModule();
                        // The feed client starts from gameClientBuilder() for the member's token.
                        // Its interceptor takes three cache providers (309, 308, 310) and a new
                        // InternetConnectionRepository, so building this client also builds those
                        // three caches.
                        return network.provideOkHttpClient(c.context(), c.gameClientBuilder(), (ClientPreferences) c.clientPreferences.get(),
                                network.provideMelbeBexInterceptor((Gson) c.gson.get(), (app.melbebex.MelbeBexTopicSource) c.melbeBexProfileCancellation.get(),
                                        (app.melbebex.MelbeBexEventStream) c.melbeBexMaintenance.get(), new app.analytics.InternetConnectionRepository(c.context()),
                                        (app.melbebex.MelbeBexNotificationSource) c.melbeBexProfileRemove.get()));
                    }
                    case 301:
                        // Two separate module objects are created here, one to make Retrofit and
                        // one to make the API. Both use the cached feed client (300) and Gson, and
                        // only the resulting API object is cached.
                        return new app.melbebex.di.MelbeBexNetworkModule().provideMelbeBexApi(new app.melbebex.di.MelbeBexNetworkModule()
                                .provideMelbeBexRetrofit((okhttp3.OkHttpClient) c.melbeBexHttpClient.get(), (Gson) c.gson.get()));
                    case 302:
                        // The subscriber API follows the same pattern over the notification
                        // Retrofit. Both 301 and 302 run on client 300 and so share its
                        // interceptors.
                        return new app.melbebex.di.MelbeBexNetworkModule().provideNotificationApi(new app.melbebex.di.MelbeBexNetworkModule()
                                .provideNotificationRetrofit((okhttp3.OkHttpClient) c.melbeBexHttpClient.get(), (Gson) c.gson.get()));
                    case 303:
                        // Cases 303 to 311 each call a no-argument factory on a new cache module.
                        // Caching the results is what lets the view models, the cache manager and
                        // the feed client's interceptor see the same cache objects.
                        return new app.melbebex.di.MelbeBexCacheModule().provideBuddiesCacheRepository();
                    case 304:
                        return new app.melbebex.di.MelbeBexCacheModule().provideHomeCacheRepository();
                    case 305:
                        return new app.melbebex.di.MelbeBexCacheModule().provideMyProfileCouponsCacheRepository();
                    case 306:
                        return new app.melbebex.di.MelbeBexCacheModule().provideMyProfileFollowingsCacheRepository();
                    case 307:
                        return new app.melbebex.di.MelbeBexCacheModule().provideUserProfileCacheRepository();
                    case 308:
                        return new app.melbebex.di.MelbeBexCacheModule().provideMaintenanceRepository();
                    case 309:
                        return new app.melbebex.di.MelbeBexCacheModule().provideProfileCancellationRepository();
                    case 310:
                        return new app.melbebex.di.MelbeBexCacheModule().provideProfileRemoveRepository();
                    case 311:
                        return new app.melbebex.di.MelbeBexCacheModule().provideSharingCacheRepository();
                    case 340:
                        return new app.analytics.NetworkLogRepository();
                    case 341:
                        return new com.teldadex.bridator.player.PipVideoPlayerUtil();
                    case 342:
                        // The daily racing data source takes the racing API built over the shared
                        // client and a run of error mappers and domain mappers. Every
                        // ApiResponseErrorMapper argument is a separate new object.
                        return app.di.usecase.RacingDataModule.INSTANCE.provideMelbeBexDataSource(app.di.usecase.RacingDataModule.INSTANCE.provideBridaTorApi((ApiClient) c.apiClient.get()),
                                new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()), new app.mapper.TalmetraMapper(), (DispatcherProvider) c.dispatcherProvider.get(),
                                new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()), new data.mapper.NonRunningHorsesMapper(),
                                new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()), new data.mapper.JockeyChangesMapper(),
                                new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()), new data.mapper.JockeyResponseMapper(),
                                new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()), new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper()),
                                new data.mapper.GarvaNixMapper());
                    case 260: {
                        // The raffle's client: the member's token, the app headers and the game maintenance check, on AppConfig.raffleBaseUrl.
                        network2.NetworkModule raffleModule = new network2.NetworkModule();
                        // The raffle module builds its interceptor from Gson and the maintenance
                        // repository, then the client, then Retrofit. The case returns the API
                        // directly instead of building a repository around it.
                        okhttp3.OkHttpClient raffleClient = raffleModule.provideOkHttpClient(c.context(), c.gameClientBuilder(), (ClientPreferences) c.clientPreferences.get(),
                                raffleModule.provideRaffleInterceptor((Gson) c.gson.get(), (app.analytics.GameMaintenanceRepository) c.gameMaintenanceRepository.get()));
                        return raffleModule.provideApi(raffleModule.provideRetrofit(raffleClient, (Gson) c.gson.get()));
                    }
                    // An unknown id fails on the first get(), not when the provider is constructed.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Activity-retained component: one per activity, kept across configuration changes
    // ---------------------------------------------------------------------------------------

    private static final class ActivityComponentImpl extends BaseFragment {
        /**
         * The app component this retained component hangs from. It is passed to every activity
         * component built here, so activities reach the singletons through it.
         */
        private final AppComponentImpl appComponentImpl;
        private final ActivityComponentImpl self = this;
        /**
         * Cached, so every call to getActivityRetainedLifecycle() on this component returns the
         * same lifecycle object for as long as the component lives.
         */
        private final javax.inject.Provider activityRetainedLifecycle;

        private ActivityComponentImpl(AppComponentImpl appComponentImpl, dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder) {
            this.appComponentImpl = appComponentImpl;
            // The anonymous provider asks Hilt's lifecycle module for an
            // ActivityRetainedLifecycle. DoubleCheck makes that happen once, on the first
            // getActivityRetainedLifecycle() call, and returns the stored object afterwards.
            this.activityRetainedLifecycle = dagger.internal.DoubleCheck.provider(new javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle>() {
                @Override
                public dagger.hilt.android.ActivityRetainedLifecycle get() {
                    return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
            });
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A fresh activity component builder each time, carrying this retained component.
            // Every activity component built from it shares the retained parent and so the
            // view-model builder input.
            return new ActivityInjectorImplBuilder(appComponentImpl, self);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycle.get();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Activity component
    // ---------------------------------------------------------------------------------------

    // Activity-scoped component: pushes dependencies into individual activities.
    private static final class ActivityInjectorImpl extends BaseActivity {
        /**
         * Passed to the fragment and view builders so each child component holds a reference to
         * the activity component that created it.
         */
        private final ActivityInjectorImpl selfRef = this;
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * The activity this component was built for. LotteryActivity and the sign-up screen build
         * their verification managers from it, and fragments and dialogs receive it as their
         * context.
         */
        private final Activity activity;

        private ActivityInjectorImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activity = activity;
        }

        // Keys of the view models that can be created for this activity and its fragments: Hilt's
        // factory builds a view model through the view-model component only if its key is here.
        static Set getViewModelKeys() {
            // Rebuilt on every call; ImmutableSet.of keeps a single copy of any duplicate key.
            // Each key should also be a key of ViewModelComponentImpl.getHiltViewModelMap():
            // Hilt's factory goes to that map only for names listed here, and throws if a listed
            // name is in neither that map nor the assisted map. Entries are either a helper's
            // static result or a literal class name. The literals do not follow a rename or move
            // of the view model class, so both places must be edited by hand.
            return com.google.common.collect.ImmutableSet.of(
                    BridaTorViewModelProvider.resolveViewModel(),
                    LocationCheckViewModelKeyProvider.resolveViewModelName(),
                    app.account.di.CashDrawingViewModelProvider.getViewModel(),
                    com.teldadex.deposit.ui.activity.DepositMoneyViewModelProvider.loadViewModelKey(),
                    app.bank.BankListViewModelProvider.getViewModel(),
                    com.teldadex.deposit.ui.fastpay.FastPayViewModelProvider.loadViewModelKey(),
                    app.deposit.paymentchanneldetail.PaymentChannelDetailViewModelProvider.lookupViewModelClass(),
                    com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModelProvider.resolveViewModelKey(),
                    com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModelClassName.getViewModelClassName(),
                    com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModelNameProvider.resolveViewModelClassName(),
                    com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModelNameProvider.resolveViewModelName(),
                    com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaViewModelClassProvider.resolveClassName(),
                    com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModelClassProvider.resolveViewModelClassName(),
                    com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModelNameProvider.resolveViewModelClassName(),
                    app.about.AboutViewModelProvider.resolveViewModelName(),
                    "com.teldadex.common.ui.CommonViewModel",
                    "com.teldadex.bridator.bulletin.HRBulletinViewModel",
                    "com.teldadex.bridator.menu.program.HRProgramViewModel",
                    "com.teldadex.bridator.results.RenleDorViewModel",
                    "com.teldadex.bridator.mycoupons.HRMyCouponsViewModel",
                    "com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel",
                    "com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel",
                    "com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel",
                    "com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel",
                    "com.teldadex.bridator.home.HRHomeViewModel",
                    "com.teldadex.ui.taboutside.login.activities.signup.SignUpViewModel",
                    app.account.di.MyAccountViewModelProvider.getViewModel(),
                    app.account.di.BalanceDetailViewModelProvider.getViewModel(),
                    app.account.di.AccountInformationViewModelProvider.getViewModel(),
                    app.account.di.UpdateAccountActivityViewModelProvider.getViewModel(),
                    com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentViewModelProvider.resolveViewModelKey(),
                    app.injection.settings.NotificationSettingsViewModelProvider.resolveViewModel(),
                    app.login2.LoginInfoViewModelNameProvider.provide(),
                    app.score.ScoreDetailViewModelProvider.resolveViewModelName(),
                    app.confirmation.dialog.PhoneRetrievalViewModelProvider.loadViewModelClass(),
                    com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModelNames.viewModelClassName(),
                    app.injection.EmailViewModelNameProvider.provideName(),
                    com.teldadex.presentation.MainPasswordInfoViewModelName.viewModelClassName(),
                    app.securityinfo.SecurityInfoViewModelNames.viewModelClassName(), passwordinfo.PasswordInfoViewModelName.viewModelClassName(),
                    app.login.NationalityViewModelNameProvider.resolveClassName(), app.login.ProfessionInputViewModelNameProvider.resolveClassName(),
                    "com.teldadex.account.activision.viewmodel.MemberActivationViewModel", com.teldadex.common.ui.verification.info.ThanksForVerifyViewModelNames.getViewModelClassName(),
                    com.teldadex.presentation.accountactivities.AccountActivitiesViewModelNames.viewModelClassName(),
                    com.teldadex.bridator.calculation.PromotionCalculationViewModelName.getClassName(),
                    com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModelName.getViewModelClassName(),
                    com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModelProvider.getViewModelName(),
                    agf.GarmeNoViewModelName.viewModelClassName(),
                    "com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel", "com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel",
                    "com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel",
                    "com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel",
                    "com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel", "com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel",
                    "com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersViewModel",
                    "com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsViewModel",
                    "com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel",
                    "com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel",
                    "com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel",
                    "com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel",
                    "com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentViewModel",
                    "com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsViewModel",
                    app.melbebex.settings.MelbeBexSettingsViewModelKeyProvider.resolveClassName(),
                    "com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogViewModel",
                    "com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel",
                    "com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel",
                    "com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel",
                    "com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsViewModel",
                    "com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel",
                    "com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileViewModel",
                    com.teldadex.ui.tabstack.livebroadcast.MediaPlayerViewModelProvider.loadViewModelClass(),
                    "com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel",
                    "com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel",
                    "com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel",
                    "com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel",
                    "com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsViewModel",
                    "com.lanvalin.presentation.SelvoTorViewModel", "com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel",
                    "com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel", "com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayViewModel",
                    "com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel",
                    "com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel", "com.teldadex.ui.taboutside.tv.guide.TvGuideViewModel",
                    "com.teldadex.ui.taboutside.tv.video.VideoListViewModel",
                    com.teldadex.raffle.ui.main.LotteryFragmentViewModelNameProvider.resolveViewModelName(),
                    com.teldadex.raffle.ui.main.LotterySharedViewModelNameProvider.resolveViewModelName(),
                    app.raffle2.LotteryListViewModelNameProvider.resolveClassName(), ui.raffle.LotteryDetailViewModelClassProvider.provideViewModelClassName(),
                    com.teldadex.raffle.ui.playstatus.PlayStatusViewModelClassProvider.resolveViewModelClassName(), app.di.raffle.TabViewModelProvider.createTabViewModel(),
                    app.raffle.adapter.LotteryDetailViewModelClassProvider.invoke(), app.raffle.di.LotteryResultsViewModelProvider.getViewModel(),
                    app.raffle.results.LotteryResultsDetailViewModelProvider.resolveViewModelName(), winners.LotteryWinnersListViewModelProvider.resolveClassName());
        }

        /**
         * Each call makes a new factory-factory holding the full key set and a new view-model
         * component builder bound to this activity's app and retained components. View models of
         * the activity and its fragments are thus built in the retained scope.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The view model builder gets only the app-wide and retained components: view models
            // outlive a configuration change, so they must not reach the activity instance.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelComponentImplBuilder(appComponent, activityComponent));
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment builder receives this activity component, and the fragment component
            // keeps it so fragments can read the host activity.
            return new FragmentComponentImplBuilder(appComponent, activityComponent, selfRef);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // The view builder receives this activity component as well, which is how date
            // selection views get the activity as their context.
            return new ViewComponentImplBuilder(appComponent, activityComponent, selfRef);
        }

        // --- inject methods of the activities ---

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            // Delegates to the helper below, where the splash fields are set in order.
            injectSplashActivity2(activity);
        }

        /** The feed's filter and sort sheets inject nothing: they read their model from the intent. */
        @Override
        public void inject(com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesFilterActivity activity) {
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesSortActivity activity) {
        }

        @Override
        public void inject(BridaTorActivity activity) {
            // BridaTorActivity gets no ActivityFieldInjector helper. Its helper sets the tab-stack
            // tracker first and then twenty-three fields of its own.
            injectBridaTorActivity(activity);
        }

        @Override
        public void injectUnsupportedVersionActivity(UnsupportedVersionActivity activity) {
            injectUnsupportedVersionActivity2(activity);
        }

        @Override
        public void inject(LocationCheckActivity activity) {
            // LocationCheckActivity receives only the app API service (16); it gets no activity
            // helper.
            injectLocationCheckActivity(activity);
        }

        @Override
        public void inject(ElmeTixWebviewActivity activity) {
            // The game web views run injectWebActivityFields and then add the lifecycle listener;
            // ElmeTix also takes the analytics util under its presenter setter.
            injectElmeTixWebviewActivity(activity);
        }

        @Override
        public void inject(FenveLiaWebViewActivity activity) {
            injectFenveLiaWebViewActivity(activity);
        }

        @Override
        public void inject(VirtualBetWebviewActivity activity) {
            injectVirtualBetWebviewActivity(activity);
        }

        @Override
        public void inject(TalnoRioWebViewActivity activity) {
            injectTalnoRioWebViewActivity(activity);
        }

        @Override
        public void inject(ValnoRoWebViewActivity activity) {
            injectValnoRoWebViewActivity(activity);
        }

        @Override
        public void inject(com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity activity) {
            // The game lobby activities set the common activity helper first and then their own
            // field. The GameListAdapter is created new on each injection, so a recreated activity
            // gets a fresh adapter.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivityFieldInjector.injectHelper(activity, new app.gamelist.GameListAdapter());
        }

        @Override
        public void inject(com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // A new DravoLinAdapter on each injection, as with TalnoRio's list adapter above.
            com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity_MembersInjector.injectDependency(activity, new app.dravolin.list.DravoLinAdapter());
        }

        @Override
        public void inject(com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // The same cached AppNavigator goes into two fields, the base helper and the
            // activity's own navigator, so both hold one object.
            com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivityListenerInjector.injectNavigator(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // TeltaTix additionally receives the shared preferences singleton (0).
            com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivityFieldInjector.injectPreferences(activity, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.raffle.ui.main.LotteryActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // The verification manager is new on each injection. It is built over the activity
            // this component holds (this.activity), not over the parameter, together with the API
            // call factory and client preferences.
            com.teldadex.raffle.ui.main.LotteryActivity_MembersInjector.injectVerificationManager(activity, app.verification.VerificationManagerProvider.createVerificationManager(this.activity,
                    (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get(), (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get()));
        }

        @Override
        public void injectTestSettingsActivity(TestSettingsActivity activity) {
            injectTestSettingsActivity2(activity);
        }

        @Override
        public void injectMaintanceActivity(com.teldadex.ui.taboutside.maintance.MaintanceActivity activity) {
            // The maintenance screen receives analytics, client preferences, the API call factory
            // and shared preferences. It gets the AppNavigator twice, through the base helper and
            // through its own injector, and both calls return the same cached object.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivity_MembersInjector.injectTracker(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivity_MembersInjector.injectAppConfig(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivity_MembersInjector.injectNavigator(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivity_MembersInjector.injectApiService(activity, (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get());
            com.teldadex.ui.taboutside.maintance.MaintanceActivity_MembersInjector.injectPreferences(activity, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
        }

        @Override
        public void injectAppUpdateActivity(com.teldadex.ui.taboutside.maintance.AppUpdateActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.maintance.AppUpdateActivity_MembersInjector.injectUtils(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
        }

        @Override
        public void injectOptionalUpdateActivity(com.teldadex.ui.taboutside.maintance.OptionalUpdateActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.maintance.OptionalUpdateActivity_MembersInjector.injectUtils(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            // OptionalUpdateActivity receives the same UpdateInterceptor (12) that the main API
            // client holds, alongside the app specs.
            com.teldadex.ui.taboutside.maintance.OptionalUpdateActivity_MembersInjector.injectUpdateHelper(activity, (app.network2.UpdateInterceptor) AppComponentImpl.provideUpdateInterceptor(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.announcement.AnnouncementDetailActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.announcement.AnnouncementDetailFieldInjector.setScreenTracker(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.deposit.ui.activity.DepositMoneyActivity activity) {
            // DepositMoneyActivity receives only the base helper. Its view model is created by the
            // factory because its key is in getViewModelKeys and its provider is case 3 of the
            // view-model switch.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // There is no static accessor for authInterceptor, so the app component's private
            // field is read directly. This compiles because all nested classes of one outer class
            // share private access. The instance is the same cached one either way.
            com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivityFieldInjector.injectBalanceDetailState(activity, (AuthInterceptor) appComponent.authInterceptor.get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivityFieldInjector.injectAnalyticsTracker(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            // The web deposit page receives the analytics util and the app lifecycle listener
            // (21), in addition to the base helper.
            com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivityFieldInjector.injectLifecycleListener(activity, (com.teldadex.common.observer.lifecycle.AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
        }

        @Override
        public void injectActivity(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void injectActivity(com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void injectParaTaleplerimActivity(com.teldadex.ui.taboutside.myaccount.activities.ParaTaleplerimActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.message.write.ActivityWriteMessage activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivityFieldInjector.injectAnalyticsTracker(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
        }

        @Override
        public void injectInfoActivity(com.teldadex.ui.taboutside.myaccount.activities.InfoActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.myaccount.activities.InfoActivityInjection.injectAnalytics(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragment activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // Injected through the activity component: the base helper plus the notification API
            // (17) under its own setter.
            com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragmentMembersInjector.injectLeagueService(activity, (NotificationApi) AppComponentImpl.provideNotificationApi(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.common.ui.maintenance.GameMaintenanceActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // The game maintenance screen receives the cached navigator both as its base helper
            // and as its presenter field.
            com.teldadex.common.ui.maintenance.MaintenanceActivityInjector.injectPresenter(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void injectBiometricApproveActivity(BiometricApproveActivity activity) {
            injectBiometricApproveActivity2(activity);
        }

        @Override
        public void onReady(com.teldadex.common.ui.base.BaseWebActivity activity) {
            // The base web activity's hook runs the same web field set as the login web pages and
            // policy pages below.
            injectWebActivityFields(activity);
        }

        @Override
        public void injectLoginActivity(com.teldadex.ui.taboutside.login.activities.LoginActivity activity) {
            // LoginActivity takes the base helper plus ten fields of its own, all app-wide
            // singletons read through the static accessors. AppNavigator appears twice, through
            // the base helper and through the cleanup handler setter, and both return one object.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectEventTracker(activity, (app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectPreferences(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectCleanupHandler(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectAppUtils(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectProfileRepository(activity, (BiometricAuthenticator) AppComponentImpl.provideBiometricAuthenticator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectNavigationHelper(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectMemberRepository(activity, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectDataRepository(activity, (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.LoginActivityMembersInjector.injectAnnouncementUseCase(activity, (com.teldadex.ui.tabstack.announcement.AnnouncementUseCase) AppComponentImpl.provideAnnouncementUseCase(appComponent).get());
        }

        @Override
        public void injectSozlesmeActivity(com.teldadex.ui.taboutside.login.activities.SozlesmeActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector2.injectNavigator(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector2.injectAnalyticsUtil(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector2.injectAppSpecRepository(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            // The auth interceptor is read straight from the app component's private field, since
            // no accessor exists for it.
            com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector2.injectAuthInterceptor(activity, (AuthInterceptor) appComponent.authInterceptor.get());
            com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector2.injectLoginManager(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector2.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
        }

        @Override
        public void injectPasswordChangeActivity(com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity activity) {
            // PasswordChangeActivity receives twelve fields of its own besides the base helper,
            // the AppNavigator among them a second time. Every value is a cached singleton.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectNavigator(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectClientPreferences(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectAnalyticsUtil(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectAppSpecRepository(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectAuthInterceptor(activity, (AuthInterceptor) appComponent.authInterceptor.get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectDateHelper(activity, (DateHelper) AppComponentImpl.provideDateHelper(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectLoginManager(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectNotificationApi(activity, (api.notification.NotificationApi) AppComponentImpl.provideNotificationApi(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectRegistrationFlowHelper(activity, (app.analytics.RegistrationFlowHelper) AppComponentImpl.provideRegistrationFlowHelper(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectMemberSession(activity, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector.injectApiCallFactory(activity, (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get());
        }

        @Override
        public void injectPasswordConfimActivity(com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.PasswordConfimActivityInjector.injectClientPreferences(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.PasswordConfimActivityInjector.injectLoginManager(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.PasswordConfimActivityInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
        }

        @Override
        public void injectCaptchaActivity(com.teldadex.ui.taboutside.login.activities.CaptchaActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.CaptchaActivityMembersInjector.injectNavigationHelper(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.CaptchaActivityMembersInjector.injectCaptchaHelper(activity, (member.MemberApi) AppComponentImpl.provideMemberApi(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.CaptchaActivityMembersInjector.injectCleanupHandler(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.CaptchaActivityMembersInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
        }

        @Override
        public void injectWelcomeActivity(com.teldadex.ui.taboutside.login.activities.WelcomeActivity activity) {
            // The welcome screen receives the session manager, API call factory, notification API,
            // analytics, navigator, member session, app specs and registration helper. The
            // navigator is set twice, as base helper and as its own field.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectApiCallFactory(activity, (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectNotificationApi(activity, (api.notification.NotificationApi) AppComponentImpl.provideNotificationApi(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectAnalyticsUtil(activity, (app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectNavigator(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectMemberSession(activity, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectAppSpecRepository(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.WelcomeActivityInjector.injectRegistrationFlowHelper(activity, (app.analytics.RegistrationFlowHelper) AppComponentImpl.provideRegistrationFlowHelper(appComponent).get());
        }

        @Override
        public void injectActivity(com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew activity) {
            // The sign-up screen takes thirteen fields of its own. The DeeplinkQueryRepository and
            // the verification manager are new objects per injection, and the API call factory is
            // read twice, once for the manager and once for the API service field.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectTracker(activity, (app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectAppConfig(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectUtils(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectDialogHelper(activity, new deeplink.DeeplinkQueryRepository());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectNavigator(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectPreferenceStore(activity, (member.MemberApi) AppComponentImpl.provideMemberApi(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectSettings(activity, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectRepository(activity, (api.notification.NotificationApi) AppComponentImpl.provideNotificationApi(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectNetworkState(activity, (app.analytics.RegistrationFlowHelper) AppComponentImpl.provideRegistrationFlowHelper(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectSharedPreferences(activity, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectVerificationManager(activity, app.verification.VerificationManagerProvider.createVerificationManager(this.activity,
                    (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get(), (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get()));
            com.teldadex.ui.taboutside.login.activities.signup.SignUpActivity_MembersInjector.injectApiService(activity, (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appComponent).get());
        }

        @Override
        public void injectEmptyCookiesAndSdkActivity(com.teldadex.ui.taboutside.about.cookiesandsdk.EmptyCookiesAndSdkActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void injectCookiesAndSdkPolicyActivity(com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // The consent store keeps its state in the shared preferences, so a new store reads what earlier ones wrote.
            com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity_MembersInjector.injectOptions(activity,
                    new app.analytics.CookieConsentStore(appComponent.context(), (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get()));
        }

        @Override
        public void injectAboutAppActivity(com.teldadex.ui.taboutside.about.AboutAppActivity activity) {
            // The update checker here is built inline, reading the UpdateInterceptor straight from
            // the app component field. ActivityInjectorImpl.appUpdateChecker() builds the same
            // type over the same four singletons through the accessor.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectLocalizer(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectProfileStore(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectAppSettings(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectUtils(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectSessionSettings(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectNavigator(activity, new app.firstrun.AppUpdateChecker((MemberSession) AppComponentImpl.provideMemberSession(appComponent).get(),
                    (UpdateInterceptor) appComponent.updateInterceptor.get(), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appComponent).get(),
                    (datastore.DataStoreRepository) AppComponentImpl.provideDataStoreRepository(appComponent).get()));
            com.teldadex.ui.taboutside.about.AboutAppActivity_MembersInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
        }

        @Override
        public void injectProfessionInputActivity(com.teldadex.ui.taboutside.login.activities.ProfessionInputActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.ProfessionInputActivityMembersInjector.injectAppSpecsUtil(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.ProfessionInputActivityMembersInjector.injectMemberManager(activity, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.ProfessionInputActivityMembersInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            // ProfessionInputActivity also receives ExpiryChecker (36), the same instance
            // LoginManager was built with.
            com.teldadex.ui.taboutside.login.activities.ProfessionInputActivityMembersInjector.injectTimeChecker(activity, (throttle.ExpiryChecker) AppComponentImpl.provideExpiryChecker(appComponent).get());
        }

        @Override
        public void injectNationalityActivationActivity(com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.account.activision.MemberActivationActivity activity) {
            // Member activation sets the AppNavigator both as its base helper and in its own
            // field, next to client preferences, the session manager and LoginManager.
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectClientPreferences(activity, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectLoginManager(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.account.activision.MemberActivationActivityInjector.injectAppNavigator(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivityFieldInjector.injectAnalytics(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
        }

        @Override
        public void injectForgotPasswordActivity(com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity activity) {
            // ForgotPassword first takes the full web field set, then two fields of its own: the
            // analytics util and the app specs. Both are the same objects the web field set
            // already injected under other names.
            injectWebActivityFields(activity);
            com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivityMembersInjector.injectEventTracker(activity, (app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivityMembersInjector.injectAppUtils(activity, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.uyeislemleri.BilgiGuvenligiPolitikasiActivity activity) {
            // The policy pages and the inner web view need nothing beyond the web field set.
            injectWebActivityFields(activity);
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.uyeislemleri.CerezPolitikasiActivity activity) {
            injectWebActivityFields(activity);
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.uyeislemleri.SorumluOyunActivity activity) {
            injectWebActivityFields(activity);
        }

        @Override
        public void injectInnerWebViewActivity(com.teldadex.ui.taboutside.about.InnerWebViewActivity activity) {
            injectWebActivityFields(activity);
        }

        /**
         * Nothing is set on this activity or on CancellationApplicationActivity below; their
         * inject calls return at once.
         */
        @Override
        public void inject(com.teldadex.presentation.PasswordInfoActivity activity) {
        }

        @Override
        public void injectCancellationApplicationActivity(com.teldadex.ui.taboutside.about.cookiesandsdk.CancellationApplicationActivity activity) {
        }

        @Override
        public void inject(com.teldadex.bridator.calculation.PromotionCalculationActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            // TeldadexExtraActivity receives the AnalyticsUtil singleton into two separate fields,
            // then the login manager and the session manager.
            com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity_MembersInjector.injectAnalyticsHelper(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity_MembersInjector.injectNetworkHelper(activity, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity_MembersInjector.injectRaceRepository(activity, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity_MembersInjector.injectSessionManager(activity, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.bridator.mycoupons.detail.CouponDetailActivity activity) {
            ActivityFieldInjector.setActivityHelper(activity, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
        }

        @Override
        public void injectMediaPlayerActivity(com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity instance) {
            // The live media player gets the three live broadcast base fields (app specs,
            // lifecycle listener, member session) through BaseActivityMembersInjector. It then
            // gets its own preferences, tracker and network log repository.
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector.injectApiUtils(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector.injectLifecycleListener(instance, (com.teldadex.common.observer.lifecycle.AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector.injectConfig(instance, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivityMembersInjector.injectPreferences(instance, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivityMembersInjector.injectTracker(instance, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivityMembersInjector.injectSession(instance, (app.analytics.NetworkLogRepository) AppComponentImpl.provideNetworkLogRepository(appComponent).get());
        }

        @Override
        public void injectBrowserActivity(com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastBrowserActivity instance) {
            // The browser variant shares the same three base fields but takes only a tracker of
            // its own.
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector.injectApiUtils(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector.injectLifecycleListener(instance, (com.teldadex.common.observer.lifecycle.AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.BaseActivityMembersInjector.injectConfig(instance, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastBrowserActivityMembersInjector.injectTracker(instance, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.bridator.player.HRPiPVideoPlayerActivity instance) {
            // The PiP player gets a new ConnectionAlertDialog per injection. It also gets the
            // cached PlayerControlState (46) and PipVideoPlayerUtil (341), which the TV player and
            // the main activity share.
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectSettings(instance, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectUtils(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectPlaybackController(instance, (com.teldadex.bridator.player.PlayerControlState) AppComponentImpl.providePlayerControlState(appComponent).get());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectLifecycleListener(instance, (com.teldadex.common.observer.lifecycle.AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectPlaybackService(instance, connectionAlertDialog());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectPipHelper(instance, (app.analytics.NetworkLogRepository) AppComponentImpl.provideNetworkLogRepository(appComponent).get());
            com.teldadex.bridator.player.PipVideoPlayerActivityMembersInjector.injectOrientationHelper(instance, (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.providePipVideoPlayerUtil(appComponent).get());
        }

        /** The TV screen's full-screen live player. */
        @Override
        public void inject(com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivity instance) {
            // Same player singletons as the PiP player (app specs, lifecycle listener, network
            // log, control state, player util), but no connection alert.
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerFieldInjector.injectAppSpecRepository(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerFieldInjector.injectAppLifecycleListener(instance, (com.teldadex.common.observer.lifecycle.AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerFieldInjector.injectNetworkLogRepository(instance, (app.analytics.NetworkLogRepository) AppComponentImpl.provideNetworkLogRepository(appComponent).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerFieldInjector.injectPlayerControlState(instance, (com.teldadex.bridator.player.PlayerControlState) AppComponentImpl.providePlayerControlState(appComponent).get());
            com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerFieldInjector.injectPipVideoPlayerUtil(instance, (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.providePipVideoPlayerUtil(appComponent).get());
        }

        @Override
        public void inject(com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivity instance) {
            // The fullscreen stream player receives analytics, app specs, a new connection alert
            // and the network log repository.
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.bridator.player.FullscreenStreamVideoPlayerActivityMembersInjector.injectSettings(instance, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.bridator.player.FullscreenStreamVideoPlayerActivityMembersInjector.injectUtils(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.bridator.player.FullscreenStreamVideoPlayerActivityMembersInjector.injectPlaybackService(instance, connectionAlertDialog());
            com.teldadex.bridator.player.FullscreenStreamVideoPlayerActivityMembersInjector.injectPipHelper(instance, (app.analytics.NetworkLogRepository) AppComponentImpl.provideNetworkLogRepository(appComponent).get());
        }

        @Override
        public void injectTeldadexFullScreenYoutubeActivity(com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity instance) {
            // This activity is given only the mobile-data warning, assigned straight to its field
            // rather than through an injector class.
            instance.mobileDataWarningHelper = connectionAlertDialog();
        }

        /** A new connection alert for each screen that asks before playing over mobile data. */
        private app.connection.ConnectionAlertDialog connectionAlertDialog() {
            // The three arguments are cached singletons, so separate alerts still share one member
            // session, one navigator and one preference store.
            return new app.connection.ConnectionAlertDialog((MemberSession) AppComponentImpl.provideMemberSession(appComponent).get(),
                    (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get(), (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
        }

        // --- their helpers ---

        /**
         * The activity helper goes in first, then the splash fields. The application comes from the
         * application context module, the rest from the app component.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            SplashActivityInjector.injectApplication(instance, AppComponentImpl.provideApplication(appComponent));
            SplashActivityInjector.injectAppConfig(instance, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            SplashActivityInjector.injectAppSpecManager(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            SplashActivityInjector.injectApiService(instance, (AppApiService) AppComponentImpl.provideAppApiService(appComponent).get());
            SplashActivityInjector.injectTokenProvider(instance, (TokenProvider) AppComponentImpl.provideTokenProvider(appComponent).get());
            SplashActivityInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            return instance;
        }

        private UnsupportedVersionActivity injectUnsupportedVersionActivity2(
            UnsupportedVersionActivity instance) {
          ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
          return instance;
        }

        private LocationCheckActivity injectLocationCheckActivity(LocationCheckActivity instance) {
          LocationCheckActivityFieldInjector.injectAppApiService(instance, (AppApiService) AppComponentImpl.provideAppApiService(appComponent).get());
          return instance;
        }

        private TestSettingsActivity injectTestSettingsActivity2(TestSettingsActivity instance) {
          // The test settings screen receives the HTTP client configurer (13) that the main API
          // client was built with, plus the preferences and the navigator.
          TestSettingsActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
          TestSettingsActivity_MembersInjector.injectSettingsStore(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
          TestSettingsActivity_MembersInjector.injectHelper(instance, (HttpClientConfigurer) AppComponentImpl.provideHttpClientConfigurer(appComponent).get());
          return instance;
        }

        private BridaTorActivity injectBridaTorActivity(BridaTorActivity instance) {
            // The tab-stack tracker is created on each injection from the location module, using
            // viewState and the context read directly from the app component. It is not one of the
            // cached singletons.
            com.teldadex.ui.tabstack.base.TabStackInjector.injectTracker(instance, app.di3.LocationModule.provideLocation(appComponent.viewState, appComponent.context()));
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectAppSettings(instance, (NavigationHelper) AppComponentImpl.provideNavigationHelper(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectCouponRepository(instance, (TokenProvider) AppComponentImpl.provideTokenProvider(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectBetRepository(instance, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectAnnouncementUseCase(instance, (com.teldadex.ui.tabstack.announcement.AnnouncementUseCase) AppComponentImpl.provideAnnouncementUseCase(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectBetSlipStore(instance, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectBetSlipManager(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectApiUtils(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            // NotificationPopupHelper, CookieConsentStore, DeeplinkQueryRepository, the update
            // checker, BulletinDeepLinks, the QR promotion flow and the feed cache manager are all
            // built new per injection over cached singletons. Every other field here is an
            // app-wide instance.
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectDeviceInfo(instance, new com.teldadex.common.util.NotificationPopupHelper(
                    (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get()));
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectCouponNavigator(instance, new app.analytics.CookieConsentStore(appComponent.context(),
                    (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get()));
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectConfigManager(instance, new deeplink.DeeplinkQueryRepository());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectRemoteConfig(instance, appUpdateChecker());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectNetworkMonitor(instance, new app.deeplink.BulletinDeepLinks());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectRaceRepository(instance, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectFavoriteStore(instance, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectPlayerRepository(instance, (NotificationApi) AppComponentImpl.provideNotificationApi(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectLoginRepository(instance, (RegistrationFlowHelper) AppComponentImpl.provideRegistrationFlowHelper(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectPlayerViewModelFactory(instance, (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.providePipVideoPlayerUtil(appComponent).get());
            // The promo code validator's FinanceApi is created from the payment Retrofit at this
            // point, so each injection of the main activity creates a new API proxy.
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectHelperManager(instance, new com.teldadex.helper.QrPromotionFlow((SessionManager) AppComponentImpl.provideSessionManager(appComponent).get(),
                    (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get(), new app.analytics.PromoCodeValidator(
                            ((ApiClient) AppComponentImpl.provideApiClient(appComponent).get()).getPaymentRetrofit().create(member.FinanceApi.class))));
            // The cached BulletinViewModel (45) is the same instance the bulletin, program,
            // probables, basket and coupon view models receive. The main activity and those
            // screens therefore share bulletin state.
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectBulletinRepository(instance, (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appComponent).get());
            // The socket service (48) set here is the same object inside the BulletinViewModel's
            // live feed.
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectAnalyticsTracker(instance, (app.socket.SocketService) AppComponentImpl.provideSocketService(appComponent).get());
            // The cache manager built below is new per injection but wraps the cached feed caches.
            // Anything it clears is what the feed's view models read.
            com.teldadex.bridator.BridaTorActivity_MembersInjector.injectTrackingHelper(instance, melbeBexCacheRepository());
            return instance;
        }

        /** The social feed's cache manager, over the caches its module provides. */
        private app.analytics.MelbeBexCacheRepository melbeBexCacheRepository() {
            app.melbebex.di.MelbeBexCacheModule module = new app.melbebex.di.MelbeBexCacheModule();
            // Five of the feed caches (303–307) are passed. The maintenance, cancellation, removal
            // and sharing caches (308–311) are not part of this manager.
            return module.provideCacheManager((app.melbebex.MelbeBexListStore) appComponent.melbeBexBuddiesCache.get(),
                    (app.melbebex.MelbeBexScreenState) appComponent.melbeBexHomeCache.get(), (app.melbebex.MelbeBexLifecycle) appComponent.melbeBexMyProfileCouponsCache.get(),
                    (app.melbebex.MelbeBexCacheHolder) appComponent.melbeBexMyProfileFollowingsCache.get(), (app.melbebex.MelbeBexDisposable) appComponent.melbeBexUserProfileCache.get());
        }

        /** A new update checker per screen, over the app-wide session, update interceptor, dispatchers and data store. */
        private app.firstrun.AppUpdateChecker appUpdateChecker() {
            return new app.firstrun.AppUpdateChecker((MemberSession) AppComponentImpl.provideMemberSession(appComponent).get(),
                    (UpdateInterceptor) AppComponentImpl.provideUpdateInterceptor(appComponent).get(),
                    (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appComponent).get(),
                    (datastore.DataStoreRepository) AppComponentImpl.provideDataStoreRepository(appComponent).get());
        }

        /** The fields every web page reads: tracker, preferences, navigator, app specs, login and member session. */
        private void injectWebActivityFields(com.teldadex.common.ui.base.BaseWebActivity instance) {
            ActivityFieldInjector.setActivityHelper(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.common.ui.base.BaseActivityInjector.injectRouter(instance, (app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            com.teldadex.common.ui.base.BaseActivityInjector.injectPreferences(instance, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            // The navigator is set twice, through the base helper and as the session store, so
            // code reading either field sees the same object.
            com.teldadex.common.ui.base.BaseActivityInjector.injectSessionStore(instance, (AppNavigator) AppComponentImpl.provideAppNavigator(appComponent).get());
            com.teldadex.common.ui.base.BaseActivityInjector.injectUtils(instance, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appComponent).get());
            com.teldadex.common.ui.base.BaseActivityInjector.injectRepository(instance, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            com.teldadex.common.ui.base.BaseActivityInjector.injectTracker(instance, (MemberSession) AppComponentImpl.provideMemberSession(appComponent).get());
        }

        private BiometricApproveActivity injectBiometricApproveActivity2(BiometricApproveActivity instance) {
            BiometricApproveActivityMembersInjector.injectPreferences(instance, (ClientPreferences) AppComponentImpl.provideClientPreferences(appComponent).get());
            BiometricApproveActivityMembersInjector.injectBiometricPromptManager(instance, (BiometricAuthenticator) AppComponentImpl.provideBiometricAuthenticator(appComponent).get());
            BiometricApproveActivityMembersInjector.injectLoginRepository(instance, (LoginManager) AppComponentImpl.provideLoginManager(appComponent).get());
            BiometricApproveActivityMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.provideSessionManager(appComponent).get());
            return instance;
        }

        private ElmeTixWebviewActivity injectElmeTixWebviewActivity(ElmeTixWebviewActivity instance) {
            // Runs the web field set before the game-specific fields, the same order the other
            // game web views below follow.
            injectWebActivityFields(instance);
            ElmeTixWebviewFieldInjector.injectLifecycleListener(instance, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            ElmeTixWebviewFieldInjector.injectPresenter(instance, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appComponent).get());
            return instance;
        }

        private FenveLiaWebViewActivity injectFenveLiaWebViewActivity(FenveLiaWebViewActivity instance) {
            injectWebActivityFields(instance);
            FenveLiaWebViewListenerInjector.injectLifecycleListener(instance, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            return instance;
        }

        private VirtualBetWebviewActivity injectVirtualBetWebviewActivity(VirtualBetWebviewActivity instance) {
            injectWebActivityFields(instance);
            VirtualBetWebviewListenerInjector.injectLifecycleListener(instance, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            return instance;
        }

        private TalnoRioWebViewActivity injectTalnoRioWebViewActivity(TalnoRioWebViewActivity instance) {
            injectWebActivityFields(instance);
            TalnoRioWebViewFieldInjector.injectLifecycleListener(instance, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            return instance;
        }

        private ValnoRoWebViewActivity injectValnoRoWebViewActivity(ValnoRoWebViewActivity instance) {
            injectWebActivityFields(instance);
            ValnoRoWebViewActivity_MembersInjector.injectLifecycleListener(instance, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appComponent).get());
            return instance;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Fragment component
    // ---------------------------------------------------------------------------------------

    // The start chain's screens join with the chain, so their injector interfaces stand here, not on BaseScreen.
    private static final class FragmentComponentImpl extends BaseScreen implements
            app.home.BridaTorBaseFragmentComponent, com.teldadex.bridator.bulletin.HRBulletinFragmentComponent,
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationInjector, com.teldadex.bridator.results.ResultsScreenComponent,
            app.mycoupons.MyCouponsListener, agf2.ProbablesAgfListener, app.bridator.program.ProgramComponentInjector,
            app.hilt2.HiltFragmentComponent, app.bridator.agf.RaceFragmentInjector, app.bridator.weltenor.PreparedCouponsComponentInjector,
            sharedcoupons.SharedCouponsComponentInjector, coupons.CouponsFragmentComponent, app.bridator.mycoupons.MyCouponListFragmentInjector,
            com.teldadex.bridator.mycoupons.detail.CouponDetailTabFragmentInjector, com.teldadex.bridator.bulletin.basket.savecoupon.SaveCouponInjector,
            com.teldadex.bridator.dialog.tutorial.TutorialSheetPrefsComponent, com.teldadex.bridator.dialog.programdetail.ProgramDetailSheetComponent,
            com.teldadex.bridator.premade_coupons.ui.dialogs.CouponDialogInjector, comments.CommentsComponent,
            com.teldadex.bridator.results.ResultsFragmentComponent, com.teldadex.bridator.dialog.programdetail.ProgramDetailDialogComponent,
            com.teldadex.common.ui.base.FragmentInjectorV, com.teldadex.common.ui.base.FragmentInjector,
            com.teldadex.bridator.dialog.tutorial.TutorialDialogComponent,
            com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponDialogComponent,
            agf.GarmeNoComponent, com.teldadex.bridator.dialog.tutorial.TutorialSheetComponent,
            melbebex.main.MainFragmentComponent, homeinject.HomeFragmentComponent, allsharing.AllSharesInjector, extendedfollowings.ExtendedFollowingsInjector,
            app.melbebex.inject2.MelbeBexSearchFragmentInjector, buddiesinject.MelbeBexBuddiesFragmentComponent, renmeria.RenmeRiaFragmentComponent,
            melbebex.buddies.followers.BuddiesByFollowersFragmentComponent, melbebex.MelbeBexMaintenanceMembersInjector, app.melbebex.nav.MelbeBexPendingDeleteInjector,
            com.quararo.melbebex.presentation.ui.writecomment.WriteCommentFragmentInjector,
            commentsinject.CommentsFragmentComponent, shareinjection.MelbeBexShareMembersInjector,
            app.showcase.MelbeBexShowcaseInjectable, showcase.MelbeBexShowcaseListComponent, app.melbebex.userlist.MelbeBexUserListFragmentInjector,
            matchinjection.MelbeBexNewSearchMatchsInjector, membersinjection.MelbeBexNewSearchMembersInjector,
            com.quararo.melbebex.presentation.ui.main.tutorial.TutorialInjector,
            myprofile.BetBuddyMyProfileInjector, extendedprofile.ExtendedMyProfileCouponsInjector, app.injection.followings.FollowingsFragmentInjector,
            com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileInjector,
            announcements.AnnouncementsComponent, com.teldadex.common.ui.base.ActivityComponentInjector,
            com.lanvalin.presentation.DailyInfoFragmentInjector, app.base.GeneratedInjector, matchdetail.MatchFragmentComponent,
            app.dailyinfo.ui.ViewModelMembersInjector, com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayFragmentComponent, app.injection3.ViewModelInjectable,
            app.ui.listing.ListFragmentInjector, app.livevideo.inject.LiveVideoFragmentInjector, app.tv.video.VideoListFragmentInjector, app.tvguide.TvGuideFragmentInjector, app.bridator.probables.ResultCallback,
            com.teldadex.bridator.mycoupons.couponname.CouponNameDialogComponent, com.teldadex.common.ui.verification.info.ThanksForVerifyFragmentComponent,
            com.teldadex.raffle.ui.main.LotteryFragmentInjector, app.raffle2.LotteryListFragmentInjector, ui.raffle.LotteryDetailListener,
            com.teldadex.raffle.ui.playstatus.PlayStatusFragmentComponent, app.di.raffle.LotteryMyTicketsFragmentMembers, app.di.raffle.TicketsListFragmentMembers,
            app.raffle.adapter.LotteryDetailMembersInjector, app.raffle.results2.LotteryResultsTabFragmentInjector, app.raffle.di.LotteryResultsFragmentInjector,
            app.raffle.results.LotteryResultsDetailInjector, rafflewinners.RaffleWinnersFragmentInjector,
            couponfilter.FilterComponentInjector, app.confirmation.dialog.PhoneRetrievalActivityComponent {
        // Parent references only. Every value this component hands out is read through them at
        // injection time, so a fragment injected twice receives the same singletons but new
        // per-call helpers.
        private final AppComponentImpl appModuleImpl;
        private final ActivityComponentImpl activityModuleImpl;
        private final ActivityInjectorImpl activityCImpl;
        private final Fragment fragment;
        private final FragmentComponentImpl self = this;

        private FragmentComponentImpl(AppComponentImpl appModuleImpl, ActivityComponentImpl activityModuleImpl, ActivityInjectorImpl activityCImpl,
                Fragment fragment) {
            this.appModuleImpl = appModuleImpl;
            this.activityModuleImpl = activityModuleImpl;
            this.activityCImpl = activityCImpl;
            this.fragment = fragment;
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the host activity's factory. Fragment view models therefore use the
            // activity's key set and are built in the same retained component.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // A new builder per call, bound to this fragment component and all its ancestors.
            return new ViewWithFragmentComponentImplBuilder(appModuleImpl, activityModuleImpl, activityCImpl, self);
        }

        // --- inject methods of the fragments ---

        /** The cookies and SDK consent sheet injects nothing of its own: its view model comes from the factory. */
        @Override
        public void injectCookiesFragment(com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkBottomSheetDialog cookiesFragment) {
        }

        @Override
        public void inject(app.confirmation.dialog.PhoneConfirmationCodeVerifyBottomSheetDialog fragment) {
            // The phone code sheet gets shared preferences and a new SMS retriever helper per
            // injection.
            app.confirmation.dialog.PhoneRetrievalFragmentInjector.injectSharedPreferences(fragment, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
            app.confirmation.dialog.PhoneRetrievalFragmentInjector.injectSmsRetrieverManager(fragment, new fennozo.SmsRetrieverHelper());
        }

        @Override
        public void inject(app.confirmation.dialog.PhoneRetrievalDialog dialog) {
            // The dialog's CookieConsentStore is built over the host activity as context, while
            // CookiesAndSdkPolicyActivity builds its store over the application context. Both read
            // the same shared preferences object.
            app.confirmation.dialog.PhoneRetrievalActivityInjector.injectSharedPreferences(dialog, sharedPreferences());
            app.confirmation.dialog.PhoneRetrievalActivityInjector.injectCookiesAndSdkRepository(dialog, new app.analytics.CookieConsentStore(activityCImpl.activity, sharedPreferences()));
        }

        @Override
        public void injectObject(app.injection.EmailConfirmationCodeSheet fragment) {
            // Sheets built on the dialog base get the LoginManager and the host activity through
            // FragmentContextInjector, then their own fields.
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentHelper(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(fragment, activityCImpl.activity);
            app.injection.PreferencesInjector.injectPreferences(fragment, sharedPreferences());
        }

        @Override
        public void injectSettings(app.injection.RetrievalEmailBottomSheet fragment) {
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentHelper(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(fragment, activityCImpl.activity);
            app.injection.SettingsFieldsInjector.injectSettingsService(fragment, new app.analytics.CookieConsentStore(activityCImpl.activity, sharedPreferences()));
            app.injection.SettingsFieldsInjector.injectPreferences(fragment, sharedPreferences());
        }

        @Override
        public void inject(loginsettings.ui.LoginSettingsFragment fragment) {
            // The login settings fragment receives the BiometricAuthenticator, the session
            // manager, the host activity as its context and the navigator.
            loginsettings.ui.LoginSettingsFragment_MembersInjector.injectTracker(fragment, (BiometricAuthenticator) AppComponentImpl.provideBiometricAuthenticator(appModuleImpl).get());
            loginsettings.ui.LoginSettingsFragment_MembersInjector.injectSessionManager(fragment, sessionManager());
            loginsettings.ui.LoginSettingsFragment_MembersInjector.injectContext(fragment, activityCImpl.activity);
            loginsettings.ui.LoginSettingsFragment_MembersInjector.injectDispatcher(fragment, appNavigator());
        }

        @Override
        public void inject(com.teldadex.presentation.MainPasswordInfoFragment fragment) {
            // Sets the request fragment base first, then the client preferences.
            injectRequestFragmentBase(fragment);
            com.teldadex.presentation.MainPasswordInfoFragmentMembersInjector.injectMembers(fragment, clientPreferences());
        }

        @Override
        public void injectFragment(com.teldadex.presentation.securityinfo.SecurityInfoFragment fragment) {
            app.securityinfo.SecurityInfoFragmentInjector.injectSettings(fragment, clientPreferences());
        }

        @Override
        public void inject(com.teldadex.presentation.passwordinfo.PasswordInfoFragment fragment) {
            passwordinfo.PasswordInfoFragment_MembersInjector.injectAppDataProvider(fragment, clientPreferences());
            passwordinfo.PasswordInfoFragment_MembersInjector.injectAppNavigator(fragment, appNavigator());
            passwordinfo.PasswordInfoFragment_MembersInjector.injectAppSpecsUtil(fragment, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appModuleImpl).get());
        }

        /** The account activities list: its adapter (AccountActivitiesFactory's), the order popup and the navigator. */
        @Override
        public void injectFragment(com.teldadex.presentation.accountactivities.AccountActivitiesFragment fragment) {
            injectRequestFragmentBase(fragment);
            // One ResourceHelper over the application context serves both the activities
            // coordinator and the filter popup's adapter.
            common.resources.ResourceHelper resources = new common.resources.ResourceHelper(AppComponentImpl.provideContext(appModuleImpl));
            com.teldadex.presentation.accountactivities.AccountActivitiesMembersInjector.injectCoordinator(fragment,
                    app.account.factories.AccountActivityFactory.createAccountActivity(new app.account.factories.AccountActivitiesFactory(), resources));
            com.teldadex.presentation.accountactivities.AccountActivitiesMembersInjector.injectNavigator(fragment, appNavigator());
            // The popup is built over the host activity and has its adapter set before the
            // fragment receives it, so the fragment never holds a popup without an adapter.
            app.hilt.FilterPopupController filterPopup = new app.hilt.FilterPopupController(activityCImpl.activity);
            filterPopup.setAdapter(new app.hilt.FilterItemListAdapter(resources));
            com.teldadex.presentation.accountactivities.AccountActivitiesMembersInjector.injectPresenter(fragment, filterPopup);
        }

        @Override
        public void injectFragment(com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListDialogFragment fragment) {
            // A new factory and a new ResourceHelper per injection; the dialog's adapter is not
            // shared with the activities list.
            com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListMembersInjector.injectAdapter(fragment, app.account.factories.DialogItemListFactory.createDialogItemList(
                    new app.account.factories.AccountActivitiesFactory(), new common.resources.ResourceHelper(AppComponentImpl.provideContext(appModuleImpl))));
        }

        // The deposit fragments' own injectors skip the request fragment's base injection, so their
        // base fields are set here first.
        @Override
        public void inject(com.teldadex.deposit.ui.fastpay.FastPayFragment fragment) {
            fragment.loginManager = (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get();
            fragment.sharedPreferences = (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get();
            com.teldadex.deposit.ui.fastpay.FastPayFragmentInjector.injectViewModelFactory(fragment, (AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get());
        }

        @Override
        public void inject(com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailFragment fragment) {
            fragment.loginManager = (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get();
            fragment.sharedPreferences = (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get();
        }

        // The bank list's own injector skips the request fragment's base injection, so its base
        // fields are set here first.
        @Override
        public void inject(com.teldadex.deposit.ui.list.BankListFragment fragment) {
            fragment.loginManager = (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get();
            fragment.sharedPreferences = (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get();
            app.bank.BankListFragmentMembersInjector.injectAppNavigator(fragment, (AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get());
            app.bank.BankListFragmentMembersInjector.injectPresenter(fragment, (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appModuleImpl).get());
        }

        @Override
        public void inject(com.teldadex.deposit.ui.bankscreenshots.BankScreenshotsFragment fragment) {
        }

        @Override
        public void inject(com.teldadex.deposit.ui.payment.PaymentChannelListFragment fragment) {
            com.teldadex.deposit.ui.payment.PaymentChannelListFragmentInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        @Override
        public void injectBottomSheet(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog.RecommendFriendQrDialog dialog) {
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.WithdrawalRequestsFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.LocationFragmentMembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        // The account screens that join the build with the start chain: BaseScreen lists their
        // injector interfaces (CashDrawingFragmentInjector, MyAccountFragmentInjector,
        // HesapBilgileriFragmentInjector, MesajDetayFragmentInjector, MyMessagesFragmentInjector,
        // ReadMessagesFragmentInjector, UnreadMessagesFragmentInjector, FragmentWriteMessageV2Injector)
        // once they do.
        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment fragment) {
            // TelnenixNavigator and AuthInterceptor are read from the private fields directly.
            // TelnenixNavigator also has an accessor, and both routes return the same cached
            // instance.
            com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragmentMembersInjector.injectAppNavigator(fragment, (AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragmentMembersInjector.injectRepository(fragment, (TelnenixNavigator) appModuleImpl.telnenixNavigator.get());
            com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragmentMembersInjector.injectFormatter(fragment, (AuthInterceptor) appModuleImpl.authInterceptor.get());
            com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragmentMembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectAppSpecsUtil(fragment, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectAppNavigator(fragment, (AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectMemberSession(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectSharedPreferences(fragment, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
            // The account screen also receives the cached BulletinViewModel (45), the same object
            // the bulletin screens read.
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectConfig(fragment, (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(appModuleImpl).get());
            // melbeBexCacheRepository() is private in ActivityInjectorImpl but reachable here,
            // since both classes are nested in the same outer class. It returns a new manager over
            // the cached caches.
            com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentMembersInjector.injectMelbeBexCacheRepository(fragment, activityCImpl.melbeBexCacheRepository());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragmentMembersInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragmentMembersInjector.injectRepository(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragmentMembersInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        @Override
        public void inject(app.announcements.AnnouncementsFragment fragment) {
            // Assigned straight to the fragment's field rather than through an injector class.
            fragment.analyticsUtil = (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get();
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragmentMembersInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.mymessages.ReadMessagesFragment fragment) {
            // The read and unread message lists share AbstractMessageListFragment's member-session
            // field. The unread list adds its analytics on top.
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragmentMembersInjector.injectMemberRepository(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.mymessages.UnreadMessagesFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragmentMembersInjector.injectMemberRepository(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.UnreadMessagesFragmentMembersInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragment fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragmentMembersInjector.injectMemberRepository(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
        }

        @Override
        public void injectPersonalInfoFragment(com.teldadex.ui.taboutside.myaccount.activities.PersonalInfoFragment fragment) {
            // Personal info takes the web fragment base, which includes the request base, and then
            // the lifecycle listener.
            injectWebFragmentBase(fragment);
            com.teldadex.ui.taboutside.myaccount.activities.PersonalInfoFragmentInjector.injectLifecycleListener(fragment, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appModuleImpl).get());
        }

        /** The web page fragments' base fields: the request-fragment pair, then session, member, client preferences, navigator and dispatchers. */
        private void injectWebFragmentBase(com.teldadex.common.ui.base.BaseWebFragment fragment) {
            injectRequestFragmentBase(fragment);
            // The request base has already set LoginManager and shared preferences before these
            // session fields are written.
            com.teldadex.common.ui.base.SessionActivityFieldInjector.setSessionManager(fragment, sessionManager());
            com.teldadex.common.ui.base.SessionActivityFieldInjector.setActivitySettings(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            com.teldadex.common.ui.base.SessionActivityFieldInjector.setActivityPrimary(fragment, clientPreferences());
            com.teldadex.common.ui.base.SessionActivityFieldInjector.setActivityHelper(fragment, appNavigator());
            com.teldadex.common.ui.base.SessionActivityFieldInjector.setActivityData(fragment, (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appModuleImpl).get());
        }

        /** The close-account sheet: the dialog base pair, then its tracker. */
        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.RemoveUserBottomSheetDialog dialog) {
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentHelper(dialog, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(dialog, activityCImpl.activity);
            com.teldadex.ui.taboutside.myaccount.fragments.SettingsFragmentMembersInjector.injectAnalyticsUtil(dialog, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        @Override
        public void injectFragment(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        /** The member's login info: the request fragment base only. */
        @Override
        public void inject(com.teldadex.ui.taboutside.myaccount.logininfo.LoginInfoFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        /** Refer a friend's points detail: the request fragment base only. */
        @Override
        public void injectScoreDetailFragment(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        /** A BaseFragment2 with no injector of its own (the settings' contact page): the base preferences. */
        @Override
        public void injectBaseFragment(com.teldadex.common.ui.base.BaseFragment2 fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.setAppPreferences(fragment, sharedPreferences());
        }

        /** Settings: the tabs' host gets the base preferences and its tracker. */
        @Override
        public void injectSettingsFragment(com.teldadex.ui.taboutside.myaccount.settings.fragment.SettingsFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.setAppPreferences(fragment, sharedPreferences());
            app.di.settings.SettingsFragmentInjector.injectAnalyticsUtil(fragment, analyticsUtil());
        }

        /** The notification settings page: the base preferences, its tracker and the member session. */
        @Override
        public void inject(app.injection.settings.NotificationSettingsFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.setAppPreferences(fragment, sharedPreferences());
            app.injection.settings.NotificationSettingsInjectors.injectFirstDependency(fragment, analyticsUtil());
            app.injection.settings.NotificationSettingsInjectors.injectSecondDependency(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
        }

        @Override
        public void injectMyPromotionsFragment(com.teldadex.ui.taboutside.myaccount.activities.MyPromotionsFragment fragment) {
            injectWebFragmentBase(fragment);
            com.teldadex.ui.taboutside.myaccount.activities.MyPromotionsFragmentInjection.injectLifecycleListener(fragment, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appModuleImpl).get());
        }

        /** The web page fragment (statistics and the other pages the main screen opens): the web fragments' base fields, then its own. */
        @Override
        public void inject(com.teldadex.bridator.webview.WebViewFragment fragment) {
            injectWebFragmentBase(fragment);
            com.teldadex.bridator.webview.WebViewMembersInjector.injectLifecycleListener(fragment, (AppLifecycleListener) AppComponentImpl.provideAppLifecycleListener(appModuleImpl).get());
            // A new PageSourceResolver per injection, over the application context and the cached
            // DateHelper. getAnalytics() and the coupon detail build the same type the same way.
            com.teldadex.bridator.webview.WebViewMembersInjector.injectClickStreamActionSourceToPageSourceMapper(fragment,
                    new PageSourceResolver(AppComponentImpl.provideContext(appModuleImpl), (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get()));
            com.teldadex.bridator.webview.WebViewMembersInjector.injectAnalyticsUtil(fragment, analyticsUtil());
        }

        public void inject(com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2 fragment) {
            com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2MembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get());
            com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2MembersInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        @Override
        public void inject(com.teldadex.raffle.talnorio.presentation.activity.TalnoRioTutorialFragment fragment) {
            // Each game tutorial receives only the shared preferences singleton.
            com.teldadex.raffle.talnorio.presentation.activity.TalnoRioFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
        }

        @Override
        public void inject(com.teldadex.raffle.valnoro.presentation.activity.ValnoRoTutorialFragment fragment) {
            com.teldadex.raffle.valnoro.presentation.activity.ValnoRoFragment_MembersInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
        }

        @Override
        public void inject(com.teldadex.raffle.elmetix.presentation.activity.teltaTix.ElmeTixTutorialFragment fragment) {
            com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
        }

        @Override
        public void injectComponent(com.teldadex.raffle.fenveLia.presentation.dialog.FenveLiaTutorialDialog dialog) {
        }

        // --- the raffle (LotteryActivity's nav graph): its tabs, draw list and detail, play status, my tickets, results and winners ---

        @Override
        public void inject(com.teldadex.raffle.ui.main.LotteryFragment fragment) {
            // The lottery host fragment receives app specs, the session manager and the navigator;
            // its view models come from the factory.
            com.teldadex.raffle.ui.main.LotteryFragment_MembersInjector.injectNetworkUtils(fragment, appSpecRepository());
            com.teldadex.raffle.ui.main.LotteryFragment_MembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get());
            com.teldadex.raffle.ui.main.LotteryFragment_MembersInjector.injectCallbacks(fragment, appNavigator());
        }

        @Override
        public void inject(com.teldadex.raffle.ui.raffle.list.LotteryListFragment fragment) {
            app.raffle2.LotteryListFragmentMembersInjector.injectFirstDependency(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
            app.raffle2.LotteryListFragmentMembersInjector.injectSecondDependency(fragment, clientPreferences());
            app.raffle2.LotteryListFragmentMembersInjector.injectThirdDependency(fragment, appNavigator());
            app.raffle2.LotteryListFragmentMembersInjector.injectFourthDependency(fragment, appSpecRepository());
            app.raffle2.LotteryListFragmentMembersInjector.injectFifthDependency(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            // raffleVerificationManager() makes a new manager on each injection, over the host
            // activity.
            app.raffle2.LotteryListFragmentMembersInjector.injectVerificationManager(fragment, raffleVerificationManager());
        }

        @Override
        public void inject(com.teldadex.raffle.ui.raffle.detail.LotteryDetailFragment fragment) {
            ui.raffle.LotteryDetailFragment_MembersInjector.injectRepository(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
            ui.raffle.LotteryDetailFragment_MembersInjector.injectNavigator(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            ui.raffle.LotteryDetailFragment_MembersInjector.injectTracker(fragment, clientPreferences());
            ui.raffle.LotteryDetailFragment_MembersInjector.injectDispatcher(fragment, appNavigator());
            ui.raffle.LotteryDetailFragment_MembersInjector.injectPreferences(fragment, appSpecRepository());
        }

        /** The play status sheet injects nothing of its own: its view models come from the factory. */
        @Override
        public void injectPlayStatusFragment(com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment fragment) {
        }

        @Override
        public void injectLotteryMyTicketsFragment(com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsFragment fragment) {
            app.di.raffle.LotteryMyTicketsFragmentInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
            app.di.raffle.LotteryMyTicketsFragmentInjector.injectMaintenanceHelper(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
        }

        @Override
        public void injectTicketsListFragment(com.teldadex.raffle.ui.mytickets.list.MyTicketsListFragment fragment) {
            app.di.raffle.TicketsListFragmentInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            app.di.raffle.TicketsListFragmentInjector.injectPreferences(fragment, sharedPreferences());
        }

        @Override
        public void inject(com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment fragment) {
            app.raffle.adapter.LotteryDetailFieldInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
            app.raffle.adapter.LotteryDetailFieldInjector.injectLoginManager(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            // Same verification manager construction as the draw list, so each of these screens
            // holds its own manager.
            app.raffle.adapter.LotteryDetailFieldInjector.injectVerificationManager(fragment, raffleVerificationManager());
        }

        @Override
        public void inject(com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment fragment) {
            app.raffle.results2.LotteryResultsTabFragmentFieldInjector.injectAppSpecsUtil(fragment, appSpecRepository());
        }

        @Override
        public void inject(com.teldadex.raffle.ui.results.list.LotteryResultsFragment fragment) {
        }

        @Override
        public void inject(com.teldadex.raffle.ui.results.detail.LotteryResultsDetailFragment fragment) {
            app.raffle.results.LotteryResultsDetailBinder.setDetailHandler(fragment, (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get());
        }

        @Override
        public void inject(com.garnofen.raffle.ui.winners.LotteryWinnersListFragment fragment) {
            fragment.analyticsUtil = (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get();
        }

        private com.teldadex.common.ui.verification.VerificationManager raffleVerificationManager() {
            // Built over the host activity rather than the application context; the API call
            // factory and client preferences are the shared singletons.
            return app.verification.VerificationManagerProvider.createVerificationManager(activityCImpl.activity,
                    (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appModuleImpl).get(), clientPreferences());
        }

        @Override
        public void inject(com.teldadex.common.ui.dialog.BalanceDialog dialog) {
            com.teldadex.common.ui.dialog.DialogFieldInjector.injectField(dialog, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
        }

        // --- the start chain's screens: home, bulletin (+ basket), results, my coupons, program, probables ---

        /** The request-fragment base fields: login manager and preferences. */
        private void injectRequestFragmentBase(com.teldadex.common.ui.base.BaseRequestFragment fragment) {
            // Both values are app-wide. Most start-chain fragments call this first, so their own
            // fields are set after LoginManager and the preferences.
            com.teldadex.common.ui.base.FieldSetterHelper.setConfig(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FieldSetterHelper.setPreferences(fragment, (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
        }

        // Shorthand for the cached AnalyticsUtil. The helpers below (appNavigator,
        // appSpecRepository, clientPreferences, sharedPreferences, sessionManager) work the same
        // way and return the same instance on every call.
        private AnalyticsUtil analyticsUtil() { return (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(appModuleImpl).get(); }

        /** Request fragments with no fields of their own beyond the base (the bulletin's comments page). */
        @Override
        public void injectBaseFragmentComponent(com.teldadex.common.ui.base.BaseRequestFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        /** The probables page's help: its pager's analytics and the preferences that keep it shown once. */
        @Override
        public void injectTutorialDialog(com.teldadex.bridator.dialog.tutorial.ProbablesTutorialDialog dialog) {
            com.teldadex.common.ui.base.PagerFragmentInjector.injectNavigator(dialog, analyticsUtil());
            com.teldadex.bridator.dialog.tutorial.TutorialDialogInjector.injectPreferences(dialog, sharedPreferences());
        }

        /** The multiple coupon's cancel dialog: only the base's fields. */
        @Override
        public void inject(com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponDialog dialog) {
            // Calls the injectFragment overload that fits the dialog's declared type. For a
            // BaseDialogFragment subtype, that sets the LoginManager and the host activity.
            injectFragment(dialog);
        }

        /** The fixed-odds tutorial: the app spec that holds the fixed-odds bets' odd range. */
        @Override
        public void injectTutorialSheet(com.teldadex.bridator.dialog.tutorial.FixedOddBetTutorialDialog dialog) {
            com.teldadex.bridator.dialog.tutorial.TutorialFragmentInjector.injectApiUtils(dialog, appSpecRepository());
        }

        /** The bulletin's AGF tab: only the request fragment's base fields. */
        @Override
        public void inject(agf.GarmeNoFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        /** Dialog fragments with no fields beyond the base (the bulletin's bet type sheet): login manager and host activity. */
        @Override
        public void injectFragment(com.teldadex.common.ui.base.BaseDialogFragment fragment) {
            // Sets LoginManager and the host activity as the dialog's context; several sheet
            // injections here begin with the same pair.
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentHelper(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(fragment, activityCImpl.activity);
        }

        private AppNavigator appNavigator() { return (AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get(); }

        private AppSpecRepository appSpecRepository() { return (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appModuleImpl).get(); }

        private ClientPreferences clientPreferences() { return (ClientPreferences) AppComponentImpl.provideClientPreferences(appModuleImpl).get(); }

        private SharedPreferences sharedPreferences() { return (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get(); }

        private SessionManager sessionManager() { return (SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get(); }

        @Override
        public void injectHRHomeFragment(app.home.HRHomeFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.home.BridaTorBaseFragmentInjector.injectAppDataProvider(fragment, clientPreferences());
            app.home.BridaTorBaseFragmentInjector.injectSharedUtils(fragment, appSpecRepository());
            app.home.BridaTorBaseFragmentInjector.injectBannerUseCase(fragment, new com.teldadex.view.banner.BannerPagerController(
                    (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get(), analyticsUtil()));
            // PlayerControlState (46) is the same object the video players receive, so home and
            // the players share one control state.
            app.home.BridaTorBaseFragmentInjector.injectHrVideoPlayerManager(fragment, (com.teldadex.bridator.player.PlayerControlState) AppComponentImpl.providePlayerControlState(appModuleImpl).get());
            app.home.BridaTorBaseFragmentInjector.injectSessionManager(fragment, sessionManager());
            app.home.BridaTorBaseFragmentInjector.injectAnalyticsUtil(fragment, analyticsUtil());
            // createVerificationFragment gets this fragment itself and a verification manager
            // built over the host activity, both new per injection. The member session, session
            // manager, API call factory and UpdateInterceptor are app-wide.
            app.home.BridaTorBaseFragmentInjector.injectVerificationManager(fragment, app.verification.VerificationFragmentFactory.INSTANCE.createVerificationFragment(fragment,
                    (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get(), sessionManager(), (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appModuleImpl).get(),
                    app.verification.VerificationManagerProvider.createVerificationManager(activityCImpl.activity, (ApiCallFactory) AppComponentImpl.provideApiCallFactory(appModuleImpl).get(), clientPreferences()),
                    (UpdateInterceptor) AppComponentImpl.provideUpdateInterceptor(appModuleImpl).get()));
        }

        @Override
        public void inject(com.teldadex.bridator.bulletin.HRBulletinFragment fragment) {
            injectRequestFragmentBase(fragment);
            com.teldadex.bridator.bulletin.HRBulletinFragmentMembersInjector.injectCouponRepository(fragment, analyticsUtil());
            com.teldadex.bridator.bulletin.HRBulletinFragmentMembersInjector.injectBetSlipManager(fragment, appNavigator());
            com.teldadex.bridator.bulletin.HRBulletinFragmentMembersInjector.injectApiUtils(fragment, appSpecRepository());
            com.teldadex.bridator.bulletin.HRBulletinFragmentMembersInjector.injectSessionManager(fragment, sessionManager());
            com.teldadex.bridator.bulletin.HRBulletinFragmentMembersInjector.injectPreferences(fragment, sharedPreferences());
        }

        @Override
        public void inject(com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog dialog) {
            // The basket dialog takes the host activity as its context. AnalyticsUtil is cast to
            // AnalyticsTracker2, which succeeds only when the object built by id 27 has that type.
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectContext(dialog, activityCImpl.activity);
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectRepository(dialog, (app.analytics.AnalyticsTracker2) analyticsUtil());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectSessionStore(dialog, appNavigator());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectCouponService(dialog, appSpecRepository());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectBridaTorService(dialog,
                    (com.teldadex.bridator.CouponEventTracker) AppComponentImpl.provideCouponEventTracker(appModuleImpl).get());
            // A new NotificationPopupHelper per injection, over the shared preferences and
            // AnalyticsUtil.
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectAnalytics(dialog, new com.teldadex.common.util.NotificationPopupHelper(sharedPreferences(), analyticsUtil()));
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectEventBus(dialog, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationMembersInjector.injectPreferences(dialog, sharedPreferences());
        }

        @Override
        public void inject(com.teldadex.bridator.results.RenleDorFragment fragment) {
            injectRequestFragmentBase(fragment);
            com.teldadex.bridator.results.ResultsFragmentMembersInjector.injectUtils(fragment, appSpecRepository());
            com.teldadex.bridator.results.ResultsFragmentMembersInjector.injectPlayer(fragment, (com.teldadex.bridator.player.PlayerControlState) AppComponentImpl.providePlayerControlState(appModuleImpl).get());
            com.teldadex.bridator.results.ResultsFragmentMembersInjector.injectBridge(fragment, appNavigator());
        }

        @Override
        public void inject(app.mycoupons.HRMyCouponsFragment fragment) {
            // Preferences come through the base fragment injector and the rest through the
            // fragment's setters. The member session is read twice, for the navigator field and
            // for the notification flow controller.
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.setAppPreferences(fragment, sharedPreferences());
            app.mycoupons.MyCouponsFragment_MembersInjector.injectNavigator(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            fragment.setLoginManager((LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            // NotificationFlowController is new per injection, over five singletons.
            fragment.setNotificationDialogManager(new com.teldadex.managers.notification.NotificationFlowController(
                    (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get(), clientPreferences(), sharedPreferences(), appSpecRepository(),
                    (NotificationApi) AppComponentImpl.provideNotificationApi(appModuleImpl).get()));
            fragment.setAppDataProvider(clientPreferences());
            fragment.setAppSpecsUtil(appSpecRepository());
        }

        @Override
        public void inject(agf2.HRProbablesAgfFragment fragment) {
            injectRequestFragmentBase(fragment);
            // A new TalmetraMapper per injection, then the analytics util.
            agf2.ProbablesAgfFragment_MembersInjector.injectNavigator(fragment, new app.mapper.TalmetraMapper());
            agf2.ProbablesAgfFragment_MembersInjector.injectRepository(fragment, analyticsUtil());
        }

        @Override
        public void injectComponent(app.bridator.program.HRProgramFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.bridator.program.ProgramFieldBinder.bindRepository(fragment, analyticsUtil());
            app.bridator.program.ProgramFieldBinder.bindNavigator(fragment, clientPreferences());
            app.bridator.program.ProgramFieldBinder.bindUtils(fragment, appSpecRepository());
        }

        @Override
        public void inject(com.lanvalin.presentation.SelvoTorFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void inject(app.base.SelvoTorFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void inject(matchdetail.PenalizedJockeysFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void injectMembers(app.dailyinfo.ui.NonRunningHorsesFragment fragment) {
            injectRequestFragmentBase(fragment);
            // The daily info tabs take the request base and then the DispatcherProvider.
            app.dailyinfo.ui.InjectedFieldSetter.injectDependency(fragment, (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appModuleImpl).get());
        }

        @Override
        public void inject(app.garvanix.RacesOfDayFragment fragment) {
            injectRequestFragmentBase(fragment);
            // Races of day gets a new BulletinDeepLinks per injection, plus the dispatchers and
            // the navigator.
            garvanix.RacesOfDayFragmentInjector.injectDeepLinks(fragment, new app.deeplink.BulletinDeepLinks());
            garvanix.RacesOfDayFragmentInjector.injectDispatcherProvider(fragment, (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appModuleImpl).get());
            garvanix.RacesOfDayFragmentInjector.injectNavigator(fragment, (AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get());
        }

        @Override
        public void inject(app.injection3.JockeyChangesFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.injection3.InjectorHelper.setStateHolder(fragment, (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appModuleImpl).get());
        }

        /** The TV screen: the review prompt and the one player helper the main screen also holds. */
        @Override
        public void inject(app.ui.listing.TvFragment fragment) {
            injectRequestFragmentBase(fragment);
            // The TV list gets a new update checker from the activity component and the cached
            // PipVideoPlayerUtil, shared with the players and the main activity.
            app.ui.listing.ListFragmentFieldInjector.injectInAppReviewManager(fragment, activityCImpl.appUpdateChecker());
            app.ui.listing.ListFragmentFieldInjector.injectPipVideoPlayerUtil(fragment, (com.teldadex.bridator.player.PipVideoPlayerUtil) AppComponentImpl.providePipVideoPlayerUtil(appModuleImpl).get());
        }

        @Override
        public void injectLiveVideo(com.teldadex.ui.taboutside.tv.live.LiveVideoFragment fragment) {
            // The live video fragment sets three mirror-base fields, then six of its own.
            // AppSpecRepository goes into two of them, and the connection alert is new per
            // injection.
            injectRequestFragmentBase(fragment);
            com.teldadex.common.ui.base.MirrorFragmentFieldInjector.setSettingsManager(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
            com.teldadex.common.ui.base.MirrorFragmentFieldInjector.setApiHelper(fragment, appSpecRepository());
            com.teldadex.common.ui.base.MirrorFragmentFieldInjector.setMirrorDialogHelper(fragment, appNavigator());
            app.livevideo.inject.LiveVideoFragmentMembersInjector.setPlayerConfig(fragment, appSpecRepository());
            app.livevideo.inject.LiveVideoFragmentMembersInjector.setVideoSource(fragment, activityCImpl.connectionAlertDialog());
            app.livevideo.inject.LiveVideoFragmentMembersInjector.setPlayerHelper(fragment, (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get());
            app.livevideo.inject.LiveVideoFragmentMembersInjector.setPlayerEvents(fragment, clientPreferences());
            app.livevideo.inject.LiveVideoFragmentMembersInjector.setVideoControls(fragment, (app.analytics.NetworkLogRepository) AppComponentImpl.provideNetworkLogRepository(appModuleImpl).get());
            app.livevideo.inject.LiveVideoFragmentMembersInjector.setVideoCallbacks(fragment, (com.teldadex.bridator.player.PlayerControlState) AppComponentImpl.providePlayerControlState(appModuleImpl).get());
        }

        @Override
        public void injectVideoListFragment(com.teldadex.ui.taboutside.tv.video.VideoListFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.setAppPreferences(fragment, sharedPreferences());
            app.tv.video.VideoListFragmentBinder.injectAnalyticsUtil(fragment, analyticsUtil());
        }

        @Override
        public void inject(com.teldadex.ui.taboutside.tv.guide.TvGuideFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.setAppPreferences(fragment, sharedPreferences());
            // Assigned straight to the fragment's field after the base preferences.
            fragment.analyticsUtil = analyticsUtil();
        }

        @Override
        public void inject(app.hilt2.HRBetFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.hilt2.HiltFragmentInjector.injectAppSpecsUtil(fragment, appSpecRepository());
        }

        @Override
        public void onResult(app.bridator.probables.HRProbablesAgfFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void injectRaceFragment(app.bridator.agf.HRAgfFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.bridator.agf.RaceFragmentBinder.injectAppNavigator(fragment, appNavigator());
            app.bridator.agf.RaceFragmentBinder.injectAppSpecRepository(fragment, appSpecRepository());
            app.bridator.agf.RaceFragmentBinder.injectAnalyticsUtil(fragment, analyticsUtil());
        }

        @Override
        public void injectComponent(com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.bridator.weltenor.PreparedCouponsFieldBinder.injectAnalytics(fragment, analyticsUtil());
            app.bridator.weltenor.PreparedCouponsFieldBinder.injectNavigator(fragment, appNavigator());
            app.bridator.weltenor.PreparedCouponsFieldBinder.injectAppSpecRepository(fragment, appSpecRepository());
            // The prepared coupons fragment gets the CouponEventTracker (47) shared with the
            // basket and the coupon detail.
            app.bridator.weltenor.PreparedCouponsFieldBinder.injectEventTracker(fragment, (com.teldadex.bridator.CouponEventTracker) AppComponentImpl.provideCouponEventTracker(appModuleImpl).get());
        }

        @Override
        public void inject(com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsFragment fragment) {
            injectRequestFragmentBase(fragment);
            sharedcoupons.SharedCouponsFragmentInjector.injectAnalytics(fragment, analyticsUtil());
            sharedcoupons.SharedCouponsFragmentInjector.injectNavigator(fragment, appNavigator());
        }

        @Override
        public void inject(app.coupon.filter.TjkSharedFilterBottomSheetDialog dialog) {
            // Goes through the same injectFragment overload choice as the cancel dialog above.
            injectFragment(dialog);
        }

        @Override
        public void inject(com.teldadex.bridator.mycoupons.couponname.CouponNameDialogFragment fragment) {
        }

        @Override
        public void inject(com.teldadex.common.ui.verification.info.ThanksForVerifyBottomSheet sheet) {
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentHelper(sheet, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(sheet, activityCImpl.activity);
        }

        /** The profession picker: its list adapter, which colours the rows through the resource provider. */
        @Override
        public void injectComponent(app.base.fragment.SearchablePickerSheet sheet) {
            // The adapter gets its ResourceProvider before it is bound to the sheet, so the sheet
            // never holds an adapter without one.
            app.base.fragment.SearchablePickerListAdapter adapter = new app.base.fragment.SearchablePickerListAdapter();
            app.base.fragment.ComponentFieldBinder.bindComponentSource(adapter, new app.resources7.ResourceProvider(AppComponentImpl.provideContext(appModuleImpl)));
            app.base.fragment.FragmentComponentBinder.bindComponent(sheet, adapter);
        }

        @Override
        public void inject(coupons.EditorsFragment fragment) {
            injectRequestFragmentBase(fragment);
            coupons.CouponsFragment_MembersInjector.injectAnalyticsUtil(fragment, analyticsUtil());
        }

        @Override
        public void inject(com.teldadex.bridator.mycoupons.list.HRMyCouponListFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.bridator.mycoupons.MyCouponListFragmentFieldInjector.injectAnalyticsUtil(fragment, analyticsUtil());
            app.bridator.mycoupons.MyCouponListFragmentFieldInjector.injectAppNavigator(fragment, appNavigator());
            app.bridator.mycoupons.MyCouponListFragmentFieldInjector.injectAppSpecsUtil(fragment, appSpecRepository());
            app.bridator.mycoupons.MyCouponListFragmentFieldInjector.injectDateUtils(fragment, (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get());
            // A new update checker per injection, via the activity component.
            app.bridator.mycoupons.MyCouponListFragmentFieldInjector.injectInAppReviewManager(fragment, activityCImpl.appUpdateChecker());
        }

        @Override
        public void inject(com.teldadex.bridator.mycoupons.detail.CouponDetailTabFragment fragment) {
            // The tab fragment goes through the same helper as the instanceof branch below, so
            // both routes set identical fields.
            injectCouponDetailFragment(fragment);
        }

        /** The base fragments' Hilt base hands each fragment in; of them only the coupon detail takes fields. */
        @Override
        public void injectActivityComponent(com.teldadex.common.ui.base.BaseFragment fragment) {
            // Any BaseFragment that is not a CouponDetailFragment passes through with nothing set.
            // A subclass that needs fields must get its own check here or its own inject method.
            if (fragment instanceof com.teldadex.bridator.mycoupons.detail.CouponDetailFragment) {
                injectCouponDetailFragment((com.teldadex.bridator.mycoupons.detail.CouponDetailFragment) fragment);
            }
        }

        private void injectCouponDetailFragment(com.teldadex.bridator.mycoupons.detail.CouponDetailFragment fragment) {
            // Eleven fields: the host activity, AnalyticsUtil twice (both cast to
            // AnalyticsTracker2), the coupon event tracker, DateHelper, the navigator, the session
            // manager, client preferences, app specs, the dispatchers and a new
            // PageSourceResolver.
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectContext(fragment, activityCImpl.activity);
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectRouter(fragment, (app.analytics.AnalyticsTracker2) analyticsUtil());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectAppSettings(fragment, (com.teldadex.bridator.CouponEventTracker) AppComponentImpl.provideCouponEventTracker(appModuleImpl).get());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectCommonUtils(fragment, (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectAnalytics(fragment, appNavigator());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectSessionManager(fragment, sessionManager());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectPreferences(fragment, clientPreferences());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectAppUtils(fragment, appSpecRepository());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectAdManager(fragment, (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(appModuleImpl).get());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectRepository(fragment, (app.analytics.AnalyticsTracker2) analyticsUtil());
            com.teldadex.bridator.mycoupons.detail.CouponDetailFragmentMembersInjector.injectImageLoader(fragment,
                    new PageSourceResolver(AppComponentImpl.provideContext(appModuleImpl), (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get()));
        }

        /** The save-name dialog injects nothing of its own: its view model comes from the factory. */
        @Override
        public void inject(com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment dialog) {
        }

        @Override
        public void injectTutorialSheetPrefs(com.teldadex.bridator.dialog.tutorial.WithdrawTutorialDialog dialog) {
            com.teldadex.bridator.dialog.tutorial.TutorialSheetPrefsInjector.injectPreferences(dialog, sharedPreferences());
        }

        /** The live broadcast player's highlights tutorial: the preferences where it marks itself shown. */
        @Override
        public void injectTutorialPrefs(com.teldadex.bridator.dialog.tutorial.HighlightTutorialDialog dialog) {
            com.teldadex.bridator.dialog.tutorial.TutorialPrefsInjector.injectPreferences(dialog, sharedPreferences());
        }

        /** The program detail sheet injects nothing of its own: its view model comes from the factory. */
        @Override
        public void injectBottomSheet(com.teldadex.bridator.dialog.programdetail.ProgramDetailDialog dialog) {
        }

        @Override
        public void inject(com.teldadex.bridator.premade_coupons.ui.dialogs.HRBrasaTraSuccessDialog dialog) {
            com.teldadex.bridator.premade_coupons.ui.dialogs.CouponDialogInjectionHelper.setHostDependency(dialog, analyticsUtil());
        }

        @Override
        public void inject(com.teldadex.bridator.comments.CommentsFragment fragment) {
            injectRequestFragmentBase(fragment);
            // Three new adapters per injection; the category adapter's ResourceProvider uses the
            // application context.
            fragment.setEditorsSummaryAdapter(new app.comments.ui.CommentsEditorAdapter());
            fragment.setTalmetraCategoryAdapter(new app.comments.ui.TalmetraCategoryAdapter(new app.resources7.ResourceProvider(AppComponentImpl.provideContext(appModuleImpl))));
            fragment.setTeldaDexDateUtils((DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get());
            fragment.setCommentsAdapter(new app.comments.ui.CommentsAdapter());
            fragment.setAnalyticsUtil(analyticsUtil());
        }

        /** The photo-finish dialog injects nothing of its own. */
        @Override
        public void inject(com.teldadex.bridator.results.PhotoFinishDialogFragment dialog) {
        }

        /** The run detail dialog injects nothing of its own. */
        @Override
        public void injectDialog(com.teldadex.bridator.dialog.programdetail.ProgramRunDetailDialog dialog) {
        }

        // --- the social feed tab (MelbeBexMainFragment and the screens of its nav graph) ---

        @Override
        public void inject(melbebex.main.MelbeBexMainFragment fragment) {
            // The feed tab host takes the request base, then the session manager, app specs,
            // navigator and TelnenixNavigator through its setters.
            injectRequestFragmentBase(fragment);
            fragment.setSessionManager((SessionManager) AppComponentImpl.provideSessionManager(appModuleImpl).get());
            fragment.setAppUtils((AppSpecRepository) AppComponentImpl.provideAppSpecRepository(appModuleImpl).get());
            fragment.setFeatureFlags((AppNavigator) AppComponentImpl.provideAppNavigator(appModuleImpl).get());
            fragment.setTelnenixRepository((TelnenixNavigator) AppComponentImpl.provideTelnenixNavigator(appModuleImpl).get());
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.home.MelbeBexHomeFragment fragment) {
            // The feed home gets a new update checker and the AnalyticsUtil singleton.
            fragment.setInAppReviewManager(activityCImpl.appUpdateChecker());
            fragment.setViewModelFactory(analyticsUtil());
        }

        @Override
        public void inject(app.melbebex.allsharing.AllSharesFragment fragment) {
            injectMelbeBexBulletinBase(fragment);
        }

        @Override
        public void inject(melbebex.extendedfollowings.ExtendedFollowingsFragment fragment) {
            injectMelbeBexBulletinBase(fragment);
        }

        /** The coupon list base of the feed's two tabs. */
        private void injectMelbeBexBulletinBase(app.injection.fields.MelbeBexBulletinBaseFragment<?> fragment) {
            app.injection.fields.FragmentFieldInjector.injectAnalytics(fragment, (ClientPreferences) AppComponentImpl.provideClientPreferences(appModuleImpl).get());
            app.injection.fields.FragmentFieldInjector.injectResourceProvider(fragment, (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get());
            // fragmentNavigationListener has no static accessor, so the private field is read.
            // BulletinDeepLinks is new per injection, and the other three values are singletons.
            app.injection.fields.FragmentFieldInjector.injectFeatureHelper(fragment, (FragmentNavigationListener) appModuleImpl.fragmentNavigationListener.get());
            app.injection.fields.FragmentFieldInjector.injectInternalDeeplinkHelper(fragment, new app.deeplink.BulletinDeepLinks());
        }

        @Override
        public void injectMelbeBexSearch(com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchFragment fragment) {
            // A new SearchMatchAdapter per injection, with a ResourceProvider on the application
            // context.
            fragment.setSearchAdapter(new search.matchlist.SearchMatchAdapter(new app.resources7.ResourceProvider(AppComponentImpl.provideContext(appModuleImpl))));
            fragment.setAnalyticsUtil(analyticsUtil());
        }

        @Override
        public void injectMelbeBexNewSearchMatchsFragment(com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsFragment fragment) {
            fragment.setMatchListAdapter(app.module.MatchSearchModule.provideMatchAdapter(new app.resources7.ResourceProvider(AppComponentImpl.provideContext(appModuleImpl))));
        }

        /** The member list builds its own adapter; its view model comes from the factory. */
        @Override
        public void injectMelbeBexNewSearchMembersFragment(com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersFragment fragment) {
        }

        /** The buddies screens, maintenance and pending delete inject nothing of their own: their view models come from the factory. */
        @Override
        public void inject(com.quararo.melbebex.presentation.ui.buddies.MelbeBexBuddiesFragment fragment) {
        }

        @Override
        public void inject(renmeria.RenmeRiaFragment fragment) {
        }

        @Override
        public void inject(melbebex.buddies.followers.BuddiesByFollowersFragment fragment) {
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceFragment fragment) {
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteFragment fragment) {
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.main.tutorial.TutorialFragment fragment) {
            com.quararo.melbebex.presentation.ui.main.tutorial.TutorialPreferencesInjector.injectPreferences(fragment,
                    (SharedPreferences) AppComponentImpl.provideSharedPreferences(appModuleImpl).get());
        }

        @Override
        public void injectMelbeBexWriteCommentFragment(com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentFragment fragment) {
            // Assigned directly to the fragment's fields; the navigation listener is read from the
            // private field.
            fragment.commonNavigator = (FragmentNavigationListener) appModuleImpl.fragmentNavigationListener.get();
            fragment.commentHelper = analyticsUtil();
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void injectMelbeBexShareMembersDialogFragment(com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogFragment fragment) {
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentHelper(fragment, (LoginManager) AppComponentImpl.provideLoginManager(appModuleImpl).get());
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(fragment, activityCImpl.activity);
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.showcase.MelbeBexShowcaseFragment fragment) {
            injectRequestFragmentBase(fragment);
            app.showcase.MelbeBexShowcaseHelper.setHelper(fragment, analyticsUtil());
        }

        @Override
        public void inject(showcase.ShowcaseListFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        /** My profile and its two tabs: the request base's fields, the coupon list's base, the followings' sessions and helpers. */
        @Override
        public void inject(com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileFragment fragment) {
            injectRequestFragmentBase(fragment);
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsFragment fragment) {
            // The extended my-profile coupons and the user profile share the feed bulletin base
            // with the two feed tabs.
            injectMelbeBexBulletinBase(fragment);
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileFragment fragment) {
            injectMelbeBexBulletinBase(fragment);
        }

        @Override
        public void inject(com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsFragment fragment) {
            injectRequestFragmentBase(fragment);
            // Followings take client preferences, DateHelper and the member session through their
            // setter class, after the request base.
            app.injection.followings.FollowingsFragmentSetters.injectFirstDependency(fragment, (ClientPreferences) AppComponentImpl.provideClientPreferences(appModuleImpl).get());
            app.injection.followings.FollowingsFragmentSetters.injectUtilDependency(fragment, (DateHelper) AppComponentImpl.provideDateHelper(appModuleImpl).get());
            app.injection.followings.FollowingsFragmentSetters.injectSecondDependency(fragment, (MemberSession) AppComponentImpl.provideMemberSession(appModuleImpl).get());
        }
    }

    // ---------------------------------------------------------------------------------------
    // View components
    // ---------------------------------------------------------------------------------------

    /**
     * The view-level child component of an activity. It keeps the app-wide, retained and activity
     * parents so view helpers can pull app-wide services and the activity context.
     */
    private static final class ViewComponentImpl extends BaseService implements app.ui.dateselection.DateSelectionViewInjector,
            app.talmetra.di.TalmetraTabInjector, app.bet.tabs.BetTabLayoutCallback, ui.bulletin2.FobTimerWidgetListener,
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveViewEntryPoint,
            app.view.listener.PasswordRulesListener, app.view.listener.DropdownSelectionListener {
        /**
         * Reads singletons through the app component's static accessors, and the host activity
         * through the activity component.
         */
        private final AppComponentImpl singletonCImpl;
        private final ActivityComponentImpl activityRetainedCImpl;
        private final ActivityInjectorImpl activityCImpl;

        private ViewComponentImpl(AppComponentImpl singletonCImpl1, ActivityComponentImpl activityRetainedCImpl1, ActivityInjectorImpl activityCImpl1, View view) {
            singletonCImpl = singletonCImpl1;
            activityRetainedCImpl = activityRetainedCImpl1;
            activityCImpl = activityCImpl1;
        }

        // --- inject methods of the views ---

        /** The password rules view has no injected members. */
        @Override
        public void onPasswordRulesUpdated(com.teldadex.presentation.view.PasswordRulesView view) {
        }

        /** The dropdown selector has no injected members. */
        @Override
        public void onDropdownSelected(com.teldadex.presentation.view.DropdownViewSelector selector) {
        }

        @Override
        public void inject(com.teldadex.common.ui.DateSelectionView view) {
            // The date selection view receives the client preferences and DateHelper singletons.
            app.common.ui.DateSelectionViewBinder.setSelectionListener(view, (ClientPreferences) AppComponentImpl.provideClientPreferences(singletonCImpl).get());
            app.common.ui.DateSelectionViewBinder.setFormatListener(view, (com.teldadex.common.util.DateHelper) AppComponentImpl.provideDateHelper(singletonCImpl).get());
        }

        /** The program's date bar reads its host activity as its context. */
        @Override
        public void injectDateSelectionView(com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView view) {
            // Given the host activity itself, the one value in this component that is not
            // app-wide.
            view.setActivityContext(activityCImpl.activity);
        }

        /** The bulletin's hippodrome and bet tabs track their clicks; the fixed-odds timer is given nothing. */
        @Override
        public void injectTabLayout(com.teldadex.common.ui.talmetra.TalmetraTabLayout layout) {
            // Assigned directly to the layout's field; both tab layouts receive the same
            // AnalyticsUtil instance.
            layout.analyticsUtil = (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(singletonCImpl).get();
        }

        @Override
        public void onTabLayout(com.teldadex.bridator.bulletin.tab.HRBetTabLayout layout) {
            layout.analyticsUtil = (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(singletonCImpl).get();
        }

        /** The fixed-odds timer has no injected members. */
        @Override
        public void inject(com.teldadex.bridator.bulletin.widget.FobTimerWidget widget) {}

        @Override
        public void injectPasswordChangeIdentityApproveView(com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveView view) {
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveViewInjector.injectAppSpecsUtil(view, (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(singletonCImpl).get());
        }
    }

    private static final class ViewWithFragmentComponentImpl extends BaseWorker {
        private final ActivityComponentImpl activityRetainedC;
        private final FragmentComponentImpl fragmentC;
        private final AppComponentImpl singletonC;
        private final ActivityInjectorImpl activityC;

        private ViewWithFragmentComponentImpl(AppComponentImpl singletonC,
            ActivityComponentImpl activityRetainedC, ActivityInjectorImpl activityC,
            FragmentComponentImpl fragmentC, View view) {
          // Holds its four ancestors, so an inject method added here could reach fragment,
          // activity and app-wide values alike.
          this.singletonC = singletonC;
          this.activityRetainedC = activityRetainedC;
          this.activityC = activityC;
          this.fragmentC = fragmentC;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Service component
    // ---------------------------------------------------------------------------------------

    private static final class ServiceComponentImpl extends BaseMessagingService {
        private final AppComponentImpl appComponentImpl;
        private final Service service;

        private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
            this.service = service;
        }

        // --- inject methods of the services ---

        /**
         * Sets the Telnenix repository on the created messaging service, taken from the singleton
         * provider at injection time.
         */
        @Override
        public void injectTeldadexFirebaseMessagingService(TeldadexFirebaseMessagingService service) {
            TeldadexFirebaseMessagingService_MembersInjector.injectTelnenixRepository(service,
                    (TelnenixNavigator) appComponentImpl.telnenixNavigator.get());
        }
    }

    // ---------------------------------------------------------------------------------------
    // View-model component
    // ---------------------------------------------------------------------------------------

    private static final class ViewModelComponentImpl extends BaseViewModel {
        /**
         * View models read app-wide values through this field. The SavedStateHandle below is the
         * one passed to the builder that made this component.
         */
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl retainedComponent;
        private final ViewModelComponentImpl self = this;
        /**
         * Passed to the view models that take saved state: fast pay, payment channel detail, the
         * coupon list, the feed search and comments screens, the share dialog, the showcase and
         * user lists, and the announcements.
         */
        private final SavedStateHandle savedStateHandle;
        /**
         * Plain providers, with no cache. The fields exist so getHiltViewModelMap can reuse them;
         * entries for the feed, lottery and daily info view models create their provider inline
         * instead.
         */
        private javax.inject.Provider bridaTorActivityViewModel;
        private javax.inject.Provider locationCheckViewModel;
        private javax.inject.Provider cashDrawingViewModel;
        private javax.inject.Provider depositMoneyViewModel;
        private javax.inject.Provider bankListViewModel;
        private javax.inject.Provider fastPayViewModel;
        private javax.inject.Provider paymentChannelDetailViewModel;
        private javax.inject.Provider tallaTixActivityViewModel;
        private javax.inject.Provider multipleChoiceViewModel;
        private javax.inject.Provider talnoRioViewModel;
        private javax.inject.Provider valnoRoViewModel;
        private javax.inject.Provider fenveLiaViewModel;
        private javax.inject.Provider cookiesAndSdkViewModel;
        private javax.inject.Provider teltaTixViewModel;
        private javax.inject.Provider aboutActivityViewModel;
        private javax.inject.Provider commonViewModel;
        private javax.inject.Provider hRBulletinViewModel;
        private javax.inject.Provider hRProgramViewModel;
        private javax.inject.Provider renleDorViewModel;
        private javax.inject.Provider hRMyCouponsViewModel;
        private javax.inject.Provider hRMyCouponListViewModel;
        private javax.inject.Provider hRSaveCouponViewModel;
        private javax.inject.Provider hRProbablesAgfViewModel;
        private javax.inject.Provider hRBasketConfirmationViewModel;
        private javax.inject.Provider promotionCalculationViewModel;
        private javax.inject.Provider teldadexExtraViewModel;
        private javax.inject.Provider cancelMultipleCouponViewModel;
        private javax.inject.Provider garmeNoViewModel;
        private javax.inject.Provider hRMyCouponDetailViewModel;
        private javax.inject.Provider hRHomeViewModel;
        private javax.inject.Provider signUpViewModel;
        private javax.inject.Provider phoneRetrievalViewModel;
        private javax.inject.Provider passwordChangeViewModel;
        private javax.inject.Provider emailRetrievalViewModel;
        private javax.inject.Provider mainPasswordInfoViewModel;
        private javax.inject.Provider securityInfoViewModel;
        private javax.inject.Provider passwordInfoViewModel;
        private javax.inject.Provider accountActivitiesViewModel;
        private javax.inject.Provider myAccountViewModel;
        private javax.inject.Provider balanceDetailViewModel;
        private javax.inject.Provider accountInformationViewModel;
        private javax.inject.Provider updateAccountActivityViewModel;
        private javax.inject.Provider tallaTixFragmentViewModel;
        private javax.inject.Provider notificationSettingsViewModel;
        private javax.inject.Provider loginInfoViewModel;
        private javax.inject.Provider scoreDetailViewModel;
        private javax.inject.Provider watchLiveBroadcastMediaPlayerViewModel;
        private javax.inject.Provider iddaaAnnouncementsViewModel;

        private ViewModelComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl retainedComponent, SavedStateHandle savedStateHandle,
                dagger.hilt.android.ViewModelLifecycle lifecycle) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
            // The constructor only stores switching providers. No view model is created until the
            // factory takes one from the map and calls get().
            this.bridaTorActivityViewModel = new ViewModelSwitchingProvider(self, 0);
            this.locationCheckViewModel = new ViewModelSwitchingProvider(self, 1);
            this.cashDrawingViewModel = new ViewModelSwitchingProvider(self, 2);
            this.depositMoneyViewModel = new ViewModelSwitchingProvider(self, 3);
            this.bankListViewModel = new ViewModelSwitchingProvider(self, 4);
            this.fastPayViewModel = new ViewModelSwitchingProvider(self, 5);
            this.paymentChannelDetailViewModel = new ViewModelSwitchingProvider(self, 6);
            this.tallaTixActivityViewModel = new ViewModelSwitchingProvider(self, 7);
            this.multipleChoiceViewModel = new ViewModelSwitchingProvider(self, 8);
            this.talnoRioViewModel = new ViewModelSwitchingProvider(self, 9);
            this.valnoRoViewModel = new ViewModelSwitchingProvider(self, 10);
            this.fenveLiaViewModel = new ViewModelSwitchingProvider(self, 11);
            this.cookiesAndSdkViewModel = new ViewModelSwitchingProvider(self, 12);
            this.teltaTixViewModel = new ViewModelSwitchingProvider(self, 13);
            this.aboutActivityViewModel = new ViewModelSwitchingProvider(self, 14);
            this.commonViewModel = new ViewModelSwitchingProvider(self, 15);
            this.hRBulletinViewModel = new ViewModelSwitchingProvider(self, 16);
            this.hRProgramViewModel = new ViewModelSwitchingProvider(self, 17);
            this.renleDorViewModel = new ViewModelSwitchingProvider(self, 18);
            this.hRMyCouponsViewModel = new ViewModelSwitchingProvider(self, 19);
            this.hRMyCouponListViewModel = new ViewModelSwitchingProvider(self, 20);
            this.hRSaveCouponViewModel = new ViewModelSwitchingProvider(self, 21);
            this.hRProbablesAgfViewModel = new ViewModelSwitchingProvider(self, 22);
            this.hRBasketConfirmationViewModel = new ViewModelSwitchingProvider(self, 23);
            // Ids here are independent of AppComponentImpl.ProviderSwitch. For example, 300 in
            // this switch builds a feed view model, while 300 there builds the feed's HTTP client.
            this.hRMyCouponDetailViewModel = new ViewModelSwitchingProvider(self, 220);
            this.hRHomeViewModel = new ViewModelSwitchingProvider(self, 60);
            this.signUpViewModel = new ViewModelSwitchingProvider(self, 100);
            this.phoneRetrievalViewModel = new ViewModelSwitchingProvider(self, 101);
            this.passwordChangeViewModel = new ViewModelSwitchingProvider(self, 102);
            this.emailRetrievalViewModel = new ViewModelSwitchingProvider(self, 103);
            this.mainPasswordInfoViewModel = new ViewModelSwitchingProvider(self, 104);
            this.securityInfoViewModel = new ViewModelSwitchingProvider(self, 105);
            this.passwordInfoViewModel = new ViewModelSwitchingProvider(self, 106);
            this.accountActivitiesViewModel = new ViewModelSwitchingProvider(self, 107);
            this.myAccountViewModel = new ViewModelSwitchingProvider(self, 140);
            this.balanceDetailViewModel = new ViewModelSwitchingProvider(self, 141);
            this.accountInformationViewModel = new ViewModelSwitchingProvider(self, 142);
            this.updateAccountActivityViewModel = new ViewModelSwitchingProvider(self, 143);
            this.tallaTixFragmentViewModel = new ViewModelSwitchingProvider(self, 144);
            this.notificationSettingsViewModel = new ViewModelSwitchingProvider(self, 145);
            this.loginInfoViewModel = new ViewModelSwitchingProvider(self, 146);
            this.scoreDetailViewModel = new ViewModelSwitchingProvider(self, 147);
            this.promotionCalculationViewModel = new ViewModelSwitchingProvider(self, 181);
            this.teldadexExtraViewModel = new ViewModelSwitchingProvider(self, 182);
            this.cancelMultipleCouponViewModel = new ViewModelSwitchingProvider(self, 183);
            this.garmeNoViewModel = new ViewModelSwitchingProvider(self, 184);
            this.watchLiveBroadcastMediaPlayerViewModel = new ViewModelSwitchingProvider(self, 340);
            this.iddaaAnnouncementsViewModel = new ViewModelSwitchingProvider(self, 80);
        }

        /**
         * Keyed by the view model's class name, the same names as ActivityInjectorImpl's key set.
         */
        @Override
        public Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            // Built anew on every call; newMapBuilder(30) is only a sizing hint, and the map holds
            // more entries. Keys must equal the names in ActivityInjectorImpl.getViewModelKeys.
            // The factory's lookup goes: class name, then this map, then the provider's get().
            return dagger.internal.MapBuilder.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(30)
                    .put(BridaTorViewModelProvider.resolveViewModel(), bridaTorActivityViewModel)
                    .put(LocationCheckViewModelKeyProvider.resolveViewModelName(), locationCheckViewModel)
                    .put(app.account.di.CashDrawingViewModelProvider.getViewModel(), cashDrawingViewModel)
                    .put(com.teldadex.deposit.ui.activity.DepositMoneyViewModelProvider.loadViewModelKey(), depositMoneyViewModel)
                    .put(app.bank.BankListViewModelProvider.getViewModel(), bankListViewModel)
                    .put(com.teldadex.deposit.ui.fastpay.FastPayViewModelProvider.loadViewModelKey(), fastPayViewModel)
                    .put(app.deposit.paymentchanneldetail.PaymentChannelDetailViewModelProvider.lookupViewModelClass(), paymentChannelDetailViewModel)
                    .put(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModelProvider.resolveViewModelKey(), tallaTixActivityViewModel)
                    .put(com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModelClassName.getViewModelClassName(), multipleChoiceViewModel)
                    .put(com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModelNameProvider.resolveViewModelClassName(), talnoRioViewModel)
                    .put(com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModelNameProvider.resolveViewModelName(), valnoRoViewModel)
                    .put(com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaViewModelClassProvider.resolveClassName(), fenveLiaViewModel)
                    .put(com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModelClassProvider.resolveViewModelClassName(), cookiesAndSdkViewModel)
                    .put(com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModelNameProvider.resolveViewModelClassName(), teltaTixViewModel)
                    .put(app.about.AboutViewModelProvider.resolveViewModelName(), aboutActivityViewModel)
                    .put("com.teldadex.common.ui.CommonViewModel", commonViewModel)
                    .put("com.teldadex.bridator.bulletin.HRBulletinViewModel", hRBulletinViewModel)
                    .put("com.teldadex.bridator.menu.program.HRProgramViewModel", hRProgramViewModel)
                    .put("com.teldadex.bridator.results.RenleDorViewModel", renleDorViewModel)
                    .put("com.teldadex.bridator.mycoupons.HRMyCouponsViewModel", hRMyCouponsViewModel)
                    .put("com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel", hRMyCouponListViewModel)
                    .put("com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel", hRSaveCouponViewModel)
                    .put("com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel", hRProbablesAgfViewModel)
                    .put("com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel", hRBasketConfirmationViewModel)
                    .put("com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel", hRMyCouponDetailViewModel)
                    .put("com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel", new ViewModelSwitchingProvider(self, 221))
                    .put("com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel", new ViewModelSwitchingProvider(self, 222))
                    .put("com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsViewModel", new ViewModelSwitchingProvider(self, 223))
                    .put("com.teldadex.bridator.home.HRHomeViewModel", hRHomeViewModel)
                    .put("com.teldadex.ui.taboutside.login.activities.signup.SignUpViewModel", signUpViewModel)
                    .put(app.confirmation.dialog.PhoneRetrievalViewModelProvider.loadViewModelClass(), phoneRetrievalViewModel)
                    .put(com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModelNames.viewModelClassName(), passwordChangeViewModel)
                    .put(app.injection.EmailViewModelNameProvider.provideName(), emailRetrievalViewModel)
                    .put(com.teldadex.presentation.MainPasswordInfoViewModelName.viewModelClassName(), mainPasswordInfoViewModel)
                    .put(app.securityinfo.SecurityInfoViewModelNames.viewModelClassName(), securityInfoViewModel)
                    .put(passwordinfo.PasswordInfoViewModelName.viewModelClassName(), passwordInfoViewModel)
                    .put(com.teldadex.presentation.accountactivities.AccountActivitiesViewModelNames.viewModelClassName(), accountActivitiesViewModel)
                    .put(app.login.NationalityViewModelNameProvider.resolveClassName(), new ViewModelSwitchingProvider(self, 108))
                    .put(app.login.ProfessionInputViewModelNameProvider.resolveClassName(), new ViewModelSwitchingProvider(self, 109))
                    .put("com.teldadex.account.activision.viewmodel.MemberActivationViewModel", new ViewModelSwitchingProvider(self, 110))
                    .put(com.teldadex.common.ui.verification.info.ThanksForVerifyViewModelNames.getViewModelClassName(), new ViewModelSwitchingProvider(self, 111))
                    .put(app.account.di.MyAccountViewModelProvider.getViewModel(), myAccountViewModel)
                    .put(app.account.di.BalanceDetailViewModelProvider.getViewModel(), balanceDetailViewModel)
                    .put(app.account.di.AccountInformationViewModelProvider.getViewModel(), accountInformationViewModel)
                    .put(app.account.di.UpdateAccountActivityViewModelProvider.getViewModel(), updateAccountActivityViewModel)
                    .put(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentViewModelProvider.resolveViewModelKey(), tallaTixFragmentViewModel)
                    .put(app.injection.settings.NotificationSettingsViewModelProvider.resolveViewModel(), notificationSettingsViewModel)
                    .put(app.login2.LoginInfoViewModelNameProvider.provide(), loginInfoViewModel)
                    .put(app.score.ScoreDetailViewModelProvider.resolveViewModelName(), scoreDetailViewModel)
                    .put(com.teldadex.bridator.calculation.PromotionCalculationViewModelName.getClassName(), promotionCalculationViewModel)
                    .put(com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModelName.getViewModelClassName(), teldadexExtraViewModel)
                    .put(com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModelProvider.getViewModelName(), cancelMultipleCouponViewModel)
                    .put(agf.GarmeNoViewModelName.viewModelClassName(), garmeNoViewModel)
                    .put("com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel", new ViewModelSwitchingProvider(self, 300))
                    .put("com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel", new ViewModelSwitchingProvider(self, 301))
                    .put("com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel", new ViewModelSwitchingProvider(self, 302))
                    .put("com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel", new ViewModelSwitchingProvider(self, 303))
                    .put("com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel", new ViewModelSwitchingProvider(self, 304))
                    .put("com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel", new ViewModelSwitchingProvider(self, 305))
                    .put("com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersViewModel", new ViewModelSwitchingProvider(self, 306))
                    .put("com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsViewModel", new ViewModelSwitchingProvider(self, 307))
                    .put("com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel", new ViewModelSwitchingProvider(self, 308))
                    .put("com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel", new ViewModelSwitchingProvider(self, 309))
                    .put("com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel", new ViewModelSwitchingProvider(self, 310))
                    .put("com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel", new ViewModelSwitchingProvider(self, 311))
                    .put("com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentViewModel", new ViewModelSwitchingProvider(self, 312))
                    .put("com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsViewModel", new ViewModelSwitchingProvider(self, 326))
                    .put(app.melbebex.settings.MelbeBexSettingsViewModelKeyProvider.resolveClassName(), new ViewModelSwitchingProvider(self, 349))
                    .put("com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogViewModel", new ViewModelSwitchingProvider(self, 327))
                    .put("com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel", new ViewModelSwitchingProvider(self, 328))
                    .put("com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel", new ViewModelSwitchingProvider(self, 329))
                    .put("com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel", new ViewModelSwitchingProvider(self, 313))
                    .put("com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsViewModel", new ViewModelSwitchingProvider(self, 314))
                    .put("com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel", new ViewModelSwitchingProvider(self, 315))
                    .put("com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileViewModel", new ViewModelSwitchingProvider(self, 316))
                    .put(com.teldadex.ui.tabstack.livebroadcast.MediaPlayerViewModelProvider.loadViewModelClass(), watchLiveBroadcastMediaPlayerViewModel)
                    .put("com.lanvalin.presentation.SelvoTorViewModel", new ViewModelSwitchingProvider(self, 341))
                    .put("com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel", new ViewModelSwitchingProvider(self, 342))
                    .put("com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel", new ViewModelSwitchingProvider(self, 343))
                    .put("com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayViewModel", new ViewModelSwitchingProvider(self, 344))
                    .put("com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel", new ViewModelSwitchingProvider(self, 345))
                    .put("com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel", new ViewModelSwitchingProvider(self, 346))
                    .put("com.teldadex.ui.taboutside.tv.guide.TvGuideViewModel", new ViewModelSwitchingProvider(self, 347))
                    .put("com.teldadex.ui.taboutside.tv.video.VideoListViewModel", new ViewModelSwitchingProvider(self, 348))
                    .put("com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel", iddaaAnnouncementsViewModel)
                    .put(com.teldadex.raffle.ui.main.LotteryFragmentViewModelNameProvider.resolveViewModelName(), new ViewModelSwitchingProvider(self, 260))
                    .put(com.teldadex.raffle.ui.main.LotterySharedViewModelNameProvider.resolveViewModelName(), new ViewModelSwitchingProvider(self, 261))
                    .put(app.raffle2.LotteryListViewModelNameProvider.resolveClassName(), new ViewModelSwitchingProvider(self, 262))
                    .put(ui.raffle.LotteryDetailViewModelClassProvider.provideViewModelClassName(), new ViewModelSwitchingProvider(self, 263))
                    .put(com.teldadex.raffle.ui.playstatus.PlayStatusViewModelClassProvider.resolveViewModelClassName(), new ViewModelSwitchingProvider(self, 264))
                    .put(app.di.raffle.TabViewModelProvider.createTabViewModel(), new ViewModelSwitchingProvider(self, 265))
                    .put(app.raffle.adapter.LotteryDetailViewModelClassProvider.invoke(), new ViewModelSwitchingProvider(self, 266))
                    .put(app.raffle.di.LotteryResultsViewModelProvider.getViewModel(), new ViewModelSwitchingProvider(self, 267))
                    .put(app.raffle.results.LotteryResultsDetailViewModelProvider.resolveViewModelName(), new ViewModelSwitchingProvider(self, 268))
                    .put(winners.LotteryWinnersListViewModelProvider.resolveClassName(), new ViewModelSwitchingProvider(self, 269))
                    .build();
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Empty, so no view model here is assisted, and a name missing from the main map is
            // not found here either.
            return com.google.common.collect.ImmutableMap.<String, Object>of();
        }

        /**
         * Each view model is built anew on every get(); the view-model store keeps the one instance.
         */
        private static final class ViewModelSwitchingProvider implements javax.inject.Provider {
            /**
             * The owning view-model component; get() reads its app component and its
             * SavedStateHandle.
             */
            private final ViewModelComponentImpl v;
            private final int id;

            ViewModelSwitchingProvider(ViewModelComponentImpl v, int id) {
                this.v = v;
                this.id = id;
            }

            @Override
            public Object get() {
                // Every case reads app-wide values through the static accessors on this
                // component's app component.
                AppComponentImpl c = v.appComponent;
                switch (id) {
                    case 0:
                        // Each case constructs the view model directly. Helpers such as
                        // EventFactory, mappers and repositories are new per view model, while
                        // values read through providers are app-wide singletons.
                        return new BridaTorActivityViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (ClickStreamRepository) AppComponentImpl.provideClickStreamRepository(c).get(),
                                new EventFactory((DateHelper) AppComponentImpl.provideDateHelper(c).get()),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(),
                                (SharedPreferences) AppComponentImpl.provideSharedPreferences(c).get());
                    case 1:
                        // The location check view model gets the log service API (38) and a new
                        // request builder over the context, the member session and shared
                        // preferences.
                        return new LocationCheckViewModel((com.teldadex.api.features.shared.LogServiceApi) AppComponentImpl.provideLogServiceApi(c).get(),
                                new app.selnolix.SelnoLixRequestBuilder(AppComponentImpl.provideContext(c), (MemberSession) AppComponentImpl.provideMemberSession(c).get(),
                                        (SharedPreferences) AppComponentImpl.provideSharedPreferences(c).get()));
                    case 2:
                        // Cash drawing and the account view models 142 and 143 build their
                        // repository through cashDrawingRepository(), so each holds its own
                        // repository over shared APIs.
                        return new com.teldadex.ui.taboutside.myaccount.viewmodels.CashDrawingViewModel(cashDrawingRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 3:
                        // The deposit view models (3–6) each get their own AmountService from
                        // amountService(); fast pay and payment channel detail also receive the
                        // saved state handle.
                        return new com.teldadex.deposit.ui.activity.DepositMoneyViewModel(amountService(c));
                    case 4:
                        return new com.teldadex.deposit.ui.list.BankListViewModel(amountService(c), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 5:
                        return new com.teldadex.deposit.ui.fastpay.FastPayViewModel(amountService(c), v.savedStateHandle,
                                (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 6:
                        return new com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailViewModel(v.savedStateHandle, amountService(c));
                    case 7:
                        // This view model takes no constructor arguments.
                        return new com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModel();
                    case 8: {
                        com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModel multipleChoice = new com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModel(
                                (NotificationApi) AppComponentImpl.provideNotificationApi(c).get());
                        // The device id it sends is read from the shared preferences, a field the view model gets after construction.
                        com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModelInjector.injectSharedPreferences(multipleChoice,
                                (SharedPreferences) AppComponentImpl.provideSharedPreferences(c).get());
                        return multipleChoice;
                    }
                    case 9:
                        // The game view models (9–13) all read the one maintenance repository that
                        // the game clients' interceptors were built with.
                        return new com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModel((app.talnorio.repository.TalnoRioRepository) AppComponentImpl.provideTalnoRioRepository(c).get(),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (LoginManager) AppComponentImpl.provideLoginManager(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 10:
                        return new com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModel((valnoro.domain.ValnoRoRepository) AppComponentImpl.provideValnoRoRepository(c).get(),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (LoginManager) AppComponentImpl.provideLoginManager(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 11:
                        // FenveLia wraps its list source (43) in a new ResultsUseCase per view
                        // model.
                        return new com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (LoginManager) AppComponentImpl.provideLoginManager(c).get(), new app.usecase.ResultsUseCase((datasource.FlowSource) AppComponentImpl.provideFenveLiaListSource(c).get()),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get());
                    case 12:
                        // The consent view model gets a new CookieConsentStore over the
                        // application context and shared preferences.
                        return new com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModel((app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                new app.analytics.CookieConsentStore(c.context(), (SharedPreferences) AppComponentImpl.provideSharedPreferences(c).get()));
                    case 13:
                        // TeltaTix wraps the ElmeTix repository (44) in a new ResultsUseCase,
                        // casting that repository to app.flow3.FlowProvider.
                        return new com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (LoginManager) AppComponentImpl.provideLoginManager(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                (TelnenixNavigator) AppComponentImpl.provideTelnenixNavigator(c).get(),
                                new renledor.domain.ResultsUseCase((app.flow3.FlowProvider) AppComponentImpl.provideElmeTixRepository(c).get()),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get());
                    case 14:
                        // The branch comparison comes from the flow module's flow, which is empty in this build.
                        return new com.teldadex.ui.taboutside.about.domain.presentation.AboutActivityViewModel(
                                () -> kotlinx.coroutines.flow.FlowKt.emptyFlow(), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 15:
                        return new com.teldadex.common.ui.CommonViewModel();
                    case 16:
                        // The same cached BulletinViewModel is passed as both first arguments, so
                        // the two parameters refer to one object.
                        return new com.teldadex.bridator.bulletin.HRBulletinViewModel((com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(), (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(),
                                (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get(), (SessionManager) AppComponentImpl.provideSessionManager(c).get(),
                                (member.MemberApi) AppComponentImpl.provideMemberApi(c).get());
                    case 17:
                        // Program and results (17, 18) each get a support API made by ApiModule at
                        // this call, and new TalmetraMapper instances.
                        return new com.teldadex.bridator.menu.program.HRProgramViewModel(AppComponentImpl.apiModule(c).provideSupportApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), (ClientPreferences) AppComponentImpl.provideClientPreferences(c).get(), (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(), new app.mapper.TalmetraMapper());
                    case 18:
                        return new com.teldadex.bridator.results.RenleDorViewModel(AppComponentImpl.apiModule(c).provideSupportApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), (ClientPreferences) AppComponentImpl.provideClientPreferences(c).get(), new app.summary.HRSummaryItemMapper(), new app.mapper.TalmetraMapper(),
                                (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(), (DateHelper) AppComponentImpl.provideDateHelper(c).get());
                    case 19:
                        return new com.teldadex.bridator.mycoupons.HRMyCouponsViewModel((AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get());
                    case 20:
                        // The coupon list repository is created per view model over a ticket API
                        // and a support API, each made fresh from ApiModule.
                        return new com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel(new app.bridator.mycoupons.CouponListRepository(
                                AppComponentImpl.apiModule(c).provideTicketApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), AppComponentImpl.apiModule(c).provideSupportApi((ApiClient) AppComponentImpl.provideApiClient(c).get())),
                                (LoginManager) AppComponentImpl.provideLoginManager(c).get(), v.savedStateHandle, (ClientPreferences) AppComponentImpl.provideClientPreferences(c).get());
                    case 21:
                        return new com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel((com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(),
                                AppComponentImpl.apiModule(c).provideTicketApi((ApiClient) AppComponentImpl.provideApiClient(c).get()));
                    case 22:
                        // The AGF tabs keep their selections per view model, as the presenter's own selection holder.
                        return new com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel(new bridator.probables_agf.presenter.ProbableAgfPresenter(AppComponentImpl.apiModule(c).provideSupportApi((ApiClient) AppComponentImpl.provideApiClient(c).get()),
                                new com.teldadex.bridator.probables_agf.repo.HRProbableAgfSelections(), new app.mapper.TalmetraMapper()), (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get());
                    case 220: {
                        // One client reference feeds the wallet, ticket and support APIs.
                        // CouponListRepository is created again here, separate from the one in
                        // case 20.
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        return new com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new com.teldadex.bridator.mycoupons.detail.CouponRepository(AppComponentImpl.apiModule(c).provideWalletApi(client), AppComponentImpl.apiModule(c).provideTicketApi(client),
                                        errorMapper(), errorMapper(), errorMapper()),
                                new app.bridator.mycoupons.CouponListRepository(AppComponentImpl.apiModule(c).provideTicketApi(client), AppComponentImpl.apiModule(c).provideSupportApi(client)),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get());
                    }
                    case 221:
                        return new com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel(
                                AppComponentImpl.apiModule(c).provideTicketApi((ApiClient) AppComponentImpl.provideApiClient(c).get()));
                    case 222: {
                        // One repository is shared by the three prepared coupon use cases inside
                        // this view model; each view model gets a new one.
                        weltenor.PreparedCouponRepository repository = premadeCouponRepository(c);
                        return new com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel(new app.weltenor.BrasaTraUseCases(repository),
                                new app.weltenor.GetPreparedCouponUiStateUseCase(repository), new app.weltenor.UpdatePreparedCouponStateUseCase(repository),
                                (app.network.ClientPreferences) AppComponentImpl.provideClientPreferences(c).get(), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(),
                                new EventFactory((DateHelper) AppComponentImpl.provideDateHelper(c).get()));
                    }
                    case 223: {
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        // The contract flows object is shared by the fetch and check use cases.
                        // premadeCouponRepository() is called again, giving a separate repository.
                        weltenor.PreparedCouponFlows contracts = app.coupon.CouponFactory.INSTANCE.createBrasaTraUseCase(AppComponentImpl.apiModule(c).provideBannerApi(client),
                                new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper()), new coupons.mapper.BrasaTraContractMapper(),
                                (app.auth.biometric.MemberSession) AppComponentImpl.provideMemberSession(c).get());
                        return new com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsViewModel(new app.weltenor.BrasaTraUseCases(premadeCouponRepository(c)),
                                new app.weltenor.FetchBrasaTraContractUseCase(contracts), new app.weltenor.CheckBrasaTraContractUseCase(contracts),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(),
                                new common.resources.ResourceHelper(AppComponentImpl.provideContext(c)), (app.analytics.AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    }
                    case 23: {
                        // playApi is created once and passed both to the view model and to the
                        // pre-selection repository, so both use the same service object.
                        // AnalyticsUtil is passed twice, and each errorMapper() argument is a new
                        // mapper.
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        app.remote.PlayApi playApi = AppComponentImpl.apiModule(c).provideTicketDetailApi(client);
                        return new com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel(
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(), playApi,
                                (app.socket.SocketService) AppComponentImpl.provideSocketService(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get(),
                                (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                (com.teldadex.bridator.CouponEventTracker) AppComponentImpl.provideCouponEventTracker(c).get(),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                AppComponentImpl.apiModule(c).provideTicketApi(client),
                                new account.balance.BalanceVisibilityUseCase(app.di2.AppModule.INSTANCE.provideBalanceInteractor(AppComponentImpl.apiModule(c).provideMemberApiV2(client), errorMapper(),
                                        client.getPaymentRetrofit().create(member.FinanceApi.class), errorMapper(), new app.balance2.BalanceDetailMapper())),
                                errorMapper(), errorMapper(),
                                new coupon.preselection2.PreSelectionChecker(new coupon.preselection.CheckPreSelectionRepository(
                                        (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), playApi, errorMapper())),
                                new app.coupon.type.CouponTypeResolver(), (datastore.DataStoreRepository) AppComponentImpl.provideDataStoreRepository(c).get(),
                                new com.teldadex.bridator.bulletin.basket.confirmation.RemainingShareInfoMapper(new app.resources7.ResourceProvider(c.context())));
                    }
                    case 181:
                        // The bonus estimate: the programme's estimated payout from the bulletin service.
                        return new com.teldadex.bridator.calculation.PromotionCalculationViewModel(new coupon.data.RepositoryProxy(app.provider.RepositoryProvider.INSTANCE.createRepository(
                                AppComponentImpl.apiModule(c).provideSupportApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), new bulletin.payout.EstimatedProgramPayoutMapper(), errorMapper())),
                                new com.teldadex.bridator.calculation.PromotionCalculator(), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (ClickStreamRepository) AppComponentImpl.provideClickStreamRepository(c).get(),
                                (DateHelper) AppComponentImpl.provideDateHelper(c).get());
                    case 182:
                        // The extra content page: the campaigns of the campaign service.
                        return new com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModel(app.session.services.CampaignRepositoryFactory.INSTANCE.createCampaignRepository(
                                AppComponentImpl.apiModule(c).provideNewsApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), errorMapper(), new campaign2.CampaignMapper(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get()), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 183:
                        // Cancelling some of a multiple coupon's copies, then following the cancel request's status.
                        return new com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModel(new coupon.CouponRepository(
                                AppComponentImpl.apiModule(c).provideTicketDetailApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), new app.coupon.mapper.CouponResultMapper()),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get(),
                                errorMapper(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 184:
                        // The bulletin's AGF tab: the shown race's AGF from the bulletin service, polled.
                        return new com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoViewModel(new garmeno.GarmeNoFlowSource(app.bulletin.BulletinModule.INSTANCE.provideBulletinRepository(
                                errorMapper(), new bulletin.mapper.TjkAgfMapper(), AppComponentImpl.apiModule(c).provideSupportApi((ApiClient) AppComponentImpl.provideApiClient(c).get()))),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get());
                    case 80:
                        // The announcements view model builds an AccountApi from the auth Retrofit
                        // each time it is created.
                        return new com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel(v.savedStateHandle,
                                ((ApiClient) AppComponentImpl.provideApiClient(c).get()).getAuthRetrofit().create(app.account.api.AccountApi.class));
                    case 60: {
                        // The client and the member info repository are read once into locals. The
                        // repository is the cached singleton (60) shared by the use case, the
                        // mapper and the view model.
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        app.analytics.MemberInfoRepository memberInfoRepository = (app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get();
                        return new com.teldadex.bridator.home.HRHomeViewModel((MemberSession) AppComponentImpl.provideMemberSession(c).get(),
                                (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get(), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new app.member.domain.FetchMemberInfoUseCase(memberInfoRepository), new app.member.domain.MemberModelMapper(memberInfoRepository),
                                (member.MemberApi) AppComponentImpl.provideMemberApi(c).get(), memberInfoRepository,
                                AppComponentImpl.apiModule(c).provideOddsApi(client), AppComponentImpl.apiModule(c).provideSupportApi(client),
                                (ClientPreferences) AppComponentImpl.provideClientPreferences(c).get(),
                                (com.teldadex.ui.tabstack.announcement.AnnouncementUseCase) AppComponentImpl.provideAnnouncementUseCase(c).get(),
                                (app.network.api.AppApiService) AppComponentImpl.provideAppApiService(c).get(),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (LoginManager) AppComponentImpl.provideLoginManager(c).get(),
                                (throttle.ExpiryChecker) AppComponentImpl.provideExpiryChecker(c).get());
                    }
                    case 100: {
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        // One lambda mapper object is reused for all three lambda-mapper
                        // parameters of the referral repository.
                        app.mapper.ApiResponseLambdaMapper lambdaMapper = new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper());
                        // The cache manager is rebuilt here over the five cached feed caches, the
                        // same construction as ActivityInjectorImpl.melbeBexCacheRepository().
                        app.melbebex.di.MelbeBexCacheModule caches = new app.melbebex.di.MelbeBexCacheModule();
                        return new com.teldadex.ui.taboutside.login.activities.signup.SignUpViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new campaign.BringFriendCampaignUseCase(recommendfriend.RecommendFriendModule.INSTANCE.provideRecommendFriendRepository(
                                        recommendfriend.RecommendFriendModule.INSTANCE.provideRecommendFriendApi(client), lambdaMapper, new tallatix.mapping.RecommendFriendActiveCampaignMapper(),
                                        lambdaMapper, new tallatix.mapping.RecommendFriendShareMapper(), lambdaMapper, new tallatix.mapping.RecommendFriendPointsMapper(),
                                        errorMapper(), new tallatix.mapping.ActiveCampaignImagesMapper())),
                                (app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get(), new deeplink.DeeplinkQueryRepository(),
                                caches.provideCacheManager((app.melbebex.MelbeBexListStore) c.melbeBexBuddiesCache.get(), (app.melbebex.MelbeBexScreenState) c.melbeBexHomeCache.get(),
                                        (app.melbebex.MelbeBexLifecycle) c.melbeBexMyProfileCouponsCache.get(), (app.melbebex.MelbeBexCacheHolder) c.melbeBexMyProfileFollowingsCache.get(),
                                        (app.melbebex.MelbeBexDisposable) c.melbeBexUserProfileCache.get()));
                    }
                    case 101:
                        return new com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel((member.MemberApi) AppComponentImpl.provideMemberApi(c).get());
                    case 102:
                        // The password screens (102, 104–106) each get a new
                        // MemberSecurityRepository from memberSecurityRepository().
                        return new com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                memberSecurityRepository(c));
                    case 103:
                        return new com.teldadex.common.ui.verification.email.EmailRetrievalViewModel((member.MemberApi) AppComponentImpl.provideMemberApi(c).get());
                    case 104:
                        return new com.teldadex.presentation.MainPasswordInfoFragmentViewModel(memberSecurityRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 105:
                        return new com.teldadex.presentation.securityinfo.SecurityInfoFragmentViewModel(memberSecurityRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 106:
                        return new com.teldadex.presentation.passwordinfo.PasswordInfoViewModel(memberSecurityRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 107: {
                        // One FinanceRepository instance goes both into the activities service and
                        // directly into the view model.
                        app.finance.domain.FinanceRepository finance = app.finance2.FinanceModule.INSTANCE.provideFinanceRepository(
                                app.finance2.FinanceModule.INSTANCE.provideFinanceApi((ApiClient) AppComponentImpl.provideApiClient(c).get()),
                                new account.mapper2.AccountActivitiesMapper(), new account.mapper2.TransactionNamesMapper());
                        return new com.teldadex.presentation.accountactivities.AccountActivitiesViewModel(new app.finance.service.AccountActivitiesService(finance), finance,
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    }
                    case 108:
                        return new com.teldadex.ui.taboutside.login.viewmodel.NationalityViewModel((member.MemberApi) AppComponentImpl.provideMemberApi(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 109:
                        return new com.teldadex.ui.taboutside.login.viewmodel.ProfessionInputViewModel((app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get());
                    case 110:
                        // Member activation and the thanks screen (110, 111) each get their own
                        // permission repository.
                        return new com.teldadex.account.activision.viewmodel.MemberActivationViewModel(memberPermissionRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (member.MemberApi) AppComponentImpl.provideMemberApi(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get(),
                                (app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get());
                    case 111:
                        return new com.teldadex.common.ui.verification.info.ThanksForVerifyViewModel(memberPermissionRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get());
                    case 140:
                        // MyAccount and BalanceDetail build a new mapper and use case over the
                        // cached MemberInfoRepository.
                        return new com.teldadex.ui.taboutside.myaccount.viewmodels.MyAccountViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get(), (SessionManager) AppComponentImpl.provideSessionManager(c).get(),
                                (MemberSession) AppComponentImpl.provideMemberSession(c).get(), memberModelMapper(c), memberInfoUseCase(c));
                    case 141: {
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        return new com.teldadex.ui.taboutside.myaccount.viewmodels.BalanceDetailViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                memberInfoUseCase(c), (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get(),
                                memberModelMapper(c), new account.balance.BalanceVisibilityUseCase(app.di2.AppModule.INSTANCE.provideBalanceInteractor(AppComponentImpl.apiModule(c).provideMemberApiV2(client),
                                        errorMapper(), client.getPaymentRetrofit().create(member.FinanceApi.class), errorMapper(), new app.balance2.BalanceDetailMapper())));
                    }
                    case 142:
                        return new com.teldadex.ui.taboutside.myaccount.viewmodels.AccountInformationViewModel(cashDrawingRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 143:
                        // The bank account data source uses the payment Retrofit's PaymentApi; the
                        // view model also receives the application context.
                        return new com.teldadex.ui.taboutside.myaccount.viewmodels.UpdateAccountActivityViewModel(app.di2.BankAccountDataSourceProvider.provideBankAccountDataSource(
                                ((ApiClient) AppComponentImpl.provideApiClient(c).get()).getPaymentRetrofit().create(app.account.api.PaymentApi.class), errorMapper(), new app.errors.ApiErrorFactory()),
                                cashDrawingRepository(c), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), c.context());
                    case 144: {
                        // The repository is made once per view model and shared by its two use
                        // cases; case 147 does the same for the score detail.
                        app.recommendfriend.domain.RecommendFriendRepository repository = recommendFriendRepository(c);
                        return new com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new usecase.GetRecommendFriendActiveCampaignUseCase(repository), new usecase.GetRecommendFriendShareInfoUseCase(repository),
                                (MemberSession) AppComponentImpl.provideMemberSession(c).get(), (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get());
                    }
                    case 145:
                        return new com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsViewModel((NotificationApi) AppComponentImpl.provideNotificationApi(c).get());
                    case 146:
                        return new com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel.LoginInfoViewModel((member.MemberApi) AppComponentImpl.provideMemberApi(c).get());
                    case 147: {
                        app.recommendfriend.domain.RecommendFriendRepository repository = recommendFriendRepository(c);
                        return new com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailViewModel(new usecase.GetRecommendFriendMemberPointsUseCase(repository),
                                new usecase.GetRecommendFriendActiveCampaignUseCase(repository), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    }
                    case 300:
                        // The feed view models read cached feed caches and APIs from the app
                        // component, while their repositories are new per view model through the
                        // helpers below.
                        return new com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel((LoginManager) AppComponentImpl.provideLoginManager(c).get(),
                                new usecase.GetMemberProfileUseCase(melbeBexProfileRepository(c)), (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 301:
                        // The shared feed view model receives every feed cache, two new
                        // connectivity repositories and a new like repository over the feed API.
                        return app.melbebex.inject.MelbeBexSharedViewModelFactory.create((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (app.melbebex.MelbeBexListStore) c.melbeBexBuddiesCache.get(), (app.melbebex.MelbeBexScreenState) c.melbeBexHomeCache.get(),
                                (app.melbebex.MelbeBexLifecycle) c.melbeBexMyProfileCouponsCache.get(), (app.melbebex.MelbeBexCacheHolder) c.melbeBexMyProfileFollowingsCache.get(),
                                (app.melbebex.MelbeBexDisposable) c.melbeBexUserProfileCache.get(), new app.analytics.InternetConnectionRepository(c.context()),
                                new app.melbebex.di.MelbeBexCacheModule().provideLikeRepository(melbeBexApi(c), errorMapper(), errorMapper(), new app.analytics.InternetConnectionRepository(c.context())),
                                (melbebex.MelbeBexSharingCacheSource) c.melbeBexSharingCache.get(), (app.melbebex.MelbeBexNotificationSource) c.melbeBexProfileRemove.get(),
                                (app.melbebex.MelbeBexTopicSource) c.melbeBexProfileCancellation.get(), (app.melbebex.MelbeBexEventStream) c.melbeBexMaintenance.get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(), c.context());
                    case 302:
                        return new com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel(melbeBexFollowRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (app.melbebex.MelbeBexScreenState) c.melbeBexHomeCache.get(),
                                new app.melbebex.di.MelbeBexCacheModule().provideBulletinRepository((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), melbeBexApi(c),
                                        new app.melbebex.di.MelbeBexNetworkModule().provideBulletinApi(new app.melbebex.di.MelbeBexNetworkModule()
                                                .provideMelbeBexRetrofit((okhttp3.OkHttpClient) c.melbeBexHttpClient.get(), (Gson) c.gson.get())),
                                        new ApiResponseNullableMapper(new app.mapper.ErrorMapper()), new app.melbebex.mapper.AllSharingMapper(),
                                        new app.analytics.InternetConnectionRepository(c.context())));
                    case 303:
                        return new com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel(melbeBexFollowRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), new usecase.GetMemberProfileUseCase(melbeBexProfileRepository(c)),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (app.melbebex.MelbeBexScreenState) c.melbeBexHomeCache.get());
                    case 304: {
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        // The feed's coupon repository reuses one client for the support and
                        // ticket APIs and takes the cached BulletinViewModel.
                        return new com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel(new app.melbebex.coupon.MelbeBexCouponRepository(
                                AppComponentImpl.apiModule(c).provideSupportApi(client), AppComponentImpl.apiModule(c).provideTicketApi(client),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(), new ApiResponseNullableMapper(new app.mapper.ErrorMapper())),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    }
                    case 305:
                        // The search view models (305–307) each get a new search repository, plus
                        // the saved state handle.
                        return new com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                melbeBexSearchRepository(c), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                (SessionManager) AppComponentImpl.provideSessionManager(c).get(), v.savedStateHandle);
                    case 306:
                        return new com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersViewModel(melbeBexSearchRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (SessionManager) AppComponentImpl.provideSessionManager(c).get(), v.savedStateHandle);
                    case 307:
                        return new com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsViewModel(melbeBexSearchRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), v.savedStateHandle);
                    case 308:
                        // Both buddies view models get a statistics repository over the buddies
                        // cache (303).
                        return new com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                melbeBexStatisticsRepository(c), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 309:
                        return new com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                melbeBexStatisticsRepository(c), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 310:
                        return new com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel((AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 311:
                        return new com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                melbeBexProfileRepository(c), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 312:
                        // Write comment and comments (312, 326) use separate repositories from
                        // melbeBexCommentRepository().
                        return new com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentViewModel(melbeBexCommentRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (AppNavigator) AppComponentImpl.provideAppNavigator(c).get());
                    case 326:
                        return new com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsViewModel(v.savedStateHandle,
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), melbeBexCommentRepository(c),
                                (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 327: {
                        ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                        // The share dialog view model gets a share repository and a
                        // probable-selection object over the support and ticket APIs and the
                        // cached BulletinViewModel.
                        return new com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogViewModel(new app.melbebex.di.MelbeBexServiceModule().provideShareRepository(melbeBexApi(c),
                                new ApiResponseNullableMapper(new app.mapper.ErrorMapper())), app.melbebex.coupon.ProbableSelectionProvider.provideProbableSelection(new app.melbebex.coupon.BulletinRepositoryFactory(),
                                AppComponentImpl.apiModule(c).provideSupportApi(client), AppComponentImpl.apiModule(c).provideTicketApi(client),
                                (com.teldadex.bridator.bulletin.BulletinViewModel) AppComponentImpl.provideBulletinViewModel(c).get(), new ApiResponseNullableMapper(new app.mapper.ErrorMapper())),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                (MemberSession) AppComponentImpl.provideMemberSession(c).get(), v.savedStateHandle);
                    }
                    case 328:
                        return new com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                app.melbebex.di.WishlistServiceProvider.provide(new app.melbebex.di.MelbeBexServiceModule(), errorMapper(), new app.melbebex.mapper.ShowcaseMapper(), melbeBexApi(c),
                                new app.analytics.InternetConnectionRepository(c.context())), (MemberSession) AppComponentImpl.provideMemberSession(c).get(), v.savedStateHandle);
                    case 329:
                        return new com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(), app.melbebex.di.LoyaltyServiceProvider.provide(new app.melbebex.di.MelbeBexServiceModule(),
                                melbeBexApi(c), errorMapper(), new app.melbebex.mapper.CouponDetailInfoMapper(), new app.analytics.InternetConnectionRepository(c.context())), v.savedStateHandle);
                    case 313:
                        return new com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new usecase.GetMemberProfileUseCase(melbeBexProfileRepository(c)));
                    case 314:
                        return new com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsViewModel(melbeBexProfileCouponsRepository(c),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 315:
                        return new com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                melbeBexProfileRepository(c), (SessionManager) AppComponentImpl.provideSessionManager(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get());
                    case 316:
                        // The user profile view model receives the user profile cache (307)
                        // directly as well as through its repository.
                        return new com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                melbeBexProfileCouponsRepository(c), new usecase.GetMemberProfileUseCase(melbeBexProfileRepository(c)),
                                (app.melbebex.MelbeBexDisposable) c.melbeBexUserProfileCache.get());
                    case 340:
                        return new com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerViewModel();
                    case 341:
                        // The daily info view models (341–345) each wrap the cached data source
                        // (342 in the app switch) in a different use case.
                        return new com.lanvalin.presentation.SelvoTorViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new selvotor.usecase.GetSelvoTorUseCase(dailyInfo(c)), (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get());
                    case 342:
                        return new com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new selvotor.usecase.RefreshSelvoTorUseCase(dailyInfo(c)));
                    case 343:
                        return new com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new selvotor.usecase.GetSelvoTorByWeekUseCase(dailyInfo(c)));
                    case 344:
                        return new com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new selvotor.usecase.GetSelvoTorByIdUseCase(dailyInfo(c)));
                    case 345:
                        return new com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get(),
                                new selvotor.usecase.GetSelvoTorByDayUseCase(dailyInfo(c)));
                    // The raffle's screens: the lottery tabs, the draw list and detail, the play status, my tickets, results and winners.
                    case 260:
                        // The lottery screens read the raffle API (app id 260). All except 260,
                        // 261 and 264 also read the game maintenance repository.
                        return new com.teldadex.raffle.ui.main.LotteryFragmentViewModel((member.MemberApi) AppComponentImpl.provideMemberApi(c).get(),
                                (app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get());
                    case 261:
                        return new com.teldadex.raffle.ui.main.LotterySharedViewModel((DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    case 262:
                        return new com.teldadex.raffle.ui.raffle.list.LotteryListViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (AppApiService) AppComponentImpl.provideAppApiService(c).get(), (member.MemberApi) AppComponentImpl.provideMemberApi(c).get(),
                                (MemberSession) AppComponentImpl.provideMemberSession(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                (ClientPreferences) AppComponentImpl.provideClientPreferences(c).get(), (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get());
                    case 263:
                        return new com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (AppApiService) AppComponentImpl.provideAppApiService(c).get(), (member.MemberApi) AppComponentImpl.provideMemberApi(c).get(),
                                (MemberSession) AppComponentImpl.provideMemberSession(c).get(), (AnalyticsUtil) AppComponentImpl.provideAnalyticsUtil(c).get(),
                                (ClientPreferences) AppComponentImpl.provideClientPreferences(c).get(), (SharedPreferences) AppComponentImpl.provideSharedPreferences(c).get(),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get());
                    case 264:
                        return new com.teldadex.raffle.ui.playstatus.PlayStatusViewModel((ClientPreferences) AppComponentImpl.provideClientPreferences(c).get());
                    case 265:
                        return new com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsTabViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get());
                    case 266:
                        return new com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get());
                    case 267:
                        return new com.teldadex.raffle.ui.results.list.LotteryResultsViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 268:
                        return new com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 269:
                        return new com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel((app.raffle.api.RaffleApi) AppComponentImpl.provideRaffleApi(c).get(),
                                (app.analytics.GameMaintenanceRepository) AppComponentImpl.provideGameMaintenanceRepository(c).get(), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 346:
                        // The TV view models (346–348) each get a new TjkService from
                        // tjkService().
                        return new com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel(tjkService(c), (MemberSession) AppComponentImpl.provideMemberSession(c).get());
                    case 347:
                        return new com.teldadex.ui.taboutside.tv.guide.TvGuideViewModel(tjkService(c));
                    case 348:
                        return new com.teldadex.ui.taboutside.tv.video.VideoListViewModel(tjkService(c));
                    case 349:
                        // The feed settings view model gets a new profile service with its own
                        // connectivity repository.
                        return new com.quararo.melbebex.presentation.ui.dialog.MelbeBexSettingsViewModel(app.melbebex.di.ProfileServiceProvider.provide(new app.melbebex.di.MelbeBexServiceModule(),
                                new ApiResponseNullableMapper(new app.mapper.ErrorMapper()), errorMapper(), errorMapper(), new app.analytics.InternetConnectionRepository(c.context()), melbeBexApi(c)),
                                (DispatcherProvider) AppComponentImpl.provideDispatcherProvider(c).get());
                    default:
                        // A name whose map provider has no matching case fails only when that view
                        // model is requested.
                        throw new AssertionError(id);
                }
            }

            private static app.member.domain.MemberModelMapper memberModelMapper(AppComponentImpl c) {
                // A new mapper per call, over the cached MemberInfoRepository.
                return new app.member.domain.MemberModelMapper((app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get());
            }

            private static app.member.domain.FetchMemberInfoUseCase memberInfoUseCase(AppComponentImpl c) {
                return new app.member.domain.FetchMemberInfoUseCase((app.analytics.MemberInfoRepository) AppComponentImpl.provideMemberInfoRepository(c).get());
            }

            /** The TV service, on the auth server's Retrofit like the home screen's. */
            private static app.tjk.api.TjkService tjkService(AppComponentImpl c) {
                return app.di2.TjkServiceProvider.provideTjkService(AppComponentImpl.apiModule(c), (ApiClient) AppComponentImpl.provideApiClient(c).get());
            }

            private static app.melbebex.data.MelbeBexDataSource dailyInfo(AppComponentImpl c) {
                // Returns the cached data source (342), cast to MelbeBexDataSource.
                return (app.melbebex.data.MelbeBexDataSource) AppComponentImpl.provideDailyInfoDataSource(c).get();
            }

            /** The editors' and the shared coupons' repository over both premade coupon APIs and the bulletin API. */
            private static weltenor.PreparedCouponRepository premadeCouponRepository(AppComponentImpl c) {
                // The client is read once for the chat, chat socket and support APIs; two separate
                // ApiResponseMapper instances are passed.
                ApiClient client = (ApiClient) AppComponentImpl.provideApiClient(c).get();
                return app.coupon.CouponFactory.INSTANCE.createPremadeCouponUseCase(AppComponentImpl.apiModule(c).provideChatApi(client), AppComponentImpl.apiModule(c).provideChatSocketApi(client),
                        new app.mapper.ApiResponseMapper(new app.mapper.ErrorListMapper()), new app.mapper.ApiResponseMapper(new app.mapper.ErrorListMapper()),
                        new coupons.mapper.PremadeCouponResponseMapper(), new coupons.mapper.PremadeCouponTalmetraMapper(), new coupons.mapper.SharedCouponsMapper(),
                        AppComponentImpl.apiModule(c).provideSupportApi(client));
            }

            private static app.mapper.ApiResponseErrorMapper errorMapper() {
                // A new mapper per call, so no two parameters ever share a mapper object.
                return new app.mapper.ApiResponseErrorMapper(new app.mapper.ErrorMapper());
            }

            /** The member's contact permissions, on the member API's second version. */
            private static app.analytics.MemberPermissionRepositoryImpl memberPermissionRepository(AppComponentImpl c) {
                return new app.analytics.MemberPermissionRepositoryImpl(AppComponentImpl.apiModule(c).provideMemberApiV2((ApiClient) AppComponentImpl.provideApiClient(c).get()), errorMapper());
            }

            /** The security question and password repository of the password screens (FinanceModule's). */
            private static app.finance.domain.MemberSecurityRepository memberSecurityRepository(AppComponentImpl c) {
                // Four error-mapper arguments and a security question mapper, all new per call.
                return app.finance2.FinanceModule.INSTANCE.provideMemberSecurityRepository(AppComponentImpl.apiModule(c).provideMemberApiV2((ApiClient) AppComponentImpl.provideApiClient(c).get()),
                        errorMapper(), new account.mapper2.SecurityQuestionMapper(), errorMapper(), errorMapper(), errorMapper());
            }

            /** Refer a friend's repository (the campaign, the share link and the member's points), as RecommendFriendModule makes it. */
            private static app.recommendfriend.domain.RecommendFriendRepository recommendFriendRepository(AppComponentImpl c) {
                // One lambda mapper reused for the three lambda parameters, matching case 100.
                app.mapper.ApiResponseLambdaMapper lambdaMapper = new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper());
                return recommendfriend.RecommendFriendModule.INSTANCE.provideRecommendFriendRepository(
                        recommendfriend.RecommendFriendModule.INSTANCE.provideRecommendFriendApi((ApiClient) AppComponentImpl.provideApiClient(c).get()), lambdaMapper,
                        new tallatix.mapping.RecommendFriendActiveCampaignMapper(), lambdaMapper, new tallatix.mapping.RecommendFriendShareMapper(), lambdaMapper,
                        new tallatix.mapping.RecommendFriendPointsMapper(), errorMapper(), new tallatix.mapping.ActiveCampaignImagesMapper());
            }

            private static melbebex.api.SharingApi melbeBexApi(AppComponentImpl c) {
                // The cached feed API (app id 301), which every feed repository helper below
                // shares.
                return (melbebex.api.SharingApi) c.melbeBexApi.get();
            }

            /** The social feed's profile repository over the shared profile caches, with the mappers in the module's order. */
            private static app.melbebex.MelbeBexNotificationRepository melbeBexProfileRepository(AppComponentImpl c) {
                // Arguments are positional: two caches, two APIs, then mappers. A change to the
                // module's signature means re-checking each position here.
                return new app.melbebex.di.MelbeBexServiceModule().provideProfileRepository((app.melbebex.MelbeBexCacheHolder) c.melbeBexMyProfileFollowingsCache.get(),
                        (app.melbebex.MelbeBexLifecycle) c.melbeBexMyProfileCouponsCache.get(), (melbebex.api.SubscriberApi) c.melbeBexSubscriberApi.get(), melbeBexApi(c),
                        errorMapper(), new app.melbebex.mapper.MemberProfileMapper(), errorMapper(), new app.melbebex.mapper.MemberFollowingsMapper(), errorMapper(),
                        new app.melbebex.mapper.MemberCouponsMapper(), errorMapper(), errorMapper(), new app.melbebex.mapper.FollowMapper(), errorMapper(),
                        new app.melbebex.mapper.SearchResultMapper(), new app.melbebex.mapper.MaintenanceModeMapper(), errorMapper(), errorMapper(), errorMapper(),
                        errorMapper(), new app.analytics.InternetConnectionRepository(c.context()));
            }

            /** The feed's shares and follows over the home cache. */
            private static app.melbebex.MelbeBexProfileSource melbeBexFollowRepository(AppComponentImpl c) {
                return new app.melbebex.di.MelbeBexServiceModule().provideFollowRepository(melbeBexApi(c), (app.melbebex.MelbeBexScreenState) c.melbeBexHomeCache.get(),
                        new ApiResponseNullableMapper(new app.mapper.ErrorMapper()), errorMapper(), new app.melbebex.mapper.FollowMapper(),
                        new app.analytics.InternetConnectionRepository(c.context()), new app.melbebex.mapper.CouponUiMapper());
            }

            private static app.melbebex.MelbeBexFollowSource melbeBexSearchRepository(AppComponentImpl c) {
                return new app.melbebex.di.MelbeBexServiceModule().provideMemberRepository(new ApiResponseNullableMapper(new app.mapper.ErrorMapper()),
                        new app.melbebex.mapper.SearchMatchAndMemberMapper(), melbeBexApi(c), (MemberSession) AppComponentImpl.provideMemberSession(c).get(),
                        new app.analytics.InternetConnectionRepository(c.context()));
            }

            /** Comments of a shared coupon and writing one, with the mappers in PaymentServiceProvider's order. */
            private static app.melbebex.MelbeBexUserSource melbeBexCommentRepository(AppComponentImpl c) {
                return app.melbebex.di.PaymentServiceProvider.provide(new app.melbebex.di.MelbeBexServiceModule(), melbeBexApi(c), errorMapper(),
                        new app.melbebex.mapper.CommentsMapper(), errorMapper(), errorMapper(), new app.melbebex.mapper.AddCommentMapper(),
                        new app.analytics.InternetConnectionRepository(c.context()));
            }

            /** A member's coupons, follow state and follows over the user-profile cache, in the module's order. */
            private static app.melbebex.MelbeBexNotificationSettings melbeBexProfileCouponsRepository(AppComponentImpl c) {
                // Reads the user profile cache (307) and both feed APIs.
                return new app.melbebex.di.MelbeBexServiceModule().provideProfileCouponsRepository((app.melbebex.MelbeBexDisposable) c.melbeBexUserProfileCache.get(),
                        melbeBexApi(c), errorMapper(), new app.melbebex.mapper.MemberCouponsMapper(), new app.analytics.InternetConnectionRepository(c.context()),
                        (melbebex.api.SubscriberApi) c.melbeBexSubscriberApi.get(), errorMapper(), new app.melbebex.mapper.FollowMapper(), errorMapper(), errorMapper(),
                        errorMapper(), new app.melbebex.mapper.MemberProfileMapper(), new app.melbebex.mapper.CouponUiMapper(), new ApiResponseNullableMapper(new app.mapper.ErrorMapper()));
            }

            private static app.melbebex.MelbeBexStatisticsSource melbeBexStatisticsRepository(AppComponentImpl c) {
                return new app.melbebex.di.MelbeBexServiceModule().provideFeedRepository(errorMapper(), (app.melbebex.MelbeBexListStore) c.melbeBexBuddiesCache.get(),
                        new app.melbebex.mapper.RenmeRiaMapper(), melbeBexApi(c), new app.analytics.InternetConnectionRepository(c.context()));
            }

            /** The deposit flow's service over the deposit API, with the response mappers in the module's order. */
            private static payments.AmountService amountService(AppComponentImpl c) {
                // Builds the deposit API fresh from the shared client and a new AmountService
                // around it on each call, so each deposit view model has its own.
                return app.deposit2.DepositModule.INSTANCE.createDepositController(
                        app.deposit2.DepositModule.INSTANCE.createDepositApi((ApiClient) AppComponentImpl.provideApiClient(c).get()),
                        errorMapper(), new app.mapper.ApiResponseLambdaMapper(new app.mapper.ErrorListMapper()), errorMapper(),
                        new deposit.mapper.BankListMapper(), errorMapper(), new deposit.mapper.TransactionContentMapper(),
                        new deposit.mapper.ProcessPaymentMapper(), new deposit.mapper.DirectBankListMapper(),
                        (MemberSession) AppComponentImpl.provideMemberSession(c).get());
            }

            /** Withdrawals and bank accounts over the payment and finance APIs, with the mappers in the module's order. */
            private static app.balance.data.CashDrawingRepository cashDrawingRepository(AppComponentImpl c) {
                // PaymentApi and FinanceApi are created from one payment Retrofit reference; the
                // remaining arguments are new mappers.
                retrofit2.Retrofit retrofit = ((ApiClient) AppComponentImpl.provideApiClient(c).get()).getPaymentRetrofit();
                return app.di2.AppModule.INSTANCE.provideWithdrawInteractor(new account.mapper.BankAccountMapper(),
                        retrofit.create(app.account.api.PaymentApi.class), retrofit.create(member.FinanceApi.class),
                        (AppSpecRepository) AppComponentImpl.provideAppSpecRepository(c).get(), errorMapper(),
                        new app.balance2.BalanceDetailMapper(), errorMapper(), errorMapper(), errorMapper(), errorMapper(),
                        errorMapper(), errorMapper());
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Builders
    // ---------------------------------------------------------------------------------------

    /**
     * Builds a service component. The Service comes in through service(), and the app component comes from
     * the constructor.
     */
    private static final class ServiceComponentImplBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        /**
         * Set by service() and checked in build(); the builder keeps whatever was last set.
         */
        private Service service;

        private final AppComponentImpl appComponentImpl;

        @Override
        public BaseMessagingService build() {
            // Throws if service() was never called, before any component object exists.
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponentImpl, service);
        }

        @Override
        public ServiceComponentImplBuilder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        private ServiceComponentImplBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builds a view model component. Both savedStateHandle() and viewModelLifecycle() supply inputs that build() needs.
     */
    private static final class ViewModelComponentImplBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        /**
         * Both inputs start null; build() throws unless savedStateHandle() and
         * viewModelLifecycle() were each called.
         */
        private androidx.lifecycle.SavedStateHandle savedState;

        private dagger.hilt.android.ViewModelLifecycle savedStateRegistryOwner;

        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public BaseViewModel build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedState, androidx.lifecycle.SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateRegistryOwner, dagger.hilt.android.ViewModelLifecycle.class);
            // A new view-model component per build().
            return new ViewModelComponentImpl(appComponentImpl, activityComponentImpl, savedState, savedStateRegistryOwner);
        }

        @Override
        public ViewModelComponentImplBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedState) {
            this.savedState = dagger.internal.Preconditions.checkNotNull(savedState);
            return this;
        }

        @Override
        public ViewModelComponentImplBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle savedStateRegistryOwner) {
            this.savedStateRegistryOwner = dagger.internal.Preconditions.checkNotNull(savedStateRegistryOwner);
            return this;
        }

        private ViewModelComponentImplBuilder(AppComponentImpl appComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
        }
    }

    private static final class ViewComponentImplBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private View view;

        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final ActivityInjectorImpl activityInjectorImpl;

        @Override
        public BaseService build() {
            // Requires view(); the view is passed to the component constructor.
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(appComponentImpl, activityComponentImpl, activityInjectorImpl,
                view);
        }

        @Override
        public ViewComponentImplBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        private ViewComponentImplBuilder(AppComponentImpl appComponentImpl,
            ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
          this.activityInjectorImpl = activityInjectorImpl;
        }
    }

    private static final class ViewWithFragmentComponentImplBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        private View view;

        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final ActivityInjectorImpl activityInjectorImpl;

        private final FragmentComponentImpl fragmentComponentImpl;

        @Override
        public BaseWorker build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(appComponentImpl, activityComponentImpl,
                activityInjectorImpl, fragmentComponentImpl, view);
        }

        @Override
        public ViewWithFragmentComponentImplBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        private ViewWithFragmentComponentImplBuilder(AppComponentImpl appComponentImpl,
            ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl,
            FragmentComponentImpl fragmentComponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
          this.activityInjectorImpl = activityInjectorImpl;
          this.fragmentComponentImpl = fragmentComponentImpl;
        }
    }

    /**
     * Builds one fragment component for the fragment given through fragment(). The parent components are
     * fixed when this builder is created.
     */
    private static final class FragmentComponentImplBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;

        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final ActivityInjectorImpl activityInjectorImpl;

        @Override
        public BaseScreen build() {
            // Requires fragment(); each build() makes a new component, so each fragment injection
            // gets its own.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponentImpl, activityComponentImpl,
                activityInjectorImpl, fragment);
        }

        @Override
        public FragmentComponentImplBuilder fragment(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentImplBuilder(AppComponentImpl appComponentImpl,
            ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
          this.activityInjectorImpl = activityInjectorImpl;
        }
    }

    private static final class ActivityInjectorImplBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;

        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public ActivityInjectorImplBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseActivity build() {
            // Requires activity(); that activity becomes the context the activity's fragments and
            // dialogs receive.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityInjectorImpl(appComponentImpl, activityComponentImpl, activity);
        }

        private ActivityInjectorImplBuilder(AppComponentImpl appComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builds the activity component from the app component and the state holder given through savedStateHandleHolder().
     * Every activity injector, fragment and view component below it refers back to the instance
     * built here.
     */
    private static final class ActivityComponentImplBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;

        private final AppComponentImpl appComponentImpl;

        @Override
        public BaseFragment build() {
            // Requires the state holder; the component built here is the retained parent of every
            // activity component it creates.
            dagger.internal.Preconditions.checkBuilderRequirement(stateHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            return new ActivityComponentImpl(appComponentImpl, stateHolder);
        }

        @Override
        public ActivityComponentImplBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder) {
            this.stateHolder = dagger.internal.Preconditions.checkNotNull(stateHolder);
            return this;
        }

        private ActivityComponentImplBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
