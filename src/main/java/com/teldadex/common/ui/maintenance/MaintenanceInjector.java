/*
 * Entry point that GameMaintenanceFragmentBase reaches by casting its component to this type.
 */
package com.teldadex.common.ui.maintenance;

public interface MaintenanceInjector {
    void inject(GameMaintenanceActivity activity);
}
