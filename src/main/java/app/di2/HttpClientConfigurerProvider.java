/*
 * Builds the HttpClientConfigurer by passing the context and shared preferences to
 * ApiModule.provideTestToolInitializer. provideApiClient takes the configurer as an input, and a
 * null result throws here.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldadex.api.core.utils.HttpClientConfigurer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class HttpClientConfigurerProvider implements Provider {
    public static HttpClientConfigurer provideHttpClientConfigurer(ApiModule module, Context context, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(module.provideTestToolInitializer(context, sharedPreferences));
    }
}
