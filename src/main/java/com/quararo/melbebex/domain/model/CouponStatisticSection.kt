/*
 * Carries one coupon's display data, including text, counts, flags and legs, as a Parcelable so it
 * can pass between Android components. writeToParcel writes every property in one fixed sequence,
 * and CouponStatisticSectionCreator.createFromParcel reads them back in exactly that sequence, so
 * adding, removing or reordering a property means changing both places the same way. Nullable Ints
 * are written as a flag followed by the value, enums as their constant names, Dates through Java
 * serialization and Booleans as 1 or 0. Legs and both privacy levels write and read their own
 * parcel data through their own methods and CREATOR objects.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponLegUiModel
import java.util.Date

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * var ones, so changing likeCount, isLiked or a privacy level after construction also changes
 * equality and the hash.
 */
data class CouponStatisticSection(
    val raceNo:Int?,
    val betTypeId: Int?,
    val betType: BetType2,
    val talmetraId: Int?,
    val legs: List<CouponLegUiModel>,

    val userName: String,
    val feedId: String,
    val multiplier: String,
    val singleCostAmount: Double,
    val singleCostText: String,
    val totalCouponAmount: String,
    val costText: String,

    val totalCouponAmountNum: Double,
    val totalGainNum: Double,

    val totalCouponCount: Int,
    val totalGain: String,
    var isAvailableToLike: Boolean,

    val multipleCouponCount: Int,
    val maxWinningAmountText: String,
    val remainingTimeString: String,

    var likeCount: Int,
    val congratulateCount: Int,
    var commentCount: Int,
    var commentPrivacyLevel: CommentPrivacyLevel,
    val statusText: String,

    var isRestrictedToFollower:Boolean,
    var isCouponRestrictedToFollower:Boolean,

    val availableToFollowOwner:Boolean,
    val oddText:String,
    val createDate: Date?,
    val remainingToolTip: String,
    val eventStart: Date?,
    val isMostPlayed:Boolean,
    val isOwner:Boolean,
    val isPlayable:Boolean,
    val isPlayButtonVisible:Boolean,
    var isPlayableAndVisible:Boolean,
    val isCreatedBySystem:Boolean,
    val tjkEnumCouponType: TjkEnumCouponType,
    val isFixedOdd:Boolean,
    var isLiked:Boolean,
    val isCongratulate:Boolean,
    var isCommentsButtonEnabled:Boolean,
    var feedPrivacyLevel: FeedPrivacyLevel,
    var tjkCouponId: String,
    var isComplete:Boolean
) : Parcelable {

    // Returning 0 marks no special contents such as file descriptors in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel carries no field names, so this write order is the only thing createFromParcel has
    // to match.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the value to Int before writeInt.
        val raceNo = raceNo
        if (raceNo == null) {
            // A present raceNo of 5 takes two ints, 1 then 5, while a null takes the single int 0.
            dest.writeInt(0) // null flag
        } else {
            dest.writeInt(1) // non-null flag
            dest.writeInt(raceNo)
        }

        val betTypeId = betTypeId
        if (betTypeId == null) {
            dest.writeInt(0) // null flag
        } else {
            dest.writeInt(1) // non-null flag
            dest.writeInt(betTypeId)
        }
        // Only the constant's name is written, and the reader rebuilds it with BetType2.valueOf,
        // which throws if the name is not a constant of the enum.
        dest.writeString(betType.name)

        val talmetraId = talmetraId
        if (talmetraId == null) {
            dest.writeInt(0) // null flag
        } else {
            dest.writeInt(1) // non-null flag
            dest.writeInt(talmetraId)
        }

        // The count goes first so the reader knows how many leg records follow: three legs give
        // the int 3 and then three leg records in list order.
        dest.writeInt(legs.size)
        for (leg in legs) {
            leg.writeToParcel(dest, flags)
        }

        dest.writeString(userName)
        dest.writeString(feedId)
        dest.writeString(multiplier)
        dest.writeDouble(singleCostAmount)
        dest.writeString(singleCostText)
        dest.writeString(totalCouponAmount)
        dest.writeString(costText)
        dest.writeDouble(totalCouponAmountNum)
        dest.writeDouble(totalGainNum)
        dest.writeInt(totalCouponCount)
        dest.writeString(totalGain)
        // Booleans are written as 1 or 0, and the reader turns any non-zero int back into true.
        dest.writeInt(if (isAvailableToLike) 1 else 0)
        dest.writeInt(multipleCouponCount)
        dest.writeString(maxWinningAmountText)
        dest.writeString(remainingTimeString)
        dest.writeInt(likeCount)
        dest.writeInt(congratulateCount)
        dest.writeInt(commentCount)
        // CommentPrivacyLevel writes its own fields here, and CommentPrivacyLevel.CREATOR reads
        // them from the same position.
        commentPrivacyLevel.writeToParcel(dest, flags)
        dest.writeString(statusText)
        dest.writeInt(if (isRestrictedToFollower) 1 else 0)
        dest.writeInt(if (isCouponRestrictedToFollower) 1 else 0)
        dest.writeInt(if (availableToFollowOwner) 1 else 0)
        dest.writeString(oddText)
        // writeSerializable also accepts a null createDate, so the nullable Date needs no separate
        // flag.
        dest.writeSerializable(createDate)
        dest.writeString(remainingToolTip)
        dest.writeSerializable(eventStart)
        dest.writeInt(if (isMostPlayed) 1 else 0)
        dest.writeInt(if (isOwner) 1 else 0)
        dest.writeInt(if (isPlayable) 1 else 0)
        dest.writeInt(if (isPlayButtonVisible) 1 else 0)
        dest.writeInt(if (isPlayableAndVisible) 1 else 0)
        dest.writeInt(if (isCreatedBySystem) 1 else 0)
        dest.writeString(tjkEnumCouponType.name)
        dest.writeInt(if (isFixedOdd) 1 else 0)
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(if (isCongratulate) 1 else 0)
        dest.writeInt(if (isCommentsButtonEnabled) 1 else 0)
        // feedPrivacyLevel also writes itself, and FeedPrivacyLevel.CREATOR reads it back at the
        // matching point.
        feedPrivacyLevel.writeToParcel(dest,flags)
        dest.writeString(tjkCouponId)
        dest.writeInt(if (isComplete) 1 else 0)
    }


    // Android finds a Parcelable's CREATOR through a static field, and @JvmField exposes this
    // property as that field and not as a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponStatisticSection> = CouponStatisticSectionCreator()
    }
    // Reads fields in the same order writeToParcel wrote them, and any step out of line shifts
    // every later read.
    class CouponStatisticSectionCreator : Parcelable.Creator<CouponStatisticSection> {
        override fun createFromParcel(parcel: Parcel): CouponStatisticSection {

            // A flag of 0 gives null, and any other flag means an Int follows.
            val raceNo = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val betTypeId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // The !! throws if the string is null, but writeToParcel always writes a non-null enum
            // name at this position.
            val betType = BetType2.valueOf(parcel.readString()!!)

            val talmetraId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val legsSize = parcel.readInt()
            // Allocating the list with the written count avoids resizing while legs are read.
            val legs = ArrayList<CouponLegUiModel>(legsSize)
            for (i in 0 until legsSize) {
                legs.add(CouponLegUiModel.CREATOR.createFromParcel(parcel))
            }

            // These properties are non-null Strings on the writing side, so !! only fails if the
            // parcel does not match the written sequence.
            val userName = parcel.readString()!!
            val feedId = parcel.readString()!!
            val multiplier = parcel.readString()!!
            val singleCostAmount = parcel.readDouble()
            val singleCostText = parcel.readString()!!
            val totalCouponAmount = parcel.readString()!!
            val costText = parcel.readString()!!

            val totalCouponAmountNum = parcel.readDouble()
            val totalGainNum = parcel.readDouble()

            val totalCouponCount = parcel.readInt()
            val totalGain = parcel.readString()!!
            val isAvailableToLike = parcel.readInt() != 0

            val multipleCouponCount = parcel.readInt()
            val maxWinningAmountText = parcel.readString()!!
            val remainingTimeString = parcel.readString()!!

            val likeCount = parcel.readInt()
            val congratulateCount = parcel.readInt()
            val commentCount = parcel.readInt()
            val commentPrivacyLevel = CommentPrivacyLevel.CREATOR.createFromParcel(parcel)
            val statusText = parcel.readString()!!


            val isRestrictedToFollower = parcel.readInt() != 0
            val isCouponRestrictedToFollower = parcel.readInt() != 0
            val availableToFollowOwner = parcel.readInt() != 0
            val oddText = parcel.readString()!!
            // readSerializable returns null for a null Date that was written, which the nullable
            // cast keeps.
            val createDate = parcel.readSerializable() as Date?
            val remainingToolTip = parcel.readString()!!
            val eventStart = parcel.readSerializable() as Date?
            val isMostPlayed = parcel.readInt() != 0
            val isOwner = parcel.readInt() != 0
            val isPlayable = parcel.readInt() != 0
            val isPlayButtonVisible = parcel.readInt() != 0
            val isPlayableAndVisible = parcel.readInt() != 0
            val isCreatedBySystem = parcel.readInt() != 0
            // TjkEnumCouponType.valueOf throws for a name that is not one of its constants.
            val tjkEnumCouponType = TjkEnumCouponType.valueOf(parcel.readString()!!)
            val isFixedOdd = parcel.readInt() != 0
            val isLiked = parcel.readInt() != 0
            val isCongratulate = parcel.readInt() != 0
            val isCommentsButtonEnabled = parcel.readInt() != 0
            val feedPrivacyLevel =  FeedPrivacyLevel.CREATOR.createFromParcel(parcel)
            val tjkCouponId = parcel.readString()!!
            val isComplete =  parcel.readInt() != 0

            // Arguments are positional and must follow the constructor's declaration order, and
            // many neighbours share a type, so swapping isRestrictedToFollower and
            // isCouponRestrictedToFollower would still compile.
            return CouponStatisticSection(
                raceNo,betTypeId, betType,talmetraId, legs, userName, feedId, multiplier,
                singleCostAmount, singleCostText, totalCouponAmount, costText,
                totalCouponAmountNum, totalGainNum, totalCouponCount, totalGain,
                isAvailableToLike, multipleCouponCount, maxWinningAmountText, remainingTimeString,
                likeCount, congratulateCount, commentCount, commentPrivacyLevel, statusText,
                isRestrictedToFollower,isCouponRestrictedToFollower,availableToFollowOwner,oddText,
                createDate,remainingToolTip,eventStart,isMostPlayed,isOwner,isPlayable,
                isPlayButtonVisible,isPlayableAndVisible,isCreatedBySystem,tjkEnumCouponType,
                isFixedOdd,isLiked,isCongratulate, isCommentsButtonEnabled,feedPrivacyLevel,
                tjkCouponId,isComplete
            )
        }

        /**
         * Parcelable.Creator requires newArray, and it returns an array of the requested size
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<CouponStatisticSection?> {
            return arrayOfNulls(size)
        }
    }
}
