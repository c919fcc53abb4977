package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

public abstract class TallaTixActivityViewModelName {
  /** Qualified class name of the TallaTixActivityViewModel. */
  public static String getClassName() {
    // Fully qualified name, used by the provider as the lookup key.
    return "com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModel";
  }
}
