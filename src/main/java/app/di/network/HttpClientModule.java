/*
 * Supplies the OkHttpClient by forwarding the context, a client builder, the client preferences
 * and the maintenance interceptor to NetworkModule.provideOkHttpClient in that order.
 */
package app.di.network;

import android.content.Context;

import app.bridator.navigation.MaintenanceInterceptor;

import app.network.ClientPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * HttpClient Module
 */
public abstract class HttpClientModule implements Provider {

    public static OkHttpClient provideOkHttpClient(
            NetworkModule networkModule, Context context, OkHttpClient.Builder okHttpClientBuilder, ClientPreferences clientPreferences,
            MaintenanceInterceptor maintenanceInterceptor
    ) {
        // checkNotNullFromProvides throws a NullPointerException when NetworkModule returns null,
        // so the client is never injected as null.
        return Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpClient(context, okHttpClientBuilder, clientPreferences, maintenanceInterceptor));
    }
}
