/*
 * Holds selection details parsed by Gson: program, race, odds, talmetra fields, bet type, a list
 * of legs and a list of result lists. writeToParcel flattens these values, putting a presence flag
 * before each nullable value and a size before each list. The private constructor reads back the
 * same sequence, so both sides must change together. Legs and results delegate to their own
 * CREATOR and writeToParcel.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyCouponsSelectionDetails(
    @SerializedName("programId") var programId: Int? = 0,
    @SerializedName("raceNo") var raceNo: Int? = 0,
    @SerializedName("odd") val odd: Double? = null,
    @SerializedName("oddText") val oddText: String = "",
    @SerializedName("talmetraName") val talmetraName: String = "",
    @SerializedName("talmetraCode") val talmetraCode: String = "",
    @SerializedName("raceDate") val raceDate: String? = "",
    @SerializedName("betType") var betType: Int? = 0,
    @SerializedName("legs") val legs: ArrayList<TjkMyCouponDetailLegModel?>? = null,
    @SerializedName("results") private val results: ArrayList<ArrayList<TjkMyCouponDetailResult?>?>? = null
): Parcelable {
    /**
     * Mirrors writeToParcel step by step: each nullable Int or Double is preceded by a flag int,
     * where 0 means null and anything else means a value follows.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readDouble()
        } else {
            null
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // A non-null legs list is read as its size, then a flag per element and, when set,
            // that leg's own data; for example, [legA, null] is stored as 1, 2, 1, legA's fields,
            // 0.
            parcel.readInt().let { count ->
                ArrayList<TjkMyCouponDetailLegModel?>(count).apply {
                    repeat(
                        count
                    ) {
                        add(if (parcel.readInt() == 0) null else TjkMyCouponDetailLegModel.CREATOR.createFromParcel(
                            parcel
                        ))
                    }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt().let { count ->
                ArrayList<ArrayList<TjkMyCouponDetailResult?>?>(count).apply {
                    repeat(
                        count
                    ) {
                        // Each outer results entry carries its own flag and its own size, so [[r],
                        // null] is stored as 1, 2, 1, 1, 1, r's fields, 0.
                        add(if (parcel.readInt() == 0) null else parcel.readInt().let { innerCount ->
                            ArrayList<TjkMyCouponDetailResult?>(innerCount).apply {
                                repeat(
                                    innerCount
                                ) {
                                    add(if (parcel.readInt() == 0) null else TjkMyCouponDetailResult.CREATOR.createFromParcel(
                                        parcel
                                    ))
                                }
                            }
                        })
                    }
                }
            }
        } else {
            null
        }
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // programId and raceNo default to 0 but are declared nullable, so they always take a
            // flag.
            writeInt(if (programId == null) 0 else 1)
            programId?.let {
                writeInt(it)
            }
            writeInt(if (raceNo == null) 0 else 1)
            raceNo?.let {
                writeInt(it)
            }
            writeInt(if (odd == null) 0 else 1)
            odd?.let {
                writeDouble(it)
            }
            writeString(oddText)
            writeString(talmetraName)
            writeString(talmetraCode)
            // raceDate is the only nullable string and is written without a flag;
            // Parcel.writeString accepts null, and the constructor reads it without an assertion.
            writeString(raceDate)
            writeInt(if (betType == null) 0 else 1)
            betType?.let {
                writeInt(it)
            }
            writeInt(if (legs == null) 0 else 1)
            legs?.let {
                writeInt(it.size)
                it.forEach { dtL ->
                    writeInt(if (dtL == null) 0 else 1)
                    dtL?.writeToParcel(this, flags)
                }
            }
            writeInt(if (results == null) 0 else 1)
            results?.let {
                writeInt(it.size)
                // Inner lists use the same flag-then-size scheme, so any change here needs a
                // matching change in the constructor's nested repeat.
                it.forEach { dtL ->
                    writeInt(if (dtL == null) 0 else 1)
                    dtL?.let {
                        writeInt(it.size)
                        it.forEach {dtLs->
                            writeInt(if (dtLs == null) 0 else 1)
                            dtLs?.writeToParcel(this,flags)
                        }
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCouponsSelectionDetails> {
        override fun createFromParcel(parcel: Parcel): MyCouponsSelectionDetails {
            return MyCouponsSelectionDetails(parcel)
        }

        override fun newArray(size: Int): Array<MyCouponsSelectionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
