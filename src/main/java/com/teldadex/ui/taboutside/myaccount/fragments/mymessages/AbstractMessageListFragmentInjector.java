/*
 * Component contract used by AbstractMessageListFragmentBase.inject to fill an
 * AbstractMessageListFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

public interface AbstractMessageListFragmentInjector {
  void inject(AbstractMessageListFragment unsafeCastContext);
}
