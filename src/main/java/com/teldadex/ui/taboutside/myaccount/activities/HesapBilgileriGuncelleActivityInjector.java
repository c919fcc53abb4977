package com.teldadex.ui.taboutside.myaccount.activities;

/**
 * Component entry point that injects HesapBilgileriGuncelleActivity.
 */
public interface HesapBilgileriGuncelleActivityInjector {
    void inject(HesapBilgileriGuncelleActivity instance);
}
