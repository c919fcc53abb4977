/*
 * Returns the fully qualified class name of the pending-delete view model.
 */
package app.melbebex.nav;

public abstract class MelbeBexPendingDeleteViewModelName {

    public static String getViewModelName() {
        return "com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel";
    }
}
