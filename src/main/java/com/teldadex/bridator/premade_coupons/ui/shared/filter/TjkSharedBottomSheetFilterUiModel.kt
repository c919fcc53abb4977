/*
 * Carries the bottom-sheet filter state between Android components as a Parcelable: three lists of
 * selectable options, the chosen sort order and membership flag, and a set of default values.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order,
 * because a Parcel is read back by position, with no field names. Each list is written as a count
 * followed by each element's own parcel form. Each nullable field is written as a presence flag,
 * followed by its value only when present. equals and hashCode are written out by hand over all
 * nine properties.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter

import android.os.Parcel
import android.os.Parcelable
import couponfilter.PlayableStatus
import couponfilter.SortOrderType

data class TjkSharedBottomSheetFilterUiModel(
    val couponStatus: List<CouponStatus>,
    val races: List<Race>,
    val shareOutRanges: List<ShareOutRange>,
    val sortOrderType: SortOrderType?,
    val isOnlyMember: Boolean?,

    val defaultPlayableStatus: PlayableStatus?,
    val defaultRaceNo: Int?,
    val defaultSortOrderType: SortOrderType?,
    val defaultIsOnlyMember: Boolean?,
) : Parcelable {

    /**
     * Compares every property, with the lists compared element by element through List equality,
     * so two models built from equal option lists and equal defaults are equal even when they are
     * distinct instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TjkSharedBottomSheetFilterUiModel) return false

        if (couponStatus != other.couponStatus) return false
        if (races != other.races) return false
        if (shareOutRanges != other.shareOutRanges) return false
        if (sortOrderType != other.sortOrderType) return false
        if (isOnlyMember != other.isOnlyMember) return false
        if (defaultPlayableStatus != other.defaultPlayableStatus) return false
        if (defaultRaceNo != other.defaultRaceNo) return false
        if (defaultSortOrderType != other.defaultSortOrderType) return false
        if (defaultIsOnlyMember != other.defaultIsOnlyMember) return false

        return true
    }

    /**
     * Folds the properties in declaration order, multiplying by 31 at each step. A null property
     * adds 0, and defaultRaceNo adds its own value, so defaultRaceNo = 4 contributes 4 at that
     * step and null contributes 0.
     */
    override fun hashCode(): Int {
        var result = couponStatus.hashCode()
        result = 31 * result + races.hashCode()
        result = 31 * result + shareOutRanges.hashCode()
        result = 31 * result + (sortOrderType?.hashCode() ?: 0)
        result = 31 * result + (isOnlyMember?.hashCode() ?: 0)
        result = 31 * result + (defaultPlayableStatus?.hashCode() ?: 0)
        result = 31 * result + (defaultRaceNo ?: 0)
        result = 31 * result + (defaultSortOrderType?.hashCode() ?: 0)
        result = 31 * result + (defaultIsOnlyMember?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many elements to pull; an empty list writes
        // just 0 and nothing after it.
        dest.writeInt(couponStatus.size)
        couponStatus.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(races.size)
        races.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(shareOutRanges.size)
        shareOutRanges.forEach { it.writeToParcel(dest, flags) }

        // The presence flag is 1 followed by the enum name, or a lone 0 for null. Enums travel by
        // name, so renaming a SortOrderType constant stops parcels written with the old name from
        // being read.
        dest.writeInt(sortOrderType?.let { 1 } ?: 0)
        sortOrderType?.let { dest.writeString(it.name) }

        // A set value takes two ints: isOnlyMember = false writes 1 then 0, while null writes only
        // 0. The reader needs the flag before the value to tell false apart from absent.
        dest.writeInt(isOnlyMember?.let { 1 } ?: 0)
        isOnlyMember?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(defaultPlayableStatus?.let { 1 } ?: 0)
        defaultPlayableStatus?.let { dest.writeString(it.name) }

        dest.writeInt(defaultRaceNo?.let { 1 } ?: 0)
        defaultRaceNo?.let { dest.writeInt(it) }

        dest.writeInt(defaultSortOrderType?.let { 1 } ?: 0)
        defaultSortOrderType?.let { dest.writeString(it.name) }

        dest.writeInt(defaultIsOnlyMember?.let { 1 } ?: 0)
        defaultIsOnlyMember?.let { dest.writeInt(if (it) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<TjkSharedBottomSheetFilterUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkSharedBottomSheetFilterUiModel {
            // Rebuilds each list by reading the count and then calling the element type's CREATOR
            // that many times; a count of 0 yields an empty list.
            val couponStatusSize = parcel.readInt()
            val couponStatusList = ArrayList<CouponStatus>(couponStatusSize)
            for (i in 0 until couponStatusSize) {
                couponStatusList.add(CouponStatus.CREATOR.createFromParcel(parcel))
            }

            val racesSize = parcel.readInt()
            val racesList = ArrayList<Race>(racesSize)
            for (i in 0 until racesSize) {
                racesList.add(Race.CREATOR.createFromParcel(parcel))
            }

            val shareOutRangesSize = parcel.readInt()
            val shareOutRangesList = ArrayList<ShareOutRange>(shareOutRangesSize)
            for (i in 0 until shareOutRangesSize) {
                shareOutRangesList.add(ShareOutRange.CREATOR.createFromParcel(parcel))
            }

            val sortOrderType = parcel.readInt().
                let { if (it == 0) null else SortOrderType.valueOf(parcel.readString()!!) } //implies that the obj. exists in Parcel
            val isOnlyMember = parcel.readInt().
                let { if (it == 0) null else parcel.readInt() != 0 } //implies that the obj. exists in Parcel
            val defaultPlayableStatus = parcel.readInt().
                let { if (it == 0) null else PlayableStatus.valueOf(parcel.readString()!!) } //implies that the obj. exists in Parcel
            val defaultRaceNo = parcel.readInt().
                let { if (it == 0) null else parcel.readInt() } //implies that the obj. exists in Parcel
            val defaultSortOrderType = parcel.readInt().
                let { if (it == 0) null else SortOrderType.valueOf(parcel.readString()!!) } //implies that the obj. exists in Parcel
            val defaultIsOnlyMember = parcel.readInt().
                let { if (it == 0) null else parcel.readInt() != 0 } //implies that the obj. exists in Parcel

            return TjkSharedBottomSheetFilterUiModel(
                couponStatusList,
                racesList,
                shareOutRangesList,
                sortOrderType, isOnlyMember,
                defaultPlayableStatus, defaultRaceNo, defaultSortOrderType, defaultIsOnlyMember
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TjkSharedBottomSheetFilterUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
