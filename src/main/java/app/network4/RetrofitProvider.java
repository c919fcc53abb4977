/*
 * Dagger factory that has the ApiModule build Retrofit from the OkHttpClient and Gson, and rejects
 * a null result.
 */
package app.network4;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

public abstract class RetrofitProvider implements Provider {
    public static Retrofit create(ApiModule apiModule, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(apiModule.provideRetrofit(okHttpClient, gson));
    }
}
