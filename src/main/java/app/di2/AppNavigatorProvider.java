/*
 * Returns the AppNavigator built by AppModule.INSTANCE.provideAppNavigator from the given context,
 * after checking that the result is not null.
 */
package app.di2;

import android.content.Context;

import app.network.AppNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AppNavigatorProvider implements Provider {
    public static AppNavigator provideAppNavigator(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppNavigator(context));
    }
}
