/*
 * Holds one bet basket entry with its horse selections, amounts, share settings and coupon
 * settings, and lets Android pass it between components as a Parcelable. Display helpers derive
 * their text from the stored fields: the payout and winnings texts multiply the ganyan values of
 * every selected horse through oddsProduct, and getHorseNumbers lists the groups by column. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them, with an int
 * flag before each nullable object and a size before the selection list.
 */
package com.teldadex.bulletin.data.model.basket

import android.os.Parcel
import android.os.Parcelable
import app.defaults.DoubleDefaults
import app.util2.CurrencyFormatter
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.tjk.model.TjkRuns
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.bulletin.data.model.TjkBets
import com.teldadex.bulletin.data.model.TjkOddCombination
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.talmetra.TalmetraUiModel

/**
 * Defaults are evaluated in parameter order, so the two selected-amount fields start equal to
 * their base amounts and isTjkMultipleCouponEnabled starts from the share flags. Later changes to
 * those flags do not update it.
 */
data class TjkBasketModel(
    var tjkTalmetra: TalmetraUiModel? = null,
    var betTypes: TjkBets? = null,
    var tjkRuns: TjkRuns? = null,
    var multiplier: Int = 0,
    var betRate: Int = 0,
    var couponAmount: Double = 0.0,
    var horseSelectionMap: List<SelectionGroup> = ArrayList(),
    var programId: Int? = 0,
    var complete: Boolean = false,
    var playStatus: Boolean = false,
    var isShared: Boolean = false,
    var isBulletinShared: Boolean = false,
    var brasaTraPartAmount: Double = 0.0,
    var brasaTraSelectedPartAmount: Double = brasaTraPartAmount,
    var remainingShareCount: Int = 0,
    var sharedPartNumber: Int = 0,
    var sharedSelectedPartNumber: Int = 1,
    var selectedCouponCount: Int = 1,
    var multipleCouponAmount: Double = 0.0,
    var multipleCouponSelectedAmount: Double = multipleCouponAmount,
    var isFixedOdd: Boolean = false,
    var isFixedOddStartingPrice: Boolean = false,
    var couponId: Int = 0,
    var isTjkMultipleCouponEnabled: Boolean = !isShared && !isBulletinShared,
    var couponCount: Int = 1,
    var isCombineCoupon: Boolean = false,
    var groupStatus: GroupStatus? = null,
    var combination: TjkOddCombination? = null
) : Parcelable {
    // The basket view, its confirmation, the play requests and the coupon tracker read and write
    // the fields above under these names.
    var bets: TjkBets?
        get() = betTypes
        set(value) { betTypes = value }
    var talmetra: TalmetraUiModel?
        get() = tjkTalmetra
        set(value) { tjkTalmetra = value }
    var runs: TjkRuns?
        get() = tjkRuns
        set(value) { tjkRuns = value }
    var selectionGroups: List<SelectionGroup>
        get() = horseSelectionMap
        set(value) { horseSelectionMap = value }
    var multiply: Int
        get() = multiplier
        set(value) { multiplier = value }
    var oddCombination: TjkOddCombination?
        get() = combination
        set(value) { combination = value }
    var isFixedOddBet: Boolean
        get() = isFixedOdd
        set(value) { isFixedOdd = value }
    /**
     * couponPrice is the amount of a single coupon; totalAmount multiplies it by couponCount when
     * the coupon is not shared.
     */
    var couponPrice: Double
        get() = couponAmount
        set(value) { couponAmount = value }
    var combinationCount: Int
        get() = betRate
        set(value) { betRate = value }
    var isBrasaTra: Boolean
        get() = isShared
        set(value) { isShared = value }
    var isSharedPlay: Boolean
        get() = isBulletinShared
        set(value) { isBulletinShared = value }
    val amount: Double get() = couponAmount
    val count: Int get() = multiplier
    val unitCount: Int get() = couponCount
    val isComplete: Boolean get() = complete
    val id: Int get() = couponId
    val shareCount: Int get() = sharedSelectedPartNumber
    val totalShareCount: Int get() = sharedPartNumber
    val sharePrice: Double get() = brasaTraPartAmount
    /**
     * This returns the mode code from betTypeCode, which ranges from 0 to 3, not a count derived
     * from the selections.
     */
    val legCount: Int get() = betTypeCode
    val isFlagged: Boolean get() = isFixedOddStartingPrice
    /**
     * Rebuilt on every read, so callers get a fresh sorted copy each time.
     */
    val selections: ArrayList<ArrayList<String>> get() = getHorseNumbers()
    /**
     * False when tjkTalmetra or its detail is null.
     */
    val isReserved: Boolean get() = tjkTalmetra?.detail?.isReserveBulletin == true
    val isEligibleForScratch: Boolean get() = isMultiple()

    /** What the member pays: the chosen shares of a shared coupon, else every coupon of it. */
    val totalAmount: Double
        get() = if (isShared || isBulletinShared) brasaTraSelectedPartAmount else couponAmount * couponCount

    fun isMultiple(): Boolean = couponCount > 1

    /**
     * These body properties are not constructor parameters, so they are left out of the data-class
     * equals, copy and toString. writeToParcel skips them too, so they come back false after
     * unparcelling.
     */
    var isSelectionChecked: Boolean = false
    var isEditMode: Boolean = false

    val payoutText: String
        get() = when {
            // This check comes first, so a fixed pair or ordered bet shows the combination's
            // ganyan even when isCombineCoupon is also set.
            BetType2.isIkiliOrSiraliFixed(betTypes?.type) -> {
                combination?.let { CurrencyFormatter.formatAmount(it.ganyan) } ?: "-"
            }
            isCombineCoupon -> {
                val payout = oddsProduct()
                // A product of 1.0 is the sentinel for missing or unit odds. Odds 2.5 and 3.0 give
                // 7.5, which is shown, while an incomplete selection gives 1.0 and shows "-".
                if (payout > 1.0) CurrencyFormatter.formatAmount(payout) else "-"
            }
            else -> "-"
        }

    /**
     * Branches are checked in order, so the first match wins: isCombineCoupon with isFixedOdd
     * yields 3, and isFixedOddStartingPrice with isFixedOdd yields 2.
     */
    val betTypeCode: Int
        get() = when {
            BetType2.isIkiliOrSiraliFixed(betTypes?.type) -> 1
            isCombineCoupon -> 3
            isFixedOddStartingPrice -> 2
            isFixedOdd -> 1
            else -> 0
        }

    fun getWinningsText(appSpecsUtil: AppSpecRepository): String {
        if (!isCombineCoupon) return "-"

        // The cap comes from the app spec response held by the passed repository.
        val maxPayout = appSpecsUtil.appSpecResponse.tjkCouponMaxWinningAmount
        val payoutMultiplier = oddsProduct()
        // An exact comparison works because oddsProduct returns the literal 1.0 for its no-odds
        // cases.
        if (payoutMultiplier == 1.0) return "-"

        // The payout per coupon is capped at the configured maximum
        val basePayout = payoutMultiplier * couponAmount
        // Example: odds 7.5 on a 10.0 coupon give 75.0, a maximum of 50.0 caps that to 50.0, and a
        // selectedCouponCount of 2 makes 100.0.
        val payout = (if (basePayout > maxPayout) maxPayout else basePayout) * selectedCouponCount
        return if (payout > 1.0) CurrencyFormatter.formatAmount(payout) + " TL" else "-"
    }

    /**
     * A single coupon counts as no extra selection, so this is true only from 2 upward.
     */
    fun hasSelectedCoupons(): Boolean = selectedCouponCount > 1

    val couponAmountText: String
        get() = CurrencyFormatter.formatAmount(couponAmount) + " TL"

    fun getHorseNumbers(): ArrayList<ArrayList<String>> {
        val result = ArrayList<ArrayList<String>>()
        // sortedWith returns a new list, so the stored horseSelectionMap keeps its order, and
        // within each group the horses keep their stored order.
        for (group in horseSelectionMap.sortedWith(SelectionGroupComparator())) {
            val numbers = ArrayList<String>()
            for (horse in group.horses) {
                numbers.add(horse.number.toString())
            }
            result.add(numbers)
        }
        return result
    }

    // Yields 1.0 when any selected horse has no odds or odds of exactly 1.0
    private fun oddsProduct(): Double {
        // With no groups the loop is skipped, 1.0 goes to the rounding, and callers then show "-".
        var product = 1.0
        for (group in horseSelectionMap) {
            // Checking the whole group before multiplying returns the sentinel even when the 1.0
            // horse comes after others.
            if (group.horses.any { it.ganyan == 1.0 }) return 1.0
            for (horse in group.horses) {
                // The elvis return leaves the whole function, not just the loop, as soon as any
                // horse has a null ganyan.
                product *= horse.ganyan ?: return 1.0
            }
        }
        return DoubleDefaults.roundToTwoDecimals(product)
    }

    /**
     * Reads must mirror writeToParcel field by field, because a Parcel has no names, and one step
     * out of order shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(TjkBasketModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else TjkBets.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(TjkBasketModel::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        ArrayList<SelectionGroup>().also { groups ->
            repeat(parcel.readInt()) {
                groups.add(SelectionGroup.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readValue(TjkBasketModel::class.java.classLoader) as GroupStatus?,
        if (parcel.readInt() != 0) TjkOddCombination.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tjkTalmetra, flags)
        val currentBets = betTypes
        if (currentBets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentBets.writeToParcel(dest, flags)
        }
        dest.writeParcelable(tjkRuns, flags)
        dest.writeInt(multiplier)
        dest.writeInt(betRate)
        dest.writeDouble(couponAmount)
        // The size goes first so the reader knows how many SelectionGroup entries to create before
        // the programId flag.
        dest.writeInt(horseSelectionMap.size)
        horseSelectionMap.forEach { it.writeToParcel(dest, flags) }
        if (programId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The null check just above makes the non-null assertion hold for this write.
            dest.writeInt(programId!!)
        }
        dest.writeInt(if (complete) 1 else 0)
        dest.writeInt(if (playStatus) 1 else 0)
        dest.writeInt(if (isShared) 1 else 0)
        dest.writeInt(if (isBulletinShared) 1 else 0)
        dest.writeDouble(brasaTraPartAmount)
        dest.writeDouble(brasaTraSelectedPartAmount)
        dest.writeInt(remainingShareCount)
        dest.writeInt(sharedPartNumber)
        dest.writeInt(sharedSelectedPartNumber)
        dest.writeInt(selectedCouponCount)
        dest.writeDouble(multipleCouponAmount)
        dest.writeDouble(multipleCouponSelectedAmount)
        dest.writeInt(if (isFixedOdd) 1 else 0)
        dest.writeInt(if (isFixedOddStartingPrice) 1 else 0)
        dest.writeInt(couponId)
        dest.writeInt(if (isTjkMultipleCouponEnabled) 1 else 0)
        dest.writeInt(couponCount)
        dest.writeInt(if (isCombineCoupon) 1 else 0)
        dest.writeValue(groupStatus)
        val currentCombination = combination
        if (currentCombination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentCombination.writeToParcel(dest, flags)
        }
    }

    /**
     * The companion is named CREATOR so Android can find the Parcelable creator it needs by that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<TjkBasketModel> {
        override fun createFromParcel(parcel: Parcel): TjkBasketModel = TjkBasketModel(parcel)
        override fun newArray(size: Int): Array<TjkBasketModel?> = arrayOfNulls(size)
    }
}
