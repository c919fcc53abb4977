/*
 * Converts click-stream events between the stored proto message and the ClickStreamEventModel,
 * field by field, in both directions.
 */
package com.teldadex.common.datastore.model

import analytics.model.ClickStreamEventModel
import com.teldadex.common.datastore.ClicStreamResources

/**
 * The proto's date field becomes startDate, and toProto writes startDate back into date, so a
 * round trip keeps the same values.
 */
internal fun ClicStreamResources.ClickStreamEventProto.toModel() = ClickStreamEventModel(
    id = id,
    startDate = date,
    eventName = eventName,
    label = label,
    action = action,
    extras = extras
)

/**
 * The builder is fresh, so putAllExtras leaves the proto's extras holding exactly the model's
 * entries.
 */
internal fun ClickStreamEventModel.toProto() = ClicStreamResources.ClickStreamEventProto
    .newBuilder()
    .setDate(startDate)
    .setId(id)
    .setAction(action)
    .setLabel(label)
    .setEventName(eventName)
    .putAllExtras(extras)
    .build()
