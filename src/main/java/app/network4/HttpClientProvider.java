/*
 * Dagger factory that has the ApiModule build the OkHttpClient from the context, a client builder,
 * client preferences and the maintenance interceptor, and rejects a null result. The client can
 * therefore only be built once a GameMaintenanceInterceptor exists.
 */
package app.network4;

import android.content.Context;
import app.network.ClientPreferences;
import app.network3.GameMaintenanceInterceptor;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public abstract class HttpClientProvider implements Provider {
    public static OkHttpClient create(ApiModule apiModule, Context context, OkHttpClient.Builder builder, ClientPreferences clientPreferences, GameMaintenanceInterceptor gameMaintenanceInterceptor) {
        return Preconditions.checkNotNullFromProvides(apiModule.provideOkHttpClient(context, builder, clientPreferences, gameMaintenanceInterceptor));
    }
}
