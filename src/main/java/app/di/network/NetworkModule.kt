/*
 * Assembles the HTTP stack for the ElmeTix API: an OkHttpClient with app headers and the
 * maintenance interceptor, then a Retrofit on the configured base URL with a Gson converter, then
 * the API proxy. Each method takes the previous one's result, so the client is built before
 * Retrofit and Retrofit before the service.
 */
package app.di.network

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.analytics.GameMaintenanceRepository
import app.config.AppConfig
import app.elmetix.api.ElmeTixApi
import app.bridator.navigation.MaintenanceInterceptor
import app.network.ClientPreferences
import app.network.headers.addAppHeaders
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    /**
     * create() returns a proxy implementing ElmeTixApi, backed by this Retrofit's client and
     * converter.
     */
    fun provideService(retrofit: Retrofit): ElmeTixApi =
        retrofit.create(ElmeTixApi::class.java)

    fun provideRaffleInterceptor(
        gson: Gson,
        gameMaintenanceRepository: GameMaintenanceRepository,
    ) = MaintenanceInterceptor(gson, gameMaintenanceRepository)

    fun provideOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        appDataProvider: ClientPreferences,
        raffleInterceptor: MaintenanceInterceptor
    ): OkHttpClient {
        // Headers are added to the caller's builder before the interceptor. The device id is read
        // through Settings.System with the ANDROID_ID key, and the OS version is sent as "Android"
        // plus the release string, for example "Android 13".
        builder.addAppHeaders(appDataProvider, authorization = "", deviceId =  Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID), osVersion = "Android ${Build.VERSION.RELEASE}")
        // The maintenance interceptor is added after the headers, and build() fixes the builder's
        // configuration into the returned client.
        builder.addInterceptor(raffleInterceptor)
        return builder.build()
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }
}
