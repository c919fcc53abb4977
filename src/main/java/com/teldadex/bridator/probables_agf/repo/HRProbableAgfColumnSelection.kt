/*
 * Holds one column's pick and writes it into an Android Parcel and back. A pick is either a single
 * horse number or a map of serializable values keyed by int. writeToParcel and the Parcel
 * constructor must use the same order: a presence flag and value for the horse, then a presence
 * flag, entry count and key/value pairs for the map.
 */
package com.teldadex.bridator.probables_agf.repo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HRProbableAgfColumnSelection(
    var selectedHorse: Int? = null,
    var selectedProbables: HashMap<Int, Serializable?>? = null
) : Parcelable {

    /**
     * Each nullable field is read as a flag int, followed by its data only when the flag is
     * non-zero. For selectedHorse = 7 and no map, the parcel holds 1, 7, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            HashMap<Int, Serializable?>(size).apply {
                repeat(size) {
                    val key: Int = parcel.readInt()
                    val value: Serializable? = parcel.readSerializable()
                    put(key, value)
                }
            }
        },

        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (selectedHorse) {
            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1).run {
                parcel.writeInt(selectedHorse!!)
            }
        }

        when (selectedProbables) {
            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1).run {
                parcel.writeInt(selectedProbables!!.size)
                selectedProbables!!.entries.forEach {
                    parcel.writeInt(it.key)
                    parcel.writeSerializable(it.value)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRProbableAgfColumnSelection> {
        override fun createFromParcel(parcel: Parcel): HRProbableAgfColumnSelection {
            return HRProbableAgfColumnSelection(parcel)
        }

        override fun newArray(size: Int): Array<HRProbableAgfColumnSelection?> {
            return arrayOfNulls(size)
        }
    }
}
