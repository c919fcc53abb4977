/*
 * Callback contract for a view that shows an announcement response or hides it again.
 */
package com.teldadex.ui.tabstack.announcement;

import com.teldadex.api.features.site.model.AnnouncementResponse;

public interface AnnouncementView {
    void showAnnouncement(AnnouncementResponse response);
    void hideAnnouncement();
}
