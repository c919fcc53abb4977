package app.melbebex.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class PrimaryRetrofitProvider implements Provider {
    /**
     * Shares its signature with the other two Retrofit providers. Only provideMelbeBexRetrofit
     * sets it apart.
     */
    public static Retrofit provide(MelbeBexNetworkModule networkModule, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNull(networkModule.provideMelbeBexRetrofit(client, gson));
    }
}
