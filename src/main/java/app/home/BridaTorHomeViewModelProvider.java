package app.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the horse racing home view model class name through Provider.
 */
public final class BridaTorHomeViewModelProvider implements Provider {
    public static String loadViewModelClass() {
        return Preconditions.checkNotNullFromProvides(BridaTorHomeViewModelNames.viewModelClassName());
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
