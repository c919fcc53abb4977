/*
 * Carries the referral-campaign screen state (active campaign, member detail, campaign detail and
 * error) through an Android Parcel. writeToParcel writes a presence int before each nullable
 * object or enum field. The Parcel constructor reads the same values in the same order, so the two
 * must always change together. CREATOR lets Android rebuild instances through that constructor.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.common.error.ErrorType

data class RecommendFriendActiveCampaignUiModel(
    val activeCampaign: ActiveCampaignUiModel? = null,
    val memberDetail: RecommendFriendMemberDetailUiModel? = null,
    val campaignDetail: CampaignDetailUiModel? = null,
    val errorStatus: ErrorType? = null,
    val errorMessage: String? = null
) : Parcelable {
    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readParcelable(ActiveCampaignUiModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else RecommendFriendMemberDetailUiModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readParcelable(CampaignDetailUiModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else ErrorType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activeCampaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // writeParcelable also stores the class name, which readParcelable resolves with the
            // given class loader.
            parcel.writeParcelable(activeCampaign, flags)
        }
        if (memberDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model is written inline without a class name, so the constructor must
            // read it with RecommendFriendMemberDetailUiModel.CREATOR at exactly this position.
            memberDetail.writeToParcel(parcel, flags)
        }
        if (campaignDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(campaignDetail, flags)
        }
        if (errorStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels as its name; valueOf throws if the name read back matches no
            // ErrorType constant.
            parcel.writeString(errorStatus.name)
        }
        // No presence flag here, because writeString and readString already carry null themselves.
        parcel.writeString(errorMessage)
    }

    /**
     * Zero declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendFriendActiveCampaignUiModel> {
        override fun createFromParcel(parcel: Parcel): RecommendFriendActiveCampaignUiModel {
            return RecommendFriendActiveCampaignUiModel(parcel)
        }

        override fun newArray(size: Int): Array<RecommendFriendActiveCampaignUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
