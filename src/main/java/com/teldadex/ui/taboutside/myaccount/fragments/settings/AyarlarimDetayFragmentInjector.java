/*
 * Injection entry point that fills the fields of an AyarlarimDetayFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.settings;

public interface AyarlarimDetayFragmentInjector {

    void inject(AyarlarimDetayFragment fragment);
}
