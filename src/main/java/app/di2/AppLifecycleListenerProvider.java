/*
 * Exposes the AppLifecycleListener from the AppModule singleton both as a static factory and
 * through Provider.get, with a null check.
 */
package app.di2;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppLifecycleListenerProvider implements Provider {
    public static AppLifecycleListener provideAppLifecycleListener() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppLifecycleListener());
    }

    /**
     * No instance is cached here; each get() repeats the module call.
     */
    @Override
    public AppLifecycleListener get() {
        return provideAppLifecycleListener();
    }
}
