/*
 * Carries the coupon detail response that Gson reads, a list of member profiles with a current
 * count and a total count, and lets it travel in a Parcel. writeToParcel writes the list, then
 * currentCount, then totalCount, each led by a 0/1 presence int. createFromParcel reads them back
 * in that same order and hands each profile to MemberProfiles for its own fields.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelbeBexCouponDetailInfoResponse(
    @SerializedName("memberProfiles")
    val memberProfiles: List<MemberProfiles?>? = null,
    @SerializedName("currentCount")
    val currentCount: Int? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (memberProfiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty profile list writes 1 then a size of 0 and reads back as an empty list. A
            // null list writes only 0, so the two cases stay distinct.
            parcel.writeInt(memberProfiles.size)
            for (item in memberProfiles) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // With currentCount = 5 this writes 1, 5, and totalCount starts right after, so the reader
        // must consume both ints before moving on.
        if (currentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentCount)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexCouponDetailInfoResponse> =
            object : Parcelable.Creator<MelbeBexCouponDetailInfoResponse> {
                override fun createFromParcel(parcel: Parcel): MelbeBexCouponDetailInfoResponse {
                    val memberProfiles = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<MemberProfiles?>(count).apply {
                            repeat(count) {
                                add(if (parcel.readInt() == 0) null else MemberProfiles.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val currentCount = if (parcel.readInt() == 0) null else parcel.readInt()
                    val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()

                    // Named arguments tie each read value to its property, so changing the
                    // constructor's parameter order does not break this call. The read order above
                    // must still match writeToParcel.
                    return MelbeBexCouponDetailInfoResponse(
                        memberProfiles = memberProfiles,
                        currentCount = currentCount,
                        totalCount = totalCount
                    )
                }

                // Returns an array of the requested size filled with nulls; a size of 0 gives an
                // empty array.
                override fun newArray(size: Int): Array<MelbeBexCouponDetailInfoResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
