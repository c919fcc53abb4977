/*
 * Immutable description of a race program that is compared by value and passed through a Parcel.
 * equals, hashCode and toString all cover the same five fields, so two instances with identical
 * fields are interchangeable as map keys or in comparisons. writeToParcel writes those fields in
 * the exact order createFromParcel reads them back.
 */
package com.teldadex.bridator.calculation.model

import android.os.Parcel
import android.os.Parcelable

class ProgramDetail(
    val programId: String,
    val raceNumber: Int,
    val raceOrder: Int,
    val raceOrderName: String,
    val startingRaceNo: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramDetail) return false

        if (programId != other.programId) return false
        if (raceNumber != other.raceNumber) return false
        if (raceOrder != other.raceOrder) return false
        if (raceOrderName != other.raceOrderName) return false
        return startingRaceNo == other.startingRaceNo
    }

    override fun hashCode(): Int {
        var result = programId.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // matters; swapping the raceNumber and raceOrder values gives a different hash.
        result = 31 * result + raceNumber
        result = 31 * result + raceOrder
        result = 31 * result + raceOrderName.hashCode()
        result = 31 * result + startingRaceNo
        return result
    }

    override fun toString(): String {
        return "ProgramDetail(programId=$programId, raceNumber=$raceNumber, raceOrder=$raceOrder, raceOrderName=$raceOrderName, startingRaceNo=$startingRaceNo)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(programId)
        dest.writeInt(raceNumber)
        dest.writeInt(raceOrder)
        dest.writeString(raceOrderName)
        dest.writeInt(startingRaceNo)
    }

    companion object CREATOR : Parcelable.Creator<ProgramDetail> {
        override fun createFromParcel(parcel: Parcel): ProgramDetail {
            // Both string reads assert non-null, because the constructor takes non-null Strings; a
            // parcel holding null in either slot throws a NullPointerException here.
            return ProgramDetail(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProgramDetail?> {
            return arrayOfNulls(size)
        }
    }
}
