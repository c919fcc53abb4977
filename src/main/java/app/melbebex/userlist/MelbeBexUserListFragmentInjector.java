package app.melbebex.userlist;

import com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListFragment;

/**
 * Injector interface for {@link com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListFragment}
 */
public interface MelbeBexUserListFragmentInjector {
    /**
     * Injects dependencies into the given MelbeBexUserListFragment instance.
     */
    void inject(MelbeBexUserListFragment fragment);
}
