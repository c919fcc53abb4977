/*
 * Supplies the InternetConnectionRepository, made by the ViewState with no arguments.
 */
package app.di3;

import app.analytics.InternetConnectionRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the [InternetConnectionRepository].
 */
public abstract class UserModule implements Factory {

    public static InternetConnectionRepository provideUser(ViewState viewState) {
        // Never returns null.
        return Preconditions.checkNotNull(viewState.createInternetConnectionRepository());
    }
}
