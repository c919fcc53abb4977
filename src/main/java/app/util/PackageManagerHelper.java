/*
 * Turns an app component on or off through PackageManager, and skips the change when the component
 * is already in the requested state. setComponentEnabled reads the current setting, maps it to a
 * boolean through componentEnabled, and writes a new setting only on a mismatch. Every outcome is
 * logged through the WorkManager Logger, and any exception is caught and logged instead of being
 * rethrown.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class PackageManagerHelper {

    /**
     * The WorkManager logger prefixes the name so these messages share its log tag format.
     */
    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> className, boolean enabled) {
        try {
            // A component still in its manifest default state counts as disabled here; for
            // example, requesting enabled = true for a default-state component causes a write of
            // COMPONENT_ENABLED_STATE_ENABLED.
            boolean currentEnabled = componentEnabled(
                    getComponentEnabledSetting(
                            context,
                            className.getName()
                    ),
                    false
            );

            if (enabled == currentEnabled) {
                Logger.get().debug(TAG, "Skipping component enablement for " + className.getName());
                return;
            }

            // DONT_KILL_APP asks the system not to stop the app's process when the component state
            // changes.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, className.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );

            Logger.get().debug(TAG, className.getName() + " "
                    + (enabled
                    ? "enabled"
                    : "disabled")
            );
        } catch (Exception e) {
            // Catches any exception from the lookup or the write, so a failure shows up only in
            // the log and never reaches the caller.
            Logger.get().error(TAG, className.getName() + "could not be "
                    + (enabled
                    ? "enabled"
                    : "disabled"), e
            );
        }
    }

    private static int getComponentEnabledSetting(Context context, String className) {
        return context.getPackageManager().getComponentEnabledSetting(
                new ComponentName(context, className)
        );
    }

    // The default state falls back to the given value.
    private static boolean componentEnabled(int componentEnabled, boolean defaultValue) {
        // Any state other than default or explicitly enabled, such as disabled, maps to false.
        return componentEnabled == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                ? defaultValue
                : componentEnabled == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }
}
