/*
 * Converts a ClickStreamEventModel into a domain ClickEvent, carrying startDate over as date and
 * dropping id.
 */
package analytics.model

import com.garnofen.analytics.domain.model.ClickEvent

fun ClickStreamEventModel.toClickEvent() =
    ClickEvent(
        date = this.startDate,
        eventName = this.eventName,
        action = this.action,
        label = this.label,
        extras = this.extras
    )
