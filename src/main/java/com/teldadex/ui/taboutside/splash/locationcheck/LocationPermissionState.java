package com.teldadex.ui.taboutside.splash.locationcheck;

/**
 * Locations state in terms of ui and permissions
 */
public enum LocationPermissionState {
    UNKNOWN,
    SHOWING_RATIONALE,
    /**
     * The FROM_DIALOG and FROM_SETTINGS pairs record where the user was sent to answer.
     */
    PENDING_PERMISSION_FROM_DIALOG,
    PENDING_PERMISSION_FROM_SETTINGS,
    PENDING_ACTIVATION_FROM_DIALOG,
    PENDING_ACTIVATION_FROM_SETTINGS,
    ACTIVATED,
    DENIED
}
