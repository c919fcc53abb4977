/*
 * Declares six callbacks; two take a boolean flag and the rest take no arguments.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

public interface CookiesAndSdkListener {
    void onAccept();
    void onDecline();
    void onOpenPolicy();
    void onOpenSdkInfo();
    void onToggleSdk(boolean enabled);
    void onConsentChanged(boolean isConsented);
}
