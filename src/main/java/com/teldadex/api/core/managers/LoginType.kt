/*
 * Lists the login methods, each with an integer code used when the type is persisted. Parcels
 * store a constant's name rather than its code.
 */
package com.teldadex.api.core.managers

import android.os.Parcel
import android.os.Parcelable

enum class LoginType(val value: Int): Parcelable {
    NONE(0),
    USERNAME_PASS_LOGIN(1),
    AUTO_LOGIN(2),
    BIOMETRIC(3);
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginType> = object : Parcelable.Creator<LoginType> {
            override fun createFromParcel(parcel: Parcel): LoginType {
                val name = parcel.readString()!!
                // valueOf throws IllegalArgumentException for a name that no constant has.
                return LoginType.valueOf(name)
            }

            override fun newArray(size: Int): Array<LoginType?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun getLoginTypeByValue(valueToFind: Int) = values().find { it.value == valueToFind } ?: NONE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
