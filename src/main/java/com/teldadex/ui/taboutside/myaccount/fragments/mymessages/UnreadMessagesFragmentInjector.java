/*
 * Injection entry point that fills the fields of an UnreadMessagesFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

public interface UnreadMessagesFragmentInjector {

    void inject(UnreadMessagesFragment fragment);
}
