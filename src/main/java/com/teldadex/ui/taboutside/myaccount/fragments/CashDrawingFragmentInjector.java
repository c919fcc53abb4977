/*
 * Contract the base class casts its generated component to, to inject a CashDrawingFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public interface CashDrawingFragmentInjector {
  void inject(CashDrawingFragment fragment);
}
