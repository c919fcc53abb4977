/*
 * Holds the maintenance view model's fully qualified class name as a constant String.
 */
package melbebex;

public abstract class MelbeBexMaintenanceViewModelNames {
    public static String get() {
        return "com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel";
    }
}
