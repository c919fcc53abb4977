/*
 * Builds the API service for Dagger by passing the Retrofit instance to
 * NetworkModule.provideService; a null result throws instead of being injected.
 */
package app.di.network;

import app.elmetix.api.ElmeTixApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * API service module
 */
public abstract class ApiServiceModule implements Provider {
    public static ElmeTixApi provideApiService(
            NetworkModule networkModule, Retrofit retrofit
    ) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideService(retrofit));
    }
}
