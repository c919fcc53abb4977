/*
 * Maps a highlight response to a HighlightModel, or to null when its event type is unknown.
 */
package app.highlights2

import com.teldadex.api.features.videohighlights.model.HighlightModel
import com.teldadex.api.features.videohighlights.model.HighlightResponse
import matchevents.EventType

object HighlightMapper {

    fun toHighlightModel(response: HighlightResponse): HighlightModel? {
        // The first EventType whose eventID equals the response code wins; if none matches, the
        // method returns null early.
        val eventType = EventType.values().firstOrNull {
            it.eventID == response.eventType
        } ?: return null

        return HighlightModel(
            eventType = eventType,
            eventTime = response.gameTimeOnlyMinute,
            eventSide = response.eventSide,
            uuid = response.uuid
        )
    }
}
