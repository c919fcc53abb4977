/*
 * Keeps the filter choices for an all-shares listing. Most selections are stored as a pair of
 * previous and new values so callers can tell what changed. The query methods either compare those
 * pairs or test the new values against fixed defaults, and resetToDefaults puts every selection
 * back to its default. writeToParcel writes each field in a fixed order, and the private
 * constructor reads the fields back in that same order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.bulletin.BetsUiModel
import app.melbebex.model.BetMode
import app.melbebex.model.CouponFilter
import enums.SortType

data class AllSharesFilterModel(
    var couponType: AllSharesCouponTypeState = AllSharesCouponTypeState(
        previousCouponType = null,
        newCouponType = BetMode.ALL
    ),
    var couponStatus: AllSharesCouponStatusState = AllSharesCouponStatusState(
        previousCouponStatus = null,
        newCouponStatus = CouponFilter.PLAYABLE_COUPON
    ),
    var betType: AllSharesBetTypeState = AllSharesBetTypeState(
        previousBetType = null,
        newBetType = BetsUiModel(
            type = -1,
            name = "Tümü",
            tjkEnumBetTypes = BetType2.ALL
        )
    ),
    var legsCount: ArrayList<Int> = arrayListOf(),
    var miscOptions: List<Int> = arrayListOf(),
    var orderBy: AllSharesSortTypeState = AllSharesSortTypeState(
        previousSortType = null,
        newSortType = SortType.UPDATE
    ),
    var programId: Int = -1,
    var talmetraCode: String = "",
    var racesText: AllSharesRaceTextState? = AllSharesRaceTextState(
        previousRaceText = null,
        newRaceText = ""
    )
) : Parcelable {


    /**
     * A null previous value counts as a change, so a fresh model with previous null and new ALL
     * returns true.
     */
    fun hasCouponTypeChanged(): Boolean {

        return couponType.previousCouponType != couponType.newCouponType
    }

    fun isPlayableAll(): Boolean {

        return couponType.newCouponType == BetMode.ALL && couponStatus.newCouponStatus == CouponFilter.PLAYABLE_COUPON
    }

    // True unless every selection still matches its previous value (or has none)
    fun hasActiveFilters(): Boolean {

        // Sort, coupon type and coupon status treat a null previous value as unchanged, but race
        // text and bet type do not. A null previousBetType yields null, which never equals the Int
        // type, so that pair alone makes the result true. A null racesText puts null on both
        // sides, which counts as equal.
        return !(racesText?.previousRaceText == racesText?.newRaceText
                && betType.previousBetType?.type == betType.newBetType.type
                && (orderBy.previousSortType == null || orderBy.previousSortType == orderBy.newSortType)
                && (couponType.previousCouponType == null || couponType.previousCouponType == couponType.newCouponType)
                && (couponStatus.previousCouponStatus == null || couponStatus.previousCouponStatus == couponStatus.newCouponStatus))
    }


    /**
     * Only the new values are checked against the defaults. The list checks compare contents, so
     * any empty list passes. A null racesText fails because null is not equal to the empty string.
     */
    fun isDefaultFilter(): Boolean {

        return orderBy.newSortType == SortType.UPDATE
                && couponType.newCouponType == BetMode.ALL
                && couponStatus.newCouponStatus == CouponFilter.PLAYABLE_COUPON
                && racesText?.newRaceText == ""
                && betType.newBetType.type == BetType2.ALL.betTypeId
                && (legsCount == arrayListOf<Int>())
                && (miscOptions == arrayListOf<Int>())
    }

    /**
     * As in hasCouponTypeChanged, a null previous sort counts as a change.
     */
    fun hasSortChanged(): Boolean {

        return orderBy.previousSortType != orderBy.newSortType
    }

    fun isUpdateSort(): Boolean {

        return orderBy.newSortType == SortType.UPDATE
    }

    /**
     * programId and talmetraCode are left as they are. Every previous value is cleared to null,
     * so hasActiveFilters returns false right after a reset.
     */
    fun resetToDefaults() {
        orderBy = AllSharesSortTypeState(null, SortType.UPDATE)
        couponType = AllSharesCouponTypeState(null, BetMode.ALL)
        couponStatus = AllSharesCouponStatusState(null, CouponFilter.PLAYABLE_COUPON)
        racesText = AllSharesRaceTextState(null, "")
        betType = AllSharesBetTypeState(
            null,
            BetsUiModel(
                type = -1,
                name = "Tümü",
                tjkEnumBetTypes = BetType2.ALL
            )
        )
        // New empty lists are assigned rather than the old ones being cleared, so a list reference
        // taken earlier keeps its items.
        legsCount = ArrayList()
        miscOptions = ArrayList()
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so a change to one side must
     * be mirrored in the other. Each list is read as a count followed by that many ints. racesText
     * is read only when its flag int is nonzero.
     */
    private constructor(source: Parcel) : this(
        AllSharesCouponTypeState.CREATOR.createFromParcel(source),
        AllSharesCouponStatusState.CREATOR.createFromParcel(source),
        AllSharesBetTypeState.CREATOR.createFromParcel(source),
        ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } },
        ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } },
        AllSharesSortTypeState.CREATOR.createFromParcel(source),
        source.readInt(),
        source.readString()!!,
        if (source.readInt() == 0) null else AllSharesRaceTextState.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        couponType.writeToParcel(dest, flags)
        couponStatus.writeToParcel(dest, flags)
        betType.writeToParcel(dest, flags)
        dest.writeInt(legsCount.size)
        legsCount.forEach { dest.writeInt(it) }
        dest.writeInt(miscOptions.size)
        miscOptions.forEach { dest.writeInt(it) }
        orderBy.writeToParcel(dest, flags)
        dest.writeInt(programId)
        dest.writeString(talmetraCode)
        // The local copy lets the mutable property be smart-cast to non-null. The 0/1 flag written
        // first tells the reader whether a race text follows.
        val currentRacesText = racesText
        if (currentRacesText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentRacesText.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSharesFilterModel> =
            object : Parcelable.Creator<AllSharesFilterModel> {
                override fun createFromParcel(source: Parcel): AllSharesFilterModel =
                    AllSharesFilterModel(source)

                override fun newArray(size: Int): Array<AllSharesFilterModel?> =
                    arrayOfNulls(size)
            }
    }
}
