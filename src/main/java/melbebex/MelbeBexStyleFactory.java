/*
 * Builds the navigation action to the maintenance screen for a given url.
 */
package melbebex;

import app.navigation.FragmentDirections;

public abstract class MelbeBexStyleFactory {
    public static FragmentDirections.NavigateMaintenanceFragment createStyle(String url) {
        // The url is forwarded unchanged, and null is not rejected here.
        return FragmentDirections.toMaintenance(url);
    }
}
