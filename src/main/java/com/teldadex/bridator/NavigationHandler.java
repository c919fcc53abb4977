package com.teldadex.bridator;

import android.os.Bundle;

import java.util.HashMap;

public interface NavigationHandler {

    /**
     * Static helpers that fill in omitted arguments, then call the real interface method on the
     * given instance.
     */
    abstract class NavigationHandlerDefaults {
        public static void navigateByMenuItemType(NavigationHandler $this, BridaTorScreen bridaTorScreen, Bundle bundle, int i, Object obj) {
            // A non-null trailing argument is always rejected, so callers must pass null there.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateByMenuItemType");
            }
            // Bit 2 of the mask means the bundle was omitted. For example, mask 2 becomes
            // navigateByMenuItemType(screen, null).
            if ((i & 2) != 0) {
                bundle = null;
            }
            $this.navigateByMenuItemType(bridaTorScreen, bundle);
        }

        public static void outsideRedirections(NavigationHandler $this, String str, HashMap<String, String> hashMap, String str2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: outsideRedirections");
            }
            // Bit 4 of the mask means the third argument was omitted, so it is replaced with null.
            if ((i & 4) != 0) {
                str2 = null;
            }
            $this.outsideRedirections(str, hashMap, str2);
        }
    }

    void navigateByMenuItemType(BridaTorScreen bridaTorScreen, Bundle bundle);

    void onTabChanged(int i);

    void outsideRedirections(String str, HashMap<String, String> hashMap, String str2);

    void setTabEnabled(int i, boolean z);

    void updateTabState(int i, int i2);
}
