/*
 * Returns the fully qualified class name of the shared view model.
 */
package app.melbebex.inject;

public abstract class MelbeBexSharedViewModelName {

    public static String getViewModelName() {
        return "com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel";
    }
}
