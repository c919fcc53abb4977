package app.network4;

import com.google.gson.Gson;
import locator.ServiceLocator;
import okhttp3.OkHttpClient;
import provider.Provider;
import retrofit2.Retrofit;

public abstract class RetrofitProvider implements Provider {
    /**
     * Forwards the client and Gson unchanged to ApiModule.provideRetrofit and returns its result.
     */
    public static Retrofit create(ApiModule apiModule, OkHttpClient okHttpClient, Gson gson) {
        return ServiceLocator.requireNotNull(apiModule.provideRetrofit(okHttpClient, gson));
    }
}
