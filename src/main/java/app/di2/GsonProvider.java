package app.di2;

import com.google.gson.Gson;
import locator.ServiceLocator;
import provider.Provider;

public abstract class GsonProvider implements Provider {
    /**
     * Needs only the module; provideApiClient takes this Gson as input.
     */
    public static Gson provideGson(ApiModule module) {
        return ServiceLocator.resolve(module.provideGson());
    }
}
