/*
 * Carries an avatar's url and status for the UI through an Android Parcel. AvatarCreator must read
 * the two strings in the same order that writeToParcel writes them.
 */
package com.teldadex.common.model.memberinfo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AvatarUiModel(
    val url: String? = null,
    val status: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(status)
    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarUiModel> = AvatarCreator()
    }

    class AvatarCreator : Parcelable.Creator<AvatarUiModel> {
        override fun createFromParcel(parcel: Parcel): AvatarUiModel {
            return AvatarUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AvatarUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
