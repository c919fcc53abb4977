/*
 * Carries a list of member profiles together with a current and a total count through a Parcel.
 * writeToParcel writes the list size, then each profile through its own writeToParcel, then the
 * two counts. The private constructor reads them in that same order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MelbeBexCouponDetailInfoUIModel(
    val memberProfiles: List<MemberProfilesUIModel>,
    val currentCount: Int,
    val totalCount: Int
) : Parcelable {
    /**
     * The leading int says how many profiles follow, and each profile is built by
     * MemberProfilesUIModel.CREATOR. Each of those reads must consume exactly what the matching
     * write produced, or the two counts after the list are read from the wrong place.
     */
    private constructor(source: Parcel) : this(
        ArrayList<MemberProfilesUIModel>().apply {
            repeat(source.readInt()) {
                add(MemberProfilesUIModel.CREATOR.createFromParcel(source))
            }
        },
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(memberProfiles.size)
        memberProfiles.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(currentCount)
        writeInt(totalCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexCouponDetailInfoUIModel> = object : Parcelable.Creator<MelbeBexCouponDetailInfoUIModel> {
            override fun createFromParcel(source: Parcel): MelbeBexCouponDetailInfoUIModel = MelbeBexCouponDetailInfoUIModel(source)
            override fun newArray(size: Int): Array<MelbeBexCouponDetailInfoUIModel?> = arrayOfNulls(size)
        }
    }
}
