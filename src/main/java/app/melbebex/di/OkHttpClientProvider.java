/*
 * Static factory that has the network module turn an Android Context, a given
 * OkHttpClient.Builder, ClientPreferences and the MelbeBexErrorInterceptor into the OkHttpClient;
 * null throws NullPointerException.
 */
package app.melbebex.di;

import android.content.Context;
import dagger.internal.Preconditions;
import app.network.ClientPreferences;
import javax.inject.Provider;
import melbebex.api.MelbeBexErrorInterceptor;
import okhttp3.OkHttpClient;

public abstract class OkHttpClientProvider implements Provider {
    public static OkHttpClient provide(MelbeBexNetworkModule module, Context context, OkHttpClient.Builder builder, ClientPreferences clientPreferences, MelbeBexErrorInterceptor errorInterceptor) {
        return Preconditions.checkNotNull(module.provideOkHttpClient(context, builder, clientPreferences, errorInterceptor));
    }
}
