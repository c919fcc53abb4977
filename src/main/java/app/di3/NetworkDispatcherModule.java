package app.di3;

import inject.ServiceLocator;
import provider.ProviderFactory;

import okhttp3.Dispatcher;

/**
 * Provides OkHttp's [Dispatcher].
 */
public abstract class NetworkDispatcherModule implements ProviderFactory {

    /**
     * The OkHttp Dispatcher comes from platform.createDispatcher with no arguments.
     */
    public static Dispatcher provideDispatcher(ViewState platform) {
        return ServiceLocator.checkNotNull(platform.createDispatcher());
    }
}
