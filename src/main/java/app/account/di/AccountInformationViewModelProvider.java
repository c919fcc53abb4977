package app.account.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AccountInformationViewModelProvider implements Provider<String> {

    /**
     * Casts the resolved object to String. Any other type throws ClassCastException.
     */
    public static String getViewModel() {
        String viewModelClassName = AccountInformationViewModelName.getViewModelClassName();
        Object instance = Preconditions.checkNotNullFromProvides(viewModelClassName);
        String instance2 = (String) instance;
        return instance2;
    }

    @Override
    public String get() {
        return getViewModel();
    }
}
