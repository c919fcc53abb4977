/*
 * Enumerates verification channels with numeric codes; Gson maps each constant to its code string,
 * while parceling stores the constant name instead.
 */
package com.teldadex.api.features.member.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class VerificationType(var value: Int) : Parcelable {

    @SerializedName("1") PHONE(1),
    @SerializedName("2") EMAIL(2),
    @SerializedName("99") UNDEFINED_MOBILE_PHONE(99);

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    class VerificationTypeParcelCreator : Parcelable.Creator<VerificationType> {
        // valueOf needs a name written by writeToParcel; null or unknown text throws.
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<VerificationType?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Static field so Android finds CREATOR when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationType> = VerificationTypeParcelCreator()
    }
}
