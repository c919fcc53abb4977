package announcements;

import app.announcements.AnnouncementsFragment;

public interface AnnouncementsComponent {
    /**
     * Fills the injectable fields of the announcements fragment.
     */
    void inject(AnnouncementsFragment fragment);
}
