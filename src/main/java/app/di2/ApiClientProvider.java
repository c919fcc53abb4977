/*
 * Assembles the ApiClient by forwarding the context, Gson, four interceptors, member session,
 * client preferences and HTTP client configurer to ApiModule.provideCoreApi, then rejecting a null
 * result.
 */
package app.di2;

import android.content.Context;

import app.auth.biometric.MemberSession;
import app.network.ApiClient;
import app.network.ClientPreferences;
import app.network2.AuthInterceptor;
import app.network2.MaintenanceInterceptor;
import app.network2.SslInterceptor;
import app.network2.UpdateInterceptor;
import com.teldadex.api.core.utils.HttpClientConfigurer;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ApiClientProvider implements Provider {
    /**
     * Each argument is forwarded in the position provideCoreApi declares. Only the returned client
     * is checked for null here, not the inputs.
     */
    public static ApiClient provideApiClient(
        ApiModule apiModule,
        Context context,
        Gson gson,
        AuthInterceptor authManager,
        UpdateInterceptor updateInterceptor,
        MaintenanceInterceptor maintenanceInterceptor,
        MemberSession sessionManager,
        ClientPreferences clientPreferences,
        SslInterceptor sslPeerInterceptor,
        HttpClientConfigurer testToolInitializer) {
        // checkNotNullFromProvides throws NullPointerException if provideCoreApi returns null, and
        // otherwise returns that same instance.
        return Preconditions.checkNotNullFromProvides(
            apiModule.provideCoreApi(
                context,
                gson,
                authManager,
                updateInterceptor,
                maintenanceInterceptor,
                sessionManager,
                clientPreferences,
                sslPeerInterceptor,
                testToolInitializer));
    }
}
