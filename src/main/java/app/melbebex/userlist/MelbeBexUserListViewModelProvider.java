package app.melbebex.userlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the class name of {@link com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel}
 */
public final class MelbeBexUserListViewModelProvider implements Provider<String> {

    /**
     * Uses the view model class name as the Preconditions key.
     */
    public static String lookupViewModel() {
        return Preconditions.checkNotNullFromProvides(MelbeBexUserListViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return lookupViewModel();
    }
}
