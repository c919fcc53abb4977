/*
 * Injection contract that fills the dependencies of a MelbeBexPendingDeleteFragment.
 */
package app.melbebex.nav;

import com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteFragment;

public interface MelbeBexPendingDeleteInjector {
    void inject(MelbeBexPendingDeleteFragment melbeBexPendingDeleteFragment);
}
