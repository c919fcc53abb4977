/*
 * Holds result data for a feed and parcels it. The data is an optional three-level nested list of
 * winners, a list of legs and text fields. writeToParcel writes a presence flag for the nested
 * list and then a size before each level. createFromParcel rebuilds each level with List(size),
 * reading items in the same depth-first order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponDetailWinnerUiModel
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponLegUiModel

data class ResultsUiModel(
    val feedId: String?,
    private val results: List<List<List<CouponDetailWinnerUiModel>>>?,
    val resultText: String?,
    private val legs: List<CouponLegUiModel>,
    val score: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedId)
        // The 0/1 flag keeps a null results list apart from an empty one; an empty list writes 1
        // and then a size of 0.
        if (results == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: [[[a, b]], []] writes 1, 2, then 1, 2, a, b for the first entry and 0 for
            // the second.
            dest.writeInt(results.size)
            results.forEach { outerList ->
                dest.writeInt(outerList.size)
                outerList.forEach { middleList ->
                    dest.writeInt(middleList.size)
                    middleList.forEach {  columnType ->
                        columnType.writeToParcel(dest, flags)
                    }
                }
            }
        }
        dest.writeString(resultText)
        // Legs carry no presence flag, since the list is non-nullable; only its size precedes the
        // items.
        dest.writeInt(legs.size)
        legs.forEach { leg ->
            leg.writeToParcel(dest, flags)
        }
        dest.writeString(score)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultsUiModel> {
            // Each List(size) reads its size before running its initializer, which rebuilds the
            // nesting in write order. A flag of 0 gives null without reading a size. The closing
            // score read uses !!, so a null score throws.
            override fun createFromParcel(parcel: Parcel) = ResultsUiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    List(parcel.readInt()) {
                        List(parcel.readInt()) {
                            CouponDetailWinnerUiModel.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                parcel.readString(),
                List(parcel.readInt()) {
                    CouponLegUiModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ResultsUiModel?>(size)
        }
    }
}
