/*
 * Supplies the network stack in dependency order. The maintenance interceptor feeds the OkHttp
 * client, which gets the app headers. The client backs a Retrofit instance on the FenveLia base
 * URL, and that instance creates the API interface. The class holds no fields, so each provider
 * builds fresh from its arguments.
 */
package app.network4

import android.content.Context
import android.os.Build
import android.provider.Settings

import app.analytics.GameMaintenanceRepository
import app.config.AppConfig
import app.network.ClientPreferences
import app.network.headers.addAppHeaders
import app.network3.GameMaintenanceInterceptor
import app.fenvelia.api.FenveLiaApi

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiModule {

    fun provideFenveLiaApi(
        retrofit: Retrofit
    ): FenveLiaApi = retrofit.create(FenveLiaApi::class.java)

    fun provideOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        appDataProvider: ClientPreferences,
        virtualInterceptor: GameMaintenanceInterceptor
    ): OkHttpClient {
        // Produces text such as "Android 14" from the platform release string.
        val androidVersion =
            "Android ${Build.VERSION.RELEASE}"
        val deviceID = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // Mutates the caller's builder, so headers persist on that builder after this call.
        builder.addAppHeaders(
            appDataProvider = appDataProvider,
            authorization = "",
            deviceId = deviceID,
            osVersion = androidVersion
        )

        // The interceptor must already exist, so provideVirtualInterceptor has to run before this
        // method.
        builder.addInterceptor(virtualInterceptor)
        return builder.build()
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        // The base URL is read from AppConfig on every call. The same Gson instance also serves
        // the interceptor.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.getFenveLiaBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun provideVirtualInterceptor(
        gson: Gson,
        gameMaintenanceRepository: GameMaintenanceRepository,
    ): GameMaintenanceInterceptor {
        return GameMaintenanceInterceptor(
            gson = gson,
            gameMaintenanceRepository = gameMaintenanceRepository
        )
    }

}
