/*
 * Builds the raffle service stack in order: an OkHttpClient with app headers and a maintenance
 * interceptor, then a Retrofit on the configured base URL with a Gson converter, then the
 * TalnoRioService created from that Retrofit.
 */
package app.talnorio.di

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.config.AppConfig
import app.bridator.navigation.MaintenanceInterceptor
import app.network.ClientPreferences
import app.network.headers.addAppHeaders
import com.google.gson.Gson
import okhttp3.OkHttpClient
import raffle.api.TalnoRioService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceModule {

    //Create Service
    fun createService(retrofit: Retrofit) =
        retrofit.create(
            TalnoRioService::class.java) as TalnoRioService


    fun createOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        appDataProvider: ClientPreferences,
        raffleInterceptor: MaintenanceInterceptor
    ): OkHttpClient {

        // Passed to addAppHeaders as the version, for example "Android 13" on a device whose
        // release string is 13.
        val version = "Android ${Build.VERSION.RELEASE}"
        val deviceId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        builder.addAppHeaders(appDataProvider, authorization = "", deviceId, version)
        builder.addInterceptor(raffleInterceptor)

        // The caller's builder is changed in place and then built.
        return builder.build()
    }

    fun createRetrofit(okHttpClient: OkHttpClient,
               gson: Gson): Retrofit {

        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }
}
