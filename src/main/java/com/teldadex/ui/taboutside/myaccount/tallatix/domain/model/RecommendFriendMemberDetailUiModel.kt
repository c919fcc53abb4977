/*
 * Holds a referral member's benefit count and point total. They are parceled as an int followed by
 * a double, with no presence flags because neither field is nullable.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendFriendMemberDetailUiModel(
    val memberBenefitedFromTotalCount: Int = -1,
    val totalPointAmount: Double = 0.0
) : Parcelable {
    /**
     * Field order must match writeToParcel, because the active-campaign model also embeds this
     * layout inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memberBenefitedFromTotalCount)
        parcel.writeDouble(totalPointAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendFriendMemberDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): RecommendFriendMemberDetailUiModel {
            return RecommendFriendMemberDetailUiModel(parcel)
        }

        override fun newArray(size: Int): Array<RecommendFriendMemberDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
