package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.domain.model.extendedcoupon.ProfileUiModel
import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel
import java.util.Date

/**
 * Parcelable is written by hand, so writeToParcel and createFromParcel must stay in step: same
 * fields, same order, same types.
 */
data class CouponUIModel(
    val feedId: String,
    val couponProfileSection: ProfileUiModel,  // User profile information
    val couponDetailSection: CouponDetailSection,  // Detailed coupon section
    var couponStatisticSection: CouponStatisticSection, // Statistics section of the coupon
    val couponResultsSection: ResultsUiModel,  // Coupon result details
    val eventStart: Date?,  // Start date of the event for the coupon
    val createDate: Date?,  // Date when the coupon was created
    var encryptedMemberId: String,  // Encrypted member ID
    var feedTick: String?,  // Feed tick indicator
    val isPlayable: Boolean,  // Indicates if the coupon is playable
    val tjkEnumCouponType: TjkEnumCouponType,  // Type of the coupon
    val isFixedOddBet: Boolean,  // Indicates if a fixed odd bet is applied
    var isFollowStatus: Boolean,  // Follow status of the user
    var isCouponPropertiesVisible: Boolean,  // Visibility status of properties section
    var isCommentsButtonEnabled: Boolean,  // Indicates if comments button is enabled
    val restrictionSection: RestrictionUiModel,  // Restrictions related to the coupon
    var feedViewStatus: FeedViewStatus,  // Status for feed view
    var feedPrivacyLevel: FeedPrivacyLevel,  // Level of privacy for the feed
    var isPlayableAndVisible: Boolean  // Indicates if the coupon is playable and visible
) : Parcelable {

    // Writes the object data to the Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the wire format. Adding, removing or moving a field means
        // the same change in createFromParcel, or every later read gets the wrong bytes.
        dest.writeString(feedId)  // Writes the coupon feed ID
        // Sections are written inline, with no class name or null marker, so they can never be
        // null and must be read back through their own CREATOR.
        couponProfileSection.writeToParcel(dest, flags)  // Writes the profile data
        couponDetailSection.writeToParcel(dest, flags)  // Writes detailed section data
        couponStatisticSection.writeToParcel(dest, flags)  // Writes statistic section data
        couponResultsSection.writeToParcel(dest, flags)  // Writes result data
        // writeSerializable accepts null, which is why eventStart and createDate can stay nullable
        // across the round trip.
        dest.writeSerializable(eventStart)  // Writes event start date
        dest.writeSerializable(createDate)  // Writes creation date
        // The reader applies !! to this string, so it must stay non-null. feedTick below is the
        // only nullable string.
        dest.writeString(encryptedMemberId)  // Writes the encrypted member ID
        dest.writeString(feedTick)  // Writes the feed tick status
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (isPlayable) 1 else 0)  // Writes if the coupon is playable
        // Stored by constant name, so valueOf on read throws IllegalArgumentException for a name
        // the enum does not define.
        dest.writeString(tjkEnumCouponType.name)  // Writes the coupon type name
        dest.writeInt(if (isFixedOddBet) 1 else 0)  // Writes if fixed odd bet is applied
        dest.writeInt(if (isFollowStatus) 1 else 0)  // Writes the follow status
        dest.writeInt(if (isCouponPropertiesVisible) 1 else 0)  // Writes if properties are visible
        dest.writeInt(if (isCommentsButtonEnabled) 1 else 0)  // Writes if comments button is enabled
        restrictionSection.writeToParcel(dest, flags)  // Writes restriction information
        feedViewStatus.writeToParcel(dest, flags)  // Writes the view status
        feedPrivacyLevel.writeToParcel(dest, flags)  // Writes privacy level
        dest.writeInt(if (isPlayableAndVisible) 1 else 0)  // Writes if coupon is playable and visible
    }

    // Returns 0 as no special file descriptors are needed for Parcelable
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponUIModel> = object : Parcelable.Creator<CouponUIModel> {

            // Creates an instance of CouponUIModel from the Parcel
            override fun createFromParcel(parcel: Parcel): CouponUIModel {
                // Arguments are read in exactly the order writeToParcel wrote them. Named
                // arguments do not change the read order.
                return CouponUIModel(
                    feedId = parcel.readString()!!,  // Reads coupon feed ID from the Parcel
                    couponProfileSection = ProfileUiModel.CREATOR.createFromParcel(parcel),  // Reads profile data
                    couponDetailSection = CouponDetailSection.CREATOR.createFromParcel(parcel),  // Reads detail section data
                    couponStatisticSection = CouponStatisticSection.CREATOR.createFromParcel(parcel),  // Reads statistic section data
                    couponResultsSection = ResultsUiModel.CREATOR.createFromParcel(parcel),  // Reads result data
                    eventStart = parcel.readSerializable() as Date?,  // Reads event start date
                    createDate = parcel.readSerializable() as Date?,  // Reads creation date
                    encryptedMemberId = parcel.readString()!!,  // Reads encrypted member ID
                    feedTick = parcel.readString(),  // Reads feed tick status
                    isPlayable = parcel.readInt() != 0,  // Reads if the coupon is playable
                    tjkEnumCouponType = TjkEnumCouponType.valueOf(parcel.readString()!!),  // Reads coupon type name
                    isFixedOddBet = parcel.readInt() != 0,  // Reads if fixed odd bet is applied
                    isFollowStatus = parcel.readInt() != 0,  // Reads the follow status
                    isCouponPropertiesVisible = parcel.readInt() != 0,  // Reads if properties are visible
                    isCommentsButtonEnabled = parcel.readInt() != 0,  // Reads if comments button is enabled
                    restrictionSection = RestrictionUiModel.CREATOR.createFromParcel(parcel),  // Reads restriction info
                    feedViewStatus = FeedViewStatus.CREATOR.createFromParcel(parcel),  // Reads view status
                    feedPrivacyLevel = FeedPrivacyLevel.CREATOR.createFromParcel(parcel),  // Reads privacy level
                    isPlayableAndVisible = parcel.readInt() != 0  // Reads if coupon is playable and visible
                )
            }

            // Creates an array of CouponUIModel objects based on the given size
            override fun newArray(size: Int): Array<CouponUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
