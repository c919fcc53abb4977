/*
 * Holds one betting combination: a nullable proposition id, a status flag, a list of runner
 * numbers and two odds that default to 1.0. The parcel layout is presence flag, id, status, runner
 * count, runners, ganyan, lastOdd, and createFromParcel reads them back in that order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkOddCombination(
    @SerializedName("fobPropositionId")
    var fobPropositionId: Long?,
    @SerializedName("fobPropositionStatus")
    var fobPropositionStatus: Boolean = true,
    @SerializedName("runners")
    val runners: List<Int> = emptyList(),
    @SerializedName("ganyan")
    var ganyan: Double = 1.0,
    @SerializedName("lastOdd")
    var lastOdd: Double = 1.0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run returns the Unit from writeLong, which is non-null, so the elvis branch writes 0
        // only when the id is null.
        fobPropositionId?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (fobPropositionStatus) 1 else 0)
        // Runners are stored as a count followed by each int, so [3, 7] becomes 2, 3, 7.
        parcel.writeInt(runners.size)
        runners.forEach(parcel::writeInt)
        parcel.writeDouble(ganyan)
        parcel.writeDouble(lastOdd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TjkOddCombination> {
            override fun createFromParcel(parcel: Parcel): TjkOddCombination {
                // A 0 flag means no id follows, so the long is read only after a non-zero flag.
                val id = if (parcel.readInt() == 0) null else parcel.readLong()
                val status = parcel.readInt() != 0
                val size = parcel.readInt()
                // Runners come back as a new ArrayList, sized from the stored count.
                val list = ArrayList<Int>(size)
                repeat(size) { list.add(parcel.readInt()) }
                val ganyan = parcel.readDouble()
                val lastOdd = parcel.readDouble()
                return TjkOddCombination(id, status, list, ganyan, lastOdd)
            }

            override fun newArray(size: Int): Array<TjkOddCombination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
