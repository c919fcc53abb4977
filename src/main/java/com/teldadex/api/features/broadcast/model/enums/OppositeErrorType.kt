/*
 * Error codes for a broadcast, paired with integer values; Gson reads them from JSON strings such
 * as "9" via SerializedName, and parceling stores the constant name that Creator turns back with
 * valueOf.
 */
package com.teldadex.api.features.broadcast.model.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("unused")
enum class OppositeErrorType(val value: Int) : Parcelable {

    @SerializedName("0")
    NONE(0),

    /**
     * Codes jump from 0 to 8; mapping follows these SerializedName strings, not the declaration
     * order.
     */
    @SerializedName("8")
    PROVIDER_BROADCAST_CANCELLED(8),

    @SerializedName("9")
    PROVIDER_TECHNICAL_PROBLEM(9),

    @SerializedName("10")
    TELDADEX_TECHNICAL_PROBLEM(10),

    @SerializedName("11")
    EVENT_CANCELLED(11);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    @Suppress("DEPRECATION")
    class Creator : Parcelable.Creator<OppositeErrorType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<OppositeErrorType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
