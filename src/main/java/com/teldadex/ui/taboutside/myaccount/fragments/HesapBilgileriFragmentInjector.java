/*
 * Contract the base class casts its generated component to, to inject a HesapBilgileriFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public interface HesapBilgileriFragmentInjector {
  void inject(HesapBilgileriFragment fragment);
}
