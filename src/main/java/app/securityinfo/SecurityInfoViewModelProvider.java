package app.securityinfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the security info view model class name through Provider.
 */
public final class SecurityInfoViewModelProvider implements Provider {
    public static String loadViewModelClass() {
        String viewModelClassName = Preconditions.checkNotNullFromProvides(SecurityInfoViewModelNames.viewModelClassName());
        return viewModelClassName;
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
