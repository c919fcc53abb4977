/*
 * Obtains the Gson instance from ApiModule.provideGson and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class GsonProvider implements Provider {
    public static Gson provideGson(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
