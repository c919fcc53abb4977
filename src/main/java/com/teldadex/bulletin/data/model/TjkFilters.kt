/*
 * Holds four lists (hippodromes, bets, races of bets and fixtures), mapped from JSON by Gson and
 * passed between Android components as a Parcelable. Lookups return the first bet or run whose id
 * matches. writeToParcel and CREATOR must keep the same layout: each list is written as a count
 * followed by its entries, in the order hippodromes, bets, runs, fixtures.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.api.features.tjk.model.TjkRuns
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.google.gson.annotations.SerializedName

data class TjkFilters(
    @SerializedName("cards")
    val hippodromes: ArrayList<TjkTalmetra> = arrayListOf(),
    @SerializedName("bets")
    val bets: ArrayList<TjkBets?> = arrayListOf(),
    @SerializedName("racesOfBets")
    val runs: ArrayList<TjkRuns?> = arrayListOf(),
    @SerializedName("fixtures")
    val fixtures: ArrayList<TjkFixtures> = arrayListOf()
) : Parcelable {

    /**
     * Yields null both when no bet matches and when the matching bet has no betType.
     */
    fun getBetType(selectedBetTypeId: Int?) = findBetByTypeId(selectedBetTypeId)?.betType

    /**
     * Returns the first match, so duplicate types resolve to the earliest entry; a null id also
     * matches a null entry in the list, since its safe-call type is null.
     */
    fun findBetByTypeId(selectedBetTypeId: Int?): TjkBets? {
        return bets.firstOrNull { it?.type == selectedBetTypeId }
    }

    /**
     * Same rule as the bet lookup: first match wins, and a null id matches a null entry.
     */
    fun findRunById(selectedRaceId: Int?): TjkRuns? {
        return runs.firstOrNull { it?.value == selectedRaceId }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hippodromes.size)
        hippodromes.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(bets.size)
        bets.forEach {
            // Each bet gets a presence flag, 0 for null or 1 before its fields, because bets are
            // written through their own writeToParcel, which carries no null marker.
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(runs.size)
        // writeParcelable records null entries itself, so runs need no separate flag.
        runs.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(fixtures.size)
        // Fixtures are non-null, so they are written one after another with no flag.
        fixtures.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TjkFilters> {
            // Read entries are added as they come, including nulls
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TjkFilters {
                // The count and entries of each list are read back in the same order writeToParcel
                // wrote them. Reading out of order would shift and misread every later field.
                var _p0Size = parcel.readInt()
                val _hippodromes = ArrayList<TjkTalmetra?>(_p0Size)
                repeat(_p0Size) {
                    _hippodromes.add(parcel.readParcelable<TjkTalmetra>(TjkFilters::class.java.classLoader))
                }
                _p0Size = parcel.readInt()
                val _bets = ArrayList<TjkBets?>(_p0Size)
                repeat(_p0Size) {
                    if (parcel.readInt() == 0) _bets.add(null)
                    else {
                        _bets.add(TjkBets.CREATOR.createFromParcel(parcel))
                    }
                }
                _p0Size = parcel.readInt()
                val _runs = ArrayList<TjkRuns?>(_p0Size)
                repeat(_p0Size) {
                    _runs.add(parcel.readParcelable<TjkRuns>(TjkFilters::class.java.classLoader))
                }
                _p0Size = parcel.readInt()
                val _fixtures = ArrayList<TjkFixtures>(_p0Size)
                repeat(_p0Size) { _fixtures.add(TjkFixtures.CREATOR.createFromParcel(parcel)) }

                return TjkFilters(_hippodromes as ArrayList<TjkTalmetra>, _bets, _runs, _fixtures)
            }

            override fun newArray(size: Int): Array<TjkFilters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
