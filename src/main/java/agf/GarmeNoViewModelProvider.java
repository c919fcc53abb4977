/*
 * Provider whose get and static createViewModel both return the GarmeNoViewModelName string after
 * passing it through Dagger's checkNotNull.
 */
package agf;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GarmeNoViewModelProvider implements Provider<String> {
    @Override
    public final String get() {
        return createViewModel();
    }

    public static String createViewModel() {
        return Preconditions.checkNotNull(GarmeNoViewModelName.viewModelClassName());
    }
}
