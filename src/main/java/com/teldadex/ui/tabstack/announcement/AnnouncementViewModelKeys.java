/*
 * Supplies a fixed fully qualified class name as a string for the announcement view model.
 */
package com.teldadex.ui.tabstack.announcement;

public abstract class AnnouncementViewModelKeys {

    public static String viewModelClassName(){
        return "com.teldadex.ui.tabstack.announcement.AnnouncementDialogViewModel";
    }
}
