/*
 * Two public, non-final static type strings, UNREAD_TYPE and READ_TYPE.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

public class MessageTypes {
    public static String UNREAD_TYPE = "UnReaded";
    public static String READ_TYPE = "Readed";
}
