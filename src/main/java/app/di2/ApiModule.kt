/*
 * Builds the shared ApiClient and turns its Retrofit instances into the app's API interfaces for
 * Dagger. Interceptors, the SSL interceptor and a single Gson are provided first, then injected
 * into provideCoreApi, so each one is created once. Every API binding then calls create on one
 * named Retrofit field of that same ApiClient. Dagger binds by return type, so the interface
 * returned decides what gets injected, whatever the method is called. All bindings here are
 * @Singleton, so each interface proxy and interceptor exists once per component.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import api.notification.NotificationApi
import app.analytics.LoginManager
import app.api.ContractApi
import app.api.site.AnnouncementApi
import app.auth.biometric.MemberSession
import app.bulletin.api.BulletinApi
import campaign.CampaignApi
import app.clickstream.ClickStreamApi
import app.coupons3.WelteNorApi
import app.coupons3.PremadeSharedCouponsApi
import app.navigation2.NavigationHelper
import app.network.ApiCallFactory
import app.network.ApiClient
import app.network.AppNavigator
import app.network.ClientPreferences
import app.network.api.AppApiService
import app.network2.AuthInterceptor
import app.network2.MaintenanceInterceptor
import app.network2.SslInterceptor
import app.network2.UpdateInterceptor
import app.remote.CouponApi
import app.remote.PlayApi
import app.remote.ShareUrlApi
import app.tjk.api.TjkService
import app.version.api.VersionApi
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.core.utils.HttpClientConfigurer
import com.teldadex.api.features.shared.LogServiceApi
import com.teldadex.testtool.NoOpTestToolInitializer
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import member.MemberApi
import member.MemberApiV2

/**
 * Being a class rather than an object, this module needs an instance; Dagger can make it itself
 * through the no-argument constructor.
 */
@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideSslPeerInterceptor(): SslInterceptor {
        return SslInterceptor()
    }

    /**
     * ApiCallFactory wraps the same singleton ApiClient that the API proxies are built from, so
     * both share one client configuration.
     */
    @Provides
    @Singleton
    fun provideCoreApiHelper(coreApi: ApiClient)
            : ApiCallFactory {
        return ApiCallFactory(coreApi)
    }

    @Provides
    @Singleton
    fun provideSettingsApi(coreApi: ApiClient): AppApiService {
        // This and each binding below pick a specific Retrofit field of ApiClient. Moving an
        // interface to another field changes which Retrofit instance, and so which base URL and
        // client, its calls go through.
        return coreApi.ratingRetrofit.create(AppApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideMemberApiV2(coreApi: ApiClient): MemberApiV2 =
        coreApi.pushRetrofit.create(MemberApiV2::class.java)

    /**
     * This interceptor is only passed into provideCoreApi; it needs the navigator and preferences,
     * both of which AppModule takes from the application context.
     */
    @Provides
    @Singleton
    fun provideMaintenanceInterceptor(
        navigator: AppNavigator,
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences,
    ): MaintenanceInterceptor {
        return MaintenanceInterceptor(navigator, appDataProvider, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(coreApi: ApiClient): NotificationApi =
        coreApi.searchRetrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    fun provideGameApi(coreApi: ApiClient): ClickStreamApi =
        coreApi.chatRetrofit.create(ClickStreamApi::class.java)

    @Provides
    @Singleton
    fun provideNewsApi(coreApi: ApiClient): CampaignApi =
        coreApi.logRetrofit.create(CampaignApi::class.java)

    /**
     * MemberApi, TjkService, ShareUrlApi, ContractApi and AnnouncementApi are all created from
     * authRetrofit and share that instance.
     */
    @Provides
    @Singleton
    fun provideAccountApi(coreApi: ApiClient): MemberApi =
        coreApi.authRetrofit.create(MemberApi::class.java)

    @Provides
    @Singleton
    fun provideLogApi(coreApi: ApiClient): LogServiceApi =
        coreApi.notifyRetrofit.create(LogServiceApi::class.java)

    @Provides
    @Singleton
    fun provideOddsApi(coreApi: ApiClient): TjkService {
        return coreApi.authRetrofit.create(TjkService::class.java)
    }

    @Provides
    @Singleton
    fun provideWalletApi(coreApi: ApiClient): ShareUrlApi =
        coreApi.authRetrofit.create(ShareUrlApi::class.java)

    @Provides
    @Singleton
    fun provideTicketDetailApi(coreApi: ApiClient)
            : PlayApi {
        return coreApi.orderRetrofit.create(PlayApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTicketApi(coreApi: ApiClient): CouponApi =
        coreApi.cardRetrofit.create(CouponApi::class.java)

    @Provides
    @Singleton
    fun provideBannerApi(coreApi: ApiClient): ContractApi =
        coreApi.authRetrofit.create(ContractApi::class.java)

    /**
     * BulletinApi, PremadeSharedCouponsApi and WelteNorApi are all created from profileRetrofit.
     */
    @Provides
    @Singleton
    fun provideSupportApi(coreApi: ApiClient): BulletinApi =
        coreApi.profileRetrofit.create(BulletinApi::class.java)

    @Provides
    @Singleton
    fun provideBettingApi(coreApi: ApiClient): VersionApi =
        coreApi.storeRetrofit.create(VersionApi::class.java)

    @Provides
    @Singleton
    fun provideAnnouncementApi(coreApi: ApiClient): AnnouncementApi =
        coreApi.authRetrofit.create(AnnouncementApi::class.java)

    @Provides
    @Singleton
    fun provideNavigationHelper(
        appNavigator: AppNavigator,
        appDataProvider: ClientPreferences,
        loginRepository: LoginManager,
        memberManager: MemberSession
    ): NavigationHelper {
        return NavigationHelper(
            appNavigator = appNavigator,
            appDataProvider = appDataProvider,
            loginRepository = loginRepository,
            memberManager = memberManager
        )
    }

    /**
     * Every consumer of HttpClientConfigurer gets this one NoOpTestToolInitializer, built from the
     * application context and the default preferences; it is handed to ApiClient in
     * provideCoreApi.
     */
    @Provides
    @Singleton
    fun provideTestToolInitializer(
        applicationContext: Context,
        sharedPreferences: SharedPreferences
    ): HttpClientConfigurer {
        return NoOpTestToolInitializer(applicationContext, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideChatSocketApi(coreApi: ApiClient): PremadeSharedCouponsApi =
        coreApi.profileRetrofit.create(PremadeSharedCouponsApi::class.java)

    @Provides
    @Singleton
    fun provideChatApi(coreApi: ApiClient): WelteNorApi =
        coreApi.profileRetrofit.create(WelteNorApi::class.java)

    @Provides
    @Singleton
    fun providePlacerInterceptor(
        appDataProvider: ClientPreferences,
        appNavigator: AppNavigator,
        appSpecsUtil: AppSpecRepository,
        sharedPreferences: SharedPreferences,
    ): UpdateInterceptor {
        return UpdateInterceptor(
            appDataProvider, appNavigator, appSpecsUtil, sharedPreferences
        )
    }

    /**
     * One Gson instance serves ApiClient, and through it every Retrofit interface created here.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * The root of this module's graph: everything made by create above depends on this ApiClient,
     * so it must resolve before any API interface can be injected.
     */
    @Provides
    @Singleton
    fun provideCoreApi(
        context: Context,
        gson: Gson,
        authManagerInterceptor: AuthInterceptor,
        updateInterceptor: UpdateInterceptor,
        maintenanceInterceptor: MaintenanceInterceptor,
        memberManager: MemberSession,
        appDataProvider: ClientPreferences,
        sslPeerInterceptor: SslInterceptor,
        testToolInitializer: HttpClientConfigurer
    ): ApiClient {
        // The !! throws a NullPointerException if the lookup returns null, so providing ApiClient,
        // and every API interface after it, fails.
        val androidId = Settings.System.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )!!
        // Arguments are positional and follow ApiClient's constructor, not the parameter order
        // above, where maintenance comes after update. The types all differ, so a wrong order
        // fails to compile.
        return ApiClient(
            gson,
            androidId,
            authManagerInterceptor,
            maintenanceInterceptor,
            updateInterceptor,
            memberManager,
            appDataProvider,
            sslPeerInterceptor,
            testToolInitializer
        )
    }

    /**
     * AuthInterceptor needs only MemberSession, not ApiClient, so building it before the client
     * creates no dependency cycle.
     */
    @Provides
    @Singleton
    fun provideAuthManager(memberManager: MemberSession): AuthInterceptor {
        return AuthInterceptor(memberManager)
    }
}
