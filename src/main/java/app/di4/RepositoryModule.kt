/*
 * Hilt module that binds the two socket interfaces to concrete classes as app-wide singletons,
 * each built from the shared Gson and ClientPreferences.
 */
package app.di4

import app.telleren.TelleRenManager
import app.telleren.SocketClient
import app.network.ClientPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.socket.SocketService as LiveSocketSource
import app.socket.SocketStateSource

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Singleton, so every SocketStateSource injection gets the same SocketClient.
     */
    @Provides
    @Singleton
    fun provideCouponRepository(
        gson: Gson,
        appDataProvider: ClientPreferences,
    ): SocketStateSource {
        // SocketClient takes Gson first while TelleRenManager takes the preferences first; Dagger
        // matches provider parameters by type, so their order in these functions does not matter.
        return SocketClient(gson, appDataProvider)
    }

    /**
     * Singleton, so every LiveSocketSource injection shares one TelleRenManager built from the
     * same Gson and preferences.
     */
    @Provides
    @Singleton
    fun provideCouponLocalRepository(
        appDataProvider: ClientPreferences,
        gson: Gson,
    ): LiveSocketSource {
        return TelleRenManager(appDataProvider, gson)
    }
}
