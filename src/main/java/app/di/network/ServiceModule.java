/*
 * Supplies the MaintenanceInterceptor, the same type HttpClientModule passes into the HTTP client,
 * by calling NetworkModule.provideRaffleInterceptor with Gson and the GameMaintenanceRepository.
 */
package app.di.network;

import com.google.gson.Gson;

import app.analytics.GameMaintenanceRepository;

import app.bridator.navigation.MaintenanceInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Service Module
 */
public abstract class ServiceModule implements Provider {

    public static MaintenanceInterceptor provideMaintenanceInterceptor(
            NetworkModule networkModule, Gson gson, GameMaintenanceRepository gameMaintenanceRepository
    ) {
        // A null interceptor throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(networkModule.provideRaffleInterceptor(gson, gameMaintenanceRepository));
    }
}
