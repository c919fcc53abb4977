/*
 * Builds the MaintenanceInterceptor through ApiModule.provideMaintenanceInterceptor from the app
 * navigator, client preferences and shared preferences, rejecting a null result. The interceptor
 * is one of the inputs to provideApiClient, so it must be resolvable before the ApiClient can be
 * built.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.network2.MaintenanceInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class MaintenanceInterceptorProvider implements Provider {
    public static MaintenanceInterceptor provideMaintenanceInterceptor(
        ApiModule apiModule,
        AppNavigator appNavigator,
        ClientPreferences clientPreferences,
        SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(
            apiModule.provideMaintenanceInterceptor(
                appNavigator,
                clientPreferences,
                sharedPreferences));
    }
}
