/*
 * Represents one probable runner combination with its ganyan and last odd values and fixed-odds
 * proposition data, mapped from JSON by Gson and parcelable. Each nullable number or Boolean is
 * written as a 1/0 presence flag followed by its value. The private Parcel constructor reads the
 * same fields in the same order, so adding or reordering a field means changing both sides
 * together.
 */
package com.teldadex.bulletin.data.model.probable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkProbable(
    @SerializedName("runner1") val runner1: String? = null,
    @SerializedName("runner2") val runner2: String? = null,
    @SerializedName("ganyan") var ganyan: Double? = null,
    @SerializedName("lastOdd") var lastOdd: Double? = null,
    @SerializedName("resultNoStr") private val resultNoStr: String? = null,
    @SerializedName("fobPropositionId") var fobPropositionId: Int? = null,
    @SerializedName("fobPropositionStatus") var fobPropositionStatus: Boolean? = null,
    var nextHorseName: String?
) : Parcelable {

    /**
     * Joins the two runners with a hyphen, so runners "3" and "7" give "3-7".
     */
    val runnerPair: String?
        get() = "$runner1-$runner2"

    private constructor(parcel: Parcel) : this(
        runner1 = parcel.readString(),
        runner2 = parcel.readString(),
        ganyan = parcel.run { if (readInt() == 0) null else readDouble() },
        lastOdd = parcel.run { if (readInt() == 0) null else readDouble() },
        resultNoStr = parcel.readString(),
        fobPropositionId = parcel.run { if (readInt() == 0) null else readInt() },
        fobPropositionStatus = parcel.run { if (readInt() == 0) null else readInt() != 0 },
        nextHorseName = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(runner1)
            writeString(runner2)
            ganyan?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            lastOdd?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // resultNoStr sits between lastOdd and fobPropositionId here, matching its position in
            // the constructor's reads.
            writeString(resultNoStr)
            fobPropositionId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            fobPropositionStatus?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(nextHorseName)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TjkProbable> {
        override fun createFromParcel(parcel: Parcel): TjkProbable {
            return TjkProbable(parcel)
        }

        override fun newArray(size: Int): Array<TjkProbable?> {
            return arrayOfNulls(size)
        }
    }
}
