/*
 * Orders selection groups by ascending columnIndex, and getHorseNumbers relies on this order when
 * it builds its per-group lists.
 */
package com.teldadex.bulletin.data.model.basket

import com.teldadex.bulletin.data.model.SelectionGroup

class SelectionGroupComparator : Comparator<SelectionGroup> {
    override fun compare(left: SelectionGroup, right: SelectionGroup): Int = compareValues(
        left.columnIndex,
        right.columnIndex
    )
}
