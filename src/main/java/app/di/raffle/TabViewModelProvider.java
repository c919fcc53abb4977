/*
 * get() delegates to createTabViewModel, which returns the fixed class-name string from
 * ViewModelNames, checked for null, rather than a view model object.
 */
package app.di.raffle;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabViewModelProvider implements Provider {
    @Override
    public String get() {
        return createTabViewModel();
    }

    public static String createTabViewModel() {
        return Preconditions.checkNotNullFromProvides(ViewModelNames.viewModelClassName());
    }
}
