/*
 * Declares the injection entry that fills an AnnouncementDetailActivity's fields.
 */
package com.teldadex.ui.taboutside.announcement;

public interface AnnouncementDetailComponent  {
    void inject(AnnouncementDetailActivity act);
}
