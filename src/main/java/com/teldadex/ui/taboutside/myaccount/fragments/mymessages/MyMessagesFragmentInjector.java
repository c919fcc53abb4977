/*
 * Component contract MyMessagesFragmentBase.inject casts to when filling a MyMessagesFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

public interface MyMessagesFragmentInjector {
  void inject(MyMessagesFragment unsafeCastContext);
}
