package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldadex.api.core.utils.HttpClientConfigurer;
import locator.ServiceLocator;
import provider.Provider;

public abstract class HttpClientConfigurerProvider implements Provider {
    /**
     * Takes no ApiClient, which lets provideApiClient receive this configurer without a cycle.
     */
    public static HttpClientConfigurer provideHttpClientConfigurer(ApiModule module, Context context, SharedPreferences sharedPreferences) {
        return ServiceLocator.resolve(module.provideTestToolInitializer(context, sharedPreferences));
    }
}
