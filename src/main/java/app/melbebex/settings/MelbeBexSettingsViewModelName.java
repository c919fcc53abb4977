/*
 * Returns one fixed, fully qualified view-model class name on every call.
 */
package app.melbebex.settings;

public abstract class MelbeBexSettingsViewModelName {
    
    public static java.lang.String getClassName() {
        return "com.quararo.melbebex.presentation.ui.dialog.MelbeBexSettingsViewModel";
    }
}
