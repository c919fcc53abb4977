/*
 * Groups three ranked lists of showcase entries, by profit, ratio and played count, and flattens
 * them into a Parcel. Each list is written as its size followed by its items, using each item's
 * own writeToParcel. The creator reads the three lists back in the same fixed order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShowcaseUIModel(
    val topProfit : List<ShowcaseItemUIModel>,
    val topRatio : List<ShowcaseItemUIModel>,
    val topPlayedCount : List<ShowcaseItemUIModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The lists are non-null, so no presence flag is written; an empty list writes just 0 and
        // is rebuilt as an empty list.
        dest.writeInt(topProfit.size)
        topProfit.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(topRatio.size)
        topRatio.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(topPlayedCount.size)
        topPlayedCount.forEach { it.writeToParcel(dest, flags) }
    }

    class ShowcaseUIModelCreator : Parcelable.Creator<ShowcaseUIModel> {
        override fun createFromParcel(parcel: Parcel): ShowcaseUIModel {
            val topProfitSize = parcel.readInt()
            // The size read just before is the number of items to read, so a size of 3 makes the
            // loop call the item creator three times before the next list's size is read.
            val topProfit = ArrayList<ShowcaseItemUIModel>(topProfitSize)
            topProfit.apply {
                repeat(topProfitSize) {
                    this.add(ShowcaseItemUIModel.CREATOR.createFromParcel(parcel))
                }
            }

            val topRatioSize = parcel.readInt()
            val topRatio = ArrayList<ShowcaseItemUIModel>(topRatioSize)
            topRatio.apply {
                repeat(topRatioSize) {
                    this.add(ShowcaseItemUIModel.CREATOR.createFromParcel(parcel))
                }
            }

            val topPlayedCountSize = parcel.readInt()
            val topPlayedCount = ArrayList<ShowcaseItemUIModel>(topPlayedCountSize)
            topPlayedCount.apply {
                repeat(topPlayedCountSize) {
                    this.add(ShowcaseItemUIModel.CREATOR.createFromParcel(parcel))
                }
            }

            with(parcel) {
                return ShowcaseUIModel(
                    topProfit = topProfit,
                    topRatio = topRatio,
                    topPlayedCount = topPlayedCount
                )
            }
        }

        override fun newArray(size: Int): Array<ShowcaseUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowcaseUIModel> = ShowcaseUIModelCreator()
    }


}
