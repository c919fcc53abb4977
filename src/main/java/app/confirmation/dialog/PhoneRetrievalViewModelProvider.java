package app.confirmation.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the phone retrieval view model class name through the Provider interface.
 */
public final class PhoneRetrievalViewModelProvider implements Provider {
    public static String loadViewModelClass() {
        return Preconditions.checkNotNullFromProvides(PhoneRetrievalViewModelNames.viewModelClassName());
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
