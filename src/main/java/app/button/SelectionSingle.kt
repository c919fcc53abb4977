/*
 * Records one mutable horse pick for a talmetra, race, bet type and column.
 */
package app.button

import com.teldadex.bulletin.data.model.TjkHorse

data class SelectionSingle(
    var talmetraId: Int,
    var betTypeId: Int,
    var raceId: Int,
    var columnIndex: Int,
    var horse: TjkHorse
)
