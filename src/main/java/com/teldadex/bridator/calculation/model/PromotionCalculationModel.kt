/*
 * Top-level state for a promotion calculation: an optional coupon detail, a map from an integer
 * key to ColumnDetail, and the program detail. It is Parcelable, so the whole structure, including
 * every column's horses, can be written and rebuilt in one pass. writeToParcel and
 * createFromParcel delegate to each nested type's own parcel methods in a fixed sequence.
 */
package com.teldadex.bridator.calculation.model

import android.os.Parcel
import android.os.Parcelable

class PromotionCalculationModel(
    val couponDetail: PromotionCalculationCouponDetail?,
    var horseSelectionMap: HashMap<Int, ColumnDetail>,
    val programDetail: ProgramDetail
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionCalculationModel) return false

        if (couponDetail != other.couponDetail) return false
        if (horseSelectionMap != other.horseSelectionMap) return false
        return programDetail == other.programDetail
    }

    override fun hashCode(): Int {
        // A null couponDetail goes through Kotlin's nullable hashCode extension and contributes 0.
        var result = couponDetail.hashCode()
        result = 31 * result + horseSelectionMap.hashCode()
        result = 31 * result + programDetail.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotionCalculationModel(couponDetail=$couponDetail, horseSelectionMap=$horseSelectionMap, programDetail=$programDetail)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 or 0 flag records whether a coupon follows, so the reader knows whether to
        // decode one.
        if (couponDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            couponDetail.writeToParcel(dest, flags)
        }
        dest.writeInt(horseSelectionMap.size)
        // Entries come out in HashMap iteration order, which is not fixed, but each value is
        // preceded by its key and put back by that key, so the rebuilt map has the same contents.
        horseSelectionMap.entries.forEach {
            dest.writeInt(it.key)
            it.value.writeToParcel(dest, flags)
        }
        programDetail.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PromotionCalculationModel> {
        override fun createFromParcel(parcel: Parcel): PromotionCalculationModel {
            val couponDetail = if (parcel.readInt() == 0) {
                null
            } else {
                PromotionCalculationCouponDetail.CREATOR.createFromParcel(
                    parcel
                )
            }
            val horseSelectionMapSize = parcel.readInt()
            val horseSelectionMap = HashMap<Int, ColumnDetail>(horseSelectionMapSize).apply {
                for (i in 0 until horseSelectionMapSize) {
                    val key = parcel.readInt()
                    val value = ColumnDetail.CREATOR.createFromParcel(parcel)
                    put(key, value)
                }
            }
            // The program detail is read last because it was written after the map.
            return PromotionCalculationModel(
                couponDetail,
                horseSelectionMap,
                ProgramDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PromotionCalculationModel?> {
            return arrayOfNulls(size)
        }
    }
}
