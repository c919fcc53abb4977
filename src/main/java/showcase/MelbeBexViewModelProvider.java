package showcase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MelbeBexViewModelProvider implements Provider<String> {
    @Override
    public final String get() {
        String createViewModel;
        createViewModel = createViewModel();
        return createViewModel;
    }

    /**
     * get() delegates here, so both yield the same class-name string from MelbeBexViewModelName.
     */
    public static String createViewModel() {
        return Preconditions.checkNotNull(MelbeBexViewModelName.viewModelClassName());
    }
}
