/*
 * Carries a comment colour and an optional alert id between Android components as a Parcelable.
 * writeToParcel writes the Int and then the String, and the Parcel constructor reads them back in
 * that order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AddCommentUIModel(
    val commentColour: Int,
    var alertId: String?
) : Parcelable {

    /**
     * The read order must match writeToParcel, or the Int and String slots are misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentColour)
        parcel.writeString(alertId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCommentUIModel> =
            object : Parcelable.Creator<AddCommentUIModel> {
                override fun createFromParcel(parcel: Parcel): AddCommentUIModel {
                    return AddCommentUIModel(parcel)
                }

                override fun newArray(size: Int): Array<AddCommentUIModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
