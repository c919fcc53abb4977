/*
 * Wires the MelbeBex HTTP stack. One OkHttpClient carrying the header setup and the error
 * interceptor is shared by three Retrofit instances that differ only in base URL. API interfaces
 * are created from whichever Retrofit the caller passes. The error interceptor receives the topic,
 * event-stream and notification sources, so it acts on the same objects as the rest of the app
 * only when those exact instances are handed in. The interceptor must be built before the client,
 * and the client before any Retrofit.
 */
package app.melbebex.di

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.melbebex.MelbeBexEventStream
import app.melbebex.MelbeBexNotificationSource
import app.melbebex.MelbeBexTopicSource
import app.analytics.InternetConnectionRepository
import app.config.AppConfig
import app.config.AuthHeaders
import app.helpers.addHeaderInterceptor
import app.network.ClientPreferences
import melbebex.api.MelbeBexErrorInterceptor
import melbebex.api.DailyTalmetraApi
import melbebex.api.SharingApi
import melbebex.api.SubscriberApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MelbeBexNetworkModule {
    /**
     * Nothing ties SharingApi to the MelbeBex Retrofit; its endpoints resolve against the base URL
     * of whichever Retrofit is passed in.
     */
    fun provideMelbeBexApi(retrofit: Retrofit): SharingApi =
        retrofit.create(SharingApi::class.java)

    fun provideBulletinApi(retrofit: Retrofit): DailyTalmetraApi =
        retrofit.create(DailyTalmetraApi::class.java)

    /**
     * Both Retrofit and Gson parsing use the given client and Gson, so every request through this
     * instance passes the client's interceptors.
     */
    fun provideMelbeBexRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.melbeBexBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideMelbeBexInterceptor(
        gson: Gson,
        melbeBexProfileCancellationRepository: MelbeBexTopicSource,
        melbeBexMaintenanceRepository: MelbeBexEventStream,
        checkInternetConnectionRepository: InternetConnectionRepository,
        melbeBexProfileRemoveRepository: MelbeBexNotificationSource
    ) = MelbeBexErrorInterceptor(
        gson,
        melbeBexProfileCancellationRepository,
        melbeBexMaintenanceRepository,
        checkInternetConnectionRepository,
        melbeBexProfileRemoveRepository
    )

    fun provideNotificationApi(retrofit: Retrofit): SubscriberApi =
        retrofit.create(SubscriberApi::class.java)

    fun provideNotificationRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.notificationBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideProfileRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.profileBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        appDataProvider: ClientPreferences,
        melbeBexInterceptor: MelbeBexErrorInterceptor
    ): OkHttpClient {
        // With Build.VERSION.RELEASE of "13" this value becomes "Android 13", which is the OS
        // release rather than an app version.
        val versionCode = "Android ${Build.VERSION.RELEASE}"
        // The value is read through Settings.System with ANDROID_ID and can be null. It is
        // forwarded unchecked.
        val deviceId = Settings.System.getString(context.contentResolver, Settings.System.ANDROID_ID)
        builder.addHeaderInterceptor(
            appDataProvider,
            AuthHeaders.clientAuthorization,
            deviceId,
            versionCode
        )
        // OkHttp runs application interceptors in the order they were added, so this one comes
        // after anything addHeaderInterceptor registers. The builder is mutated in place, so
        // reusing one builder would collect duplicate interceptors.
        builder.addInterceptor(melbeBexInterceptor)
        return builder.build()
    }
}
