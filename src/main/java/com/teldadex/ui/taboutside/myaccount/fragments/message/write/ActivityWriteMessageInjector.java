/*
 * Component contract that ActivityWriteMessageBase.inject casts to and calls.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write;

public interface ActivityWriteMessageInjector {
  void inject(ActivityWriteMessage unsafeCastContext);
}
