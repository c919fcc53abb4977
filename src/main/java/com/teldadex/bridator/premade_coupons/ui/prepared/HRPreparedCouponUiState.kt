/*
 * Holds prepared-coupon state: full and current coupon and bet lists, editors, hippodromes, the
 * selected ids, sort order and date, plus scroll and app bar state. It is turned into a Parcel and
 * back by hand. writeToParcel writes the fields in one fixed order, and createFromParcel reads
 * them back in exactly that order. Each list goes out as its size followed by its elements.
 * Adding, removing or reordering a field therefore needs the same change in both methods, or every
 * value read after that point comes back shifted.
 */
package com.teldadex.bridator.premade_coupons.ui.prepared

import android.os.Parcel
import android.os.Parcelable

import app.bridator.weltenor.RaceSortOrder
import com.teldadex.common.model.talmetra.TalmetraUiModel

import com.teldadex.bridator.premade_coupons.domain.model.PreparedCouponsBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel

/**
 * Lists default to empty and the three selected ids default to -1. The two var fields can be
 * changed on an existing instance, and a later writeToParcel then writes the changed value.
 */
data class HRPreparedCouponUiState(
    val allCoupons: List<TjkPremadeCouponUiModel> = emptyList(),
    val coupons: List<TjkPremadeCouponUiModel> = emptyList(),
    val bets: ArrayList<PreparedCouponsBetUiModel> = ArrayList(),
    val allBets: ArrayList<PreparedCouponsBetUiModel> = ArrayList(),
    val selectedProgramId: Int = -1,
    val hippodromes: List<TalmetraUiModel> = emptyList(),
    val selectedEditorId: Int = -1,
    var selectedBetTypeId: Int = -1,
    var selectedCouponSortType: RaceSortOrder = RaceSortOrder.EARLIEST_RACE_TIME,
    val editors: ArrayList<TjkPremadeCouponEditorUiModel> = ArrayList(),
    val selectedDate: String = "",
    val preparedCouponsScrollState: Parcelable? = null,
    val preparedCouponsAppBarState: Boolean = false,
    val firstDayResponseHandled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The element writers do not mark where a list ends, so the size is written first; the
        // reader loops exactly that many times for each list.
        dest.writeInt(allCoupons.size)
        for (i in allCoupons) {
            (i as TjkPremadeCouponUiModel).writeToParcel(dest, flags)
        }
        dest.writeInt(coupons.size)
        for (i in coupons) {
            (i as TjkPremadeCouponUiModel).writeToParcel(dest, flags)
        }
        dest.writeInt(bets.size)
        for (i in bets) {
            (i as PreparedCouponsBetUiModel).writeToParcel(dest, flags)
        }
        dest.writeInt(allBets.size)
        for (i in allBets) {
            (i as PreparedCouponsBetUiModel).writeToParcel(dest, flags)
        }
        dest.writeInt(selectedProgramId)
        // Unlike the typed lists, each talmetra goes through writeParcelable, which records its
        // class.
        dest.writeInt(hippodromes.size)

        for (i in hippodromes) {
            dest.writeParcelable(i, flags)
        }
        dest.writeInt(selectedEditorId)
        dest.writeInt(selectedBetTypeId)
        // The sort order is stored by constant name, so renaming a RaceSortOrder constant stops an
        // older parcel from being read back.
        dest.writeString(selectedCouponSortType.name)
        dest.writeInt(editors.size)
        for (i in editors) {
            (i as TjkPremadeCouponEditorUiModel).writeToParcel(dest, flags)
        }
        dest.writeString(selectedDate)
        // writeParcelable also handles null here, and readParcelable on the other side returns
        // null for it.
        dest.writeParcelable(preparedCouponsScrollState, flags)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (preparedCouponsAppBarState) 1 else 0)
        dest.writeInt(if (firstDayResponseHandled) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<HRPreparedCouponUiState> {
        override fun createFromParcel(parcel: Parcel): HRPreparedCouponUiState {

            // Reads must follow the writer's order exactly: allCoupons, coupons, bets, allBets,
            // program id, hippodromes, editor id, bet type id, sort order, editors, date, scroll
            // state, app bar flag, first-day flag.
            val allCouponsSize = parcel.readInt()
            val allCoupons = mutableListOf<TjkPremadeCouponUiModel>()
            for (i in 0 until allCouponsSize) {
                allCoupons.add(TjkPremadeCouponUiModel.createFromParcel(parcel))
            }

            val couponsSize = parcel.readInt()
            val coupons = mutableListOf<TjkPremadeCouponUiModel>()

            for (i in 0 until couponsSize) {
                coupons.add(TjkPremadeCouponUiModel.createFromParcel(parcel))
            }

            val betsSize = parcel.readInt()
            // bets, allBets and editors are built as ArrayList because the constructor takes that
            // type; each is presized to the count just read.
            val bets = ArrayList<PreparedCouponsBetUiModel>(betsSize)
            for (i in 0 until betsSize) {
                bets.add(PreparedCouponsBetUiModel.CREATOR.createFromParcel(parcel))
            }

            val allBetsSize = parcel.readInt()
            val allBets = ArrayList<PreparedCouponsBetUiModel>(allBetsSize)
            for (i in 0 until allBetsSize) {
                allBets.add(PreparedCouponsBetUiModel.CREATOR.createFromParcel(parcel))
            }

            val selectedProgramId = parcel.readInt()

            val hippodromesSize = parcel.readInt()
            val hippodromes = mutableListOf<TalmetraUiModel>()
            for (i in 0 until hippodromesSize) {
                // The writer puts every element of a non-null list, so a null here means the
                // stream is out of step, and the !! throws.
                hippodromes.add(parcel.readParcelable<TalmetraUiModel>(HRPreparedCouponUiState::class.java.classLoader)!!)
            }

            val selectedEditorId = parcel.readInt()
            val selectedBetTypeId = parcel.readInt()
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val selectedCouponSortType = RaceSortOrder.valueOf(parcel.readString()!!)

            val editorsSize = parcel.readInt()
            val editors = ArrayList<TjkPremadeCouponEditorUiModel>(editorsSize)
            for (i in 0 until editorsSize) {
                editors.add(TjkPremadeCouponEditorUiModel.createFromParcel(parcel))
            }

            // selectedDate is a non-null String written with writeString, so the !! holds for
            // parcels this class wrote.
            val selectedDate = parcel.readString()!!
            val preparedCouponsScrollState = parcel.readParcelable<Parcelable>(HRPreparedCouponUiState::class.java.classLoader)
            val preparedCouponsAppBarState = parcel.readInt() != 0
            val firstDayResponseHandled = parcel.readInt() != 0

            return HRPreparedCouponUiState(
                allCoupons = allCoupons,
                coupons = coupons,
                bets = bets,
                allBets = allBets,
                selectedProgramId = selectedProgramId,
                hippodromes = hippodromes,
                selectedEditorId = selectedEditorId,
                selectedBetTypeId = selectedBetTypeId,
                selectedCouponSortType = selectedCouponSortType,
                editors = editors,
                selectedDate = selectedDate,
                preparedCouponsScrollState = preparedCouponsScrollState,
                preparedCouponsAppBarState = preparedCouponsAppBarState,
                firstDayResponseHandled = firstDayResponseHandled
            )
        }

        /**
         * Required by Parcelable.Creator; the returned array is filled with nulls.
         */
        override fun newArray(size: Int): Array<HRPreparedCouponUiState?> {
            return arrayOfNulls(size)
        }
    }
}
