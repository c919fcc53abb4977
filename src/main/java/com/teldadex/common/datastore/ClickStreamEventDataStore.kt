package com.teldadex.common.datastore

import analytics.model.ClickStreamEventModel
import androidx.datastore.core.DataStore
import com.teldadex.common.datastore.model.toModel
import com.teldadex.common.datastore.model.toProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * This class call proto data store to add or read clickStreamEvents from proto data store.
 */
class ClickStreamEventDataStore(
    private val dataStore: DataStore<ClicStreamResources.ClickStreamStore>,
) {


    /**
     * This work write clickStreamEvent into proto
     */
    fun saveEvent(event: ClickStreamEventModel) {
        // Each call starts a new scope, so this returns before the event is written and the caller
        // cannot await the write or see its failure.
        CoroutineScope(Dispatchers.IO).launch {
            // updateData applies the change to the latest stored value one update at a time, so
            // concurrent saves and deletes do not overwrite each other's events.
            dataStore.updateData { store ->
                store.toBuilder()
                    .addClickEvent(event.toProto())
                    .build()
            }
        }
    }

    /**
     * This function delete events from proto data store by using their ids.
     */
    suspend fun deleteEventsByIds(ids: List<String>) {
        // Keeps every event whose id is not in ids. Ids with no matching event are ignored, and an
        // empty ids list leaves the events as they were.
        dataStore.updateData { store ->
            store.toBuilder()
                .clearClickEvent()
                .addAllClickEvent(store.clickEventList.filterNot {
                    ids.contains(it.id)
                }).build()
        }
    }


    /**
     * This method read all clickStreamEvent from proto data store
     */
    val getAllEvents: Flow<List<ClickStreamEventModel>> =
        dataStore.data.map { clickEvents ->
            clickEvents.clickEventList.map { it.toModel() }
        }
}
