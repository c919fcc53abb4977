/*
 * Builds Retrofit through NetworkModule from an OkHttpClient and Gson, rejecting a null result
 * with checkNotNull's NullPointerException.
 */
package network;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class RetrofitFactory implements Provider<Retrofit> {
    public static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNull(networkModule.provideRetrofit(okHttpClient, gson));
    }
}
