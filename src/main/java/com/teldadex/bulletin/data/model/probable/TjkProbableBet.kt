/*
 * Groups the probables for one bet type. It parcels them as a nullable betTypeId behind a presence
 * flag, then a count, then each TjkProbable written through its own writeToParcel.
 */
package com.teldadex.bulletin.data.model.probable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkProbableBet(
    @SerializedName("betTypeId") val betTypeId: Int? = null,
    @SerializedName("probables") val probables: ArrayList<TjkProbable> = arrayListOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        betTypeId = parcel.run { if (readInt() == 0) null else readInt() },
        probables = arrayListOf<TjkProbable>().apply {
            // No null flag precedes the list because probables is non-null; the count alone says
            // how many TjkProbable records to read back through its CREATOR.
            repeat(parcel.readInt()) {
                add(TjkProbable.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            betTypeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeInt(probables.size)
            probables.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TjkProbableBet> {
        override fun createFromParcel(parcel: Parcel): TjkProbableBet {
            return TjkProbableBet(parcel)
        }

        override fun newArray(size: Int): Array<TjkProbableBet?> {
            return arrayOfNulls(size)
        }
    }
}
