/*
 * Produces the AppSpecRepository from AppModule.provideAppSpecsUtil, which takes the client
 * preferences and shared preferences. A null return throws NullPointerException rather than
 * reaching injection sites.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.ClientPreferences;
import com.teldadex.api.core.utils.AppSpecRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AppSpecRepositoryProvider implements Provider {
    public static AppSpecRepository provideAppSpecRepository(ClientPreferences provider, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSpecsUtil(provider, preferences));
    }
}
