package app.account.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UpdateAccountActivityViewModelProvider implements Provider<String> {

    /**
     * Casts the resolved object to String. Any other type throws ClassCastException at runtime.
     */
    public static String getViewModel() {
        String viewModelClassName = UpdateAccountActivityViewModelName.getViewModelClassName();
        Object instance = Preconditions.checkNotNullFromProvides(viewModelClassName);
        String instance2 = (String) instance;
        return instance2;
    }

    @Override
    public String get() {
        return getViewModel();
    }
}
