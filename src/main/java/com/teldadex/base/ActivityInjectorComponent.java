package com.teldadex.base;

import android.content.SharedPreferences;
import app.balance.data.CashDrawingRepository;
import app.melbebex.di.MelbeBexCacheModule;
import app.melbebex.di.MelbeBexNetworkModule;
import app.melbebex.coupon.BulletinProvidersModule;
import app.melbebex.coupon.BulletinRepositoryFactory;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.core.utils.HttpClientConfigurer;
import com.teldadex.common.datastore.ClickStreamEventDataStore;
import core.ApiDefaults;
import core.ApiModule;
import core.CashDrawingRepositoryFactory;
import core.HttpClientConfigurerFactory;
import app.di2.SessionModule;
import datastore.DataStoreRepository;
import app.balance2.BalanceDetailMapper;
import member.FinanceApi;
import app.di3.HttpClientModule;
import http.HttpModule;
import httpextension.HttpExtension;
import httpsetting.HttpSetting;
import app.network2.AuthInterceptor;
import app.network2.MaintenanceInterceptor;
import app.network2.SslInterceptor;
import app.network2.UpdateInterceptor;
import live.LiveConnectionRepository;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseNullableMapper;
import app.mapper.ErrorMapper;
import app.analytics.MemberInfoRepository;
import app.auth.biometric.MemberSession;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import app.account.api.PaymentApi;
import app.di4.RepositoryModule;
import app.talnorio.di.ServiceModule;
import session.SessionStateRepository;
import socket.SocketConnectionSource;
import socket.SocketStateSource;
import app.datastore.DataStoreModule;
import transport.NetworkModule;
import app.member.domain.FetchMemberInfoUseCase;

/**
 * Root dependency graph. Callers get it only through builder(), and what build() returns is typed
 * as BaseBroadcastReceiver, so the implementation class stays private.
 */
public abstract class ActivityInjectorComponent {

    public static Builder builder() { return new Builder(); }

    /**
     * Collects the module instances the component is built from. Only appModule can be set from
     * outside; every other module is always created by build().
     */
    public static final class Builder {

        /**
         * The only module with no default in build(). If setAppModule is never called, it stays
         * null.
         */
        private dagger.hilt.android.internal.modules.ApplicationContextModule appModule;
        private BulletinRepositoryFactory bulletinRepositoryFactory;
        private MelbeBexCacheModule melbeBexCacheModule;
        private MelbeBexNetworkModule melbeBexNetworkModule;
        private NetworkModule networkModule;
        private HttpModule httpModule;
        private DataStoreModule dataStoreModule;
        private BulletinProvidersModule bulletinProvidersModule;
        private ServiceModule serviceModule;
        private RepositoryModule repositoryModule;
        private ApiModule apiModule;
        private network.NetworkModule remoteNetworkModule;
        private gateway.NetworkModule secondaryNetworkModule;
        private SessionModule sessionModule;
        private endpoint.ApiModule secondaryApiModule;

        /**
         * The value goes through dagger.internal.Preconditions.checkNotNull before it is stored. The builder is returned so calls
         * can be chained.
         */
        public Builder setAppModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            this.appModule = (dagger.hilt.android.internal.modules.ApplicationContextModule) dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * appModule is checked first through dagger.internal.Preconditions.checkBuilderRequirement, before any default module is created.
         */
        public BaseBroadcastReceiver build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            // Each remaining module falls back to a new instance with its no-argument constructor.
            // Because none of them has a setter here, every component gets fresh module objects,
            // and two components never share one.
            if (bulletinRepositoryFactory == null) bulletinRepositoryFactory = new BulletinRepositoryFactory();
            if (melbeBexCacheModule == null) melbeBexCacheModule = new MelbeBexCacheModule();
            if (melbeBexNetworkModule == null) melbeBexNetworkModule = new MelbeBexNetworkModule();
            if (networkModule == null) networkModule = new NetworkModule();
            if (httpModule == null) httpModule = new HttpModule();
            if (dataStoreModule == null) dataStoreModule = new DataStoreModule();
            if (bulletinProvidersModule == null) bulletinProvidersModule = new BulletinProvidersModule();
            if (serviceModule == null) serviceModule = new ServiceModule();
            if (repositoryModule == null) repositoryModule = new RepositoryModule();
            if (apiModule == null) apiModule = new ApiModule();
            if (remoteNetworkModule == null) remoteNetworkModule = new network.NetworkModule();
            if (secondaryNetworkModule == null) secondaryNetworkModule = new gateway.NetworkModule();
            if (sessionModule == null) sessionModule = new SessionModule();
            if (secondaryApiModule == null) secondaryApiModule = new endpoint.ApiModule();
            // The order of arguments must match the parameter order of AppComponentImpl. Three
            // modules have the same simple name (NetworkModule twice, ApiModule twice) and differ
            // only by package, so a swap between them would not compile. A swap between two
            // distinct types would not compile either.
            return new AppComponentImpl(appModule, bulletinRepositoryFactory, melbeBexCacheModule, melbeBexNetworkModule, networkModule, httpModule, dataStoreModule, bulletinProvidersModule, serviceModule, repositoryModule, apiModule, remoteNetworkModule, secondaryNetworkModule, sessionModule, secondaryApiModule);
        }

        /**
         * Private so that builder() is the only way to get a Builder.
         */
        private Builder() {}
    }

    /**
     * Holds one javax.inject.Provider field per binding, plus the module instances passed in from the builder.
     * Typed accessors below cast whatever those fields return.
     */
    private static final class AppComponentImpl extends BaseBroadcastReceiver {

        private final BulletinRepositoryFactory bulletinRepositoryFactory;
        private final dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance;
        private final ApiModule apiModule;
        private final MelbeBexCacheModule melbeBexCacheModule;
        private final MelbeBexNetworkModule melbeBexNetworkModule;
        private final NetworkModule networkModule;
        private final HttpModule httpModule;
        private final DataStoreModule dataStoreModule;
        private final endpoint.ApiModule secondaryApiModule;
        private final network.NetworkModule remoteNetworkModule;
        private final gateway.NetworkModule secondaryNetworkModule;
        private final RepositoryModule repositoryModule;
        private final ServiceModule serviceModule;
        private final BulletinProvidersModule bulletinProvidersModule;
        private final SessionModule sessionModule;
        /**
         * Passed to every ProviderSwitch so each switch can reach back into this same component's
         * fields and modules.
         */
        private final AppComponentImpl self = this;
        private javax.inject.Provider sslInterceptor;
        private javax.inject.Provider valueCheckRepository;
        private javax.inject.Provider additionalProvider1;
        private javax.inject.Provider providerId5;
        private javax.inject.Provider sessionExpiredInfoRepository;
        private javax.inject.Provider additionalProvider2;
        private javax.inject.Provider bulletinRepo;
        private javax.inject.Provider gamesFilterRepository;
        private javax.inject.Provider additionalProvider3;
        private javax.inject.Provider commonRepository;
        private javax.inject.Provider baseSportWithMatchItemRepository;
        private javax.inject.Provider additionalProvider4;
        private javax.inject.Provider providerId16;
        private javax.inject.Provider providerId66;
        private javax.inject.Provider additionalProvider5;
        private javax.inject.Provider providerId17;
        private javax.inject.Provider accountRepository;
        private javax.inject.Provider additionalProvider6;
        private javax.inject.Provider geoStore;
        private javax.inject.Provider paymentApi;
        private javax.inject.Provider additionalProvider7;
        private javax.inject.Provider providerId19;
        private javax.inject.Provider createJob;
        private javax.inject.Provider additionalProvider8;
        private javax.inject.Provider providerId20;
        private javax.inject.Provider positionPrefetcher;
        private javax.inject.Provider additionalProvider9;
        private javax.inject.Provider horseBulletinHelper;
        private javax.inject.Provider providerId69;
        private javax.inject.Provider additionalProvider10;
        private javax.inject.Provider providerId24;
        private javax.inject.Provider analyticsTracker;
        private javax.inject.Provider additionalProvider11;
        private javax.inject.Provider clickStreamDataStore;
        private javax.inject.Provider betblast;
        private javax.inject.Provider additionalProvider12;
        private javax.inject.Provider providerId23;
        private javax.inject.Provider referralCode;
        private javax.inject.Provider additionalProvider13;
        private javax.inject.Provider regionStore;
        private javax.inject.Provider dispatcher;
        private javax.inject.Provider additionalProvider14;
        private javax.inject.Provider providerId27;
        private javax.inject.Provider providerId79;
        private javax.inject.Provider additionalProvider15;
        private javax.inject.Provider dataStoreRepository;
        private javax.inject.Provider dateSelectionRepository;
        private javax.inject.Provider additionalProvider16;
        private javax.inject.Provider uncachedMemberSession;
        private javax.inject.Provider flashBulletinManager;
        private javax.inject.Provider additionalProvider17;
        private javax.inject.Provider memberSession;
        private javax.inject.Provider betBoosterPlusRepository;
        private javax.inject.Provider additionalProvider18;
        private javax.inject.Provider prefsCache;
        private javax.inject.Provider eventStore1;
        private javax.inject.Provider additionalProvider19;
        private javax.inject.Provider providerId3;
        private javax.inject.Provider baseBuddyRepository;
        private javax.inject.Provider additionalProvider20;
        private javax.inject.Provider providerId0;
        private javax.inject.Provider providerId75;
        private javax.inject.Provider horseRepo;
        private javax.inject.Provider sendBeacon;
        private javax.inject.Provider providerId31;
        private javax.inject.Provider betModuleLogger;
        private javax.inject.Provider countryRepo;
        private javax.inject.Provider providerId83;
        private javax.inject.Provider posSelectionRepository;
        private javax.inject.Provider fsObserverFactory;
        private javax.inject.Provider regionStore0;
        private javax.inject.Provider providerId86;
        private javax.inject.Provider providerId35;
        private javax.inject.Provider bizMapper;
        private javax.inject.Provider eventStore;
        private javax.inject.Provider providerId89;
        private javax.inject.Provider dateSelectionHelper;
        private javax.inject.Provider klass;
        private javax.inject.Provider providerId39;
        private javax.inject.Provider note;
        private javax.inject.Provider providerId40;
        private javax.inject.Provider angularVersion;
        private javax.inject.Provider providerId42;
        private javax.inject.Provider providerId92;
        private javax.inject.Provider financeApi;
        private javax.inject.Provider providerId98;
        private javax.inject.Provider memberInfoRepository;
        private javax.inject.Provider providerId97;
        private javax.inject.Provider socketStateSource;
        private javax.inject.Provider providerId96;
        private javax.inject.Provider socketConnectionSource;
        private javax.inject.Provider providerId95;
        private javax.inject.Provider horseRepo0;
        private javax.inject.Provider connectedDialogFactory;
        private javax.inject.Provider expiryChecker;
        private javax.inject.Provider providerId93;
        private javax.inject.Provider providerId47;
        private javax.inject.Provider additionalProvider21;
        private javax.inject.Provider eventStore0;
        private javax.inject.Provider additionalProvider22;
        private javax.inject.Provider countryRepo0;
        private javax.inject.Provider additionalProvider23;
        private javax.inject.Provider towBulletinDetailDao;
        private javax.inject.Provider additionalProvider24;
        private javax.inject.Provider providerId1;
        private javax.inject.Provider handler;
        private javax.inject.Provider additionalProvider25;
        private javax.inject.Provider httpExtension;
        private javax.inject.Provider providerId53;
        private javax.inject.Provider additionalProvider26;
        private javax.inject.Provider settingsCache;
        private javax.inject.Provider threeBulletinDao;
        private javax.inject.Provider additionalProvider27;
        private javax.inject.Provider gson;
        private javax.inject.Provider selectedOddsCoupon;
        private javax.inject.Provider additionalProvider28;
        private javax.inject.Provider httpSetting;
        private javax.inject.Provider selectedOdds;
        private javax.inject.Provider additionalProvider29;
        private javax.inject.Provider authInterceptor;
        private javax.inject.Provider bulletinOddCache;
        private javax.inject.Provider additionalProvider30;
        private javax.inject.Provider sharedPreferences;
        private javax.inject.Provider couponRepository;
        private javax.inject.Provider additionalProvider31;
        private javax.inject.Provider appSpecRepository;
        private javax.inject.Provider providerId58;
        private javax.inject.Provider additionalProvider32;
        private javax.inject.Provider updateInterceptor;
        private javax.inject.Provider providerId59;
        private javax.inject.Provider additionalProvider33;
        private javax.inject.Provider maintenanceInterceptor;
        private javax.inject.Provider providerId60;
        private javax.inject.Provider additionalProvider34;

        /**
         * The static getters take the component as an argument and have package access. Helpers
         * outside this class, such as ProviderSwitch, can read the private fields through them.
         * Any of them returns null if it is read before initializeProviders has assigned that
         * field.
         */
        static javax.inject.Provider getGamesFilterRepository(AppComponentImpl c) { return c.gamesFilterRepository; }

        static javax.inject.Provider getProviderId27(AppComponentImpl c) { return c.providerId27; }

        static javax.inject.Provider getAdditionalProvider2(AppComponentImpl c) { return c.additionalProvider2; }

        static ApiResponseErrorMapper getErrorMapper3(AppComponentImpl c) { return c.errorMapper3(); }

        /**
         * Each call builds a new ApiResponseErrorMapper around a new ErrorMapper. No two callers
         * ever share an instance, so a mapper can hold per-call state without affecting others.
         */
        private ApiResponseErrorMapper errorMapper9() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static javax.inject.Provider getHorseRepo0(AppComponentImpl c) { return c.horseRepo0; }

        static javax.inject.Provider getDataStoreRepository(AppComponentImpl c) { return c.dataStoreRepository; }

        static javax.inject.Provider getAdditionalProvider14(AppComponentImpl c) { return c.additionalProvider14; }

        static ApiResponseErrorMapper getErrorMapper4(AppComponentImpl c) { return c.errorMapper4(); }

        private ApiResponseErrorMapper errorMapper10() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static BulletinProvidersModule getBulletinProvidersModule(AppComponentImpl c) { return c.bulletinProvidersModule; }

        static javax.inject.Provider getExpiryChecker(AppComponentImpl c) { return c.expiryChecker; }

        static javax.inject.Provider getProviderId42(AppComponentImpl c) { return c.providerId42; }

        static ApiResponseErrorMapper getErrorMapper5(AppComponentImpl c) { return c.errorMapper5(); }

        private ApiResponseErrorMapper errorMapper11() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static ServiceModule getServiceModule(AppComponentImpl c) { return c.serviceModule; }

        static javax.inject.Provider getProviderId17(AppComponentImpl c) { return c.providerId17; }

        static javax.inject.Provider getSslInterceptor(AppComponentImpl c) { return c.sslInterceptor; }

        static ApiResponseErrorMapper getErrorMapper7(AppComponentImpl c) { return c.errorMapper7(); }

        private ApiResponseErrorMapper errorMapper12() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static RepositoryModule getRepositoryModule(AppComponentImpl c) { return c.repositoryModule; }

        static javax.inject.Provider getBetblast(AppComponentImpl c) { return c.betblast; }

        static javax.inject.Provider getProviderId16(AppComponentImpl c) { return c.providerId16; }

        static ApiResponseErrorMapper getErrorMapper8(AppComponentImpl c) { return c.errorMapper8(); }

        private ApiResponseErrorMapper errorMapper13() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static ApiModule getApiModule(AppComponentImpl c) { return c.apiModule; }

        static javax.inject.Provider getReferralCode(AppComponentImpl c) { return c.referralCode; }

        static javax.inject.Provider getSharedPreferences(AppComponentImpl c) { return c.sharedPreferences; }

        static ApiResponseErrorMapper getErrorMapper10(AppComponentImpl c) { return c.errorMapper10(); }

        private ApiResponseErrorMapper errorMapper14() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static network.NetworkModule getRemoteNetworkModule(AppComponentImpl c) { return c.remoteNetworkModule; }

        static javax.inject.Provider getFinanceApi(AppComponentImpl c) { return c.financeApi; }

        static javax.inject.Provider getTowBulletinDetailDao(AppComponentImpl c) { return c.towBulletinDetailDao; }

        static ApiResponseErrorMapper getErrorMapper11(AppComponentImpl c) { return c.errorMapper11(); }

        private ApiResponseErrorMapper errorMapper15() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static javax.inject.Provider getProviderId47(AppComponentImpl c) { return c.providerId47; }

        static javax.inject.Provider getProviderId66(AppComponentImpl c) { return c.providerId66; }

        static javax.inject.Provider getSocketStateSource(AppComponentImpl c) { return c.socketStateSource; }

        static ApiResponseErrorMapper getErrorMapper13(AppComponentImpl c) { return c.errorMapper13(); }

        private ApiResponseErrorMapper errorMapper16() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static javax.inject.Provider getProviderId0(AppComponentImpl c) { return c.providerId0; }

        static javax.inject.Provider getAccountRepository(AppComponentImpl c) { return c.accountRepository; }

        static javax.inject.Provider getDateSelectionHelper(AppComponentImpl c) { return c.dateSelectionHelper; }

        static ApiResponseErrorMapper getErrorMapper14(AppComponentImpl c) { return c.errorMapper14(); }

        private ApiResponseErrorMapper errorMapper17() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static javax.inject.Provider getBizMapper(AppComponentImpl c) { return c.bizMapper; }

        static javax.inject.Provider getHorseBulletinHelper(AppComponentImpl c) { return c.horseBulletinHelper; }

        static javax.inject.Provider getAdditionalProvider21(AppComponentImpl c) { return c.additionalProvider21; }

        static ApiResponseErrorMapper getErrorMapper15(AppComponentImpl c) { return c.errorMapper15(); }

        private ApiResponseErrorMapper errorMapper18() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static javax.inject.Provider getProviderId23(AppComponentImpl c) { return c.providerId23; }

        static javax.inject.Provider getProviderId97(AppComponentImpl c) { return c.providerId97; }

        static javax.inject.Provider getBetModuleLogger(AppComponentImpl c) { return c.betModuleLogger; }

        static ApiResponseErrorMapper getErrorMapper16(AppComponentImpl c) { return c.errorMapper16(); }

        private ApiResponseErrorMapper errorMapper19() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static javax.inject.Provider getRegionStore0(AppComponentImpl c) { return c.regionStore0; }

        static javax.inject.Provider getProviderId98(AppComponentImpl c) { return c.providerId98; }

        static javax.inject.Provider getProviderId92(AppComponentImpl c) { return c.providerId92; }

        static ApiResponseErrorMapper getErrorMapper17(AppComponentImpl c) { return c.errorMapper17(); }

        /**
         * Same pattern as the errorMapper methods, but wraps the ErrorMapper in
         * ApiResponseNullableMapper. Callers that must accept a missing response body use this
         * one.
         */
        private ApiResponseNullableMapper nullableErrorMapper() { return new ApiResponseNullableMapper(new ErrorMapper()); }

        static javax.inject.Provider getRegionStore(AppComponentImpl c) { return c.regionStore; }

        static javax.inject.Provider getProviderId93(AppComponentImpl c) { return c.providerId93; }

        static javax.inject.Provider getAdditionalProvider27(AppComponentImpl c) { return c.additionalProvider27; }

        static ApiResponseErrorMapper getErrorMapper18(AppComponentImpl c) { return c.errorMapper18(); }

        /**
         * Each input is fetched with get() when this method runs, not when the component is
         * created. Each result is cast to the type HttpClientModule.provide expects. If the switch
         * id behind a field yields another type, the cast throws ClassCastException here. The
         * arguments are positional, so their order must follow provide's parameter list.
         */
        private OkHttpClient.Builder createOkHttpClientBuilder() {
            return HttpClientModule.provide(httpModule, (Dispatcher) dispatcher.get(), (AuthInterceptor) authInterceptor.get(), (MaintenanceInterceptor) maintenanceInterceptor.get(), (UpdateInterceptor) updateInterceptor.get(),
                    (SslInterceptor) sslInterceptor.get(), (HttpExtension) httpExtension.get(), (HttpSetting) httpSetting.get(), createHttpClientConfigurer());
        }

        static javax.inject.Provider getHandler(AppComponentImpl c) { return c.handler; }

        static javax.inject.Provider getSettingsCache(AppComponentImpl c) { return c.settingsCache; }

        static javax.inject.Provider getAdditionalProvider28(AppComponentImpl c) { return c.additionalProvider28; }

        static ApiResponseErrorMapper getErrorMapper19(AppComponentImpl c) { return c.errorMapper19(); }

        /**
         * Built anew on every call. The shared preferences value is fetched from its field each
         * time, and moduleInstance is passed through dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext.
         */
        private HttpClientConfigurer createHttpClientConfigurer() {
            return HttpClientConfigurerFactory.provide(apiModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(moduleInstance), (SharedPreferences) sharedPreferences.get());
        }

        static javax.inject.Provider getHttpExtension(AppComponentImpl c) { return c.httpExtension; }

        static javax.inject.Provider getAdditionalProvider23(AppComponentImpl c) { return c.additionalProvider23; }

        static javax.inject.Provider getAdditionalProvider15(AppComponentImpl c) { return c.additionalProvider15; }

        static ApiResponseNullableMapper getNullableErrorMapper(AppComponentImpl c) { return c.nullableErrorMapper(); }

        /**
         * Uses memberSession, the wrapped provider, not uncachedMemberSession, even though both
         * resolve switch id 28. Both fields must be assigned before this runs, or get() fails on
         * null.
         */
        private SessionStateRepository createSessionStateRepository() {
            return new SessionStateRepository((DataStoreRepository) dataStoreRepository.get(), (MemberSession) memberSession.get());
        }

        static javax.inject.Provider getCountryRepo(AppComponentImpl c) { return c.countryRepo; }

        static javax.inject.Provider getAdditionalProvider24(AppComponentImpl c) { return c.additionalProvider24; }

        static javax.inject.Provider getUpdateInterceptor(AppComponentImpl c) { return c.updateInterceptor; }

        /**
         * Each call runs createOkHttpClientBuilder again. Callers do not get a builder kept by
         * this component.
         */
        static OkHttpClient.Builder getOkHttpClientBuilder(AppComponentImpl c) { return c.createOkHttpClientBuilder(); }

        static javax.inject.Provider getProviderId1(AppComponentImpl c) { return c.providerId1; }

        static javax.inject.Provider getProviderId59(AppComponentImpl c) { return c.providerId59; }

        static javax.inject.Provider getAdditionalProvider19(AppComponentImpl c) { return c.additionalProvider19; }

        /**
         * Each call builds a new configurer through createHttpClientConfigurer.
         */
        static HttpClientConfigurer getHttpClientConfigurer(AppComponentImpl c) { return c.createHttpClientConfigurer(); }

        static javax.inject.Provider getProviderId60(AppComponentImpl c) { return c.providerId60; }

        static javax.inject.Provider getPaymentApi(AppComponentImpl c) { return c.paymentApi; }

        static javax.inject.Provider getAdditionalProvider17(AppComponentImpl c) { return c.additionalProvider17; }

        /**
         * A new SessionStateRepository is built per call. Only its two inputs come from the
         * component's fields.
         */
        static SessionStateRepository getSessionStateRepository(AppComponentImpl c) { return c.createSessionStateRepository(); }

        static javax.inject.Provider getAppSpecRepository(AppComponentImpl c) { return c.appSpecRepository; }

        static javax.inject.Provider getProviderId40(AppComponentImpl c) { return c.providerId40; }

        static javax.inject.Provider getAdditionalProvider18(AppComponentImpl c) { return c.additionalProvider18; }

        /**
         * The mapper arguments are positional and must follow the parameter order of
         * CashDrawingRepositoryFactory.provide. errorMapper19() appears twice, in the 8th and 10th
         * positions counting ApiDefaults as the 1st. Each call returns a new object, so those two
         * slots get two separate mapper instances. Reordering the arguments silently swaps which
         * mapper serves which slot whenever the parameter types are the same.
         */
        private CashDrawingRepository createCashDrawingRepository() {
            return CashDrawingRepositoryFactory.provide(ApiDefaults.create(), (PaymentApi) paymentApi.get(), (FinanceApi) financeApi.get(), (AppSpecRepository) appSpecRepository.get(),
                    errorMapper1(), new BalanceDetailMapper(), errorMapper2(), errorMapper19(), errorMapper12(), errorMapper19(), errorMapper6(), errorMapper9());
        }

        static javax.inject.Provider getProviderId35(AppComponentImpl c) { return c.providerId35; }

        static javax.inject.Provider getProviderId39(AppComponentImpl c) { return c.providerId39; }

        static javax.inject.Provider getAdditionalProvider16(AppComponentImpl c) { return c.additionalProvider16; }

        /**
         * The data store comes from the clickStreamDataStore field at call time. The cast fails if
         * switch id 25 yields another type.
         */
        private ClickStreamEventDataStore createClickStreamEventDataStore() {
            return new ClickStreamEventDataStore((androidx.datastore.core.DataStore) clickStreamDataStore.get());
        }

        static javax.inject.Provider getProviderId69(AppComponentImpl c) { return c.providerId69; }

        static javax.inject.Provider getAdditionalProvider30(AppComponentImpl c) { return c.additionalProvider30; }

        static javax.inject.Provider getAdditionalProvider20(AppComponentImpl c) { return c.additionalProvider20; }

        /**
         * Both socket sources are read at call time. They come from switch ids 44 and 45, which
         * initializeProviders assigns together.
         */
        private LiveConnectionRepository createLiveConnectionRepository() {
            return new LiveConnectionRepository((SocketStateSource) socketStateSource.get(), (SocketConnectionSource) socketConnectionSource.get());
        }

        static javax.inject.Provider getBulletinRepo(AppComponentImpl c) { return c.bulletinRepo; }

        static javax.inject.Provider getAdditionalProvider25(AppComponentImpl c) { return c.additionalProvider25; }

        static javax.inject.Provider getCreateJob(AppComponentImpl c) { return c.createJob; }

        /**
         * A new use case per call. The repository comes from memberInfoRepository, which is switch
         * id 41.
         */
        private FetchMemberInfoUseCase createMemberInfoUseCase() {
            return new FetchMemberInfoUseCase((MemberInfoRepository) memberInfoRepository.get());
        }

        static javax.inject.Provider getAuthInterceptor(AppComponentImpl c) { return c.authInterceptor; }

        static javax.inject.Provider getAdditionalProvider5(AppComponentImpl c) { return c.additionalProvider5; }

        static javax.inject.Provider getAdditionalProvider29(AppComponentImpl c) { return c.additionalProvider29; }

        /**
         * The worker map is built on each call, so every call produces a new factory.
         */
        private androidx.hilt.work.HiltWorkerFactory createWorkManagerFactory() {
            return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerClassMap());
        }

        static javax.inject.Provider getAnalyticsTracker(AppComponentImpl c) { return c.analyticsTracker; }

        static javax.inject.Provider getProviderId96(AppComponentImpl c) { return c.providerId96; }

        static javax.inject.Provider getAdditionalProvider22(AppComponentImpl c) { return c.additionalProvider22; }

        // Each provider is cached and resolved through the switching provider with the given id.
        private void initializeProviders(dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance, BulletinRepositoryFactory bulletinRepositoryFactory, MelbeBexCacheModule melbeBexCacheModule, MelbeBexNetworkModule melbeBexNetworkModule, NetworkModule networkModule, HttpModule httpModule,
                DataStoreModule dataStoreModule, BulletinProvidersModule bulletinProvidersModule, ServiceModule serviceModule, RepositoryModule repositoryModule, ApiModule apiModule, network.NetworkModule remoteNetworkModule,
                gateway.NetworkModule secondaryNetworkModule, SessionModule sessionModule, endpoint.ApiModule secondaryApiModule) {
            // Each field is tied to its binding only by the id passed here. Casts elsewhere assume
            // the switch case for that id yields the type the field name implies. Ids 0 through 98
            // each appear exactly once, 99 assignments in all. They are not in ascending order:
            // for example 9, 8, 7 and then 12, 11, 10. Fields named providerIdN always use id N,
            // while other names carry unrelated ids, such as regionStore with 21 and horseRepo0
            // with 37. Moving a line keeps its id. Changing an id, or reusing one, rebinds that
            // field.
            this.providerId1 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 1));
            this.httpExtension = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 2));
            this.settingsCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 6));
            this.gson = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 9));
            this.httpSetting = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 8));
            this.authInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 7));
            this.sharedPreferences = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 12));
            this.appSpecRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 11));
            this.updateInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 10));
            this.maintenanceInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 13));
            this.sslInterceptor = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 14));
            this.providerId5 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 5));
            this.bulletinRepo = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 4));
            this.commonRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 15));
            this.providerId16 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 16));
            this.providerId17 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 17));
            this.geoStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 18));
            this.providerId19 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 19));
            this.providerId20 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 20));
            this.horseBulletinHelper = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 22));
            this.providerId24 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 24));
            this.clickStreamDataStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 25));
            this.providerId23 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 23));
            this.regionStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 21));
            this.providerId27 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 27));
            this.dataStoreRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 26));
            // The bare switch for id 28 is kept in uncachedMemberSession, and the same switch
            // object is wrapped with dagger.internal.DoubleCheck.provider into memberSession. Both fields therefore resolve
            // through one switch, and both are set in this single statement.
            this.memberSession = dagger.internal.DoubleCheck.provider(this.uncachedMemberSession = new ProviderSwitch(self, 28));
            this.prefsCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 29));
            this.providerId3 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 3));
            this.providerId0 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 0));
            // The only field wrapped with dagger.internal.SingleCheck.provider instead of dagger.internal.DoubleCheck.provider. Changing the wrapper
            // changes how id 30 is provided, independently of every other binding.
            this.horseRepo = dagger.internal.SingleCheck.provider(new ProviderSwitch(self, 30));
            this.providerId31 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 31));
            this.countryRepo = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 32));
            this.posSelectionRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 33));
            this.regionStore0 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 34));
            this.providerId35 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 35));
            this.eventStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 36));
            this.dateSelectionHelper = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 38));
            this.providerId39 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 39));
            this.providerId40 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 40));
            this.providerId42 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 42));
            this.financeApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 43));
            this.memberInfoRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 41));
            this.socketStateSource = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 44));
            this.socketConnectionSource = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 45));
            this.horseRepo0 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 37));
            this.expiryChecker = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 46));
            this.providerId47 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 47));
            this.eventStore0 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 48));
            this.countryRepo0 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 49));
            this.towBulletinDetailDao = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 51));
            this.handler = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 50));
            this.providerId53 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 53));
            this.threeBulletinDao = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 54));
            this.selectedOddsCoupon = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 55));
            this.selectedOdds = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 56));
            this.bulletinOddCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 57));
            this.couponRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 52));
            this.providerId58 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 58));
            this.providerId59 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 59));
            this.providerId60 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 60));
            this.valueCheckRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 61));
            this.sessionExpiredInfoRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 62));
            this.gamesFilterRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 63));
            this.baseSportWithMatchItemRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 64));
            this.providerId66 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 66));
            this.accountRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 65));
            this.paymentApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 67));
            this.createJob = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 68));
            this.positionPrefetcher = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 70));
            this.providerId69 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 69));
            this.analyticsTracker = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 71));
            this.betblast = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 73));
            this.referralCode = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 72));
            // The dispatcher is switch id 77. createOkHttpClientBuilder reads it, so this line
            // must run before any client builder is requested.
            this.dispatcher = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 77));
            this.providerId79 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 79));
            this.dateSelectionRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 80));
            this.flashBulletinManager = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 81));
            this.betBoosterPlusRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 82));
            this.eventStore1 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 78));
            this.baseBuddyRepository = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 76));
            this.providerId75 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 75));
            this.sendBeacon = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 74));
            this.betModuleLogger = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 84));
            this.providerId83 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 83));
            this.fsObserverFactory = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 87));
            this.providerId86 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 86));
            this.bizMapper = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 85));
            this.providerId89 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 89));
            this.klass = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 88));
            this.note = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 90));
            this.angularVersion = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 91));
            this.providerId92 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 92));
            this.providerId98 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 98));
            this.providerId97 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 97));
            this.providerId96 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 96));
            this.providerId95 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 95));
            this.connectedDialogFactory = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 94));
            this.providerId93 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 93));
        }
    }
}
