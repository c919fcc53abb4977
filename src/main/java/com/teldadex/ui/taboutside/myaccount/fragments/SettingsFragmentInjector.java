/*
 * Contract the base class casts its generated component to, to inject a
 * RemoveUserBottomSheetDialog.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public interface SettingsFragmentInjector {
  void inject(RemoveUserBottomSheetDialog fragment);
}
