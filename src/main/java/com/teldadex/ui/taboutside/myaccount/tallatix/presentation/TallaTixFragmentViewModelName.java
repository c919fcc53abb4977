package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

/**
 * Fully qualified name, used by the provider as the lookup key.
 */
public abstract class TallaTixFragmentViewModelName {
  /** Qualified class name of the TallaTixFragmentViewModel. */
  public static String getClassName() {
    return "com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentViewModel";
  }
}
