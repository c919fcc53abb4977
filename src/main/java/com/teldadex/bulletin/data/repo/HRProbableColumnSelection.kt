/*
 * Stores one column's choice: either a selected horse number or a map of probables from column
 * index to BulletinParams. It is parceled with 0 or 1 markers for each nullable part.
 * BulletinParams values go through Java serialization, and the creator reads them back in the same
 * order.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap
import params.BulletinParams

data class HRProbableColumnSelection(
    var selectedHorse: Int? = null,
    var selectedProbables: HashMap<Int, BulletinParams>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null horse is written as 0 alone, otherwise as 1 followed by the number.
        selectedHorse.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        // A null map is written as 0. An empty map is written as 1 then size 0, so after a round
        // trip an empty map stays empty rather than becoming null.
        selectedProbables.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.size)
                this.forEach {
                    dest.writeInt(it.key)
                    // writeSerializable only works if BulletinParams is Serializable, and the read
                    // side casts back to it.
                    dest.writeSerializable(it.value)
                }
            }
        }
    }

    class HRProbableColumnSelectionCreator : Parcelable.Creator<HRProbableColumnSelection> {
        /**
         * The reads must follow writeToParcel: the horse marker and value, then the probables
         * marker, size and pairs.
         */
        override fun createFromParcel(parcel: Parcel): HRProbableColumnSelection {
            val noRetSelectedHorse = parcel.readInt()
            val optionalRetSelectedHorse = if (noRetSelectedHorse == 0) {
                null
            } else {
                parcel.readInt()
            }
            val probablesFlag = parcel.readInt()
            val selectedProbables = if (probablesFlag == 0) {
                null
            } else {
                val size = parcel.readInt()
                val probables = HashMap<Int, BulletinParams>(size)
                repeat(size) {
                    probables[parcel.readInt()] = parcel.readSerializable() as BulletinParams
                }
                probables
            }
            return HRProbableColumnSelection(
                optionalRetSelectedHorse,
                selectedProbables
            )
        }

        override fun newArray(size: Int): Array<HRProbableColumnSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRProbableColumnSelection> = HRProbableColumnSelectionCreator()
    }
}
