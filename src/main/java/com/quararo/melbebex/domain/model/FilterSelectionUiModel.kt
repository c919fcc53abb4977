/*
 * Carries a filter selection of coupon statuses, races, share-out ranges and an optional sort
 * order through an Android Parcel. writeToParcel writes each list as a count followed by its
 * items, then a presence flag and the sort order's name. CREATOR.createFromParcel reads the same
 * fields in the same order, so the two methods must always change together.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import couponfilter.SortOrderType

data class FilterSelectionUiModel(
    val couponStatus: List<CouponStatus>,
    val races: List<Race>,
    val shareOutRanges: List<ShareOutRange>,
    val sortOrderType: SortOrderType?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterSelectionUiModel> {

            override fun createFromParcel(parcel: Parcel): FilterSelectionUiModel {

                val couponStatus = mutableListOf<CouponStatus>()
                // The count written by writeToParcel says how many items follow; with 0 the loop
                // does nothing and the list stays empty.
                val couponStatusSize = parcel.readInt()

                repeat(couponStatusSize) {
                    // Each item is read by its own type's CREATOR, which must consume exactly what
                    // that type's writeToParcel wrote, or every later count is read from the wrong
                    // position.
                    couponStatus.add(CouponStatus.CREATOR.createFromParcel(parcel))
                }

                val races = mutableListOf<Race>()
                val racesSize = parcel.readInt()
                repeat(racesSize) {
                    races.add(Race.CREATOR.createFromParcel(parcel))
                }

                val shareOutRanges = mutableListOf<ShareOutRange>()
                val shareOutRangesSize = parcel.readInt()

                repeat(shareOutRangesSize) {
                    shareOutRanges.add(ShareOutRange.CREATOR.createFromParcel(parcel))
                }

                // A flag of 0 means no sort order was written, so no string is read; any other
                // value means a name follows.
                val sortOrderType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf turns the stored name back into the constant and throws if the name
                    // matches no constant, for example after a constant is renamed.
                    SortOrderType.valueOf(parcel.readString()!!)
                }

                return FilterSelectionUiModel(couponStatus, races, shareOutRanges, sortOrderType)
            }

            override fun newArray(size: Int): Array<FilterSelectionUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(couponStatus.size)

        for (status in couponStatus) {
            status.writeToParcel(dest, flags)
        }

        dest.writeInt(races.size)

        for (race in races) {
            race.writeToParcel(dest, flags)
        }

        dest.writeInt(shareOutRanges.size)

        for (shareOutRange in shareOutRanges) {
            shareOutRange.writeToParcel(dest, flags)
        }

        // The 0/1 flag lets a null sort order round-trip, because the reader checks it before
        // reading any string.
        if (sortOrderType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(sortOrderType.name)
        }
    }
}
