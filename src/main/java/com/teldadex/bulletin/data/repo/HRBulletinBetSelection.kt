/*
 * Groups race selections under a bet name, keyed by a nullable race key in insertion order, and
 * parcels them. The map is written as its size, then for each entry a key flag, the optional key
 * and the nested race selection, and finally the name. The creator rebuilds a LinkedHashMap, so
 * the entry order survives the round trip.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class HRBulletinBetSelection(
    var raceMap: LinkedHashMap<Int?, HRBulletinRaceSelection> = linkedMapOf<Int?, HRBulletinRaceSelection>(),
    var betName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(raceMap.size)
        for (i in raceMap) {
            // A null key writes only 0, so a map with one null-keyed entry still reads back with a
            // null key.
            when (i.key==null) {
                true -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(i.key!!)
                }
            }
            i.value.writeToParcel(parcel, flags)
        }
        parcel.writeString(betName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRBulletinBetSelection> {
        override fun createFromParcel(parcel: Parcel): HRBulletinBetSelection {
            return HRBulletinBetSelection(
                linkedMapOf<Int?, HRBulletinRaceSelection>().apply {
                    for(i in 0 until parcel.readInt()) {
                        val key = if (parcel.readInt() == 0) null else parcel.readInt()
                        val value = HRBulletinRaceSelection.CREATOR.createFromParcel(parcel)
                        put(key, value)
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HRBulletinBetSelection?> {
            return arrayOfNulls(size)
        }
    }
}
