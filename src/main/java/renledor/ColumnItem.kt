/*
 * Row model for the column list: a race, which may be null, or the single summary placeholder.
 */
package renledor

import com.teldadex.bulletin.data.model.TjkRaces

sealed class ColumnItem {
    data class RaceItem(val race: TjkRaces?) : ColumnItem() {
        override fun toString(): String = "HRRace(race=$race)"
    }

    object PlaceholderItem : ColumnItem()
}
