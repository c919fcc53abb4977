/*
 * Lazily creates and caches one PackageHelper on a process-wide static factory. The first call
 * builds the helper, and later calls return it whatever Context they pass.
 */
package permissions;

import android.content.Context;

public class PackageHelperFactory {
    private static final PackageHelperFactory instance = new PackageHelperFactory();
    /**
     * Stays null until the first getOrCreateHelper call and is never reset afterwards.
     */
    private PackageHelper helper;

    public PackageHelperFactory() {
        this.helper = null;
    }

    /**
     * Routes through the static instance, so every caller of this method shares one helper per
     * process.
     */
    public static PackageHelper getHelper(Context context) {
        return instance.getOrCreateHelper(context);
    }

    /**
     * synchronized makes the null check and creation atomic, so concurrent first calls build only
     * one helper.
     */
    public final synchronized PackageHelper getOrCreateHelper(Context context) {
        if (this.helper == null) {
            // Prefers the application context so the cached helper does not keep a short-lived
            // context, such as an Activity, alive.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.helper = new PackageHelper(context);
        }
        return this.helper;
    }
}
