/*
 * Builds one OkHttpClient and one Retrofit per header map and hands the Retrofit out through
 * getRetrofit. The client's single interceptor copies each map entry onto every outgoing request.
 * Retrofit uses AppConfig.BASE_URL and a Gson converter from GsonProvider. The constructor builds
 * both objects; the null checks in the getters rebuild them only if a field is null.
 */
package app.network;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.config.AppConfig;
import app.defaults.CollectionUtils;
import app.gson.GsonProvider;

public class RetrofitClient {

    /**
     * Held by reference and read on every request, so entries added to this map after construction
     * still reach later requests.
     */
    private final HashMap headers;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;


    public RetrofitClient( HashMap headers) {
        this.headers = headers;
        this.initOkHttpClient();
        this.initRetrofit();
    }

    private OkHttpClient getOkHttpClient() {
        if (this.okHttpClient == null) {
            this.initOkHttpClient();
        }

        return this.okHttpClient;
    }

    private void initOkHttpClient() {
        if (this.okHttpClient == null) {
            this.okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> this.addHeadersInterceptor(chain))
                    .build();
        }

    }

    private void initRetrofit() {
        if (this.retrofit == null) {
            this.retrofit = new Retrofit.Builder()
                    .client(this.getOkHttpClient())
                    .baseUrl(AppConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                    .build();
        }
    }

    private Response addHeadersInterceptor(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends, so a header name already on the request keeps its old value alongside
        // the new one.
        if (CollectionUtils.isNotEmpty(this.headers)) {
            Iterator it = this.headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                // Keys and values are cast to String; any other type throws ClassCastException
                // while the request is being sent.
                requestBuilder = requestBuilder.addHeader((String) pair.getKey(), (String) pair.getValue());
            }
        }

        // requestBuilder is never null here, so the instanceof test is true and the request is
        // always built through OkHttp3Instrumentation.build.
        Request request = !(requestBuilder instanceof Request.Builder) ?  requestBuilder.build() :  OkHttp3Instrumentation.build(requestBuilder);
        return chain.proceed(request);
    }

    public Retrofit getRetrofit() {
        if (this.retrofit == null) {
            this.initRetrofit();
        }

        return this.retrofit;
    }
}
