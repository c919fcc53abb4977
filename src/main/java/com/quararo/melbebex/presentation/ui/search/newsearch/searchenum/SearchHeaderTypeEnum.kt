/*
 * Gives each search header kind a numeric type and a title string resource, and writes a constant
 * to a Parcel by its name. The member entries share type 1 and the match entries share type 2, so
 * the type alone cannot tell a plain header from a popular one.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.searchenum

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.navigation.StringResources

enum class SearchHeaderTypeEnum(val type: Int, @StringRes val titleResId: Int) : Parcelable {
    MemberHeader(1, StringResources.members),
    MemberPopularHeader(1, StringResources.members_popular),
    MatchesHeader(2, StringResources.matches),
    MatchesPopularHeader(2, StringResources.matches_popular);

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SearchHeaderTypeEnum> {
        override fun createFromParcel(parcel: Parcel): SearchHeaderTypeEnum {
            // The constant is found by its written name, so a null string fails at the non-null
            // assertion and an unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchHeaderTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
