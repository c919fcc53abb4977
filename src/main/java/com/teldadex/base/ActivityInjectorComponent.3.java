/*
 * Wires the app's object graph for Hilt. AppComponentImpl holds the application-context module, a
 * common module and a set of raw Provider handles, and its nested ProviderSwitch turns an integer
 * id into the object for one binding. Calling get() on a ProviderSwitch runs the factory or
 * constructor for its id, after first calling get() on each dependency's provider. Building one
 * object can therefore pull a whole chain, such as a repository, its service, its Retrofit and its
 * OkHttpClient. Android system services and other context-bound objects take the application
 * Context from Hilt's ApplicationContextModule. Ids run from 0 to 99, and any other id reaches the
 * default branch and throws.
 */
package com.teldadex.base;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.DeviceUtils;
import com.teldadex.api.core.utils.SecurePreferences;
import com.teldadex.bulletin.data.repo.HRBulletinProbableSelection;
import com.teldadex.common.datastore.ClickStreamEventSerializer;
import com.teldadex.common.repository.TelnenixNavigator;
import com.teldadex.common.worker.ClickStreamWorker;
import com.teldadex.bridator.BridaTorAnalytics;
import com.teldadex.bridator.bulletin.BulletinManager;
import com.teldadex.bridator.player.PlayerStateHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.network.ApiCallFactory;
import app.network.ApiClient;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import appdi.AccountManagerFactory;
import appdi.AnalyticsTrackerFactory;
import appdi.ApiServiceFactory;
import appdi.AppServiceFactory;
import appdi.ApplicationScopeFactory;
import appdi.AudioManagerFactory;
import appdi.AuthInterceptorFactory;
import appdi.ClickStreamDataStoreFactory;
import appdi.CoroutineScopeFactory;
import appdi.EnvironmentFactory;
import appdi.EventDispatcherFactory;
import appdi.ExceptionHandlerFactory;
import appdi.InputMethodManagerFactory;
import appdi.LanguageProviderFactory;
import appdi.MemberServiceFactory;
import appdi.NetworkMonitorFactory;
import appdi.PackageManagerFactory;
import appdi.RemoteConfigFactory;
import appdi.WorkManagerFactory;
import basketapi.CouponService;
import basketapi.LeagueService;
import basketapi.MatchService;
import basketapi.OddsService;
import basketapi.PlayerService;
import basketapi.ResultService;
import basketapi.StatisticsService;
import basketapi.TeamService;
import basketdata.BasketHeaderInterceptor;
import basketdata.BasketLocalSource;
import basketdata.BasketRemoteSource;
import basketdi.BasketCouponMapperFactory;
import basketdi.BasketCouponRepositoryFactory;
import basketdi.BasketEventMapperFactory;
import basketdi.BasketLeagueMapperFactory;
import basketdi.BasketLiveRetrofitFactory;
import basketdi.BasketLiveServiceFactory;
import basketdi.BasketMatchMapperFactory;
import basketdi.BasketMatchRepositoryFactory;
import basketdi.BasketOddsMapperFactory;
import basketdi.BasketOkHttpClientFactory;
import basketdi.BasketPlayerMapperFactory;
import basketdi.BasketRemoteSourceFactory;
import basketdi.BasketRepositoryFactory;
import basketdi.BasketResultMapperFactory;
import basketdi.BasketRetrofitFactory;
import basketdi.BasketServiceFactory;
import basketdi.BasketStatisticsMapperFactory;
import basketdi.BasketStatisticsRetrofitFactory;
import basketdi.BasketStatisticsServiceFactory;
import basketdi.BasketTeamMapperFactory;
import basketmappers.CouponMapper;
import bulletindata.BulletinRepository;
import clock.ServerClock;
import commondi.AccountServiceFactory;
import commondi.AppVersionFactory;
import commondi.BalanceServiceFactory;
import commondi.BulletinFilterFactory;
import commondi.BulletinServiceFactory;
import commondi.CampaignServiceFactory;
import commondi.ClipboardManagerFactory;
import commondi.CommonStartupFactory;
import commondi.ConfigServiceFactory;
import commondi.ConnectivityManagerFactory;
import commondi.CouponServiceFactory;
import commondi.DatabaseFactory;
import commondi.DatabaseMigrationFactory;
import commondi.DefaultDispatcherFactory;
import commondi.DeviceIdFactory;
import commondi.EncryptedStorageFactory;
import commondi.IoDispatcherFactory;
import commondi.LoginRepositoryFactory;
import commondi.MainDispatcherFactory;
import commondi.NavigationHandlerFactory;
import commondi.NewsServiceFactory;
import commondi.NotificationManagerFactory;
import commondi.PackageInfoFactory;
import commondi.PaymentServiceFactory;
import commondi.PreferenceMigratorFactory;
import commondi.ProgramServiceFactory;
import commondi.RaceServiceFactory;
import commondi.ResourcesFactory;
import commondi.ResultServiceFactory;
import commondi.SessionStateFactory;
import commondi.SessionTimerFactory;
import commondi.UserRepositoryFactory;
import commondi.UserServiceFactory;
import connectivity.ConnectionStatus;
import connectivity.ConnectivityChecker;
import connectivity.ConnectivityObserver;
import cycledata.CycleApi;
import cycledi.CycleRepositoryFactory;
import cyclemappers.CycleMapper;
import datastoredi.ClickStreamStoreFactory;
import datastoredi.DataStoreScopeFactory;
import datastoredi.PreferencesDataStoreFactory;
import eventlog.EventLogger;
import formatting.DateFormatter;
import helperdi.ResultRepositoryFactory;
import helpermappers.ResultMapper;
import horsedata.HorseApi;
import horsedi.HorseApiFactory;
import horsedi.HorseRepositoryFactory;
import horsemappers.HorseMapper;
import horsemappers.JockeyMapper;
import imaging.ImageLoader;
import infodi.InfoRepositoryFactory;
import infodi.InfoStoreFactory;
import lineupdata.LineupApi;
import lineupdi.LineupApiFactory;
import lineupdi.LineupRepositoryFactory;
import lineupmappers.LineupMapper;
import lineupmappers.RunnerMapper;
import lineupmappers.TrackMapper;
import lineupmappers.WeatherMapper;
import listmappers.ListMapper;
import mappers.AccountMapper;
import app.mapper.BalanceMapper;
import mappers.BulletinMapper;
import mappers.ProfileMapper;
import mappers.SettingsMapper;
import notification.NotificationHelper;
import numberdata.NumberService;
import numberdi.NumberOkHttpClientFactory;
import numberdi.NumberRemoteSourceFactory;
import numberdi.NumberRepositoryFactory;
import numberdi.NumberRetrofitFactory;
import numberdi.NumberServiceFactory;
import numbermappers.DrawMapper;
import numbermappers.NumberMapper;
import numbernet.NumberHeaderInterceptor;
import okhttp3.OkHttpClient;
import polldata.PollRepository;
import polldi.PollRepositoryFactory;
import pollmappers.PollMapper;
import racedata.RaceRepository;
import racedi.RaceApiFactory;
import racedi.RaceCardRepositoryFactory;
import racedi.RaceRetrofitFactory;
import raceevents.RaceEventRepository;
import app.resources7.ResourceProvider;
import retrofit2.Retrofit;
import app.auth.biometric.BiometricAuthenticator;
import app.auth.biometric.MemberSession;
import settings.AppSettings;
import settings.DeviceInfo;
import settings.FeatureFlags;
import settings.TokenStore;
import app.analytics.AnalyticsUtil;
import shared.AppStateHolder;
import app.analytics.ClickStreamRepository;
import app.analytics.DispatcherProvider;
import shared.ErrorHandler;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;
import shared.ResourceResolver;
import storage.CacheStore;
import tracking.ScreenTracker;

/**
 * Outer holder whose only member is the component implementation below, so the class is used for
 * its nested type and not for any state of its own.
 */
public abstract class ActivityInjectorComponent {

    /**
     * Component implementation that keeps every Provider handle and module instance that
     * ProviderSwitch needs. Its constructor is private, so only code inside
     * ActivityInjectorComponent can create it.
     */
    private static final class AppComponentImpl extends AppComponent {
        /**
         * Untyped Provider handles. Each value taken from one is cast in provide() to the
         * parameter type its consumer expects, so a wrong binding shows up as a ClassCastException
         * at that call and not at compile time.
         */
        private javax.inject.Provider dataStoreProvider;
        private javax.inject.Provider bulletinManagerProvider;
        private javax.inject.Provider localeManagerProvider;
        private javax.inject.Provider connectionStatusProvider;
        private javax.inject.Provider telnenixNavigatorProvider;
        private javax.inject.Provider deviceInfoProvider;
        private javax.inject.Provider themeManagerProvider;
        private javax.inject.Provider lineupApiProvider;
        private javax.inject.Provider sessionManagerProvider;
        private javax.inject.Provider userAgentProvider;
        private javax.inject.Provider sharedPreferencesProvider;
        private javax.inject.Provider connectivityObserverProvider;
        private javax.inject.Provider serverClockProvider;
        private javax.inject.Provider horseApiProvider;
        private javax.inject.Provider raceRepositoryProvider;
        private javax.inject.Provider firebaseAnalyticsProvider;
        private javax.inject.Provider pollRepositoryProvider;
        private javax.inject.Provider clickStreamRepositoryProvider;
        private javax.inject.Provider numberHeaderInterceptorProvider;
        private javax.inject.Provider raceEventRepositoryProvider;
        private javax.inject.Provider errorHandlerProvider;
        private javax.inject.Provider analyticsUtilProvider;
        private javax.inject.Provider gsonProvider;
        private javax.inject.Provider clientPreferencesProvider;
        private javax.inject.Provider tokenStoreProvider;
        private javax.inject.Provider appNavigatorProvider;
        private javax.inject.Provider deviceUtilsProvider;
        private javax.inject.Provider probableSelectionProvider;
        private javax.inject.Provider bulletinRepositoryProvider;
        private javax.inject.Provider apiCallFactoryProvider;
        private javax.inject.Provider appSettingsProvider;
        private javax.inject.Provider numberOkHttpClientProvider;
        private javax.inject.Provider basketLocalSourceProvider;
        private javax.inject.Provider couponServiceProvider;
        private javax.inject.Provider numberRetrofitProvider;
        private javax.inject.Provider basketRemoteSourceProvider;
        private javax.inject.Provider basketStatisticsRetrofitProvider;
        private javax.inject.Provider loginManagerProvider;
        private javax.inject.Provider leagueServiceProvider;
        private javax.inject.Provider matchServiceProvider;
        private javax.inject.Provider basketHeaderInterceptorProvider;
        private javax.inject.Provider oddsServiceProvider;
        private javax.inject.Provider teamServiceProvider;
        private javax.inject.Provider featureFlagsProvider;
        private javax.inject.Provider basketLiveRetrofitProvider;
        private javax.inject.Provider statisticsServiceProvider;
        private javax.inject.Provider connectivityCheckerProvider;
        private javax.inject.Provider playerServiceProvider;
        private javax.inject.Provider resultServiceProvider;
        private javax.inject.Provider memberSessionProvider;
        private javax.inject.Provider basketRetrofitProvider;
        private javax.inject.Provider cycleApiProvider;
        private javax.inject.Provider appResourcesProvider;
        private javax.inject.Provider resourceResolverProvider;
        private javax.inject.Provider eventLoggerProvider;
        private javax.inject.Provider remoteConfigProvider;
        private javax.inject.Provider notificationHelperProvider;
        private javax.inject.Provider crashReporterProvider;
        private javax.inject.Provider cacheStoreProvider;
        private javax.inject.Provider imageCacheProvider;
        private javax.inject.Provider apiClientProvider;
        private javax.inject.Provider registrationFlowHelperProvider;
        private javax.inject.Provider dispatchersProvider;
        private javax.inject.Provider biometricAuthenticatorProvider;
        private javax.inject.Provider securePreferencesProvider;
        private javax.inject.Provider okHttpClientProvider;
        private javax.inject.Provider permissionHandlerProvider;
        private javax.inject.Provider deepLinkRouterProvider;
        private javax.inject.Provider workerFactoryProvider;
        private javax.inject.Provider numberServiceProvider;
        /**
         * Module passed first to every commondi factory below, such as the user, account, balance,
         * coupon and news services. Those factories read their settings from it on every call.
         */
        private final commondi.CommonModule commonModule;
        /**
         * Source of the application Context. provide() unwraps it through
         * ApplicationContextModule_ProvideContextFactory.provideContext each time a binding needs
         * a Context, such as PackageInfo, ConnectivityManager or the click-stream DataStore.
         */
        private final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

        /**
         * Stores the two modules without checking them for null. A null module only fails later,
         * when a ProviderSwitch case passes it to its factory.
         */
        private AppComponentImpl(commondi.CommonModule commonModule, dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {
            this.commonModule = commonModule;
            this.contextModule = contextModule;
        }

        /**
         * One Provider class serves every binding, with the integer id choosing which object to
         * build. It stores only the component and the id and keeps no result. Each get() therefore
         * builds again unless the caller wraps the switch in a caching provider.
         */
        private static final class ProviderSwitch implements javax.inject.Provider {
            private final AppComponentImpl componentImpl;
            /**
             * Selects the case in provide(). It is fixed at construction and never validated
             * there, so an id outside 0 to 99 is only found on the first get(). For example, id
             * 100 throws AssertionError(100).
             */
            private final int switchId;

            /**
             * Keeps a reference to the owning component so that each case can reach that
             * component's modules and sibling providers when get() is called, not at construction.
             */
            ProviderSwitch(AppComponentImpl componentImpl, int switchId) {
                this.componentImpl = componentImpl;
                this.switchId = switchId;
            }

            /**
             * Provider entry point used by whoever holds this switch. Every call reaches provide()
             * and runs the chosen case in full.
             */
            @Override
            public Object get() {
                // Delegates so that the switch-based construction logic stays in a single private
                // method.
                return provide();
            }

            // Creates the binding that belongs to this switch id.
            private Object provide() {
                // Java evaluates arguments left to right. Each case therefore calls get() on its
                // dependencies in the listed order before the factory runs, and an exception from
                // one dependency stops the case before the factory is called.
                switch (switchId) {
                    case 0:
                        // Startup object built from the navigator, client preferences, login
                        // manager and member session. Each comes from its provider at the moment
                        // this case runs.
                        return CommonStartupFactory.provide(AppComponentImpl.commonModule(componentImpl), (AppNavigator) AppComponentImpl.appNavigatorProvider(componentImpl).get(), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(),
                                (LoginManager) AppComponentImpl.loginManagerProvider(componentImpl).get(), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    case 1:
                        // Reads PackageInfo through the application Context and not through an
                        // activity Context, so the value does not depend on which screen asked for
                        // it.
                        return PackageInfoFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 2:
                        // Looks up ConnectivityManager from the application Context. The result is
                        // used by callers rather than by any other case here.
                        return ConnectivityManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 3:
                        // The widest binding in the switch, taking about twenty arguments whose
                        // order must match ApiServiceFactory.provide exactly. tokenRefresher comes
                        // from a component method rather than a Provider field. Adding a
                        // dependency means changing this argument list and the factory signature
                        // together.
                        return ApiServiceFactory.provide(AppComponentImpl.appModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (AppNavigator) AppComponentImpl.appNavigatorProvider(componentImpl).get(),
                                (ApiCallFactory) AppComponentImpl.apiCallFactoryProvider(componentImpl).get(), (CacheStore) AppComponentImpl.cacheStoreProvider(componentImpl).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get(),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(componentImpl).get(), (AppSettings) AppComponentImpl.appSettingsProvider(componentImpl).get(),
                                (TelnenixNavigator) AppComponentImpl.telnenixNavigatorProvider(componentImpl).get(),
                                (DeviceUtils) AppComponentImpl.deviceUtilsProvider(componentImpl).get(), (ConnectivityChecker) AppComponentImpl.connectivityCheckerProvider(componentImpl).get(),
                                (NotificationHelper) AppComponentImpl.notificationHelperProvider(componentImpl).get(), (RegistrationFlowHelper) AppComponentImpl.registrationFlowHelperProvider(componentImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(componentImpl).get(), AppComponentImpl.tokenRefresher(componentImpl),
                                (BiometricAuthenticator) AppComponentImpl.biometricAuthenticatorProvider(componentImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(componentImpl).get());
                    case 4:
                        // Same shape as cases 15, 18, 24, 33, 38, 42, 51, 60, 70, 84 and 92: the
                        // common module plus the ApiClient from apiClientProvider, which is
                        // fetched again on every call.
                        return UserServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 5:
                        // User repository that combines Gson, settings, token store, feature
                        // flags, session, preferences and device info. The final argument,
                        // headerProvider, is taken from a component method and not from a Provider
                        // field.
                        return UserRepositoryFactory.provide(AppComponentImpl.commonModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), (Gson) AppComponentImpl.gsonProvider(componentImpl).get(), (AppSettings) AppComponentImpl.appSettingsProvider(componentImpl).get(),
                                (TokenStore) AppComponentImpl.tokenStoreProvider(componentImpl).get(), (FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get(), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get(),
                                (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (DeviceInfo) AppComponentImpl.deviceInfoProvider(componentImpl).get(), AppComponentImpl.headerProvider(componentImpl));
                    case 6:
                        // Needs only the common module, so it builds without touching any other
                        // provider.
                        return AppVersionFactory.provide(AppComponentImpl.commonModule(componentImpl));
                    case 7:
                        // Session state derived only from the MemberSession that the provider
                        // returns at call time.
                        return SessionStateFactory.provide(AppComponentImpl.commonModule(componentImpl), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    case 8:
                        // Encrypted storage built from the application Context and the
                        // SecurePreferences from securePreferencesProvider.
                        return EncryptedStorageFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), (SecurePreferences) AppComponentImpl.securePreferencesProvider(componentImpl).get());
                    case 9:
                        return NotificationManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 10:
                        // Login repository built from preferences, navigator, device utils and
                        // SharedPreferences, fetched in that order.
                        return LoginRepositoryFactory.provide(AppComponentImpl.commonModule(componentImpl), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (AppNavigator) AppComponentImpl.appNavigatorProvider(componentImpl).get(),
                                (DeviceUtils) AppComponentImpl.deviceUtilsProvider(componentImpl).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get());
                    case 11:
                        // Migrator that receives both preference stores: ClientPreferences first,
                        // then SharedPreferences.
                        return PreferenceMigratorFactory.provide((ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get());
                    case 12:
                        return ResourcesFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 13:
                        // Navigation handler built from the navigator and both preference stores.
                        return NavigationHandlerFactory.provide(AppComponentImpl.commonModule(componentImpl), (AppNavigator) AppComponentImpl.appNavigatorProvider(componentImpl).get(), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(),
                                (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get());
                    case 14:
                        // Device id comes from the common module alone, with no Context or
                        // preferences passed here.
                        return DeviceIdFactory.provide(AppComponentImpl.commonModule(componentImpl));
                    case 15:
                        return AccountServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 16:
                        // Database factory that takes the storage module, Context,
                        // SharedPreferences and member session. Case 31 uses the same storage
                        // module for migrations.
                        return DatabaseFactory.provide(AppComponentImpl.storageModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get(),
                                (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    case 17:
                        // Auth interceptor built from the session manager and device utils. The
                        // application Context is passed last, after the two provider values.
                        return AuthInterceptorFactory.provide(AppComponentImpl.appModule(componentImpl), (SessionManager) AppComponentImpl.sessionManagerProvider(componentImpl).get(),
                                (DeviceUtils) AppComponentImpl.deviceUtilsProvider(componentImpl).get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 18:
                        return BalanceServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 19:
                        return ClipboardManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 20:
                        // Package manager is taken from the app module alone, with no Context
                        // argument at this call.
                        return PackageManagerFactory.provide(AppComponentImpl.appModule(componentImpl));
                    case 21:
                        // Analytics tracker fed by device utils, FirebaseAnalytics and the
                        // click-stream repository. All three are obtained before the factory runs.
                        return AnalyticsTrackerFactory.provide(AppComponentImpl.appModule(componentImpl), (DeviceUtils) AppComponentImpl.deviceUtilsProvider(componentImpl).get(),
                                (FirebaseAnalytics) AppComponentImpl.firebaseAnalyticsProvider(componentImpl).get(), (ClickStreamRepository) AppComponentImpl.clickStreamRepositoryProvider(componentImpl).get());
                    case 22:
                        return WorkManagerFactory.provide(AppComponentImpl.appModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 23:
                        // Event dispatcher whose config mapper and click-stream DataStore come
                        // from component methods. The logger, device utils, session manager and
                        // preferences come from providers.
                        return EventDispatcherFactory.provide(AppComponentImpl.appModule(componentImpl), (EventLogger) AppComponentImpl.eventLoggerProvider(componentImpl).get(),
                                (DeviceUtils) AppComponentImpl.deviceUtilsProvider(componentImpl).get(), AppComponentImpl.configMapper(componentImpl), AppComponentImpl.clickStreamEventDataStore(componentImpl),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(componentImpl).get(), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get());
                    case 24:
                        return CouponServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 25:
                        // A new ClickStreamEventSerializer is created on every call. Each
                        // DataStore this case builds therefore has its own serializer instance,
                        // paired with the application Context.
                        return ClickStreamDataStoreFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), new ClickStreamEventSerializer());
                    case 26:
                        // Passes the raw DataStore from dataStoreProvider. The cast checks only
                        // the DataStore type, not its element type.
                        return ClickStreamStoreFactory.provide(AppComponentImpl.dataStoreModule(componentImpl), (DataStore) AppComponentImpl.dataStoreProvider(componentImpl).get());
                    case 27:
                        return PreferencesDataStoreFactory.provide(AppComponentImpl.dataStoreModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 28:
                        // Plain constructor with no dependencies, so every get() here yields a
                        // fresh AppStateHolder.
                        return new AppStateHolder();
                    case 29:
                        // Built directly rather than through a module factory, from
                        // ClientPreferences and SharedPreferences.
                        return new BiometricAuthenticator((ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get());
                    case 30:
                        // Returns a factory object, not a worker. WorkManager later calls create()
                        // with its own Context and WorkerParameters for each run.
                        return new WorkerAssistedFactory() {
                            @Override
                            public ClickStreamWorker create(Context context, WorkerParameters parameters) {
                                // The repository is fetched at create() time, once per worker, and
                                // not when the factory itself is built.
                                // ProviderSwitch.this.componentImpl is the same component as in
                                // the other cases.
                                return new ClickStreamWorker(context, parameters,
                                        (ClickStreamRepository) AppComponentImpl.clickStreamRepositoryProvider(ProviderSwitch.this.componentImpl).get());
                            }
                        };
                    case 31:
                        // Migration factory that reads the cache store and SharedPreferences
                        // alongside the storage module and Context.
                        return DatabaseMigrationFactory.provide(AppComponentImpl.storageModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), (CacheStore) AppComponentImpl.cacheStoreProvider(componentImpl).get(),
                                (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get());
                    case 32:
                        // Dispatcher factories in cases 32, 59 and 98 take no arguments and need
                        // no module.
                        return IoDispatcherFactory.provide();
                    case 33:
                        return PaymentServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 34:
                        return LanguageProviderFactory.provide(AppComponentImpl.appModule(componentImpl), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get());
                    case 35:
                        // Environment is resolved from ClientPreferences alone.
                        return EnvironmentFactory.provide((ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get());
                    case 36:
                        return AudioManagerFactory.provide(AppComponentImpl.appModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 37:
                        // BulletinManager is built with fresh BulletinMapper, DateFormatter and
                        // ScreenTracker instances on every call. Favorite mapper, favorite store
                        // and odds formatter come from component methods, and the rest come from
                        // providers in the listed order.
                        return new BulletinManager((RaceRepository) AppComponentImpl.raceRepositoryProvider(componentImpl).get(),
                                (BulletinRepository) AppComponentImpl.bulletinRepositoryProvider(componentImpl).get(), (HRBulletinProbableSelection) AppComponentImpl.probableSelectionProvider(componentImpl).get(), new BulletinMapper(),
                                new DateFormatter(), (LoginManager) AppComponentImpl.loginManagerProvider(componentImpl).get(), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get(),
                                AppComponentImpl.favoriteMapper(componentImpl), AppComponentImpl.favoriteStore(componentImpl), AppComponentImpl.oddsFormatter(componentImpl), (Gson) AppComponentImpl.gsonProvider(componentImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(componentImpl).get(),
                                (DispatcherProvider) AppComponentImpl.dispatchersProvider(componentImpl).get(), new ScreenTracker());
                    case 38:
                        return RaceServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 39:
                        // Cases 39 and 40 both take only the race module and no other dependency.
                        return RaceApiFactory.provide(AppComponentImpl.raceModule(componentImpl));
                    case 40:
                        return RaceRetrofitFactory.provide(AppComponentImpl.raceModule(componentImpl));
                    case 41:
                        // Account manager that mixes provider values, two component methods
                        // (networkChangeHandler, welcomeManager) and new Profile, Account, Balance
                        // and Settings mappers created on each call.
                        return AccountManagerFactory.provide(AppComponentImpl.appModule(componentImpl), (ApiCallFactory) AppComponentImpl.apiCallFactoryProvider(componentImpl).get(), (ConnectionStatus) AppComponentImpl.connectionStatusProvider(componentImpl).get(), AppComponentImpl.networkChangeHandler(componentImpl),
                                AppComponentImpl.welcomeManager(componentImpl), new ProfileMapper(), new AccountMapper(), new BalanceMapper(), (LoginManager) AppComponentImpl.loginManagerProvider(componentImpl).get(),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(componentImpl).get(), (ConnectivityObserver) AppComponentImpl.connectivityObserverProvider(componentImpl).get(), new SettingsMapper());
                    case 42:
                        return ProgramServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 43:
                        return AppServiceFactory.provide(AppComponentImpl.appModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 44:
                        // Info store takes ClientPreferences then Gson, while case 45 takes the
                        // same two values in the reverse order. Each order follows its own
                        // factory's signature.
                        return InfoStoreFactory.provide(AppComponentImpl.infoModule(componentImpl), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(), (Gson) AppComponentImpl.gsonProvider(componentImpl).get());
                    case 45:
                        return InfoRepositoryFactory.provide(AppComponentImpl.infoModule(componentImpl), (Gson) AppComponentImpl.gsonProvider(componentImpl).get(), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get());
                    case 46:
                        return DataStoreScopeFactory.provide(AppComponentImpl.dataStoreModule(componentImpl));
                    case 47:
                        // Fresh PlayerStateHolder per get(), with no dependencies.
                        return new PlayerStateHolder();
                    case 48:
                        // Network monitor wraps the ConnectivityObserver from its provider.
                        return NetworkMonitorFactory.provide(AppComponentImpl.appModule(componentImpl), (ConnectivityObserver) AppComponentImpl.connectivityObserverProvider(componentImpl).get());
                    case 49:
                        // Remote config reads SharedPreferences and the application Context
                        // through the app module.
                        return RemoteConfigFactory.provide(AppComponentImpl.appModule(componentImpl), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(componentImpl).get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 50:
                        // Session timer combines the Context, the ServerClock and the member
                        // session.
                        return SessionTimerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), (ServerClock) AppComponentImpl.serverClockProvider(componentImpl).get(), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    case 51:
                        return ResultServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 52:
                        // Basket repository built from five services: coupon, match, league, team
                        // and player, fetched in that order.
                        return BasketRepositoryFactory.provide(AppComponentImpl.basketModule(componentImpl), (CouponService) AppComponentImpl.couponServiceProvider(componentImpl).get(), (MatchService) AppComponentImpl.matchServiceProvider(componentImpl).get(),
                                (LeagueService) AppComponentImpl.leagueServiceProvider(componentImpl).get(), (TeamService) AppComponentImpl.teamServiceProvider(componentImpl).get(), (PlayerService) AppComponentImpl.playerServiceProvider(componentImpl).get());
                    case 53:
                        // The basket mapper factories in cases 53 to 57, 79, 80, 82 and 91 take
                        // only the basket module, so they never touch the network chain.
                        return BasketCouponMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 54:
                        return BasketMatchMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 55:
                        return BasketLeagueMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 56:
                        return BasketTeamMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 57:
                        return BasketPlayerMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 58:
                        // Coroutine scope comes from the app module alone. Case 77 builds its
                        // application scope the same way.
                        return CoroutineScopeFactory.provide(AppComponentImpl.appModule(componentImpl));
                    case 59:
                        return MainDispatcherFactory.provide();
                    case 60:
                        return ConfigServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 61:
                        return InputMethodManagerFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 62:
                        // Built directly with the application Context, so the loader is not tied
                        // to any activity's lifetime.
                        return new ImageLoader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 63:
                        // Analytics wrapper that depends only on AnalyticsUtil.
                        return new BridaTorAnalytics((AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(componentImpl).get());
                    case 64:
                        return new ResourceProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)));
                    case 65:
                        // Horse repository from the HorseApi provider plus new Horse and Jockey
                        // mappers. Case 66 builds a HorseApi from the ApiClient.
                        return HorseRepositoryFactory.provide((HorseApi) AppComponentImpl.horseApiProvider(componentImpl).get(), new HorseMapper(), new JockeyMapper());
                    case 66:
                        return HorseApiFactory.provide((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 67:
                        return MemberServiceFactory.provide(AppComponentImpl.appModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 68:
                        // Result repository from a component-method mapper, a new ResultMapper and
                        // the RaceRepository provider.
                        return ResultRepositoryFactory.provide(AppComponentImpl.resultResponseMapper(componentImpl), new ResultMapper(), (RaceRepository) AppComponentImpl.raceRepositoryProvider(componentImpl).get());
                    case 69:
                        // Cycle repository whose local source comes from a component method, while
                        // the API and session manager come from providers.
                        return CycleRepositoryFactory.provide((CycleApi) AppComponentImpl.cycleApiProvider(componentImpl).get(), AppComponentImpl.cycleLocalSource(componentImpl), new CycleMapper(),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(componentImpl).get());
                    case 70:
                        return BulletinServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 71:
                        // Bulletin filter combining connection status, observer, two common
                        // mappers from component methods and a fresh ListMapper.
                        return BulletinFilterFactory.provide((ConnectionStatus) AppComponentImpl.connectionStatusProvider(componentImpl).get(), AppComponentImpl.commonResponseMapper(componentImpl), (ConnectivityObserver) AppComponentImpl.connectivityObserverProvider(componentImpl).get(), AppComponentImpl.commonRequestMapper(componentImpl),
                                new ListMapper());
                    case 72:
                        // Lineup repository taking ten arguments. Four mappers come from component
                        // methods and four are created new, with the LineupApi first and the
                        // MemberSession last.
                        return LineupRepositoryFactory.provide((LineupApi) AppComponentImpl.lineupApiProvider(componentImpl).get(), AppComponentImpl.lineupResponseMapper(componentImpl), AppComponentImpl.lineupErrorMapper(componentImpl), AppComponentImpl.lineupFilterMapper(componentImpl), new RunnerMapper(),
                                AppComponentImpl.lineupTrackMapper(componentImpl), new WeatherMapper(), new TrackMapper(), new LineupMapper(), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    case 73:
                        // LineupApi is built from the shared ApiClient, the same source the horse
                        // API uses.
                        return LineupApiFactory.provide((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 74:
                        // Basket service from the Retrofit in basketRetrofitProvider. Cases 86 and
                        // 88 follow the same pattern with the statistics and live Retrofits.
                        return BasketServiceFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (Retrofit) AppComponentImpl.basketRetrofitProvider(componentImpl).get());
                    case 75:
                        // Retrofit built from the OkHttpClient in okHttpClientProvider and Gson.
                        // Cases 87 and 89 build their Retrofits from the same two providers.
                        return BasketRetrofitFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (OkHttpClient) AppComponentImpl.okHttpClientProvider(componentImpl).get(), (Gson) AppComponentImpl.gsonProvider(componentImpl).get());
                    case 76:
                        // Basket OkHttp client built from the Context, a builder from a component
                        // method, ClientPreferences and the basket header interceptor.
                        return BasketOkHttpClientFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), AppComponentImpl.okHttpClientBuilder(componentImpl), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(),
                                (BasketHeaderInterceptor) AppComponentImpl.basketHeaderInterceptorProvider(componentImpl).get());
                    case 77:
                        return ApplicationScopeFactory.provide(AppComponentImpl.appModule(componentImpl));
                    case 78:
                        // Remote source combining Gson with the statistics, odds and result
                        // services and the resource resolver.
                        return BasketRemoteSourceFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (Gson) AppComponentImpl.gsonProvider(componentImpl).get(), (StatisticsService) AppComponentImpl.statisticsServiceProvider(componentImpl).get(),
                                (OddsService) AppComponentImpl.oddsServiceProvider(componentImpl).get(), (ResourceResolver) AppComponentImpl.resourceResolverProvider(componentImpl).get(), (ResultService) AppComponentImpl.resultServiceProvider(componentImpl).get());
                    case 79:
                        return BasketStatisticsMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 80:
                        return BasketOddsMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 81:
                        return ExceptionHandlerFactory.provide(AppComponentImpl.appModule(componentImpl));
                    case 82:
                        return BasketResultMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 83:
                        // Race card repository that needs the BulletinManager from
                        // bulletinManagerProvider, so getting it also runs whatever that provider
                        // builds.
                        return RaceCardRepositoryFactory.provide(AppComponentImpl.bulletinModule(componentImpl), (RaceRepository) AppComponentImpl.raceRepositoryProvider(componentImpl).get(), (RaceEventRepository) AppComponentImpl.raceEventRepositoryProvider(componentImpl).get(),
                                (BulletinManager) AppComponentImpl.bulletinManagerProvider(componentImpl).get(), AppComponentImpl.configMapper(componentImpl));
                    case 84:
                        return CampaignServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 85:
                        // Coupon repository from dispatchers, local and remote sources, the config
                        // mapper, a new CouponMapper and the resource resolver.
                        return BasketCouponRepositoryFactory.provide(AppComponentImpl.basketModule(componentImpl), (DispatcherProvider) AppComponentImpl.dispatchersProvider(componentImpl).get(), (BasketLocalSource) AppComponentImpl.basketLocalSourceProvider(componentImpl).get(),
                                (BasketRemoteSource) AppComponentImpl.basketRemoteSourceProvider(componentImpl).get(), AppComponentImpl.configMapper(componentImpl), new CouponMapper(), (ResourceResolver) AppComponentImpl.resourceResolverProvider(componentImpl).get());
                    case 86:
                        return BasketStatisticsServiceFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (Retrofit) AppComponentImpl.basketStatisticsRetrofitProvider(componentImpl).get());
                    case 87:
                        return BasketStatisticsRetrofitFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (OkHttpClient) AppComponentImpl.okHttpClientProvider(componentImpl).get(), (Gson) AppComponentImpl.gsonProvider(componentImpl).get());
                    case 88:
                        return BasketLiveServiceFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (Retrofit) AppComponentImpl.basketLiveRetrofitProvider(componentImpl).get());
                    case 89:
                        return BasketLiveRetrofitFactory.provide(AppComponentImpl.basketNetworkModule(componentImpl), (OkHttpClient) AppComponentImpl.okHttpClientProvider(componentImpl).get(), (Gson) AppComponentImpl.gsonProvider(componentImpl).get());
                    case 90:
                        // Match repository that receives basketResponseMapper(componentImpl) in
                        // two consecutive argument positions, along with the local source and
                        // resolver.
                        return BasketMatchRepositoryFactory.provide(AppComponentImpl.basketModule(componentImpl), (BasketLocalSource) AppComponentImpl.basketLocalSourceProvider(componentImpl).get(), AppComponentImpl.basketResponseMapper(componentImpl), AppComponentImpl.basketResponseMapper(componentImpl),
                                (ResourceResolver) AppComponentImpl.resourceResolverProvider(componentImpl).get());
                    case 91:
                        return BasketEventMapperFactory.provide(AppComponentImpl.basketModule(componentImpl));
                    case 92:
                        return NewsServiceFactory.provide(AppComponentImpl.commonModule(componentImpl), (ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
                    case 93:
                        // Number repository at the top of a chain: it needs NumberService (case 94
                        // builds one from a Retrofit), whose Retrofit in case 95 needs an
                        // OkHttpClient, which case 96 builds.
                        return NumberRepositoryFactory.provide((NumberService) AppComponentImpl.numberServiceProvider(componentImpl).get(), AppComponentImpl.numberErrorMapper(componentImpl), new NumberMapper(), new DrawMapper(), AppComponentImpl.numberRequestMapper(componentImpl),
                                (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    case 94:
                        return NumberServiceFactory.provide(AppComponentImpl.numberModule(componentImpl), (Retrofit) AppComponentImpl.numberRetrofitProvider(componentImpl).get());
                    case 95:
                        // Uses numberOkHttpClientProvider rather than the general
                        // okHttpClientProvider used by the basket Retrofits.
                        return NumberRetrofitFactory.provide(AppComponentImpl.numberModule(componentImpl), (OkHttpClient) AppComponentImpl.numberOkHttpClientProvider(componentImpl).get(), (Gson) AppComponentImpl.gsonProvider(componentImpl).get());
                    case 96:
                        // Number OkHttp client built from the Context, a builder from a component
                        // method, ClientPreferences and the number header interceptor.
                        return NumberOkHttpClientFactory.provide(AppComponentImpl.numberModule(componentImpl), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModule(componentImpl)), AppComponentImpl.okHttpClientBuilder(componentImpl), (ClientPreferences) AppComponentImpl.clientPreferencesProvider(componentImpl).get(),
                                (NumberHeaderInterceptor) AppComponentImpl.numberHeaderInterceptorProvider(componentImpl).get());
                    case 97:
                        // Number remote source from Gson and the ErrorHandler provider.
                        return NumberRemoteSourceFactory.provide(AppComponentImpl.numberModule(componentImpl), (Gson) AppComponentImpl.gsonProvider(componentImpl).get(), (ErrorHandler) AppComponentImpl.errorHandlerProvider(componentImpl).get());
                    case 98:
                        return DefaultDispatcherFactory.provide();
                    case 99:
                        // Poll repository factory that takes a PollRepository from
                        // pollRepositoryProvider, plus a request mapper from a component method, a
                        // new PollMapper and the member session.
                        return PollRepositoryFactory.provide((PollRepository) AppComponentImpl.pollRepositoryProvider(componentImpl).get(), AppComponentImpl.pollRequestMapper(componentImpl), new PollMapper(), (MemberSession) AppComponentImpl.memberSessionProvider(componentImpl).get());
                    default:
                        // Reached only for ids outside 0 to 99. The error carries the id, so a
                        // wrongly numbered switch shows its number in the stack trace.
                        throw new AssertionError(switchId);
                }
            }
        }
    }
}
