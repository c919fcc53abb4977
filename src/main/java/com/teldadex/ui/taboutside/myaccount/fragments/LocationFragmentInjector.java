/*
 * Contract the base class casts its generated component to, to inject WithdrawalRequestsFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public interface LocationFragmentInjector {
  void inject(WithdrawalRequestsFragment fragment);
}
