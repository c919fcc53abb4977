package app.announcement

import com.teldadex.api.features.site.model.AnnouncementResponse

/**
 * Either nothing has been received yet, or an announcement response has arrived.
 */
sealed class Announcement2 {
    object Idle  : Announcement2()
    data class AnnouncementReceived(val response: AnnouncementResponse): Announcement2()
}
