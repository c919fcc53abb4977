/*
 * Builds the singleton HTTP stack. An OkHttpClient carries the app headers and a
 * MaintenanceInterceptor. A Retrofit on top of it uses AppConfig's base URL and the shared Gson,
 * and ValnoRoApi is created from that Retrofit. The interceptor, client and Retrofit are
 * singletons, so every service created here shares one client and one interceptor.
 */
package network

import app.analytics.GameMaintenanceRepository
import android.content.Context
import android.provider.Settings
import app.network.ClientPreferences
import com.google.gson.Gson
import app.config.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.network.headers.addAppHeaders
import javax.inject.Singleton
import maintenance.MaintenanceInterceptor
import valnoro.ValnoRoApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * This provider is unscoped, so each injection point gets its own ValnoRoApi proxy, all backed
     * by the singleton Retrofit.
     */
    @Provides
    fun provideMpoService(retrofit: Retrofit): ValnoRoApi =
        retrofit.create(ValnoRoApi::class.java)

    @Singleton
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        builder: OkHttpClient.Builder,
        appDataProvider: ClientPreferences,
        numericalInterceptor: MaintenanceInterceptor
    ): OkHttpClient {

        // Example: a device reporting release 14 sends "Android 14".
        val osVersion = "Android ${android.os.Build.VERSION.RELEASE}"

        builder.addAppHeaders(
            appDataProvider = appDataProvider,
            osVersion = osVersion,
            authorization = "",
            deviceId = Settings.System.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )

        // The injected builder is changed in place and built once, since the client is a
        // singleton.
        builder.addInterceptor(numericalInterceptor)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // The base URL is read once, when this singleton is first created.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(AppConfig.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun provideNumericalInterceptor(
        gson: Gson,
        gameMaintenanceRepository: GameMaintenanceRepository
    ): MaintenanceInterceptor {
        return MaintenanceInterceptor(gson, gameMaintenanceRepository)
    }

}
