/*
 * Declares a single entry point that injects a MelbeBexMaintenanceFragment instance.
 */
package melbebex;

import com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceFragment;

public interface MelbeBexMaintenanceMembersInjector {
    void inject(MelbeBexMaintenanceFragment instance);
}
