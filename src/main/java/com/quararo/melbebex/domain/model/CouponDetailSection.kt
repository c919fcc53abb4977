/*
 * Holds one coupon's detail data so it can be parcelled between Android components: text fields,
 * three-level nested winner lists, a list of per-key leg maps and an optional filter helper.
 * writeToParcel emits fields in a fixed order and puts each list's or map's size before its items.
 * It writes a 0/1 flag before the nullable filter. The creator reads everything back in that same
 * order. The parcel carries no field names, so any field that is added or moved must change on
 * both sides together.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.quararo.melbebex.domain.model.allsharing.coupon.CouponDetailWinnerUiModel
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponLegUiModel

data class CouponDetailSection(
    val feedId: String,
    val betTypeOrderText: String,
    val racesText: String,
    val betType: Int,
    val talmetraName: String,
    val raceDateEpoch: Long,
    val formattedTalmetraSubTitle: String,
    var results: List<List<List<CouponDetailWinnerUiModel>>>,
    var selectionDetailList: List<Map<Int, List<CouponLegUiModel>>>,
    var filterHelperUiModel: FilterHelperUiModel?,
    var complete: Boolean,
) : Parcelable {

    class CouponDetailParcelCreator : Parcelable.Creator<CouponDetailSection> {
        override fun createFromParcel(parcel: Parcel): CouponDetailSection {
            val feedId = parcel.readString()!!
            val betTypeOrderText = parcel.readString()!!
            val racesText = parcel.readString()!!
            val betType = parcel.readInt()
            val talmetraName = parcel.readString()!!
            val raceDateEpoch = parcel.readLong()
            val formattedTalmetraSubTitle = parcel.readString()!!
            // Results come back as three nested size-prefixed lists: an outer count, then for each
            // entry a middle count, then for each middle entry an inner count followed by that
            // many winner models. Example: [[[a,b]],[]] is written as 2, 1, 2, a, b, 0 and rebuilt
            // from that sequence.
            val resultsCount = parcel.readInt()
            val results = List(resultsCount) {
                val countOfProbability = parcel.readInt()
                List(countOfProbability) {
                    val countOfUiModels = parcel.readInt()
                    List(countOfUiModels) {
                        CouponDetailWinnerUiModel.CREATOR.createFromParcel(parcel)
                    }
                }
            }
            val selectDetailListCount = parcel.readInt()
            val selectionDetailList = List(selectDetailListCount) {
                val mapCount = parcel.readInt()
                // mutableMapOf keeps insertion order, so the rebuilt map iterates in the order its
                // entries were written.
                val map = mutableMapOf<Int, List<CouponLegUiModel>>()
                repeat(mapCount) {
                    val key = parcel.readInt()
                    val listCount = parcel.readInt()
                    val couponLegUiModel = List(listCount) {
                        CouponLegUiModel.CREATOR.createFromParcel(parcel)
                    }
                    map[key] = couponLegUiModel
                }
                map
            }
            // The leading int is the presence flag from writeToParcel: 0 means null and nothing
            // more is read, while any other value means a FilterHelperUiModel follows.
            val filterHelperUiModel = if (parcel.readInt() == 0) null
            else FilterHelperUiModel.CREATOR.createFromParcel(parcel)
            // Booleans travel as ints, and any non-zero value reads as true.
            val complete = parcel.readInt() != 0
            return CouponDetailSection(
                feedId = feedId,
                betTypeOrderText = betTypeOrderText,
                racesText = racesText,
                betType = betType,
                talmetraName = talmetraName,
                raceDateEpoch = raceDateEpoch,
                formattedTalmetraSubTitle = formattedTalmetraSubTitle,
                results = results,
                selectionDetailList = selectionDetailList,
                filterHelperUiModel = filterHelperUiModel,
                complete = complete
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CouponDetailSection>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedId)
        dest.writeString(betTypeOrderText)
        dest.writeString(racesText)
        dest.writeInt(betType)
        dest.writeString(talmetraName)
        dest.writeLong(raceDateEpoch)
        dest.writeString(formattedTalmetraSubTitle)
        dest.writeInt(results.size)
        results.forEach { startingResults ->
            dest.writeInt(startingResults.size)
            startingResults.forEach { winnerModel ->
                dest.writeInt(winnerModel.size)
                winnerModel.forEach { couponDetailSectionWinnerUiModel ->
                    couponDetailSectionWinnerUiModel.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(selectionDetailList.size)
        // Each map is written as its entry count, then, for each entry, the Int key, the list size
        // and the leg models. The map's own iteration order decides the entry order in the parcel.
        selectionDetailList.forEach { listMap ->
            dest.writeInt(listMap.size)
            listMap.forEach { entry ->
                val key = entry.key
                dest.writeInt(key)
                val listCouponLeg = entry.value
                dest.writeInt(listCouponLeg.size)
                listCouponLeg.forEach { couponLegUiModel ->
                    couponLegUiModel.writeToParcel(dest, flags)
                }
            }
        }
        // The flag is written before the model so the reader can tell null from present. The ?.
        // below is needed because a var property cannot be smart-cast.
        if (filterHelperUiModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filterHelperUiModel?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (complete) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetailSection> = CouponDetailParcelCreator()
    }
}
