/*
 * Supplies the OkHttp Dispatcher, made by the ViewState with no arguments.
 */
package app.di3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import okhttp3.Dispatcher;

/**
 * Provides OkHttp's [Dispatcher].
 */
public abstract class NetworkDispatcherModule implements Factory {

    public static Dispatcher provideDispatcher(ViewState platform) {
        // Never returns null.
        return Preconditions.checkNotNull(platform.createDispatcher());
    }
}
