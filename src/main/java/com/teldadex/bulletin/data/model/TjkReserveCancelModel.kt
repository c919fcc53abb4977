/*
 * Carries one success flag that Gson reads from the JSON key "success", defaulting to false. It
 * can travel through an Android Parcel: writeToParcel stores the flag as an int and CREATOR
 * rebuilds it, so the two must keep the same format. Equality and hashing rest on the flag alone.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TjkReserveCancelModel(
    @SerializedName("success")
    val success: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; the reader below turns any nonzero int back into true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TjkReserveCancelModel) return false

        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        return success.hashCode()
    }

    override fun toString(): String {
        return "TjkReserveCancelModel(success=$success)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TjkReserveCancelModel> = object : Parcelable.Creator<TjkReserveCancelModel> {
            override fun createFromParcel(parcel: Parcel): TjkReserveCancelModel {
                return TjkReserveCancelModel(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TjkReserveCancelModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
