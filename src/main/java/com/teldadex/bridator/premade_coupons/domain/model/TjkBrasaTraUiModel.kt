/*
 * Holds one coupon for display and turns it into an Android Parcel and back, so it can be passed
 * between components as one object. writeToParcel and CREATOR.createFromParcel work as a pair: the
 * reader takes each value from the same position where the writer put it. Booleans are stored as
 * 0/1 ints, the nullable shareAmount sits behind an int presence flag, and each list is stored as
 * its count followed by its elements. Race and winner entries are written and read by their own
 * models' writeToParcel and CREATOR.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TjkBrasaTraUiModel(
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
    val isMemberBrasaTra: Boolean
) : Parcelable {

    /**
     * Returns 0 for every instance, so no CONTENTS_FILE_DESCRIPTOR bit is reported for this
     * parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The format is positional with no tags, so the write order must match createFromParcel field
     * for field. It mirrors TjkPremadeCouponUiModel up to results, then ends with
     * isMemberBrasaTra instead of couponStatus and betTypeOrderText, so the two parcels cannot
     * be read as each other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editorName)
        dest.writeString(couponTypeText)
        dest.writeDouble(couponAmount)
        dest.writeInt(editorId)
        dest.writeInt(if (isBrasaTra) 1 else 0)
        dest.writeInt(totalNumberofShares)
        // Copying the var into a local lets Kotlin smart-cast it to Double, and the null check and
        // the write both use this one value.
        val shareAmount = this.shareAmount
        // The flag tells the reader whether a double follows. For example, 12.5 writes 1 and then
        // 12.5, while null writes only 0.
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
        // The count goes before the elements so the reader knows how many to read back. An empty
        // list writes just 0.
        dest.writeInt(legs.size)
        legs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(results.size)
        // Each inner group gets its own count. For example, [[a, b], []] writes 2, then 2, a, b,
        // then 0.
        results.forEach { group ->
            dest.writeInt(group.size)
            group.forEach { it.writeToParcel(dest, flags) }
        }
        // This flag comes after results, which is the only point where this layout differs from
        // the premade coupon's layout.
        dest.writeInt(if (isMemberBrasaTra) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<TjkBrasaTraUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkBrasaTraUiModel {
            val editorName = parcel.readString()
            val couponTypeText = parcel.readString()
            val couponAmount = parcel.readDouble()
            val editorId = parcel.readInt()
            // Any nonzero int reads as true, which matches the 1/0 the writer stores.
            val isBrasaTra = parcel.readInt() != 0
            val totalNumberofShares = parcel.readInt()
            // The double is read only when the flag is nonzero, so a null writes and reads back
            // one int and nothing more.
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
            // The non-null assertion throws if a null string sits here, for example when the
            // reader is out of step with the writer.
            val betTypeText = parcel.readString()!!
            val complete = parcel.readInt() != 0
            val racesText = parcel.readString()
            val combination = parcel.readInt()
            val multiplier = parcel.readInt()
            val costText = parcel.readString()
            val legsSize = parcel.readInt()
            // The List builder runs its lambda in index order, so the legs come back in the order
            // they were written.
            val legs = List(legsSize) { TjkCouponDetailRaceUiModel.CREATOR.createFromParcel(parcel) }
            val resultsSize = parcel.readInt()
            val results = List(resultsSize) {
                // The inner count must be read before each group, the same way the writer wrote
                // it.
                val groupSize = parcel.readInt()
                List(groupSize) { TjkCouponDetailWinnerUiModel.CREATOR.createFromParcel(parcel) }
            }
            val isMemberBrasaTra = parcel.readInt() != 0
            return TjkBrasaTraUiModel(
                editorName, couponTypeText, couponAmount, editorId, isBrasaTra,
                totalNumberofShares, shareAmount, raceTime, place, date, name, programId,
                raceNo, playStatus, couponId, talmetraName, betType, betTypeText,
                complete, racesText, combination, multiplier, costText, legs, results,
                isMemberBrasaTra
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<TjkBrasaTraUiModel?> = arrayOfNulls(size)
    }
}
