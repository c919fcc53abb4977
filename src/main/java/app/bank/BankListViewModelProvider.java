package app.bank;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BankListViewModelProvider implements Provider<String> {

    /**
     * Casts the resolved object to String. Any other type throws ClassCastException.
     */
    public static String getViewModel() {
        String viewModelClassName = BankListViewModelName.getViewModelClassName();
        Object instance = Preconditions.checkNotNullFromProvides(viewModelClassName);
        String instance2 = (String) instance;
        return instance2;
    }

    @Override
    public String get() {
        return getViewModel();
    }
}
