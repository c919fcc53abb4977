/*
 * Contract the base class casts its generated component to, to inject a MyAccountFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public interface MyAccountFragmentInjector {
  void inject(MyAccountFragment fragment);
}
