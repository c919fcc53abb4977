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

public abstract class ActivityInjectorComponent {

  /*
   * Application-wide component: holds the modules and the scoped providers,
   * exposes accessors for the other nested classes and injects the application.
   */
  private static final class AppComponentImpl extends ApplicationComponent {
    /**
     * The provider fields below start out null. Those assigned in initProviders hold a value only
     * once the constructor has finished, so anything reading them during construction can still
     * see null.
     */
    private tq.a_2 sslInterceptorProvider;

    private tq.a_2 provider1;

    private tq.a_2 retrofitMain;

    private tq.a_2 provider2;

    private tq.a_2 provider3;

    private tq.a_2 providerId117;

    private tq.a_2 apiCallFactoryProvider;

    private tq.a_2 providerId116;

    private tq.a_2 provider4;

    private tq.a_2 provider5;

    private tq.a_2 providerId115;

    private tq.a_2 countryRepo;

    private tq.a_2 telnenixNavigatorProvider;

    private tq.a_2 providerId118;

    private tq.a_2 provider6;

    private tq.a_2 providerId119;

    private tq.a_2 provider7;

    private tq.a_2 providerId124;

    private tq.a_2 provider8;

    private tq.a_2 provider9;

    private tq.a_2 providerId123;

    private tq.a_2 providerId122;

    private tq.a_2 provider10;

    private tq.a_2 retrofitSecondary;

    private tq.a_2 cacheConfig;

    private tq.a_2 localeStore;

    private tq.a_2 providerId125;

    private tq.a_2 provider11;

    private tq.a_2 retrofitApi;

    private tq.a_2 provider12;

    private tq.a_2 providerId132;

    private tq.a_2 provider13;

    private tq.a_2 providerId131;

    private tq.a_2 provider14;

    private tq.a_2 provider15;

    private tq.a_2 tokenStore;

    private tq.a_2 provider16;

    private tq.a_2 provider17;

    private tq.a_2 appModule;

    private tq.a_2 analyticsTrackerProvider;

    private tq.a_2 provider18;

    private tq.a_2 providerId128;

    private tq.a_2 navigationHelperProvider;

    private tq.a_2 provider19;

    private tq.a_2 clickStreamWorkerProvider;

    private tq.a_2 provider20;

    private tq.a_2 deviceNotificationCallbacksProvider;

    private tq.a_2 appLifecycleListenerProvider;

    private tq.a_2 provider21;

    private tq.a_2 versionApiProvider;

    private tq.a_2 provider22;

    private tq.a_2 loginManagerProvider;

    private tq.a_2 provider23;

    private tq.a_2 dateHelperProvider;

    private tq.a_2 provider24;

    private tq.a_2 provider25;

    private tq.a_2 provider26;

    private tq.a_2 provider27;

    private tq.a_2 provider28;

    private tq.a_2 provider29;

    private tq.a_2 provider30;

    private tq.a_2 provider31;

    private tq.a_2 provider32;

    private tq.a_2 provider33;

    private tq.a_2 provider34;

    private tq.a_2 provider35;

    private tq.a_2 provider36;

    private tq.a_2 memberInfoRepositoryProvider;

    private tq.a_2 provider37;

    private tq.a_2 provider38;

    private tq.a_2 provider39;

    private tq.a_2 provider40;

    private tq.a_2 provider41;

    private tq.a_2 provider42;

    private tq.a_2 provider43;

    private tq.a_2 provider44;

    private tq.a_2 provider45;

    private tq.a_2 provider46;

    private tq.a_2 adSettings;

    private tq.a_2 provider47;

    private tq.a_2 dataStore;

    private tq.a_2 provider48;

    private tq.a_2 prefsCache;

    private tq.a_2 provider49;

    private tq.a_2 dataCache;

    private tq.a_2 provider50;

    private tq.a_2 provider51;

    private tq.a_2 utils;

    private tq.a_2 provider52;

    private tq.a_2 provider53;

    private tq.a_2 probableSelection;

    private tq.a_2 provider54;

    private tq.a_2 provider55;

    private tq.a_2 featureFlags;

    private tq.a_2 provider56;

    private tq.a_2 provider57;

    private tq.a_2 cacheManager;

    private tq.a_2 provider58;

    private tq.a_2 provider59;

    private tq.a_2 probableCache;

    private tq.a_2 authInterceptorProvider;

    private tq.a_2 provider60;

    private tq.a_2 okHttpClient;

    private tq.a_2 sharedPreferencesProvider;

    private tq.a_2 provider61;

    private tq.a_2 providerId112;

    private tq.a_2 appSpecRepositoryProvider;

    private tq.a_2 provider62;

    private tq.a_2 retrofit;

    private tq.a_2 provider63;

    private tq.a_2 provider64;

    private tq.a_2 providerId110;

    private tq.a_2 provider65;

    private tq.a_2 provider66;

    private tq.a_2 providerId109;

    /**
     * This is initialized at declaration, so it is already set before the constructor body runs.
     * The ProviderSwitch instances created in initProviders therefore never capture a null
     * component.
     */
    private final AppComponentImpl self = this;

    private final ApiModule context;

    private final fq.a_2 moduleInstance;

    private final ServiceInjectorModule serviceInjectorModule;

    private final SessionModule sessionModule;

    private final DataStoreModule dataStoreModule;

    private final BulletinProvidersModule bulletinProvidersModule;

    private final RepositoryModule repositoryModule;

    private final MelbeBexCacheModule melbeBexCacheModule;

    private final MelbeBexNetworkModule melbeBexNetworkModule;

    private final BulletinRepositoryFactory bulletinRepositoryFactory;

    private final NetworkModule networkModule2;

    private final ServiceModule serviceModule;

    private final raffle.NetworkModule raffleNetworkModule;

    private final network.NetworkModule networkModule;

    private final virtual.ApiModule virtualApiModule;

    /**
     * The static accessors let the other nested classes read private state. Each returns the field
     * as it is at call time, so a call made before initProviders has returned yields null for the
     * fields assigned there.
     */
    static tq.a_2 accessProvider20(AppComponentImpl componentImpl) {
      return componentImpl.provider20;
    }

    static tq.a_2 accessProviderId116(AppComponentImpl componentImpl) {
      return componentImpl.providerId116;
    }

    static raffle.NetworkModule accessRaffleNetworkModule(AppComponentImpl componentImpl) {
      return componentImpl.raffleNetworkModule;
    }

    /**
     * Every field here gets one ProviderSwitch with its own id. The ids run from 99 through 132,
     * one each, for 34 providers. Reusing an id, or skipping one, changes which provider a field
     * holds.
     */
    private void initProviders(fq.a_2 moduleInstance, BulletinRepositoryFactory bulletinRepositoryFactory,
        MelbeBexCacheModule melbeBexCacheModule, MelbeBexNetworkModule melbeBexNetworkModule,
        NetworkModule networkModule2, ServiceInjectorModule serviceInjectorModule,
        DataStoreModule dataStoreModule, BulletinProvidersModule bulletinProvidersModule,
        ServiceModule serviceModule, RepositoryModule repositoryModule, ApiModule context,
        network.NetworkModule networkModule, raffle.NetworkModule raffleNetworkModule,
        SessionModule sessionModule, virtual.ApiModule virtualApiModule) {
      // The ids are not assigned in ascending order (102 comes before 101, and 112 counts down to
      // 109), so id order does not determine assignment order. Keep the sequence as it stands when
      // adding a line.
      this.adSettings = hq.a_2.a(new ProviderSwitch(self, 100));

      this.dataStore = hq.a_2.a(new ProviderSwitch(self, 99));

      this.prefsCache = hq.a_2.a(new ProviderSwitch(self, 102));

      this.dataCache = hq.a_2.a(new ProviderSwitch(self, 101));

      this.utils = hq.a_2.a(new ProviderSwitch(self, 103));

      this.probableSelection = hq.a_2.a(new ProviderSwitch(self, 104));

      this.featureFlags = hq.a_2.a(new ProviderSwitch(self, 106));

      this.cacheManager = hq.a_2.a(new ProviderSwitch(self, 107));

      this.probableCache = hq.a_2.a(new ProviderSwitch(self, 105));

      this.okHttpClient = hq.a_2.a(new ProviderSwitch(self, 108));

      this.providerId112 = hq.a_2.a(new ProviderSwitch(self, 112));

      this.retrofit = hq.a_2.a(new ProviderSwitch(self, 111));

      this.providerId110 = hq.a_2.a(new ProviderSwitch(self, 110));

      this.providerId109 = hq.a_2.a(new ProviderSwitch(self, 109));

      this.retrofitMain = hq.a_2.a(new ProviderSwitch(self, 113));

      this.providerId117 = hq.a_2.a(new ProviderSwitch(self, 117));

      this.providerId116 = hq.a_2.a(new ProviderSwitch(self, 116));

      this.providerId115 = hq.a_2.a(new ProviderSwitch(self, 115));

      this.countryRepo = hq.a_2.a(new ProviderSwitch(self, 114));

      this.providerId118 = hq.a_2.a(new ProviderSwitch(self, 118));

      this.providerId119 = hq.a_2.a(new ProviderSwitch(self, 119));

      this.providerId124 = hq.a_2.a(new ProviderSwitch(self, 124));

      this.providerId123 = hq.a_2.a(new ProviderSwitch(self, 123));

      this.providerId122 = hq.a_2.a(new ProviderSwitch(self, 122));

      this.retrofitSecondary = hq.a_2.a(new ProviderSwitch(self, 121));

      this.cacheConfig = hq.a_2.a(new ProviderSwitch(self, 120));

      this.localeStore = hq.a_2.a(new ProviderSwitch(self, 126));

      this.providerId125 = hq.a_2.a(new ProviderSwitch(self, 125));

      this.retrofitApi = hq.a_2.a(new ProviderSwitch(self, 127));

      this.providerId132 = hq.a_2.a(new ProviderSwitch(self, 132));

      this.providerId131 = hq.a_2.a(new ProviderSwitch(self, 131));

      this.tokenStore = hq.a_2.a(new ProviderSwitch(self, 130));

      this.appModule = hq.a_2.a(new ProviderSwitch(self, 129));

      this.providerId128 = hq.a_2.a(new ProviderSwitch(self, 128));
    }

    static tq.a_2 accessProvider53(AppComponentImpl componentImpl) {
      return componentImpl.provider53;
    }

    static tq.a_2 accessProvider41(AppComponentImpl componentImpl) {
      return componentImpl.provider41;
    }

    static tq.a_2 accessProvider3(AppComponentImpl componentImpl) {
      return componentImpl.provider3;
    }

    /**
     * All four members are set from the component. Three come from provider get calls and the
     * worker factory comes from createWorkerFactory. The same instance is returned, so callers may
     * ignore the result.
     */
    private TeldadexApplication injectApplication(TeldadexApplication teldadexApplication) {
      TeldadexApplication_MembersInjector.injectAppSettings(teldadexApplication, (NavigationHelper) navigationHelperProvider.get());
      TeldadexApplication_MembersInjector.injectRepository(teldadexApplication, (TelnenixNavigator) telnenixNavigatorProvider.get());
      TeldadexApplication_MembersInjector.injectApiHelper(teldadexApplication, (AppSpecRepository) appSpecRepositoryProvider.get());
      TeldadexApplication_MembersInjector.injectWorkerFactory(teldadexApplication, createWorkerFactory());
      return teldadexApplication;
    }

    static tq.a_2 accessProvider23(AppComponentImpl componentImpl) {
      return componentImpl.provider23;
    }

    static tq.a_2 accessProviderId115(AppComponentImpl componentImpl) {
      return componentImpl.providerId115;
    }

    static tq.a_2 accessProvider5(AppComponentImpl componentImpl) {
      return componentImpl.provider5;
    }

    /**
     * A new MemberModelMapper is built on every call. The repository is read from its provider at
     * call time, not at construction.
     */
    private MemberModelMapper createUnitFactory() {
      return new MemberModelMapper((MemberInfoRepository) memberInfoRepositoryProvider.get());
    }

    static tq.a_2 accessProvider21(AppComponentImpl componentImpl) {
      return componentImpl.provider21;
    }

    static tq.a_2 accessRetrofitMain(AppComponentImpl componentImpl) {
      return componentImpl.retrofitMain;
    }

    static SessionModule accessSessionModule(AppComponentImpl componentImpl) {
      return componentImpl.sessionModule;
    }

    /**
     * The key is the worker's fully qualified class name as a plain string. It must match that
     * class's name exactly, because renaming or moving the class does not update it. This map has
     * exactly one entry.
     */
    private Map workerClassMap() {
      return com.google.common.collect.ImmutableMap.of("com.teldadex.common.worker.ClickStreamWorker", clickStreamWorkerProvider);
    }

    static tq.a_2 accessProvider22(AppComponentImpl componentImpl) {
      return componentImpl.provider22;
    }

    static tq.a_2 accessAnalyticsTrackerProvider(AppComponentImpl componentImpl) {
      return componentImpl.analyticsTrackerProvider;
    }

    static virtual.ApiModule accessVirtualApiModule(AppComponentImpl componentImpl) {
      return componentImpl.virtualApiModule;
    }

    /**
     * Each call builds a new mapper with its own new ErrorListMapper, so no mapper state is shared
     * between callers. createApiResponseMapper2 produces an identical, separate instance.
     */
    private ApiResponseMapper createApiResponseMapper() {
      return new ApiResponseMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider61(AppComponentImpl componentImpl) {
      return componentImpl.provider61;
    }

    static tq.a_2 accessRetrofitSecondary(AppComponentImpl componentImpl) {
      return componentImpl.retrofitSecondary;
    }

    /**
     * This delegates to createNetworkRepository on every call, and nothing is cached at this
     * level.
     */
    static CashDrawingRepository accessNetworkRepository(AppComponentImpl componentImpl) {
      return componentImpl.createNetworkRepository();
    }

    private ApiResponseMapper createApiResponseMapper2() {
      return new ApiResponseMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider57(AppComponentImpl componentImpl) {
      return componentImpl.provider57;
    }

    static tq.a_2 accessProviderId112(AppComponentImpl componentImpl) {
      return componentImpl.providerId112;
    }

    static ClickStreamEventDataStore accessClickStreamEventDataStore(AppComponentImpl componentImpl) {
      return componentImpl.createClickStreamEventDataStore();
    }

    /**
     * The numbered lambda mapper factories are identical. Each call returns a fresh
     * ApiResponseLambdaMapper over a fresh ErrorListMapper, and the number only separates the
     * accessors.
     */
    private ApiResponseLambdaMapper createApiResponseLambdaMapper1() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider30(AppComponentImpl componentImpl) {
      return componentImpl.provider30;
    }

    static tq.a_2 accessProviderId123(AppComponentImpl componentImpl) {
      return componentImpl.providerId123;
    }

    /**
     * This delegates to createTrackingHelper on each call, with no caching here.
     */
    static FobLiveFeed accessTrackingHelper(AppComponentImpl componentImpl) {
      return componentImpl.createTrackingHelper();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper2() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider55(AppComponentImpl componentImpl) {
      return componentImpl.provider55;
    }

    static tq.a_2 accessCacheConfig(AppComponentImpl componentImpl) {
      return componentImpl.cacheConfig;
    }

    /**
     * This delegates to createDeviceInfoHelper on each call, with no caching here.
     */
    static FetchMemberInfoUseCase accessDeviceInfoHelper(AppComponentImpl componentImpl) {
      return componentImpl.createDeviceInfoHelper();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper3() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider17(AppComponentImpl componentImpl) {
      return componentImpl.provider17;
    }

    static tq.a_2 accessRetrofit(AppComponentImpl componentImpl) {
      return componentImpl.retrofit;
    }

    /**
     * This goes through createWorkerFactory on each call, the same path injectApplication uses.
     */
    static HiltWorkerFactory accessWorkerFactory(AppComponentImpl componentImpl) {
      return componentImpl.createWorkerFactory();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper4() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider12(AppComponentImpl componentImpl) {
      return componentImpl.provider12;
    }

    static tq.a_2 accessProviderId122(AppComponentImpl componentImpl) {
      return componentImpl.providerId122;
    }

    static MemberModelMapper accessUnitFactory(AppComponentImpl componentImpl) {
      return componentImpl.createUnitFactory();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper5() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider59(AppComponentImpl componentImpl) {
      return componentImpl.provider59;
    }

    static tq.a_2 accessProvider65(AppComponentImpl componentImpl) {
      return componentImpl.provider65;
    }

    static ApiResponseMapper accessApiResponseMapper(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseMapper();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper6() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider28(AppComponentImpl componentImpl) {
      return componentImpl.provider28;
    }

    static tq.a_2 accessProvider32(AppComponentImpl componentImpl) {
      return componentImpl.provider32;
    }

    static ApiResponseMapper accessApiResponseMapper2(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseMapper2();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper7() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider26(AppComponentImpl componentImpl) {
      return componentImpl.provider26;
    }

    static tq.a_2 accessProviderId119(AppComponentImpl componentImpl) {
      return componentImpl.providerId119;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper1(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper1();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper8() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider11(AppComponentImpl componentImpl) {
      return componentImpl.provider11;
    }

    static tq.a_2 accessProvider6(AppComponentImpl componentImpl) {
      return componentImpl.provider6;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper2(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper2();
    }

    private ApiResponseLambdaMapper createApiResponseLambdaMapper9() {
      return new ApiResponseLambdaMapper(new ErrorListMapper());
    }

    static tq.a_2 accessProvider60(AppComponentImpl componentImpl) {
      return componentImpl.provider60;
    }

    static tq.a_2 accessMemberInfoRepositoryProvider(AppComponentImpl componentImpl) {
      return componentImpl.memberInfoRepositoryProvider;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper3(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper3();
    }

    /**
     * The numbered error mapper factories are identical. Each call returns a fresh
     * ApiResponseErrorMapper over a fresh ErrorMapper.
     */
    private ApiResponseErrorMapper createApiResponseErrorMapper1() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static tq.a_2 accessProvider15(AppComponentImpl componentImpl) {
      return componentImpl.provider15;
    }

    static tq.a_2 accessProvider58(AppComponentImpl componentImpl) {
      return componentImpl.provider58;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper4(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper4();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper2() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static tq.a_2 accessProvider19(AppComponentImpl componentImpl) {
      return componentImpl.provider19;
    }

    static tq.a_2 accessProvider1(AppComponentImpl componentImpl) {
      return componentImpl.provider1;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper5(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper5();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper3() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static tq.a_2 accessLocaleStore(AppComponentImpl componentImpl) {
      return componentImpl.localeStore;
    }

    static tq.a_2 accessProvider9(AppComponentImpl componentImpl) {
      return componentImpl.provider9;
    }

    static ApiResponseLambdaMapper accessApiResponseLambdaMapper6(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseLambdaMapper6();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper4() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static fq.a_2 accessModuleInstance(AppComponentImpl componentImpl) {
      return componentImpl.moduleInstance;
    }

    static tq.a_2 accessProvider13(AppComponentImpl componentImpl) {
      return componentImpl.provider13;
    }

    static tq.a_2 accessProvider10(AppComponentImpl componentImpl) {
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

    static tq.a_2 accessProvider7(AppComponentImpl componentImpl) {
      return componentImpl.provider7;
    }

    static tq.a_2 accessProvider62(AppComponentImpl componentImpl) {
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

    static tq.a_2 accessProvider48(AppComponentImpl componentImpl) {
      return componentImpl.provider48;
    }

    static tq.a_2 accessProvider4(AppComponentImpl componentImpl) {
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

    static tq.a_2 accessProvider2(AppComponentImpl componentImpl) {
      return componentImpl.provider2;
    }

    static tq.a_2 accessProvider8(AppComponentImpl componentImpl) {
      return componentImpl.provider8;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper1(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper1();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper8() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static tq.a_2 accessProvider14(AppComponentImpl componentImpl) {
      return componentImpl.provider14;
    }

    static tq.a_2 accessProbableSelection(AppComponentImpl componentImpl) {
      return componentImpl.probableSelection;
    }

    static tq.a_2 accessProviderId124(AppComponentImpl componentImpl) {
      return componentImpl.providerId124;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper2(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper2();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper9() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    static tq.a_2 accessProvider16(AppComponentImpl componentImpl) {
      return componentImpl.provider16;
    }

    static tq.a_2 accessProvider56(AppComponentImpl componentImpl) {
      return componentImpl.provider56;
    }

    static tq.a_2 accessProvider18(AppComponentImpl componentImpl) {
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

    static tq.a_2 accessProviderId110(AppComponentImpl componentImpl) {
      return componentImpl.providerId110;
    }

    static tq.a_2 accessProviderId118(AppComponentImpl componentImpl) {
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

    static tq.a_2 accessProviderId109(AppComponentImpl componentImpl) {
      return componentImpl.providerId109;
    }

    static tq.a_2 accessProvider25(AppComponentImpl componentImpl) {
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

    static tq.a_2 accessProvider43(AppComponentImpl componentImpl) {
      return componentImpl.provider43;
    }

    static tq.a_2 accessProvider47(AppComponentImpl componentImpl) {
      return componentImpl.provider47;
    }

    static ApiResponseErrorMapper accessApiResponseErrorMapper6(AppComponentImpl componentImpl) {
      return componentImpl.createApiResponseErrorMapper6();
    }

    private ApiResponseErrorMapper createApiResponseErrorMapper13() {
      return new ApiResponseErrorMapper(new ErrorMapper());
    }

    /**
     * A new MemberCancelHelper is returned per call. Only the tracker comes from a provider.
     */
    @Override
    public MemberCancelHelper getMemberCancelHelper() {
      return new MemberCancelHelper((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    @Override
    public VersionApi getVersionApi() {
      // The cast is unchecked at compile time. If the provider yields another type, the call fails
      // here with ClassCastException, and the same applies to the other provider-backed getters.
      return (VersionApi) versionApiProvider.get();
    }

    @Override
    public eq.d_2 getServiceInjectorBuilder() {
      // A new builder is returned on each call, bound to this component through self.
      return new ServiceComponentBuilder(self);
    }

    @Override
    public AuthInterceptor getAuthInterceptor() {
      return (AuthInterceptor) authInterceptorProvider.get();
    }

    /**
     * This delegates to injectApplication and discards the returned instance.
     */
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

    /**
     * A new PageSourceResolver is built per call. The DateHelper comes from its provider at call
     * time.
     */
    @Override
    public PageSourceResolver getAppAnalytics() {
      return new PageSourceResolver(fq.b_2.a(moduleInstance), (DateHelper) dateHelperProvider.get());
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

    /**
     * This is always an empty, immutable set and never null. Calling add or remove on it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Boolean> getBooleans() {
      return com.google.common.collect.ImmutableSet.<Boolean>of();
    }

    @Override
    public LoginManager getLoginManager() {
      return (LoginManager) loginManagerProvider.get();
    }

    /**
     * An ActivityInjector bound to this component is returned on each call.
     */
    @Override
    public eq.b_2 getReceiverInjectorBuilder() {
      return new ActivityInjector(self);
    }

    /**
     * The constructor is private, so instances come only from within the enclosing class.
     */
    private AppComponentImpl(fq.a_2 moduleInstance, BulletinRepositoryFactory bulletinRepositoryFactory,
        MelbeBexCacheModule melbeBexCacheModule, MelbeBexNetworkModule melbeBexNetworkModule,
        NetworkModule networkModule2, ServiceInjectorModule serviceInjectorModule,
        DataStoreModule dataStoreModule, BulletinProvidersModule bulletinProvidersModule,
        ServiceModule serviceModule, RepositoryModule repositoryModule, ApiModule context,
        network.NetworkModule networkModule, raffle.NetworkModule raffleNetworkModule,
        SessionModule sessionModule, virtual.ApiModule virtualApiModule) {
      // The modules are stored before any provider is created. Providers hold self, and the static
      // accessors read these fields, so assigning them after the init calls would expose nulls.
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
      // initializeProviders runs before initProviders. Swapping the two calls changes which
      // provider fields are still null while the other call runs.
      initializeProviders(moduleInstance,bulletinRepositoryFactory,melbeBexCacheModule,melbeBexNetworkModule,networkModule2,serviceInjectorModule,dataStoreModule,bulletinProvidersModule,serviceModule,repositoryModule,context,networkModule,raffleNetworkModule,sessionModule,virtualApiModule);
      initProviders(moduleInstance,bulletinRepositoryFactory,melbeBexCacheModule,melbeBexNetworkModule,networkModule2,serviceInjectorModule,dataStoreModule,bulletinProvidersModule,serviceModule,repositoryModule,context,networkModule,raffleNetworkModule,sessionModule,virtualApiModule);
    }

    // Provider bound to the component, identified by its switch id.
    private static final class ProviderSwitch implements tq.a_2 {
      private final AppComponentImpl componentImpl;

      private final int switchId;

      ProviderSwitch(AppComponentImpl componentImpl, int switchId) {
        this.componentImpl = componentImpl;
        this.switchId = switchId;
      }

      /**
       * This is a static accessor that gives nested code access to the private component
       * reference.
       */
      static AppComponentImpl getComponentImpl(ProviderSwitch providerSwitch) {
        return providerSwitch.componentImpl;
      }
    }
  }
}
