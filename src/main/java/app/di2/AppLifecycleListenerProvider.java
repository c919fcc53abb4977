package app.di2;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import locator.ServiceLocator;
import provider.Provider;

public final class AppLifecycleListenerProvider implements Provider {
    public static AppLifecycleListener provideAppLifecycleListener() {
        return ServiceLocator.resolve(AppModule.INSTANCE.provideAppLifecycleListener());
    }

    /**
     * get() keeps nothing; each call asks AppModule again through the static method.
     */
    @Override
    public AppLifecycleListener get() {
        return provideAppLifecycleListener();
    }
}
