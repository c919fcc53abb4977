package app.confirmation.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the phone retrieval view model class name through the Provider interface.
 */
public final class PhoneRetrievalViewModelProvider implements Provider {
    public static String loadViewModelClass() {
        String viewModelClassName = Preconditions.checkNotNullFromProvides(PhoneRetrievalViewModelNames.viewModelClassName());
        return viewModelClassName;
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
