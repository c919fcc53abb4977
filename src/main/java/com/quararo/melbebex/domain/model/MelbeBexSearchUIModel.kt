/*
 * Pairs a user name with an encrypted member id and parcels both as two strings, userName first.
 * The nested creator reads them back in the same order and throws on a null string because of !!.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MelbeBexSearchUIModel(
    val userName: String,
    val encryptedMemberId: String
) : Parcelable {

    class SearchModelParcelCreator : Parcelable.Creator<MelbeBexSearchUIModel> {
        override fun createFromParcel(parcel: Parcel) = MelbeBexSearchUIModel(
            userName = parcel.readString()!!,
            encryptedMemberId = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MelbeBexSearchUIModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(encryptedMemberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexSearchUIModel> = SearchModelParcelCreator()
    }
}
