/*
 * Builds Retrofit by passing the OkHttpClient and Gson to NetworkModule.provideRetrofit; the
 * Retrofit it returns is the input ApiServiceModule needs, and a null result throws.
 */
package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit Module
 */
public abstract class RetrofitModule implements Provider {

    public static Retrofit provideRetrofit(
            NetworkModule networkModule, OkHttpClient okHttpClient, Gson gson
    ) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideRetrofit(okHttpClient, gson));
    }
}
