/*
 * Carries a search result of member profiles and matches, each list with its own count, and
 * flattens it into an Android Parcel and back. writeToParcel and the nested creator must walk the
 * fields in the same order. First comes a presence flag for the member list, then its size and
 * items, then the member count. The match list and the match count follow the same pattern. The
 * companion CREATOR is the field where Android finds the creator when it rebuilds the object.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SearchMatchAndMemberUIModel(
    val memberProfileList : List<MemberProfileListResponseUIModel>?,
    val memberProfileCount : Int,
    val matchList : List<MatchListResponseUIModel>?,
    val matchCount : Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0, while a present list writes 1, its size and then
        // each item. So an empty list is written as 1, 0 and comes back as an empty list, not
        // null.
        if (memberProfileList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberProfileList.size)
            memberProfileList.forEach {
                // Items are written with no per-item header, so the reader relies on each
                // element's creator consuming exactly what this call wrote.
                it.writeToParcel(dest, flags)

            }
        }

        dest.writeInt(memberProfileCount)

        if (matchList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchList.size)
            matchList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(matchCount)
    }

    class SearchMatchAndMemberUIModelCreator : Parcelable.Creator<SearchMatchAndMemberUIModel> {
        override fun createFromParcel(parcel: Parcel): SearchMatchAndMemberUIModel {
            val memberProfileListNULL = parcel.readInt()
            val memberProfileList = if (memberProfileListNULL != 0) {
                val size = parcel.readInt()
                ArrayList<MemberProfileListResponseUIModel>(size).apply {
                    repeat(size) {
                        add(MemberProfileListResponseUIModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val memberProfileCount = parcel.readInt()

            val matchListNull = parcel.readInt()
            val matchList = if (matchListNull != 0) {
                val size = parcel.readInt()
                ArrayList<MatchListResponseUIModel>(size).apply {
                    repeat(size){
                        add(MatchListResponseUIModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val matchCount = parcel.readInt()

            return SearchMatchAndMemberUIModel(
                memberProfileList = memberProfileList,
                memberProfileCount= memberProfileCount,
                matchList = matchList,
                matchCount = matchCount
            )
        }
        override fun newArray(size: Int): Array<SearchMatchAndMemberUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMatchAndMemberUIModel> = SearchMatchAndMemberUIModelCreator()
    }
}
