/*
 * Builds and hands out the application's shared objects. AppComponentImpl takes fifteen module and
 * factory objects in its private constructor and stores them. It then fills its raw
 * javax.inject.Provider fields, first through initializeProviders and then through initProviders,
 * which wraps each of its providers in DoubleCheck so that each ProviderSwitch id yields one
 * object, made on the first get() and reused after that. Getter overrides and injectApplication
 * either read those providers or build fresh objects on every call. The static access methods let
 * code elsewhere in ActivityInjectorComponent reach the component's private fields and factory
 * methods.
 */
package com.teldadex.base;

import analytics.AnalyticsTracker;
import app.analytics.LoginManager;
import app.analytics.MemberInfoRepository;
import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import app.balance.data.CashDrawingRepository;
import app.melbebex.di.MelbeBexCacheModule;
import app.melbebex.di.MelbeBexNetworkModule;
import app.melbebex.coupon.BulletinProvidersModule;
import app.melbebex.coupon.BulletinRepositoryFactory;
import com.teldadex.api.DeviceNotificationCallbacks;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.datastore.ClickStreamEventDataStore;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import com.teldadex.common.repository.TelnenixNavigator;
import com.teldadex.common.util.DateHelper;
import com.teldadex.common.util.MemberCancelHelper;
import app.datastore.DataStoreModule;
import util.format.NetworkModule;
import app.jalrozo.FobLiveFeed;
import app.network.ApiCallFactory;
import app.network2.AuthInterceptor;
import app.network2.SslInterceptor;
import app.talnorio.di.ServiceModule;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseLambdaMapper;
import app.mapper.ApiResponseMapper;
import app.mapper.ErrorListMapper;
import app.mapper.ErrorMapper;
import app.member.domain.FetchMemberInfoUseCase;
import app.member.domain.MemberModelMapper;
import navigation.NavigationHelper;
import analytics.pagesource.PageSourceResolver;
import app.di4.RepositoryModule;
import services.ServiceInjectorModule;
import session.ApiModule;
import app.di2.SessionModule;
import app.version.api.VersionApi;

import java.util.Map;
import java.util.Set;

/**
 * Abstract enclosing class, so it is never instantiated itself; it serves as the scope in which
 * the private nested AppComponentImpl and its helpers live.
 */
public abstract class ActivityInjectorComponent {

  /*
   * Application-wide component: holds the modules and the scoped providers,
   * exposes accessors for the other nested classes and injects the application.
   */
  private static final class AppComponentImpl extends ApplicationComponent {
    /**
     * The provider fields are raw javax.inject.Provider, so get() returns Object and every use
     * casts to the needed type; a provider bound to the wrong type fails with ClassCastException
     * at that cast, not when the component is built.
     */
    private javax.inject.Provider sslInterceptorProvider;

    private javax.inject.Provider provider1;

    /**
     * Set in initProviders to a DoubleCheck over ProviderSwitch id 113, so repeated get() calls
     * return one shared object; read elsewhere through accessRetrofitMain.
     */
    private javax.inject.Provider retrofitMain;

    private javax.inject.Provider provider2;

    private javax.inject.Provider provider3;

    /**
     * DoubleCheck over switch id 117, assigned in initProviders.
     */
    private javax.inject.Provider providerId117;

    private javax.inject.Provider apiCallFactoryProvider;

    /**
     * DoubleCheck over switch id 116; exposed to other code through accessProviderId116.
     */
    private javax.inject.Provider providerId116;

    private javax.inject.Provider provider4;

    private javax.inject.Provider provider5;

    /**
     * DoubleCheck over switch id 115; exposed through accessProviderId115.
     */
    private javax.inject.Provider providerId115;

    /**
     * DoubleCheck over switch id 114; note that its id is lower than the three providers assigned
     * just before it in initProviders.
     */
    private javax.inject.Provider countryRepo;

    private javax.inject.Provider telnenixNavigatorProvider;

    private javax.inject.Provider providerId118;

    private javax.inject.Provider provider6;

    private javax.inject.Provider providerId119;

    private javax.inject.Provider provider7;

    private javax.inject.Provider providerId124;

    private javax.inject.Provider provider8;

    private javax.inject.Provider provider9;

    private javax.inject.Provider providerId123;

    private javax.inject.Provider providerId122;

    private javax.inject.Provider provider10;

    /**
     * DoubleCheck over switch id 121, read elsewhere through accessRetrofitSecondary.
     */
    private javax.inject.Provider retrofitSecondary;

    /**
     * DoubleCheck over switch id 120, read elsewhere through accessCacheConfig.
     */
    private javax.inject.Provider cacheConfig;

    /**
     * DoubleCheck over switch id 126, read elsewhere through accessLocaleStore.
     */
    private javax.inject.Provider localeStore;

    private javax.inject.Provider providerId125;

    private javax.inject.Provider provider11;

    private javax.inject.Provider retrofitApi;

    private javax.inject.Provider provider12;

    private javax.inject.Provider providerId132;

    private javax.inject.Provider provider13;

    private javax.inject.Provider providerId131;

    private javax.inject.Provider provider14;

    private javax.inject.Provider provider15;

    private javax.inject.Provider tokenStore;

    private javax.inject.Provider provider16;

    private javax.inject.Provider provider17;

    private javax.inject.Provider appModule;

    private javax.inject.Provider analyticsTrackerProvider;

    private javax.inject.Provider provider18;

    private javax.inject.Provider providerId128;

    private javax.inject.Provider navigationHelperProvider;

    private javax.inject.Provider provider19;

    /**
     * The only value in workerClassMap, keyed by the ClickStreamWorker class name.
     */
    private javax.inject.Provider clickStreamWorkerProvider;

    private javax.inject.Provider provider20;

    private javax.inject.Provider deviceNotificationCallbacksProvider;

    private javax.inject.Provider appLifecycleListenerProvider;

    private javax.inject.Provider provider21;

    private javax.inject.Provider versionApiProvider;

    private javax.inject.Provider provider22;

    private javax.inject.Provider loginManagerProvider;

    private javax.inject.Provider provider23;

    private javax.inject.Provider dateHelperProvider;

    private javax.inject.Provider provider24;

    private javax.inject.Provider provider25;

    private javax.inject.Provider provider26;

    private javax.inject.Provider provider27;

    private javax.inject.Provider provider28;

    private javax.inject.Provider provider29;

    private javax.inject.Provider provider30;

    private javax.inject.Provider provider31;

    private javax.inject.Provider provider32;

    private javax.inject.Provider provider33;

    private javax.inject.Provider provider34;

    private javax.inject.Provider provider35;

    private javax.inject.Provider provider36;

    /**
     * Supplies the MemberInfoRepository that createUnitFactory passes into each new
     * MemberModelMapper.
     */
    private javax.inject.Provider memberInfoRepositoryProvider;

    private javax.inject.Provider provider37;

    private javax.inject.Provider provider38;

    private javax.inject.Provider provider39;

    private javax.inject.Provider provider40;

    private javax.inject.Provider provider41;

    private javax.inject.Provider provider42;

    private javax.inject.Provider provider43;

    private javax.inject.Provider provider44;

    private javax.inject.Provider provider45;

    private javax.inject.Provider provider46;

    /**
     * First provider assigned in initProviders (switch id 100); like the others there, it is lazy
     * and cached through DoubleCheck.
     */
    private javax.inject.Provider adSettings;

    private javax.inject.Provider provider47;

    private javax.inject.Provider dataStore;

    private javax.inject.Provider provider48;

    private javax.inject.Provider prefsCache;

    private javax.inject.Provider provider49;

    private javax.inject.Provider dataCache;

    private javax.inject.Provider provider50;

    private javax.inject.Provider provider51;

    private javax.inject.Provider utils;

    private javax.inject.Provider provider52;

    private javax.inject.Provider provider53;

    /**
     * DoubleCheck over switch id 104, read elsewhere through accessProbableSelection.
     */
    private javax.inject.Provider probableSelection;

    private javax.inject.Provider provider54;

    private javax.inject.Provider provider55;

    private javax.inject.Provider featureFlags;

    private javax.inject.Provider provider56;

    private javax.inject.Provider provider57;

    private javax.inject.Provider cacheManager;

    private javax.inject.Provider provider58;

    private javax.inject.Provider provider59;

    private javax.inject.Provider probableCache;

    private javax.inject.Provider authInterceptorProvider;

    private javax.inject.Provider provider60;

    private javax.inject.Provider okHttpClient;

    private javax.inject.Provider sharedPreferencesProvider;

    private javax.inject.Provider provider61;

    private javax.inject.Provider providerId112;

    private javax.inject.Provider appSpecRepositoryProvider;

    private javax.inject.Provider provider62;

    /**
     * DoubleCheck over switch id 111, read elsewhere through accessRetrofit.
     */
    private javax.inject.Provider retrofit;

    private javax.inject.Provider provider63;

    private javax.inject.Provider provider64;

    private javax.inject.Provider providerId110;

    private javax.inject.Provider provider65;

    private javax.inject.Provider provider66;

    private javax.inject.Provider providerId109;

    /**
     * Same object as this, kept in a final field so that ProviderSwitch instances and the builder
     * objects returned by the getters are bound to this component; field initializers run before
     * the constructor body, so it is already set when initProviders passes it on.
     */
    private final AppComponentImpl self = this;

    /**
     * Holds the session.ApiModule that the constructor receives as its context argument; it is of
     * type ApiModule, not a Context.
     */
    private final ApiModule context;

    /**
     * Source of the application Context, which getAppAnalytics reads through
     * ApplicationContextModule_ProvideContextFactory.provideContext; also readable through
     * accessModuleInstance.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance;

    private final ServiceInjectorModule serviceInjectorModule;

    private final SessionModule sessionModule;

    private final DataStoreModule dataStoreModule;

    private final BulletinProvidersModule bulletinProvidersModule;

    private final RepositoryModule repositoryModule;

    private final MelbeBexCacheModule melbeBexCacheModule;

    private final MelbeBexNetworkModule melbeBexNetworkModule;

    private final BulletinRepositoryFactory bulletinRepositoryFactory;

    /**
     * Of type util.format.NetworkModule, distinct from the network.NetworkModule and
     * raffle.NetworkModule fields below; the three are separate types despite sharing a simple
     * name.
     */
    private final NetworkModule networkModule2;

    private final ServiceModule serviceModule;

    /**
     * Exposed to other code through accessRaffleNetworkModule.
     */
    private final raffle.NetworkModule raffleNetworkModule;

    private final network.NetworkModule networkModule;

    /**
     * Exposed to other code through accessVirtualApiModule.
     */
    private final virtual.ApiModule virtualApiModule;

    /**
     * Static accessors like this one take the component as an argument and return one private
     * field unchanged, so callers see whatever the field holds at call time; they create nothing
     * and call no get().
     */
    static javax.inject.Provider accessProvider20(AppComponentImpl componentImpl) {
      return componentImpl.provider20;
    }

    static javax.inject.Provider accessProviderId116(AppComponentImpl componentImpl) {
      return componentImpl.providerId116;
    }

    static raffle.NetworkModule accessRaffleNetworkModule(AppComponentImpl componentImpl) {
      return componentImpl.raffleNetworkModule;
    }

    /**
     * Assigns the DoubleCheck-wrapped providers for switch ids 99 to 132. DoubleCheck.provider
     * only wraps, so no object is built here; each is built on its first get() and returned again
     * after that. The module arguments are not read in this body, and the constructor runs it
     * after initializeProviders, so every field it sets is assigned before the constructor
     * returns.
     */
    private void initProviders(dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance, BulletinRepositoryFactory bulletinRepositoryFactory,
        MelbeBexCacheModule melbeBexCacheModule, MelbeBexNetworkModule melbeBexNetworkModule,
        NetworkModule networkModule2, ServiceInjectorModule serviceInjectorModule,
        DataStoreModule dataStoreModule, BulletinProvidersModule bulletinProvidersModule,
        ServiceModule serviceModule, RepositoryModule repositoryModule, ApiModule context,
        network.NetworkModule networkModule, raffle.NetworkModule raffleNetworkModule,
        SessionModule sessionModule, virtual.ApiModule virtualApiModule) {
      // Assignment order does not follow id order (100, then 99, then 102, then 101), which is
      // harmless here because wrapping calls no get(); only the field that each id is stored in
      // matters to readers.
      this.adSettings = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 100));

      this.dataStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 99));

      this.prefsCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 102));

      this.dataCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 101));

      this.utils = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 103));

      this.probableSelection = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 104));

      this.featureFlags = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 106));

      this.cacheManager = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 107));

      // Id 105 is assigned after 106 and 107; since nothing is built at this point, the order of
      // these lines does not change which objects exist or when they are built.
      this.probableCache = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 105));

      this.okHttpClient = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 108));

      // From here on, fields named providerIdNNN hold the provider whose switch id is NNN, for
      // example providerId112 wraps id 112.
      this.providerId112 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 112));

      this.retrofit = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 111));

      this.providerId110 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 110));

      this.providerId109 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 109));

      this.retrofitMain = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 113));

      this.providerId117 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 117));

      this.providerId116 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 116));

      this.providerId115 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 115));

      this.countryRepo = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 114));

      this.providerId118 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 118));

      this.providerId119 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 119));

      this.providerId124 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 124));

      this.providerId123 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 123));

      this.providerId122 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 122));

      this.retrofitSecondary = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 121));

      this.cacheConfig = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 120));

      this.localeStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 126));

      this.providerId125 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 125));

      this.retrofitApi = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 127));

      this.providerId132 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 132));

      this.providerId131 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 131));

      this.tokenStore = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 130));

      // DoubleCheck over switch id 129, stored in a Provider field named appModule; the value is a
      // provider, not a module instance.
      this.appModule = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 129));

      this.providerId128 = dagger.internal.DoubleCheck.provider(new ProviderSwitch(self, 128));
    }

    static javax.inject.Provider accessProvider53(AppComponentImpl componentImpl) {
      return componentImpl.provider53;
    }

    static javax.inject.Provider accessProvider41(AppComponentImpl componentImpl) {
      return componentImpl.provider41;
    }

    static javax.inject.Provider accessProvider3(AppComponentImpl componentImpl) {
      return componentImpl.provider3;
    }

    /**
     * Fills the application's four injected members in the order shown; each provider is read at
     * call time, and the worker factory is built fresh through createWorkerFactory, so calling
     * this twice gives the application a new factory object.
     */
    private TeldadexApplication injectApplication(TeldadexApplication teldadexApplication) {
      TeldadexApplication_MembersInjector.injectAppSettings(teldadexApplication, (NavigationHelper) navigationHelperProvider.get());
      TeldadexApplication_MembersInjector.injectRepository(teldadexApplication, (TelnenixNavigator) telnenixNavigatorProvider.get());
      TeldadexApplication_MembersInjector.injectApiHelper(teldadexApplication, (AppSpecRepository) appSpecRepositoryProvider.get());
      TeldadexApplication_MembersInjector.injectWorkerFactory(teldadexApplication, createWorkerFactory());
      return teldadexApplication;
    }

    static javax.inject.Provider accessProvider23(AppComponentImpl componentImpl) {
      return componentImpl.provider23;
    }

    static javax.inject.Provider accessProviderId115(AppComponentImpl componentImpl) {
      return componentImpl.providerId115;
    }

    static javax.inject.Provider accessProvider5(AppComponentImpl componentImpl) {
      return componentImpl.provider5;
    }

    /**
     * Builds a new MemberModelMapper on each call around the repository from
     * memberInfoRepositoryProvider; nothing is cached, so two calls give two mappers that may
     * share one repository.
     */
    private MemberModelMapper createUnitFactory() {
      return new MemberModelMapper((MemberInfoRepository) memberInfoRepositoryProvider.get());
    }

    static javax.inject.Provider accessProvider21(AppComponentImpl componentImpl) {
      return componentImpl.provider21;
    }

    static javax.inject.Provider accessRetrofitMain(AppComponentImpl componentImpl) {
      return componentImpl.retrofitMain;
    }

    static SessionModule accessSessionModule(AppComponentImpl componentImpl) {
      return componentImpl.sessionModule;
    }

    /**
     * Immutable map with one entry, from the fully qualified ClickStreamWorker class name to its
     * provider; Map.get with any other class name returns null, and ImmutableMap rejects put.
     */
    private Map workerClassMap() {
      return com.google.common.collect.ImmutableMap.of("com.teldadex.common.worker.ClickStreamWorker", clickStreamWorkerProvider);
    }

    static javax.inject.Provider accessProvider22(AppComponentImpl componentImpl) {
      return componentImpl.provider22;
    }

    static javax.inject.Provider accessAnalyticsTrackerProvider(AppComponentImpl componentImpl) {
      return componentImpl.analyticsTrackerProvider;
    }

    static virtual.ApiModule accessVirtualApiModule(AppComponentImpl componentImpl) {
      return componentImpl.virtualApiModule;
    }

    /**
     * Builds a fresh ApiResponseMapper with its own new ErrorListMapper on every call; no instance
     * is shared between callers.
     */
    private ApiResponseMapper createApiResponseMapper() {
      return new ApiResponseMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider61(AppComponentImpl componentImpl) {
      return componentImpl.provider61;
    }

    static javax.inject.Provider accessRetrofitSecondary(AppComponentImpl componentImpl) {
      return componentImpl.retrofitSecondary;
    }

    /**
     * Returns a CashDrawingRepository built by createNetworkRepository on each call rather than a
     * stored field.
     */
    static CashDrawingRepository accessNetworkRepository(AppComponentImpl componentImpl) {
      return componentImpl.createNetworkRepository();
    }

    /**
     * Same construction as createApiResponseMapper, so accessApiResponseMapper and
     * accessApiResponseMapper2 each hand out an independent mapper per call.
     */
    private ApiResponseMapper createApiResponseMapper2() {
      return new ApiResponseMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider57(AppComponentImpl componentImpl) {
      return componentImpl.provider57;
    }

    static javax.inject.Provider accessProviderId112(AppComponentImpl componentImpl) {
      return componentImpl.providerId112;
    }

    /**
     * Hands out the ClickStreamEventDataStore produced by createClickStreamEventDataStore at call
     * time.
     */
    static ClickStreamEventDataStore accessClickStreamEventDataStore(AppComponentImpl componentImpl) {
      return componentImpl.createClickStreamEventDataStore();
    }

    /**
     * Each numbered createApiResponseLambdaMapper method returns a new ApiResponseLambdaMapper
     * over a new ErrorListMapper, so every accessor call gives its caller its own mapper pair.
     */
    private ApiResponseLambdaMapper createApiResponseLambdaMapper1() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider30(AppComponentImpl componentImpl) {
      return componentImpl.provider30;
    }

    static javax.inject.Provider accessProviderId123(AppComponentImpl componentImpl) {
      return componentImpl.providerId123;
    }

    /**
     * Returns type FobLiveFeed, obtained from createTrackingHelper when called.
     */
    static FobLiveFeed accessTrackingHelper(AppComponentImpl componentImpl) {
      return componentImpl.createTrackingHelper();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper2() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider55(AppComponentImpl componentImpl) {
      return componentImpl.provider55;
    }

    static javax.inject.Provider accessCacheConfig(AppComponentImpl componentImpl) {
      return componentImpl.cacheConfig;
    }

    /**
     * Returns type FetchMemberInfoUseCase, obtained from createDeviceInfoHelper when called.
     */
    static FetchMemberInfoUseCase accessDeviceInfoHelper(AppComponentImpl componentImpl) {
      return componentImpl.createDeviceInfoHelper();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper3() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider17(AppComponentImpl componentImpl) {
      return componentImpl.provider17;
    }

    static javax.inject.Provider accessRetrofit(AppComponentImpl componentImpl) {
      return componentImpl.retrofit;
    }

    /**
     * Calls createWorkerFactory on every call, the same method injectApplication uses, so the
     * factory handed out here is a separate object from the one injected into the application.
     */
    static HiltWorkerFactory accessWorkerFactory(AppComponentImpl componentImpl) {
      return componentImpl.createWorkerFactory();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper4() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider12(AppComponentImpl componentImpl) {
      return componentImpl.provider12;
    }

    static javax.inject.Provider accessProviderId122(AppComponentImpl componentImpl) {
      return componentImpl.providerId122;
    }

    /**
     * Delegates to createUnitFactory, so each call yields a new MemberModelMapper.
     */
    static MemberModelMapper accessUnitFactory(AppComponentImpl componentImpl) {
      return componentImpl.createUnitFactory();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper5() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider59(AppComponentImpl componentImpl) {
      return componentImpl.provider59;
    }

    static javax.inject.Provider accessProvider65(AppComponentImpl componentImpl) {
      return componentImpl.provider65;
    }

    /**
     * Delegates to createApiResponseMapper; for example, three calls return three distinct
     * mappers.
     */
    static ApiResponseMapper accessApiResponseMapper(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseMapper();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper6() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider28(AppComponentImpl componentImpl) {
      return componentImpl.provider28;
    }

    static javax.inject.Provider accessProvider32(AppComponentImpl componentImpl) {
      return componentImpl.provider32;
    }

    static ApiResponseMapper accessApiResponseMapper2(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseMapper2();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper7() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider26(AppComponentImpl componentImpl) {
      return componentImpl.provider26;
    }

    static javax.inject.Provider accessProviderId119(AppComponentImpl componentImpl) {
      return componentImpl.providerId119;
    }

    /**
     * Delegates to createApiResponseLambdaMapper1; the numbered lambda accessors map one-to-one
     * onto the creator with the same number.
     */
    static ApiResponseLambdaMapper accessApiResponseLambdaMapper1(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper1();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper8() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider11(AppComponentImpl componentImpl) {
      return componentImpl.provider11;
    }

    static javax.inject.Provider accessProvider6(AppComponentImpl componentImpl) {
      return componentImpl.provider6;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper2(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper2();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper9() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static javax.inject.Provider accessProvider60(AppComponentImpl componentImpl) {
      return componentImpl.provider60;
    }

    static javax.inject.Provider accessMemberInfoRepositoryProvider(AppComponentImpl componentImpl) {
      return componentImpl.memberInfoRepositoryProvider;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper3(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper3();
    }

    /**
     * Each numbered createApiResponseErrorMapper method returns a new ApiResponseErrorMapper over
     * a new ErrorMapper, so accessApiResponseErrorMapperN yields a fresh pair on every call.
     */
    private ApiResponseErrorMapper createApiResponseErrorMapper1() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static javax.inject.Provider accessProvider15(AppComponentImpl componentImpl) {
      return componentImpl.provider15;
    }

    static javax.inject.Provider accessProvider58(AppComponentImpl componentImpl) {
      return componentImpl.provider58;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper4(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper4();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper2() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static javax.inject.Provider accessProvider19(AppComponentImpl componentImpl) {
      return componentImpl.provider19;
    }

    static javax.inject.Provider accessProvider1(AppComponentImpl componentImpl) {
      return componentImpl.provider1;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper5(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper5();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper3() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static javax.inject.Provider accessLocaleStore(AppComponentImpl componentImpl) {
      return componentImpl.localeStore;
    }

    static javax.inject.Provider accessProvider9(AppComponentImpl componentImpl) {
      return componentImpl.provider9;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper6(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper6();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper4() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static dagger.hilt.android.internal.modules.ApplicationContextModule accessModuleInstance(AppComponentImpl componentImpl) {
      return componentImpl.moduleInstance;
    }

    static javax.inject.Provider accessProvider13(AppComponentImpl componentImpl) {
      return componentImpl.provider13;
    }

    static javax.inject.Provider accessProvider10(AppComponentImpl componentImpl) {
      return componentImpl.provider10;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper7(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper7();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper5() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static BulletinRepositoryFactory accessBulletinRepositoryFactory(AppComponentImpl componentImpl) {
      return componentImpl.bulletinRepositoryFactory;
    }

    static javax.inject.Provider accessProvider7(AppComponentImpl componentImpl) {
      return componentImpl.provider7;
    }

    static javax.inject.Provider accessProvider62(AppComponentImpl componentImpl) {
      return componentImpl.provider62;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper8(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper8();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper6() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static MelbeBexCacheModule accessMelbeBexCacheModule(AppComponentImpl componentImpl) {
      return componentImpl.melbeBexCacheModule;
    }

    static javax.inject.Provider accessProvider48(AppComponentImpl componentImpl) {
      return componentImpl.provider48;
    }

    static javax.inject.Provider accessProvider4(AppComponentImpl componentImpl) {
      return componentImpl.provider4;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper9(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper9();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper7() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static MelbeBexNetworkModule accessMelbeBexNetworkModule(AppComponentImpl componentImpl) {
      return componentImpl.melbeBexNetworkModule;
    }

    static javax.inject.Provider accessProvider2(AppComponentImpl componentImpl) {
      return componentImpl.provider2;
    }

    static javax.inject.Provider accessProvider8(AppComponentImpl componentImpl) {
      return componentImpl.provider8;
    }

    /**
     * Delegates to createApiResponseErrorMapper1, building a new mapper each time.
     */
    static ApiResponseErrorMapper accessApiResponseErrorMapper1(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper1();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper8() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static javax.inject.Provider accessProvider14(AppComponentImpl componentImpl) {
      return componentImpl.provider14;
    }

    static javax.inject.Provider accessProbableSelection(AppComponentImpl componentImpl) {
      return componentImpl.probableSelection;
    }

    static javax.inject.Provider accessProviderId124(AppComponentImpl componentImpl) {
      return componentImpl.providerId124;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper2(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper2();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper9() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static javax.inject.Provider accessProvider16(AppComponentImpl componentImpl) {
      return componentImpl.provider16;
    }

    static javax.inject.Provider accessProvider56(AppComponentImpl componentImpl) {
      return componentImpl.provider56;
    }

    static javax.inject.Provider accessProvider18(AppComponentImpl componentImpl) {
      return componentImpl.provider18;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper3(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper3();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper10() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static NetworkModule accessNetworkModule2(AppComponentImpl componentImpl) {
      return componentImpl.networkModule2;
    }

    static javax.inject.Provider accessProviderId110(AppComponentImpl componentImpl) {
      return componentImpl.providerId110;
    }

    static javax.inject.Provider accessProviderId118(AppComponentImpl componentImpl) {
      return componentImpl.providerId118;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper4(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper4();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper11() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static ServiceInjectorModule accessServiceInjectorModule(AppComponentImpl componentImpl) {
      return componentImpl.serviceInjectorModule;
    }

    static javax.inject.Provider accessProviderId109(AppComponentImpl componentImpl) {
      return componentImpl.providerId109;
    }

    static javax.inject.Provider accessProvider25(AppComponentImpl componentImpl) {
      return componentImpl.provider25;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper5(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper5();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper12() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static DataStoreModule accessDataStoreModule(AppComponentImpl componentImpl) {
      return componentImpl.dataStoreModule;
    }

    static javax.inject.Provider accessProvider43(AppComponentImpl componentImpl) {
      return componentImpl.provider43;
    }

    static javax.inject.Provider accessProvider47(AppComponentImpl componentImpl) {
      return componentImpl.provider47;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper6(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper6();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper13() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    @Override
    public MemberCancelHelper getMemberCancelHelper() {
      return new MemberCancelHelper((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    @Override
    public VersionApi getVersionApi() {
      return (VersionApi) versionApiProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder getServiceInjectorBuilder() {
      return new ServiceComponentBuilder(self);
    }

    @Override
    public AuthInterceptor getAuthInterceptor() {
      return (AuthInterceptor) authInterceptorProvider.get();
    }

    @Override
    public void injectMembers(TeldadexApplication teldadexApplication) {
      injectApplication(teldadexApplication);
    }

    @Override
    public SharedPreferences getAppCache() {
      return (SharedPreferences) sharedPreferencesProvider.get();
    }

    @Override
    public AppSpecRepository getAppSpecRepository() {
      return (AppSpecRepository) appSpecRepositoryProvider.get();
    }

    @Override
    public PageSourceResolver getAppAnalytics() {
      return new PageSourceResolver(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(moduleInstance), (DateHelper) dateHelperProvider.get());
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      return (AnalyticsTracker) analyticsTrackerProvider.get();
    }

    @Override
    public NavigationHelper getNavigationHelper() {
      return (NavigationHelper) navigationHelperProvider.get();
    }

    @Override
    public DeviceNotificationCallbacks getDeviceNotificationCallbacks() {
      return (DeviceNotificationCallbacks) deviceNotificationCallbacksProvider.get();
    }

    @Override
    public AppLifecycleListener getAppLifecycleListener() {
      return (AppLifecycleListener) appLifecycleListenerProvider.get();
    }

    @Override
    public ApiCallFactory getApiCallFactory() {
      return (ApiCallFactory) apiCallFactoryProvider.get();
    }

    @Override
    public SslInterceptor getSslInterceptor() {
      return (SslInterceptor) sslInterceptorProvider.get();
    }

    @Override
    public Set<Boolean> getBooleans() {
      return com.google.common.collect.ImmutableSet.<Boolean>of();
    }

    @Override
    public LoginManager getLoginManager() {
      return (LoginManager) loginManagerProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder getReceiverInjectorBuilder() {
      return new ActivityInjector(self);
    }

    /**
     * Stores every module argument before any provider is set up, then runs initializeProviders
     * followed by initProviders, so all fields set by those two calls exist before the constructor
     * returns.
     */
    private AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule moduleInstance, BulletinRepositoryFactory bulletinRepositoryFactory,
        MelbeBexCacheModule melbeBexCacheModule, MelbeBexNetworkModule melbeBexNetworkModule,
        NetworkModule networkModule2, ServiceInjectorModule serviceInjectorModule,
        DataStoreModule dataStoreModule, BulletinProvidersModule bulletinProvidersModule,
        ServiceModule serviceModule, RepositoryModule repositoryModule, ApiModule context,
        network.NetworkModule networkModule, raffle.NetworkModule raffleNetworkModule,
        SessionModule sessionModule, virtual.ApiModule virtualApiModule) {
      this.context = context;
      this.moduleInstance = moduleInstance;
      this.serviceInjectorModule = serviceInjectorModule;
      this.sessionModule = sessionModule;
      this.dataStoreModule = dataStoreModule;
      this.bulletinProvidersModule = bulletinProvidersModule;
      this.repositoryModule = repositoryModule;
      this.melbeBexCacheModule = melbeBexCacheModule;
      this.melbeBexNetworkModule = melbeBexNetworkModule;
      this.bulletinRepositoryFactory = bulletinRepositoryFactory;
      this.networkModule2 = networkModule2;
      this.serviceModule = serviceModule;
      this.raffleNetworkModule = raffleNetworkModule;
      this.networkModule = networkModule;
      this.virtualApiModule = virtualApiModule;
      initializeProviders(moduleInstance,bulletinRepositoryFactory,melbeBexCacheModule,melbeBexNetworkModule,networkModule2,serviceInjectorModule,dataStoreModule,bulletinProvidersModule,serviceModule,repositoryModule,context,networkModule,raffleNetworkModule,sessionModule,virtualApiModule);
      // Runs second, after initializeProviders, so it assigns its DoubleCheck providers once the
      // first batch of fields is already in place.
      initProviders(moduleInstance,bulletinRepositoryFactory,melbeBexCacheModule,melbeBexNetworkModule,networkModule2,serviceInjectorModule,dataStoreModule,bulletinProvidersModule,serviceModule,repositoryModule,context,networkModule,raffleNetworkModule,sessionModule,virtualApiModule);
    }

    // Provider bound to the component, identified by its switch id.
    private static final class ProviderSwitch implements javax.inject.Provider {
      /**
       * Component this provider belongs to, fixed at construction and never reassigned.
       */
      private final AppComponentImpl componentImpl;

      /**
       * Identifies which binding this provider stands for; initProviders passes values from 99 to
       * 132, each to exactly one field.
       */
      private final int switchId;

      /**
       * Only stores its two arguments; it builds nothing, which is what keeps the wrapping in
       * initProviders free of side effects.
       */
      ProviderSwitch(AppComponentImpl componentImpl, int switchId) {
        this.componentImpl = componentImpl;
        this.switchId = switchId;
      }

      /**
       * Static accessor that returns the component captured by the given ProviderSwitch,
       * unchanged.
       */
      static AppComponentImpl getComponentImpl(ProviderSwitch providerSwitch) {
        return providerSwitch.componentImpl;
      }
    }
  }
}
