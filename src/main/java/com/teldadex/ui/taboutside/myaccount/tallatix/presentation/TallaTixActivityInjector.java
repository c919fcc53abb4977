package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

/**
 * The activity base casts its generated component to this type to inject itself.
 */
public interface TallaTixActivityInjector {
  // interface to define a component with the correct type for injecting
  void injectActivity(TallaTixActivity tallaTixActivity);
}
