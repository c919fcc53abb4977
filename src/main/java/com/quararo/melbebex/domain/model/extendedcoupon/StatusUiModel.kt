/*
 * Bundles the display state of one coupon feed entry and makes it Parcelable; the state covers
 * results, amounts, counts, privacy levels, dates and view flags. writeToParcel writes thirty-two
 * values in declaration order, and the Parcel constructor reads them back in that same order.
 * CREATOR calls that constructor when Android rebuilds the object. Strings, ints and doubles each
 * use their own Parcel calls, and Booleans travel as ints of 1 or 0. The StringBuffer and the two
 * Date values go through Java serialization.
 */
package com.quararo.melbebex.domain.model.extendedcoupon

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class StatusUiModel(
    private var couponResult: Int,
    private val totalGain: String,
    private val totalCouponAmountNum: Double,
    private val totalGainNum: Double,
    private var isPlayable: Boolean,
    private val isPlayButtonVisible: Boolean,
    private val refundAmount: String,
    private val userName: String,
    private val isPlayableAndVisible: Boolean,
    private val multiply: Int,
    private val system: String,
    private val isOwner: Boolean,
    private val isFeedPoint: Boolean,
    private val congratulateCount: String,
    private val commentCount: String,
    private val likeCount: String,
    private val dateText: StringBuffer,
    private val feedId: String,
    private var commentPrivacyLevel: Int,
    private val isCommentsButtonEnabled: Boolean,
    private var feedPrivacyLevel: Int,
    private val totalOdd: String,
    private val couponAmount: String,
    private val eventCount: Int,
    private val eventStart: Date?,
    private val createDate: Date?,
    private val isCreatedBySystem: Boolean,
    private val remainingToolTip: String,
    private var isMostPlayed: Boolean,
    private val isFollowViewVisible: Boolean,
    private val feedViewStatus: Int,
    private val isNoAccessViewVisible: Boolean
) : Parcelable {
    /**
     * Unlike the other models, this constructor is public. Reads must mirror writeToParcel one for
     * one, because inserting or moving a field on only one side shifts every later value into the
     * wrong slot. Each readString is forced non-null, which holds because every String written is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        couponResult = parcel.readInt(),
        totalGain = parcel.readString()!!,
        totalCouponAmountNum = parcel.readDouble(),
        totalGainNum = parcel.readDouble(),
        isPlayable = parcel.readInt() != 0,
        isPlayButtonVisible = parcel.readInt() != 0,
        refundAmount = parcel.readString()!!,
        userName = parcel.readString()!!,
        isPlayableAndVisible = parcel.readInt() != 0,
        multiply = parcel.readInt(),
        system = parcel.readString()!!,
        isOwner = parcel.readInt() != 0,
        isFeedPoint = parcel.readInt() != 0,
        congratulateCount = parcel.readString()!!,
        commentCount = parcel.readString()!!,
        likeCount = parcel.readString()!!,
        dateText = parcel.readSerializable() as StringBuffer,
        feedId = parcel.readString()!!,
        commentPrivacyLevel = parcel.readInt(),
        isCommentsButtonEnabled = parcel.readInt() != 0,
        feedPrivacyLevel = parcel.readInt(),
        totalOdd = parcel.readString()!!,
        couponAmount = parcel.readString()!!,
        eventCount = parcel.readInt(),
        eventStart = parcel.readSerializable() as Date?,
        createDate = parcel.readSerializable() as Date?,
        isCreatedBySystem = parcel.readInt() != 0,
        remainingToolTip = parcel.readString()!!,
        isMostPlayed = parcel.readInt() != 0,
        isFollowViewVisible = parcel.readInt() != 0,
        feedViewStatus = parcel.readInt(),
        isNoAccessViewVisible = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponResult)
        parcel.writeString(totalGain)
        // The totals travel as raw doubles alongside their String forms, and each form is read
        // back into its own field.
        parcel.writeDouble(totalCouponAmountNum)
        parcel.writeDouble(totalGainNum)
        parcel.writeInt(if (isPlayable) 1 else 0)
        parcel.writeInt(if (isPlayButtonVisible) 1 else 0)
        parcel.writeString(refundAmount)
        parcel.writeString(userName)
        parcel.writeInt(if (isPlayableAndVisible) 1 else 0)
        parcel.writeInt(multiply)
        parcel.writeString(system)
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeInt(if (isFeedPoint) 1 else 0)
        parcel.writeString(congratulateCount)
        parcel.writeString(commentCount)
        parcel.writeString(likeCount)
        // StringBuffer is Serializable, so dateText is written as a serialized object. The
        // constructor casts it back with a non-null cast, which holds while dateText is non-null.
        parcel.writeSerializable(dateText)
        parcel.writeString(feedId)
        parcel.writeInt(commentPrivacyLevel)
        parcel.writeInt(if (isCommentsButtonEnabled) 1 else 0)
        parcel.writeInt(feedPrivacyLevel)
        parcel.writeString(totalOdd)
        parcel.writeString(couponAmount)
        parcel.writeInt(eventCount)
        // writeSerializable accepts null here, so a missing eventStart or createDate reads back as
        // null through the Date? cast instead of failing.
        parcel.writeSerializable(eventStart)
        parcel.writeSerializable(createDate)
        parcel.writeInt(if (isCreatedBySystem) 1 else 0)
        parcel.writeString(remainingToolTip)
        parcel.writeInt(if (isMostPlayed) 1 else 0)
        parcel.writeInt(if (isFollowViewVisible) 1 else 0)
        parcel.writeInt(feedViewStatus)
        parcel.writeInt(if (isNoAccessViewVisible) 1 else 0)
    }

    /**
     * Returning 0 states that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusUiModel> {
            override fun createFromParcel(parcel: Parcel): StatusUiModel {
                return StatusUiModel(parcel)
            }

            // Returns an array of the requested size in which every slot is null.
            override fun newArray(size: Int): Array<StatusUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
