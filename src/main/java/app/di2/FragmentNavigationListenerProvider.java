/*
 * Returns the FragmentNavigationListener that AppModule.INSTANCE.provideAppServices builds from
 * the given context, after Dagger's non-null check on the provided value.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import navigation2.FragmentNavigationListener;
import javax.inject.Provider;

public abstract class FragmentNavigationListenerProvider implements Provider {
    public static FragmentNavigationListener provideFragmentNavigationListener(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppServices(context));
    }
}
