/*
 * Holds a probable selection: old and new bet type ids, horse strings and optional probable data.
 */
package app.button

import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.probable.TjkProbable

data class SelectionProbable(
    var oldBetTypeId: Int?,
    var newBetTypeId: Int?,
    var horses: List<String?>,
    val tjkProbable: TjkProbable?
)
