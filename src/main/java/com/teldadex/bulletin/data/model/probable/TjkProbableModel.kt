/*
 * Holds the list of probable races and parcels it as a presence flag, a count and each
 * TjkProbableRace. The layout of each race is left to that class's own Parcelable implementation.
 */
package com.teldadex.bulletin.data.model.probable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkProbableModel(
    @SerializedName("races") val races: ArrayList<TjkProbableRace>? = arrayListOf()
) : Parcelable {


    private constructor(parcel: Parcel) : this(
        races = parcel.run {
            // A non-zero flag means a list was written, and the following int gives how many races
            // to rebuild; a 0 flag restores races as null.
            if (readInt() != 0) {
                arrayListOf<TjkProbableRace>().apply {
                    repeat(readInt()) {
                        add(TjkProbableRace.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            races ?: let {
                writeInt(0)
                // Returns from the with block right after the 0 flag, because the reader stops at
                // that 0 and expects no count.
                return@with
            }

            writeInt(1)
            writeInt(races.size)
            races.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TjkProbableModel> {
        override fun createFromParcel(parcel: Parcel): TjkProbableModel {
            return TjkProbableModel(parcel)
        }

        override fun newArray(size: Int): Array<TjkProbableModel?> {
            return arrayOfNulls(size)
        }
    }
}
