/*
 * Represents announcement state as Idle, with no data, or AnnouncementReceived, which carries the
 * response.
 */
package app.announcement

import com.teldadex.api.features.site.model.AnnouncementResponse

sealed class AnnouncementState {
    object Idle  : AnnouncementState()
    data class AnnouncementReceived(val response: AnnouncementResponse): AnnouncementState()
}
