package agf;

import util.format.ServiceLocator;

import provider.Provider;

public final class GarmeNoViewModelProvider implements Provider<String> {
    @Override
    public final String get() {
        return createViewModel();
    }

    /**
     * get() delegates here, so both return the same class-name string.
     */
    public static String createViewModel() {
        return (String) ServiceLocator.checkNotNull(GarmeNoViewModelName.viewModelClassName());
    }
}
