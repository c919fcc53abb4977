/*
 * Orders horses by their number, smallest first, using compareValues.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.bulletin.data.model.TjkHorse

class HorseRankComparator : Comparator<TjkHorse> {

    override fun compare(a: TjkHorse, b: TjkHorse) = compareValues(a.number, b.number)
}
