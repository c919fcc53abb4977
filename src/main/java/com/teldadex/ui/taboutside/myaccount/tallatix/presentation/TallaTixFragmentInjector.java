/*
 * Contract the fragment's component is cast to for injecting a TallaTixFragment.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

public interface TallaTixFragmentInjector {
  void injectFragment(TallaTixFragment fragment);
}
