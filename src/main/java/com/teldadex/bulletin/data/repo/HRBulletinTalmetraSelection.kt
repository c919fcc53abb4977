/*
 * Groups bet selections under a talmetra place string, keyed by a nullable int in insertion order,
 * and passes them through a Parcel. The outer map holds HRBulletinBetSelection objects, which in
 * turn hold race selections. One write therefore walks the whole tree depth first, and the creator
 * rebuilds it in the same order.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class HRBulletinTalmetraSelection(
    var betMap: LinkedHashMap<Int?, HRBulletinBetSelection> = linkedMapOf<Int?, HRBulletinBetSelection>(),
    var talmetraPlace: String = ""
) : Parcelable {

    /**
     * Layout is the entry count, then per entry a key presence flag, the optional key and the
     * nested bet selection, then talmetraPlace. talmetraPlace is non-null, so the reader's
     * readString()!! always sees a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betMap.size)
        for (betSelection in betMap) {
            when (betSelection.key == null) {
                true -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(betSelection.key!!)
                }
            }
            betSelection.value.writeToParcel(parcel, flags)
        }
        parcel.writeString(talmetraPlace)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRBulletinTalmetraSelection> {
        override fun createFromParcel(parcel: Parcel): HRBulletinTalmetraSelection {
            return HRBulletinTalmetraSelection(
                mutableMapOf<Int?, HRBulletinBetSelection>().apply {
                    // Each pass must read the key flag, the optional key and one whole nested bet
                    // selection before the next entry, because the parcel has no entry boundaries.
                    repeat(parcel.readInt()){
                        val key = if (parcel.readInt() == 0) null else parcel.readInt()
                        val value = HRBulletinBetSelection.CREATOR.createFromParcel(parcel)
                        put(key, value)
                    }
                } as LinkedHashMap<Int?, HRBulletinBetSelection>,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HRBulletinTalmetraSelection?> {
            return arrayOfNulls(size)
        }
    }
}
