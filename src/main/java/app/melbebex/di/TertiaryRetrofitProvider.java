/*
 * Static factory for a third Retrofit, built by provideProfileRetrofit from an OkHttpClient and
 * Gson; its signature matches the other two Retrofit providers.
 */
package app.melbebex.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class TertiaryRetrofitProvider implements Provider {
    public static Retrofit provide(MelbeBexNetworkModule networkModule, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNull(networkModule.provideProfileRetrofit(client, gson));
    }
}
