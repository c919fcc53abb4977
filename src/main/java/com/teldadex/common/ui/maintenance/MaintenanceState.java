/*
 * Holds a single process-wide maintenance flag behind INSTANCE. The field is static, so every
 * caller sees one value, which is false until setEnabled is called.
 */
package com.teldadex.common.ui.maintenance;

public final class MaintenanceState {

    public static final MaintenanceState INSTANCE = new MaintenanceState();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean stata) {
        enabled = stata;
    }

    private static boolean enabled;

    private MaintenanceState() {
    }
}
