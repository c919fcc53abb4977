/*
 * Availability states with integer codes; Gson maps a JSON value such as "2" to LIVE via
 * SerializedName, while parceling goes by constant name.
 */
package com.teldadex.api.features.broadcast.model.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("unused")
enum class AvailabilityType(val value: Int) : Parcelable {
    @SerializedName("0")
    NOT_STARTED(0),

    @SerializedName("1")
    FINISHED(1),

    @SerializedName("2")
    LIVE(2),

    @SerializedName("3")
    CANCELLED(3);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Creator reads this name back with valueOf, which throws if the string names no constant,
        // so renaming a constant breaks reading.
        dest.writeString(name)
    }

    @Suppress("DEPRECATION")
    class Creator : Parcelable.Creator<AvailabilityType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<AvailabilityType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
