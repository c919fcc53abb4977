/*
 * Models the rows of a combined list of search results, and each row kind passes a fixed Int view
 * type to the sealed parent. Each subclass writes its fields to a Parcel in writeToParcel, and its
 * CREATOR reads them back in the same order. Because of this, a field added to or reordered in one
 * method has to be matched in the other. Nullable fields are written with an extra flag so the
 * reader knows how many values to consume.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.searchenum

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.quararo.melbebex.domain.model.MatchListResponseUIModel
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel

/**
 * viewType is fixed per subclass: Header 0, Member 1, Match 2, MatchAndMemberContinue 3 and
 * MatchAndMemberEmpty 4. This gives each row kind a distinct Int.
 */
sealed class SearchMatchAndMemberListItem(val viewType: Int) : Parcelable {

    data class Header(@StringRes val searchHeaderTitleResId: Int) : SearchMatchAndMemberListItem(0) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(searchHeaderTitleResId)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Member(val itemMember: MemberProfileListResponseUIModel) : SearchMatchAndMemberListItem(1) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(itemMember, flags)
        }

        companion object CREATOR : Parcelable.Creator<Member> {
            override fun createFromParcel(parcel: Parcel): Member {
                // readParcelable returns a nullable value, so the cast makes a null read fail here
                // instead of building a Member that holds null.
                return Member(parcel.readParcelable<MemberProfileListResponseUIModel>(Member::class.java.classLoader) as MemberProfileListResponseUIModel)
            }

            override fun newArray(size: Int): Array<Member?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Match(val itemMatch: MatchListResponseUIModel) : SearchMatchAndMemberListItem(2) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(itemMatch, flags)
        }

        companion object CREATOR : Parcelable.Creator<Match> {
            override fun createFromParcel(parcel: Parcel): Match {
                // Uses the same read-and-cast as Member, so a null match read from the parcel
                // fails at this point.
                return Match(parcel.readParcelable<MatchListResponseUIModel>(Match::class.java.classLoader) as MatchListResponseUIModel)
            }

            override fun newArray(size: Int): Array<Match?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * searchHeaderType is a plain Int rather than SearchHeaderTypeEnum. isPre defaults to false
     * but can still be passed as null, so it needs the flagged encoding below.
     */
    data class MatchAndMemberContinue(val searchHeaderType: Int, val searchText: String? = null, val isPre: Boolean? =false) : SearchMatchAndMemberListItem(3) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(searchHeaderType)
            parcel.writeString(searchText)
            // A leading flag marks whether the nullable value follows
            val isPre = isPre
            if (isPre == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, isPre = true writes 1 then 1, false writes 1 then 0, and null
                // writes only 0.
                parcel.writeInt(if (isPre) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<MatchAndMemberContinue> {
            override fun createFromParcel(parcel: Parcel): MatchAndMemberContinue {
                return MatchAndMemberContinue(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MatchAndMemberContinue?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MatchAndMemberEmpty(val searchHeaderType: Int, val isEmpty: Boolean) : SearchMatchAndMemberListItem(4) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(searchHeaderType)
            // The Boolean is written as an Int, 1 for true and 0 for false.
            parcel.writeInt(if (isEmpty) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MatchAndMemberEmpty> {
            override fun createFromParcel(parcel: Parcel): MatchAndMemberEmpty {
                // Any non-zero Int reads back as true, so the 1 or 0 written above round-trips to
                // the same value.
                return MatchAndMemberEmpty(parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MatchAndMemberEmpty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
