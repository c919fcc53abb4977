/*
 * Injection entry point that fills the fields of a ReadMessagesFragment.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

public interface ReadMessagesFragmentInjector {

    void inject(ReadMessagesFragment fragment);
}
