/*
 * Builds the network stack for RaffleApi step by step. provideOkHttpClient adds app headers and
 * the maintenance interceptor to a supplied builder. provideRetrofit wraps that client with the
 * raffle base URL, RxJava2 call adapters and Gson conversion. provideApi creates the RaffleApi
 * from that Retrofit. Each method receives its inputs as parameters, so the client must exist
 * before Retrofit and Retrofit before the API.
 */
package network2

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.analytics.GameMaintenanceRepository
import app.config.AppConfig
import app.bridator.navigation.MaintenanceStatusInterceptor
import app.network.ClientPreferences
import app.network.headers.addAppHeaders
import app.raffle.api.RaffleApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    fun provideApi(retrofit: Retrofit): RaffleApi {
        return retrofit.create(RaffleApi::class.java)
    }

    fun provideOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        appDataProvider: ClientPreferences,
        raffleInterceptor: MaintenanceStatusInterceptor

    ): OkHttpClient {
        // Yields, for example, "Android 13" when Build.VERSION.RELEASE is "13".
        val androidVersionName = String.format("Android %s", Build.VERSION.RELEASE)

        // The ANDROID_ID key is read through Settings.System and sent to addAppHeaders with the
        // version name.
        val androidRaceSdkAndroidId = Settings.System.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        builder.addAppHeaders(
            appDataProvider,
            "",
            androidRaceSdkAndroidId,
            androidVersionName
        )
        // Registered on the same builder as the headers, so every call made through the returned
        // client passes this interceptor.
        builder.addInterceptor(raffleInterceptor)

        return builder.build()
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .baseUrl(AppConfig.raffleBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * Creates the interceptor that provideOkHttpClient takes as raffleInterceptor.
     */
    fun provideRaffleInterceptor(
        gson: Gson,
        gameMaintenanceRepository: GameMaintenanceRepository
    ): MaintenanceStatusInterceptor {
        return MaintenanceStatusInterceptor(gson, gameMaintenanceRepository)
    }
}
