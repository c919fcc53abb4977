package app.melbebex.userlist;

import services.ServiceLocator;

import providers.Provider;

/**
 * Provides the class name of {@link com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel}
 */
public final class MelbeBexUserListViewModelProvider implements Provider<String> {

    /**
     * Uses the view model class name as the ServiceLocator key. A non-String result throws
     * ClassCastException.
     */
    public static String lookupViewModel() {
        return (String) ServiceLocator.require(MelbeBexUserListViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return lookupViewModel();
    }
}
