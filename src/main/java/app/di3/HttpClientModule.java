/*
 * Assembles an OkHttp client builder through the ViewState from the dispatcher, the four
 * interceptors, the preferences, the session and a configurer.
 */
package app.di3;

import app.auth.biometric.MemberSession;
import app.network.ClientPreferences;
import app.network2.AuthInterceptor;
import app.network2.MaintenanceInterceptor;
import app.network2.SslInterceptor;
import app.network2.UpdateInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.teldadex.api.core.utils.HttpClientConfigurer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Provides the [OkHttpClient.Builder] set up with the dispatcher and interceptors.
 */
public abstract class HttpClientModule implements Factory {

    /**
     * Several names do not match their types: clientHeaders is AuthInterceptor, update is
     * UpdateInterceptor, token is ClientPreferences, and idNamePair is HttpClientConfigurer. Match
     * by type when editing.
     */
    public static OkHttpClient.Builder provideHttpClient(
        ViewState platform,
        Dispatcher dispatcher,
        AuthInterceptor clientHeaders,
        MaintenanceInterceptor maintenanceInterceptor,
        UpdateInterceptor update,
        SslInterceptor sslInterceptor,
        ClientPreferences token,
        MemberSession session,
        HttpClientConfigurer idNamePair) {
        // Returns the builder itself, not a built client, so settings can still be added before
        // build(). Arguments follow declaration order.
        return Preconditions.checkNotNull(platform.createHttpClientBuilder(
            dispatcher,
            clientHeaders,
            maintenanceInterceptor,
            update,
            sslInterceptor,
            token,
            session,
            idNamePair));
    }
}
