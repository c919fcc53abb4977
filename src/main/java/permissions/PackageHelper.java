/*
 * Wraps one Context to answer package and permission questions through PackageManager and
 * AppOpsManager. Lookups by package name pass through to PackageManager and keep its
 * NameNotFoundException. The two identity checks switch on a platform version at run time.
 * isCallerInstantApp compares the binder calling uid with this process's uid. isPackageOwnedByUid
 * confirms that a package belongs to a uid, either through AppOpsManager or by scanning
 * PackageManager's package list. PackageHelperFactory normally creates a single instance from the
 * application context.
 */
package permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class PackageHelper {
    /**
     * Whatever Context the constructor receives is held for the helper's lifetime;
     * PackageHelperFactory passes the application context when one exists.
     */
    protected final Context context;

    public int checkCallingPermission(String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. Outside an incoming
        // binder call, this checks the app's own permission.
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String package_name) {
        // Checks the named package's grant, not the caller's; the result uses the same GRANTED and
        // DENIED codes.
        return context.getPackageManager().checkPermission(permission, package_name);
    }

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String package_name2, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(package_name2, flags);
    }

    public CharSequence getApplicationLabel2(String package_name) throws PackageManager.NameNotFoundException {
        // Fetches ApplicationInfo with flags 0 and then resolves its label, so an unknown package
        // throws NameNotFoundException before any label lookup.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(package_name, 0));
    }

    public PackageInfo getPackageInfo2(String package_name, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(package_name, flags);
    }

    /**
     * For a cross-process caller, this reads the calling uid's package name and needs PlatformVersion.isAtLeastO().
     * Otherwise, or when the uid has no name, it returns false. A same-uid call asks DefaultTag
     * about this app.
     */
    public boolean isCallerInstantApp() {
        // A different uid means a binder call from another process; an equal uid means the call
        // came from within this app.
        if (Binder.getCallingUid() != Process.myUid()) {
            // PackageManager.isInstantApp(String) is only used on API 26 and higher; older
            // versions fall through to false for cross-process callers.
            if (PlatformVersion.isAtLeastO()) {
                String callingPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                if (callingPackage != null) {
                    return context.getPackageManager().isInstantApp(callingPackage);
                }
            }
            return false;
        } else {
            return InstantApps.isInstantApp(context);
        }
    }

    /**
     * Returns true only if the package belongs to the uid. On KitKat and later, a null
     * AppOpsManager throws NullPointerException, because only SecurityException is caught.
     */
    public final boolean isPackageOwnedByUid(int uid, String package_name) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                if (appOpsManager != null) {
                    // checkPackage throws SecurityException when the package does not belong to
                    // the uid, and the catch turns that into false.
                    appOpsManager.checkPackage(uid, package_name);
                    return true;
                }
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Pre-KitKat path: PackageManager lists the packages under the uid, and the loop scans
            // them linearly.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            // A null package name or a uid with no packages skips the scan and yields false.
            if (!(package_name == null || packagesForUid == null)) {
                for (int i = 0; i < packagesForUid.length; i++) {
                    // Matching is exact and case-sensitive. For example, "com.a" owned by the uid
                    // returns true on the first equal entry.
                    if (package_name.equals(packagesForUid[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
