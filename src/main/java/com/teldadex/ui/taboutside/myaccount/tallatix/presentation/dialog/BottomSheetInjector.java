/*
 * Contract that generatedComponent() results are cast to for injecting RecommendFriendQrDialog.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog;

public interface BottomSheetInjector {
  void injectBottomSheet(RecommendFriendQrDialog bottomSheet);
}
