/*
 * Component contract FragmentWriteMessageV2Base.inject casts to and calls.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write;

public interface FragmentWriteMessageV2Injector {
  void inject(FragmentWriteMessageV2 unsafeCastContext);
}
