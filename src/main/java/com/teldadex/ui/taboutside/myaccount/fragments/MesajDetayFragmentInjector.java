/*
 * Contract the base class casts its generated component to, to inject a MesajDetayFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public interface MesajDetayFragmentInjector {
  void inject(MesajDetayFragment fragment);
}
