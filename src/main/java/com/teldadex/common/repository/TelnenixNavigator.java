/*
 * Defines three navigation operations and static helpers that fill in default arguments before
 * calling an implementation. A caller passes a bit mask of the arguments it left out and a marker
 * object. Each helper checks the marker first, then replaces each flagged argument and forwards
 * the call.
 */
package com.teldadex.common.repository;

import android.app.Activity;

public interface TelnenixNavigator {

    void clearNavigation();

    void sendFirebaseTokenToTelnenix(String token);

    void setNavigation(Activity activity, String url, Integer reqId);

    // Default-argument helpers: bits set in mask mark the arguments that were left out.
    abstract class TelnenixNavigatorDefaults {
        public static void sendFirebaseTokenToTelnenix$default(TelnenixNavigator telnenixNavigator, String token, int mask, Object marker) {
            // A non-null marker always throws before any call reaches the implementation. Bit 1
            // stands for the token, which then becomes null; other bits leave the token as passed.
            if (marker != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: sendFirebaseTokenToTelnenix");
            } else {
                if ((mask & 1) != 0) {
                    token = null;
                }
                telnenixNavigator.sendFirebaseTokenToTelnenix(token);
            }
        }

        public static void setNavigation$default(TelnenixNavigator telnenixNavigator, Activity activity, String url, Integer reqId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: setNavigation");
            } else {
                // Only bit 4, the third argument, is checked here: mask 4 turns reqId into -1,
                // while activity and url are always forwarded as given, so mask 1 or 2 changes
                // nothing.
                if ((mask & 4) != 0) {
                    reqId = -1;
                }
                telnenixNavigator.setNavigation(activity, url, reqId);
            }
        }
    }
}
