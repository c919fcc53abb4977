/*
 * Creates ClientPreferences from the given context through
 * AppModule.INSTANCE.provideAppDataProvider, throwing NullPointerException if the module returns
 * null.
 */
package app.di2;

import android.content.Context;

import app.network.ClientPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ClientPreferencesProvider implements Provider {
    public static ClientPreferences provideClientPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDataProvider(context));
    }
}
