/*
 * Holds one premade coupon for display, including its result status and bet order text, and turns
 * it into an Android Parcel and back. writeToParcel stores the fields in a fixed order, and
 * CREATOR.createFromParcel must read them in exactly that order. Booleans are stored as 0/1 ints,
 * shareAmount uses an int presence flag, and nested lists are stored as counts followed by
 * elements written by the race and winner models. The last two values are couponStatus, stored as
 * its enum constant name, and betTypeOrderText.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.bet.request.TjkBetResult

data class TjkPremadeCouponUiModel(
    var editorName: String?,
    var couponTypeText: String?,
    var couponAmount: Double,
    var editorId: Int,
    var isBrasaTra: Boolean,
    var totalNumberofShares: Int,
    var shareAmount: Double?,
    var raceTime: String?,
    var place: String?,
    var date: String?,
    var name: String?,
    var programId: Int,
    var raceNo: Int,
    var playStatus: Boolean,
    var couponId: String?,
    var talmetraName: String?,
    var betType: Int,
    var betTypeText: String,
    var complete: Boolean,
    var racesText: String?,
    var combination: Int,
    var multiplier: Int,
    var costText: String?,
    var legs: List<TjkCouponDetailRaceUiModel>,
    var results: List<List<TjkCouponDetailWinnerUiModel>>,
    val couponStatus: TjkBetResult,
    val betTypeOrderText: String
) : Parcelable {

    /**
     * Always 0, so no special contents flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The parcel has no field tags, so any field added, removed or moved here has to be changed in
     * the same place in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editorName)
        dest.writeString(couponTypeText)
        dest.writeDouble(couponAmount)
        dest.writeInt(editorId)
        dest.writeInt(if (isBrasaTra) 1 else 0)
        dest.writeInt(totalNumberofShares)
        // The local copy allows a smart cast to Double, which the var property cannot get.
        val shareAmount = this.shareAmount
        // A 0 flag means null and nothing follows; a 1 flag is followed by the double.
        if (shareAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(shareAmount)
        }
        dest.writeString(raceTime)
        dest.writeString(place)
        dest.writeString(date)
        dest.writeString(name)
        dest.writeInt(programId)
        dest.writeInt(raceNo)
        dest.writeInt(if (playStatus) 1 else 0)
        dest.writeString(couponId)
        dest.writeString(talmetraName)
        dest.writeInt(betType)
        dest.writeString(betTypeText)
        dest.writeInt(if (complete) 1 else 0)
        dest.writeString(racesText)
        dest.writeInt(combination)
        dest.writeInt(multiplier)
        dest.writeString(costText)
        // Writing the size first lets the reader rebuild a list of exactly that length.
        dest.writeInt(legs.size)
        legs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(results.size)
        // Outer count, then for each group its count and entries. For example, [[w], [x, y]]
        // writes 2, 1, w, 2, x, y.
        results.forEach { group ->
            dest.writeInt(group.size)
            group.forEach { it.writeToParcel(dest, flags) }
        }
        // The enum is stored by name, not ordinal, so reordering TjkBetResult constants does not
        // change which value is read back.
        dest.writeString(couponStatus.name)
        dest.writeString(betTypeOrderText)
    }

    companion object CREATOR : Parcelable.Creator<TjkPremadeCouponUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkPremadeCouponUiModel {
            val editorName = parcel.readString()
            val couponTypeText = parcel.readString()
            val couponAmount = parcel.readDouble()
            val editorId = parcel.readInt()
            // Nonzero reads as true.
            val isBrasaTra = parcel.readInt() != 0
            val totalNumberofShares = parcel.readInt()
            // The flag is read first, and the double is read only when the flag is nonzero.
            val shareAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val raceTime = parcel.readString()
            val place = parcel.readString()
            val date = parcel.readString()
            val name = parcel.readString()
            val programId = parcel.readInt()
            val raceNo = parcel.readInt()
            val playStatus = parcel.readInt() != 0
            val couponId = parcel.readString()
            val talmetraName = parcel.readString()
            val betType = parcel.readInt()
            // The !! throws if the parcel holds null at this position.
            val betTypeText = parcel.readString()!!
            val complete = parcel.readInt() != 0
            val racesText = parcel.readString()
            val combination = parcel.readInt()
            val multiplier = parcel.readInt()
            val costText = parcel.readString()
            val legsSize = parcel.readInt()
            // The legs are read one after another, in index order, from the current parcel
            // position.
            val legs = List(legsSize) { TjkCouponDetailRaceUiModel.CREATOR.createFromParcel(parcel) }
            val resultsSize = parcel.readInt()
            val results = List(resultsSize) {
                // Each group's count is read before its entries.
                val groupSize = parcel.readInt()
                List(groupSize) { TjkCouponDetailWinnerUiModel.CREATOR.createFromParcel(parcel) }
            }
            // valueOf throws IllegalArgumentException if the stored name matches no TjkBetResult
            // constant, and !! throws on null.
            val couponStatus = TjkBetResult.valueOf(parcel.readString()!!)
            // This is the final value, so the read ends where the writer stopped.
            val betTypeOrderText = parcel.readString()!!
            return TjkPremadeCouponUiModel(
                editorName, couponTypeText, couponAmount, editorId, isBrasaTra,
                totalNumberofShares, shareAmount, raceTime, place, date, name, programId,
                raceNo, playStatus, couponId, talmetraName, betType, betTypeText,
                complete, racesText, combination, multiplier, costText, legs, results,
                couponStatus, betTypeOrderText
            )
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<TjkPremadeCouponUiModel?> = arrayOfNulls(size)
    }
}
