/*
 * Holds one runner of a coupon leg, used both for a selection and for a winner, filled by Gson
 * from the serialized names and carried across an Android Parcel. Display helpers build runner
 * text and choose a stablemate drawable from the stored fields. writeToParcel and
 * SelectionModelCreator keep one shared field order, with the nullable isFob stored behind a
 * presence marker. TjkMyCouponDetailLegModel reads ganyan, horseNo and horseName from it when
 * rendering winners.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.R
import com.google.gson.annotations.SerializedName

/**
 * didRun is read from the JSON key "status", not from a key of its own name.
 */
data class TjkMyCouponDetailSelectionModel constructor(
    @SerializedName("name")
    private var name: String = "",
    @SerializedName("place")
    private var place: String = "",
    @SerializedName("runnerNo")
    private var runnerNo: String = "",
    @SerializedName("ganyan")
    private var ganyan: Float = 0f,
    @SerializedName("stableMate")
    private var stablemate: Int = 0,
    @SerializedName("isWinner")
    private var isWinner: Boolean = false,
    @SerializedName("status")
    private var didRun: Boolean = false,
    @SerializedName("horseName")
    private var horseName: String = "",
    @SerializedName("horseNo")
    private var horseNo: Int = 0,
    @SerializedName("agf")
    private var agf: Double = 0.0,
    @SerializedName("agfOrder")
    private var agfOrder: Int = 0,
    @SerializedName("odd")
    private var odd: String? = null,
    @SerializedName("isFob")
    private var isFob: Boolean? = false,
) : Parcelable {

    // The names SharedCouponDetailMapper uses: stableMate is the stablemate number and result the
    // runner's horse name.
    constructor(name: String, place: String, runnerNo: String, ganyan: Float, isWinner: Boolean, stableMate: Int, result: String) :
            this(name = name, place = place, runnerNo = runnerNo, ganyan = ganyan, stablemate = stableMate, isWinner = isWinner,
                horseName = result)

    fun getAgf(): Double {
        return agf
    }

    fun getAgfOrder(): Int {
        return agfOrder
    }

    fun isDidRun(): Boolean {
        return didRun
    }

    /**
     * Three shapes: a runner that ran with a place, e.g. runnerNo "4", name "A", place "2", gives
     * "4- A (2.)"; one that ran with an empty place gives "4- A"; one that did not run gives "4- A
     * (K)" whatever its place.
     */
    fun describeRunner(): String {
        return if (didRun) {
            if (place.isNotEmpty()) {
                "$runnerNo- $name ($place.)"
            } else {
                "$runnerNo- $name"
            }
        } else {
            "$runnerNo- $name (K)"
        }
    }

    fun getGanyan(): Float {
        return ganyan
    }

    fun getHorseName(): String {
        return horseName
    }

    fun getHorseNo(): Int {
        return horseNo
    }

    fun getName(): String {
        return name
    }

    fun getOdd(): String? {
        return odd
    }

    fun getPlace(): String {
        return place
    }

    fun getRunnerNo(): String {
        return runnerNo
    }

    fun getStablemate(): Int {
        return stablemate
    }

    /**
     * Only stablemate values 1 to 10 have a drawable; 0, negatives and anything above 10 give
     * null, so a value of 11 makes hasStablemate true while this returns null.
     */
    fun getStablemateIcon(): Int? {
        return when (stablemate) {
            1 -> R.drawable.ic_stablemate_1
            2 -> R.drawable.ic_stablemate_2
            3 -> R.drawable.ic_stablemate_3
            4 -> R.drawable.ic_stablemate_4
            5 -> R.drawable.ic_stablemate_5
            6 -> R.drawable.ic_stablemate_6
            7 -> R.drawable.ic_stablemate_7
            8 -> R.drawable.ic_stablemate_8
            9 -> R.drawable.ic_stablemate_9
            10 -> R.drawable.ic_stablemate_10
            else -> null
        }
    }

    fun hasStablemate(): Boolean {
        return stablemate > 0
    }

    fun getFob(): Boolean? {
        return isFob
    }

    fun isWinner(): Boolean {
        return isWinner
    }

    fun hasWon(): Boolean {
        return isWinner
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the argument order in SelectionModelCreator, which follows the
     * primary constructor's parameters; odd goes through writeString, so it may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(place)
        dest.writeString(runnerNo)
        dest.writeFloat(ganyan)
        dest.writeInt(stablemate)
        dest.writeInt(if (isWinner) 1 else 0)
        dest.writeInt(if (didRun) 1 else 0)
        dest.writeString(horseName)
        dest.writeInt(horseNo)
        dest.writeDouble(agf)
        dest.writeInt(agfOrder)
        dest.writeString(odd)
        // Presence marker first, then the value
        val isFob = this.isFob
        if (isFob == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFob) 1 else 0)
        }
    }

    class SelectionModelCreator : Parcelable.Creator<TjkMyCouponDetailSelectionModel> {
        override fun createFromParcel(parcel: Parcel): TjkMyCouponDetailSelectionModel {
            // Each read lines up with one primary-constructor parameter by position; the !! reads
            // cover the non-null String fields, while odd uses a plain readString so it can stay
            // null.
            return TjkMyCouponDetailSelectionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TjkMyCouponDetailSelectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR that Android looks up to rebuild instances, including the nested ones
         * TjkMyCouponDetailLegModel reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TjkMyCouponDetailSelectionModel> = SelectionModelCreator()
    }
}
