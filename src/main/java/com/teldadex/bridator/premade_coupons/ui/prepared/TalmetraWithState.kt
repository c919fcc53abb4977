/*
 * Pairs a talmetra with an editor id, a bet type id and a sort order, and parcels them by hand.
 * The talmetra goes through writeParcelable, then come two ints and the sort order's constant
 * name. createFromParcel reads them back in that same order, so both methods must change together.
 */
package com.teldadex.bridator.premade_coupons.ui.prepared

import android.os.Parcel
import android.os.Parcelable

import app.bridator.weltenor.RaceSortOrder

import com.teldadex.common.model.talmetra.TalmetraUiModel

data class TalmetraWithState(
    val talmetraUiModel: TalmetraUiModel,
    val selectedEditorId: Int,
    var selectedBetTypeId: Int,
    var selectedCouponSortType: RaceSortOrder
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(talmetraUiModel, flags)
        dest.writeInt(selectedEditorId)
        dest.writeInt(selectedBetTypeId)
        // The name is read back with valueOf, so renaming a RaceSortOrder constant breaks older
        // parcels.
        dest.writeString(selectedCouponSortType.name)
    }
    companion object CREATOR : Parcelable.Creator<TalmetraWithState> {
        override fun createFromParcel(parcel: Parcel): TalmetraWithState {
            // talmetraUiModel is non-null, so the writer never writes null here and the !!
            // holds.
            val talmetra = parcel.readParcelable<TalmetraUiModel>(TalmetraWithState::class.java.classLoader)!!
            // The two ints are read in the written order, editor id then bet type id; swapping
            // them would silently exchange the values.
            val selectedEditorId = parcel.readInt()
            val selectedBetTypeId = parcel.readInt()
            // valueOf throws IllegalArgumentException for a name that is not a current constant.
            val selectedCouponSortType = RaceSortOrder.valueOf(parcel.readString()!!)
           return TalmetraWithState(
                talmetraUiModel = talmetra,
                selectedEditorId = selectedEditorId,
                selectedBetTypeId = selectedBetTypeId,
                selectedCouponSortType = selectedCouponSortType
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the given size.
         */
        override fun newArray(size: Int): Array<TalmetraWithState?> {
            return arrayOfNulls(size)
        }

    }
}
