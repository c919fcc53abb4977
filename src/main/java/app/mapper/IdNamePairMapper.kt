/*
 * Turns id and name response pairs into KeyValuePairModel entries keyed by Key.IntKey of the id,
 * in input order; empty input gives an empty list.
 */
package app.mapper

import analytics.events.Key
import analytics.events.KeyValuePairModel
import com.teldadex.api.features.shared.model.IdNamePairResponseModel

class IdNamePairMapper() {
    fun map(data: List<IdNamePairResponseModel>): List<KeyValuePairModel> {
        val items = mutableListOf<KeyValuePairModel>()
        data.forEach { item ->
            items.add(KeyValuePairModel(Key.IntKey(item.id), item.name))
        }
        return items
    }
}
