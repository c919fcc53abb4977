/*
 * Declares an abstract class with no members or behaviour.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

public abstract class EmptyMessagesStub {
}
