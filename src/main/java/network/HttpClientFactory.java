/*
 * Builds the OkHttpClient through NetworkModule from the context, a builder, client preferences
 * and a MaintenanceInterceptor, the type ApiClientFactory provides. A null result throws
 * NullPointerException in checkNotNull.
 */
package network;

import android.content.Context;

import app.network.ClientPreferences;

import dagger.internal.Preconditions;

import maintenance.MaintenanceInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public abstract class HttpClientFactory implements Provider<OkHttpClient> {
    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, Context context, OkHttpClient.Builder builder, ClientPreferences clientPreferences, MaintenanceInterceptor numericalInterceptor) {
        return Preconditions.checkNotNull(networkModule.provideOkHttpClient(context, builder, clientPreferences, numericalInterceptor));
    }
}
