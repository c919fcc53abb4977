/*
 * Dagger-style factory whose static method asks NetworkModule for a MaintenanceInterceptor built
 * from Gson and the maintenance repository; checkNotNull throws NullPointerException if the module
 * returns null.
 */
package network;

import app.analytics.GameMaintenanceRepository;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import maintenance.MaintenanceInterceptor;

import javax.inject.Provider;

public abstract class ApiClientFactory implements Provider<MaintenanceInterceptor> {
    public static MaintenanceInterceptor provideApiClient(NetworkModule networkModule, Gson gson, GameMaintenanceRepository gameMaintenanceRepository) {
        return Preconditions.checkNotNull(networkModule.provideNumericalInterceptor(gson, gameMaintenanceRepository));
    }
}
