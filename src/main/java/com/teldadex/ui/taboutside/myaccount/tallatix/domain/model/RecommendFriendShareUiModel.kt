/*
 * Holds the data for sharing a referral link: a QR image as Base64, the URL, header and detail
 * texts, an isFromQr flag and an optional error. Nullable strings go straight through writeString.
 * The Boolean is written as an int, and the error enum is written as a presence int and then its
 * name. The Parcel constructor reads these in the identical order. toString puts together the text
 * that is shared.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.common.error.ErrorType

data class RecommendFriendShareUiModel(
    val shareLinkQRCodeBase64: String? = null,
    val shareLinkUrl: String? = null,
    val shareLinkUrlTextHeader: String? = null,
    val shareLinkUrlTextDetail: String? = null,
    val isFromQr: Boolean = false,
    val errorStatus: ErrorType? = null,
    val errorMessage: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ErrorType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareLinkQRCodeBase64)
        parcel.writeString(shareLinkUrl)
        parcel.writeString(shareLinkUrlTextHeader)
        parcel.writeString(shareLinkUrlTextDetail)
        parcel.writeInt(if (isFromQr) 1 else 0)
        // Presence flag (0 = null, 1 = present) before the enum name
        if (errorStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(errorStatus.name)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins header, detail and URL; for example header "Hi", detail "Join" and URL "u" give
     * "Hi\n\nJoin\nu".
     */
    override fun toString(): String {
        val formattedHeaderText = formatHeaderText()
        val formattedDetailText = formatDetailText()
        return "$formattedHeaderText$formattedDetailText$shareLinkUrl"
    }

    private fun formatHeaderText(): String {
        // A missing header adds nothing, including its two newlines, so the text then starts at
        // the detail.
        val headerText: String = shareLinkUrlTextHeader?.let { "$it\n\n" } ?: ""
        return headerText
    }

    private fun formatDetailText(): String {
        // A single newline puts the URL on the line after the detail; a missing detail adds
        // nothing.
        val detailText: String = shareLinkUrlTextDetail?.let { "$it\n" } ?: ""
        return detailText
    }

    companion object CREATOR : Parcelable.Creator<RecommendFriendShareUiModel> {
        override fun createFromParcel(parcel: Parcel): RecommendFriendShareUiModel {
            return RecommendFriendShareUiModel(parcel)
        }

        override fun newArray(size: Int): Array<RecommendFriendShareUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
