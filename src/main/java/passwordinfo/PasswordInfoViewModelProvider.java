/*
 * get delegates to the static createViewModel, which returns the PasswordInfoViewModelName string
 * after checkNotNull, so both paths yield the same value.
 */
package passwordinfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordInfoViewModelProvider implements Provider<String> {
    @Override
    public final String get() {
        String createViewModel;
        createViewModel = createViewModel();
        return createViewModel;
    }

    public static String createViewModel() {
        return Preconditions.checkNotNull(PasswordInfoViewModelName.viewModelClassName());
    }
}
