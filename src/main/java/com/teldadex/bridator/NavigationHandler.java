/*
 * Contract for a host that opens a BridaTorScreen, follows outside redirection commands with their
 * query maps, and tracks a tab's enabled flag and bet type by tab id. NavigationHandlerDefaults
 * holds static helpers that replace omitted trailing arguments with null. The helpers then call
 * the matching interface method on the handler they are given.
 */
package com.teldadex.bridator;

import android.os.Bundle;

import java.util.HashMap;

public interface NavigationHandler {

    abstract class NavigationHandlerDefaults {
        public static void navigateByMenuItemType(NavigationHandler $this, BridaTorScreen bridaTorScreen, Bundle bundle, int mask, Object marker) {
            // A non-null marker is rejected with UnsupportedOperationException before any argument
            // is looked at.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateByMenuItemType");
            }
            // Bit 2 of mask marks the bundle as omitted. For example, mask 2 or 3 sends null,
            // while mask 0 keeps the caller's bundle.
            if ((mask & 2) != 0) {
                bundle = null;
            }
            $this.navigateByMenuItemType(bridaTorScreen, bundle);
        }

        public static void outsideRedirections(NavigationHandler $this, String redirectionCommand, HashMap<String, String> queryHashmap, String campaignPageHeader, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: outsideRedirections");
            }
            // Bit 4 marks the third argument as omitted. With mask 4, campaignPageHeader becomes
            // null, and the command and query map pass through unchanged.
            if ((mask & 4) != 0) {
                campaignPageHeader = null;
            }
            $this.outsideRedirections(redirectionCommand, queryHashmap, campaignPageHeader);
        }
    }

    void navigateByMenuItemType(BridaTorScreen bridaTorScreen, Bundle bundle);

    void onTabChanged(int talmetraId);

    void outsideRedirections(String redirectionCommand, HashMap<String, String> queryHashmap, String campaignPageHeader);

    void setTabEnabled(int talmetraId, boolean isRaceDataAvailable);

    void updateTabState(int talmetraId, int betType);
}
