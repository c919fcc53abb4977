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
        private fq.a_2 appModule;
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
         * The value goes through hq.b_2.b before it is stored. The builder is returned so calls
         * can be chained.
         */
        public Builder setAppModule(fq.a_2 module) {
            this.appModule = (fq.a_2) hq.b_2.b(module);
            return this;
        }

        /**
         * appModule is checked first through hq.b_2.a, before any default module is created.
         */
        public BaseBroadcastReceiver build() {
            hq.b_2.a(appModule, fq.a_2.class);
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
     * Holds one tq.a_2 field per binding, plus the module instances passed in from the builder.
     * Typed accessors below cast whatever those fields return.
     */
    private static final class AppComponentImpl extends BaseBroadcastReceiver {

        private final BulletinRepositoryFactory bulletinRepositoryFactory;
        private final fq.a_2 moduleInstance;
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
        private tq.a_2 sslInterceptor;
        private tq.a_2 valueCheckRepository;
        private tq.a_2 additionalProvider1;
        private tq.a_2 providerId5;
        private tq.a_2 sessionExpiredInfoRepository;
        private tq.a_2 additionalProvider2;
        private tq.a_2 bulletinRepo;
        private tq.a_2 gamesFilterRepository;
        private tq.a_2 additionalProvider3;
        private tq.a_2 commonRepository;
        private tq.a_2 baseSportWithMatchItemRepository;
        private tq.a_2 additionalProvider4;
        private tq.a_2 providerId16;
        private tq.a_2 providerId66;
        private tq.a_2 additionalProvider5;
        private tq.a_2 providerId17;
        private tq.a_2 accountRepository;
        private tq.a_2 additionalProvider6;
        private tq.a_2 geoStore;
        private tq.a_2 paymentApi;
        private tq.a_2 additionalProvider7;
        private tq.a_2 providerId19;
        private tq.a_2 createJob;
        private tq.a_2 additionalProvider8;
        private tq.a_2 providerId20;
        private tq.a_2 positionPrefetcher;
        private tq.a_2 additionalProvider9;
        private tq.a_2 horseBulletinHelper;
        private tq.a_2 providerId69;
        private tq.a_2 additionalProvider10;
        private tq.a_2 providerId24;
        private tq.a_2 analyticsTracker;
        private tq.a_2 additionalProvider11;
        private tq.a_2 clickStreamDataStore;
        private tq.a_2 betblast;
        private tq.a_2 additionalProvider12;
        private tq.a_2 providerId23;
        private tq.a_2 referralCode;
        private tq.a_2 additionalProvider13;
        private tq.a_2 regionStore;
        private tq.a_2 dispatcher;
        private tq.a_2 additionalProvider14;
        private tq.a_2 providerId27;
        private tq.a_2 providerId79;
        private tq.a_2 additionalProvider15;
        private tq.a_2 dataStoreRepository;
        private tq.a_2 dateSelectionRepository;
        private tq.a_2 additionalProvider16;
        private tq.a_2 uncachedMemberSession;
        private tq.a_2 flashBulletinManager;
        private tq.a_2 additionalProvider17;
        private tq.a_2 memberSession;
        private tq.a_2 betBoosterPlusRepository;
        private tq.a_2 additionalProvider18;
        private tq.a_2 prefsCache;
        private tq.a_2 eventStore1;
        private tq.a_2 additionalProvider19;
        private tq.a_2 providerId3;
        private tq.a_2 baseBuddyRepository;
        private tq.a_2 additionalProvider20;
        private tq.a_2 providerId0;
        private tq.a_2 providerId75;
        private tq.a_2 horseRepo;
        private tq.a_2 sendBeacon;
        private tq.a_2 providerId31;
        private tq.a_2 betModuleLogger;
        private tq.a_2 countryRepo;
        private tq.a_2 providerId83;
        private tq.a_2 posSelectionRepository;
        private tq.a_2 fsObserverFactory;
        private tq.a_2 regionStore0;
        private tq.a_2 providerId86;
        private tq.a_2 providerId35;
        private tq.a_2 bizMapper;
        private tq.a_2 eventStore;
        private tq.a_2 providerId89;
        private tq.a_2 dateSelectionHelper;
        private tq.a_2 klass;
        private tq.a_2 providerId39;
        private tq.a_2 note;
        private tq.a_2 providerId40;
        private tq.a_2 angularVersion;
        private tq.a_2 providerId42;
        private tq.a_2 providerId92;
        private tq.a_2 financeApi;
        private tq.a_2 providerId98;
        private tq.a_2 memberInfoRepository;
        private tq.a_2 providerId97;
        private tq.a_2 socketStateSource;
        private tq.a_2 providerId96;
        private tq.a_2 socketConnectionSource;
        private tq.a_2 providerId95;
        private tq.a_2 horseRepo0;
        private tq.a_2 connectedDialogFactory;
        private tq.a_2 expiryChecker;
        private tq.a_2 providerId93;
        private tq.a_2 providerId47;
        private tq.a_2 additionalProvider21;
        private tq.a_2 eventStore0;
        private tq.a_2 additionalProvider22;
        private tq.a_2 countryRepo0;
        private tq.a_2 additionalProvider23;
        private tq.a_2 towBulletinDetailDao;
        private tq.a_2 additionalProvider24;
        private tq.a_2 providerId1;
        private tq.a_2 handler;
        private tq.a_2 additionalProvider25;
        private tq.a_2 httpExtension;
        private tq.a_2 providerId53;
        private tq.a_2 additionalProvider26;
        private tq.a_2 settingsCache;
        private tq.a_2 threeBulletinDao;
        private tq.a_2 additionalProvider27;
        private tq.a_2 gson;
        private tq.a_2 selectedOddsCoupon;
        private tq.a_2 additionalProvider28;
        private tq.a_2 httpSetting;
        private tq.a_2 selectedOdds;
        private tq.a_2 additionalProvider29;
        private tq.a_2 authInterceptor;
        private tq.a_2 bulletinOddCache;
        private tq.a_2 additionalProvider30;
        private tq.a_2 sharedPreferences;
        private tq.a_2 couponRepository;
        private tq.a_2 additionalProvider31;
        private tq.a_2 appSpecRepository;
        private tq.a_2 providerId58;
        private tq.a_2 additionalProvider32;
        private tq.a_2 updateInterceptor;
        private tq.a_2 providerId59;
        private tq.a_2 additionalProvider33;
        private tq.a_2 maintenanceInterceptor;
        private tq.a_2 providerId60;
        private tq.a_2 additionalProvider34;

        /**
         * The static getters take the component as an argument and have package access. Helpers
         * outside this class, such as ProviderSwitch, can read the private fields through them.
         * Any of them returns null if it is read before initializeProviders has assigned that
         * field.
         */
        static tq.a_2 getGamesFilterRepository(AppComponentImpl c) { return c.gamesFilterRepository; }

        static tq.a_2 getProviderId27(AppComponentImpl c) { return c.providerId27; }

        static tq.a_2 getAdditionalProvider2(AppComponentImpl c) { return c.additionalProvider2; }

        static ApiResponseErrorMapper getErrorMapper3(AppComponentImpl c) { return c.errorMapper3(); }

        /**
         * Each call builds a new ApiResponseErrorMapper around a new ErrorMapper. No two callers
         * ever share an instance, so a mapper can hold per-call state without affecting others.
         */
        private ApiResponseErrorMapper errorMapper9() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static tq.a_2 getHorseRepo0(AppComponentImpl c) { return c.horseRepo0; }

        static tq.a_2 getDataStoreRepository(AppComponentImpl c) { return c.dataStoreRepository; }

        static tq.a_2 getAdditionalProvider14(AppComponentImpl c) { return c.additionalProvider14; }

        static ApiResponseErrorMapper getErrorMapper4(AppComponentImpl c) { return c.errorMapper4(); }

        private ApiResponseErrorMapper errorMapper10() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static BulletinProvidersModule getBulletinProvidersModule(AppComponentImpl c) { return c.bulletinProvidersModule; }

        static tq.a_2 getExpiryChecker(AppComponentImpl c) { return c.expiryChecker; }

        static tq.a_2 getProviderId42(AppComponentImpl c) { return c.providerId42; }

        static ApiResponseErrorMapper getErrorMapper5(AppComponentImpl c) { return c.errorMapper5(); }

        private ApiResponseErrorMapper errorMapper11() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static ServiceModule getServiceModule(AppComponentImpl c) { return c.serviceModule; }

        static tq.a_2 getProviderId17(AppComponentImpl c) { return c.providerId17; }

        static tq.a_2 getSslInterceptor(AppComponentImpl c) { return c.sslInterceptor; }

        static ApiResponseErrorMapper getErrorMapper7(AppComponentImpl c) { return c.errorMapper7(); }

        private ApiResponseErrorMapper errorMapper12() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static RepositoryModule getRepositoryModule(AppComponentImpl c) { return c.repositoryModule; }

        static tq.a_2 getBetblast(AppComponentImpl c) { return c.betblast; }

        static tq.a_2 getProviderId16(AppComponentImpl c) { return c.providerId16; }

        static ApiResponseErrorMapper getErrorMapper8(AppComponentImpl c) { return c.errorMapper8(); }

        private ApiResponseErrorMapper errorMapper13() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static ApiModule getApiModule(AppComponentImpl c) { return c.apiModule; }

        static tq.a_2 getReferralCode(AppComponentImpl c) { return c.referralCode; }

        static tq.a_2 getSharedPreferences(AppComponentImpl c) { return c.sharedPreferences; }

        static ApiResponseErrorMapper getErrorMapper10(AppComponentImpl c) { return c.errorMapper10(); }

        private ApiResponseErrorMapper errorMapper14() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static network.NetworkModule getRemoteNetworkModule(AppComponentImpl c) { return c.remoteNetworkModule; }

        static tq.a_2 getFinanceApi(AppComponentImpl c) { return c.financeApi; }

        static tq.a_2 getTowBulletinDetailDao(AppComponentImpl c) { return c.towBulletinDetailDao; }

        static ApiResponseErrorMapper getErrorMapper11(AppComponentImpl c) { return c.errorMapper11(); }

        private ApiResponseErrorMapper errorMapper15() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static tq.a_2 getProviderId47(AppComponentImpl c) { return c.providerId47; }

        static tq.a_2 getProviderId66(AppComponentImpl c) { return c.providerId66; }

        static tq.a_2 getSocketStateSource(AppComponentImpl c) { return c.socketStateSource; }

        static ApiResponseErrorMapper getErrorMapper13(AppComponentImpl c) { return c.errorMapper13(); }

        private ApiResponseErrorMapper errorMapper16() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static tq.a_2 getProviderId0(AppComponentImpl c) { return c.providerId0; }

        static tq.a_2 getAccountRepository(AppComponentImpl c) { return c.accountRepository; }

        static tq.a_2 getDateSelectionHelper(AppComponentImpl c) { return c.dateSelectionHelper; }

        static ApiResponseErrorMapper getErrorMapper14(AppComponentImpl c) { return c.errorMapper14(); }

        private ApiResponseErrorMapper errorMapper17() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static tq.a_2 getBizMapper(AppComponentImpl c) { return c.bizMapper; }

        static tq.a_2 getHorseBulletinHelper(AppComponentImpl c) { return c.horseBulletinHelper; }

        static tq.a_2 getAdditionalProvider21(AppComponentImpl c) { return c.additionalProvider21; }

        static ApiResponseErrorMapper getErrorMapper15(AppComponentImpl c) { return c.errorMapper15(); }

        private ApiResponseErrorMapper errorMapper18() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static tq.a_2 getProviderId23(AppComponentImpl c) { return c.providerId23; }

        static tq.a_2 getProviderId97(AppComponentImpl c) { return c.providerId97; }

        static tq.a_2 getBetModuleLogger(AppComponentImpl c) { return c.betModuleLogger; }

        static ApiResponseErrorMapper getErrorMapper16(AppComponentImpl c) { return c.errorMapper16(); }

        private ApiResponseErrorMapper errorMapper19() { return new ApiResponseErrorMapper(new ErrorMapper()); }

        static tq.a_2 getRegionStore0(AppComponentImpl c) { return c.regionStore0; }

        static tq.a_2 getProviderId98(AppComponentImpl c) { return c.providerId98; }

        static tq.a_2 getProviderId92(AppComponentImpl c) { return c.providerId92; }

        static ApiResponseErrorMapper getErrorMapper17(AppComponentImpl c) { return c.errorMapper17(); }

        /**
         * Same pattern as the errorMapper methods, but wraps the ErrorMapper in
         * ApiResponseNullableMapper. Callers that must accept a missing response body use this
         * one.
         */
        private ApiResponseNullableMapper nullableErrorMapper() { return new ApiResponseNullableMapper(new ErrorMapper()); }

        static tq.a_2 getRegionStore(AppComponentImpl c) { return c.regionStore; }

        static tq.a_2 getProviderId93(AppComponentImpl c) { return c.providerId93; }

        static tq.a_2 getAdditionalProvider27(AppComponentImpl c) { return c.additionalProvider27; }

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

        static tq.a_2 getHandler(AppComponentImpl c) { return c.handler; }

        static tq.a_2 getSettingsCache(AppComponentImpl c) { return c.settingsCache; }

        static tq.a_2 getAdditionalProvider28(AppComponentImpl c) { return c.additionalProvider28; }

        static ApiResponseErrorMapper getErrorMapper19(AppComponentImpl c) { return c.errorMapper19(); }

        /**
         * Built anew on every call. The shared preferences value is fetched from its field each
         * time, and moduleInstance is passed through fq.b_2.a.
         */
        private HttpClientConfigurer createHttpClientConfigurer() {
            return HttpClientConfigurerFactory.provide(apiModule, fq.b_2.a(moduleInstance), (SharedPreferences) sharedPreferences.get());
        }

        static tq.a_2 getHttpExtension(AppComponentImpl c) { return c.httpExtension; }

        static tq.a_2 getAdditionalProvider23(AppComponentImpl c) { return c.additionalProvider23; }

        static tq.a_2 getAdditionalProvider15(AppComponentImpl c) { return c.additionalProvider15; }

        static ApiResponseNullableMapper getNullableErrorMapper(AppComponentImpl c) { return c.nullableErrorMapper(); }

        /**
         * Uses memberSession, the wrapped provider, not uncachedMemberSession, even though both
         * resolve switch id 28. Both fields must be assigned before this runs, or get() fails on
         * null.
         */
        private SessionStateRepository createSessionStateRepository() {
            return new SessionStateRepository((DataStoreRepository) dataStoreRepository.get(), (MemberSession) memberSession.get());
        }

        static tq.a_2 getCountryRepo(AppComponentImpl c) { return c.countryRepo; }

        static tq.a_2 getAdditionalProvider24(AppComponentImpl c) { return c.additionalProvider24; }

        static tq.a_2 getUpdateInterceptor(AppComponentImpl c) { return c.updateInterceptor; }

        /**
         * Each call runs createOkHttpClientBuilder again. Callers do not get a builder kept by
         * this component.
         */
        static OkHttpClient.Builder getOkHttpClientBuilder(AppComponentImpl c) { return c.createOkHttpClientBuilder(); }

        static tq.a_2 getProviderId1(AppComponentImpl c) { return c.providerId1; }

        static tq.a_2 getProviderId59(AppComponentImpl c) { return c.providerId59; }

        static tq.a_2 getAdditionalProvider19(AppComponentImpl c) { return c.additionalProvider19; }

        /**
         * Each call builds a new configurer through createHttpClientConfigurer.
         */
        static HttpClientConfigurer getHttpClientConfigurer(AppComponentImpl c) { return c.createHttpClientConfigurer(); }

        static tq.a_2 getProviderId60(AppComponentImpl c) { return c.providerId60; }

        static tq.a_2 getPaymentApi(AppComponentImpl c) { return c.paymentApi; }

        static tq.a_2 getAdditionalProvider17(AppComponentImpl c) { return c.additionalProvider17; }

        /**
         * A new SessionStateRepository is built per call. Only its two inputs come from the
         * component's fields.
         */
        static SessionStateRepository getSessionStateRepository(AppComponentImpl c) { return c.createSessionStateRepository(); }

        static tq.a_2 getAppSpecRepository(AppComponentImpl c) { return c.appSpecRepository; }

        static tq.a_2 getProviderId40(AppComponentImpl c) { return c.providerId40; }

        static tq.a_2 getAdditionalProvider18(AppComponentImpl c) { return c.additionalProvider18; }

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

        static tq.a_2 getProviderId35(AppComponentImpl c) { return c.providerId35; }

        static tq.a_2 getProviderId39(AppComponentImpl c) { return c.providerId39; }

        static tq.a_2 getAdditionalProvider16(AppComponentImpl c) { return c.additionalProvider16; }

        /**
         * The data store comes from the clickStreamDataStore field at call time. The cast fails if
         * switch id 25 yields another type.
         */
        private ClickStreamEventDataStore createClickStreamEventDataStore() {
            return new ClickStreamEventDataStore((androidx.datastore.core.i_2) clickStreamDataStore.get());
        }

        static tq.a_2 getProviderId69(AppComponentImpl c) { return c.providerId69; }

        static tq.a_2 getAdditionalProvider30(AppComponentImpl c) { return c.additionalProvider30; }

        static tq.a_2 getAdditionalProvider20(AppComponentImpl c) { return c.additionalProvider20; }

        /**
         * Both socket sources are read at call time. They come from switch ids 44 and 45, which
         * initializeProviders assigns together.
         */
        private LiveConnectionRepository createLiveConnectionRepository() {
            return new LiveConnectionRepository((SocketStateSource) socketStateSource.get(), (SocketConnectionSource) socketConnectionSource.get());
        }

        static tq.a_2 getBulletinRepo(AppComponentImpl c) { return c.bulletinRepo; }

        static tq.a_2 getAdditionalProvider25(AppComponentImpl c) { return c.additionalProvider25; }

        static tq.a_2 getCreateJob(AppComponentImpl c) { return c.createJob; }

        /**
         * A new use case per call. The repository comes from memberInfoRepository, which is switch
         * id 41.
         */
        private FetchMemberInfoUseCase createMemberInfoUseCase() {
            return new FetchMemberInfoUseCase((MemberInfoRepository) memberInfoRepository.get());
        }

        static tq.a_2 getAuthInterceptor(AppComponentImpl c) { return c.authInterceptor; }

        static tq.a_2 getAdditionalProvider5(AppComponentImpl c) { return c.additionalProvider5; }

        static tq.a_2 getAdditionalProvider29(AppComponentImpl c) { return c.additionalProvider29; }

        /**
         * The worker map is built on each call, so every call produces a new factory.
         */
        private androidx.hilt.work.a_2 createWorkManagerFactory() {
            return androidx.hilt.work.d_2.a(workerClassMap());
        }

        static tq.a_2 getAnalyticsTracker(AppComponentImpl c) { return c.analyticsTracker; }

        static tq.a_2 getProviderId96(AppComponentImpl c) { return c.providerId96; }

        static tq.a_2 getAdditionalProvider22(AppComponentImpl c) { return c.additionalProvider22; }

        // Each provider is cached and resolved through the switching provider with the given id.
        private void initializeProviders(fq.a_2 moduleInstance, BulletinRepositoryFactory bulletinRepositoryFactory, MelbeBexCacheModule melbeBexCacheModule, MelbeBexNetworkModule melbeBexNetworkModule, NetworkModule networkModule, HttpModule httpModule,
                DataStoreModule dataStoreModule, BulletinProvidersModule bulletinProvidersModule, ServiceModule serviceModule, RepositoryModule repositoryModule, ApiModule apiModule, network.NetworkModule remoteNetworkModule,
                gateway.NetworkModule secondaryNetworkModule, SessionModule sessionModule, endpoint.ApiModule secondaryApiModule) {
            // Each field is tied to its binding only by the id passed here. Casts elsewhere assume
            // the switch case for that id yields the type the field name implies. Ids 0 through 98
            // each appear exactly once, 99 assignments in all. They are not in ascending order:
            // for example 9, 8, 7 and then 12, 11, 10. Fields named providerIdN always use id N,
            // while other names carry unrelated ids, such as regionStore with 21 and horseRepo0
            // with 37. Moving a line keeps its id. Changing an id, or reusing one, rebinds that
            // field.
            this.providerId1 = hq.a_2.a(new ProviderSwitch(self, 1));
            this.httpExtension = hq.a_2.a(new ProviderSwitch(self, 2));
            this.settingsCache = hq.a_2.a(new ProviderSwitch(self, 6));
            this.gson = hq.a_2.a(new ProviderSwitch(self, 9));
            this.httpSetting = hq.a_2.a(new ProviderSwitch(self, 8));
            this.authInterceptor = hq.a_2.a(new ProviderSwitch(self, 7));
            this.sharedPreferences = hq.a_2.a(new ProviderSwitch(self, 12));
            this.appSpecRepository = hq.a_2.a(new ProviderSwitch(self, 11));
            this.updateInterceptor = hq.a_2.a(new ProviderSwitch(self, 10));
            this.maintenanceInterceptor = hq.a_2.a(new ProviderSwitch(self, 13));
            this.sslInterceptor = hq.a_2.a(new ProviderSwitch(self, 14));
            this.providerId5 = hq.a_2.a(new ProviderSwitch(self, 5));
            this.bulletinRepo = hq.a_2.a(new ProviderSwitch(self, 4));
            this.commonRepository = hq.a_2.a(new ProviderSwitch(self, 15));
            this.providerId16 = hq.a_2.a(new ProviderSwitch(self, 16));
            this.providerId17 = hq.a_2.a(new ProviderSwitch(self, 17));
            this.geoStore = hq.a_2.a(new ProviderSwitch(self, 18));
            this.providerId19 = hq.a_2.a(new ProviderSwitch(self, 19));
            this.providerId20 = hq.a_2.a(new ProviderSwitch(self, 20));
            this.horseBulletinHelper = hq.a_2.a(new ProviderSwitch(self, 22));
            this.providerId24 = hq.a_2.a(new ProviderSwitch(self, 24));
            this.clickStreamDataStore = hq.a_2.a(new ProviderSwitch(self, 25));
            this.providerId23 = hq.a_2.a(new ProviderSwitch(self, 23));
            this.regionStore = hq.a_2.a(new ProviderSwitch(self, 21));
            this.providerId27 = hq.a_2.a(new ProviderSwitch(self, 27));
            this.dataStoreRepository = hq.a_2.a(new ProviderSwitch(self, 26));
            // The bare switch for id 28 is kept in uncachedMemberSession, and the same switch
            // object is wrapped with hq.a_2.a into memberSession. Both fields therefore resolve
            // through one switch, and both are set in this single statement.
            this.memberSession = hq.a_2.a(this.uncachedMemberSession = new ProviderSwitch(self, 28));
            this.prefsCache = hq.a_2.a(new ProviderSwitch(self, 29));
            this.providerId3 = hq.a_2.a(new ProviderSwitch(self, 3));
            this.providerId0 = hq.a_2.a(new ProviderSwitch(self, 0));
            // The only field wrapped with hq.c_2.a instead of hq.a_2.a. Changing the wrapper
            // changes how id 30 is provided, independently of every other binding.
            this.horseRepo = hq.c_2.a(new ProviderSwitch(self, 30));
            this.providerId31 = hq.a_2.a(new ProviderSwitch(self, 31));
            this.countryRepo = hq.a_2.a(new ProviderSwitch(self, 32));
            this.posSelectionRepository = hq.a_2.a(new ProviderSwitch(self, 33));
            this.regionStore0 = hq.a_2.a(new ProviderSwitch(self, 34));
            this.providerId35 = hq.a_2.a(new ProviderSwitch(self, 35));
            this.eventStore = hq.a_2.a(new ProviderSwitch(self, 36));
            this.dateSelectionHelper = hq.a_2.a(new ProviderSwitch(self, 38));
            this.providerId39 = hq.a_2.a(new ProviderSwitch(self, 39));
            this.providerId40 = hq.a_2.a(new ProviderSwitch(self, 40));
            this.providerId42 = hq.a_2.a(new ProviderSwitch(self, 42));
            this.financeApi = hq.a_2.a(new ProviderSwitch(self, 43));
            this.memberInfoRepository = hq.a_2.a(new ProviderSwitch(self, 41));
            this.socketStateSource = hq.a_2.a(new ProviderSwitch(self, 44));
            this.socketConnectionSource = hq.a_2.a(new ProviderSwitch(self, 45));
            this.horseRepo0 = hq.a_2.a(new ProviderSwitch(self, 37));
            this.expiryChecker = hq.a_2.a(new ProviderSwitch(self, 46));
            this.providerId47 = hq.a_2.a(new ProviderSwitch(self, 47));
            this.eventStore0 = hq.a_2.a(new ProviderSwitch(self, 48));
            this.countryRepo0 = hq.a_2.a(new ProviderSwitch(self, 49));
            this.towBulletinDetailDao = hq.a_2.a(new ProviderSwitch(self, 51));
            this.handler = hq.a_2.a(new ProviderSwitch(self, 50));
            this.providerId53 = hq.a_2.a(new ProviderSwitch(self, 53));
            this.threeBulletinDao = hq.a_2.a(new ProviderSwitch(self, 54));
            this.selectedOddsCoupon = hq.a_2.a(new ProviderSwitch(self, 55));
            this.selectedOdds = hq.a_2.a(new ProviderSwitch(self, 56));
            this.bulletinOddCache = hq.a_2.a(new ProviderSwitch(self, 57));
            this.couponRepository = hq.a_2.a(new ProviderSwitch(self, 52));
            this.providerId58 = hq.a_2.a(new ProviderSwitch(self, 58));
            this.providerId59 = hq.a_2.a(new ProviderSwitch(self, 59));
            this.providerId60 = hq.a_2.a(new ProviderSwitch(self, 60));
            this.valueCheckRepository = hq.a_2.a(new ProviderSwitch(self, 61));
            this.sessionExpiredInfoRepository = hq.a_2.a(new ProviderSwitch(self, 62));
            this.gamesFilterRepository = hq.a_2.a(new ProviderSwitch(self, 63));
            this.baseSportWithMatchItemRepository = hq.a_2.a(new ProviderSwitch(self, 64));
            this.providerId66 = hq.a_2.a(new ProviderSwitch(self, 66));
            this.accountRepository = hq.a_2.a(new ProviderSwitch(self, 65));
            this.paymentApi = hq.a_2.a(new ProviderSwitch(self, 67));
            this.createJob = hq.a_2.a(new ProviderSwitch(self, 68));
            this.positionPrefetcher = hq.a_2.a(new ProviderSwitch(self, 70));
            this.providerId69 = hq.a_2.a(new ProviderSwitch(self, 69));
            this.analyticsTracker = hq.a_2.a(new ProviderSwitch(self, 71));
            this.betblast = hq.a_2.a(new ProviderSwitch(self, 73));
            this.referralCode = hq.a_2.a(new ProviderSwitch(self, 72));
            // The dispatcher is switch id 77. createOkHttpClientBuilder reads it, so this line
            // must run before any client builder is requested.
            this.dispatcher = hq.a_2.a(new ProviderSwitch(self, 77));
            this.providerId79 = hq.a_2.a(new ProviderSwitch(self, 79));
            this.dateSelectionRepository = hq.a_2.a(new ProviderSwitch(self, 80));
            this.flashBulletinManager = hq.a_2.a(new ProviderSwitch(self, 81));
            this.betBoosterPlusRepository = hq.a_2.a(new ProviderSwitch(self, 82));
            this.eventStore1 = hq.a_2.a(new ProviderSwitch(self, 78));
            this.baseBuddyRepository = hq.a_2.a(new ProviderSwitch(self, 76));
            this.providerId75 = hq.a_2.a(new ProviderSwitch(self, 75));
            this.sendBeacon = hq.a_2.a(new ProviderSwitch(self, 74));
            this.betModuleLogger = hq.a_2.a(new ProviderSwitch(self, 84));
            this.providerId83 = hq.a_2.a(new ProviderSwitch(self, 83));
            this.fsObserverFactory = hq.a_2.a(new ProviderSwitch(self, 87));
            this.providerId86 = hq.a_2.a(new ProviderSwitch(self, 86));
            this.bizMapper = hq.a_2.a(new ProviderSwitch(self, 85));
            this.providerId89 = hq.a_2.a(new ProviderSwitch(self, 89));
            this.klass = hq.a_2.a(new ProviderSwitch(self, 88));
            this.note = hq.a_2.a(new ProviderSwitch(self, 90));
            this.angularVersion = hq.a_2.a(new ProviderSwitch(self, 91));
            this.providerId92 = hq.a_2.a(new ProviderSwitch(self, 92));
            this.providerId98 = hq.a_2.a(new ProviderSwitch(self, 98));
            this.providerId97 = hq.a_2.a(new ProviderSwitch(self, 97));
            this.providerId96 = hq.a_2.a(new ProviderSwitch(self, 96));
            this.providerId95 = hq.a_2.a(new ProviderSwitch(self, 95));
            this.connectedDialogFactory = hq.a_2.a(new ProviderSwitch(self, 94));
            this.providerId93 = hq.a_2.a(new ProviderSwitch(self, 93));
        }
    }
}
