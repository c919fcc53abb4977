package app.securityinfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the security info view model class name through Provider.
 */
public final class SecurityInfoViewModelProvider implements Provider {
    public static String loadViewModelClass() {
        return Preconditions.checkNotNullFromProvides(SecurityInfoViewModelNames.viewModelClassName());
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
