package app.di2;

import android.content.Context;

import locator.ServiceLocator;
import navigation2.FragmentNavigationListener;
import provider.Provider;

public abstract class FragmentNavigationListenerProvider implements Provider {
    /**
     * Needs only a Context, so it can be built before any network object.
     */
    public static FragmentNavigationListener provideFragmentNavigationListener(Context context) {
        return ServiceLocator.resolve(AppModule.INSTANCE.provideAppServices(context));
    }
}
