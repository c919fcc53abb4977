/*
 * Returns the SharedPreferences that AppModule.provideDefaultSharedPreferences derives from the
 * context. Several providers here take it as input, so a null fails early.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SharedPreferencesProvider implements Provider {
    public static SharedPreferences provideSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultSharedPreferences(context));
    }
}
