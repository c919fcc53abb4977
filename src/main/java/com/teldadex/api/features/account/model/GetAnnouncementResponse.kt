/*
 * Carries a total page count and a list of announcements, which Gson reads from the keys
 * totalPageCount and contentList, and lets Android pass them between components as a Parcelable.
 * writeToParcel and the Parcel constructor have to match field by field and in the same order,
 * because the reader reads the presence flags, the list size and the items in exactly the order
 * the writer wrote them. Announcements writes and reads each list item itself, and CREATOR is what
 * Android calls to rebuild an instance.
 */
package com.teldadex.api.features.account.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetAnnouncementResponse(
    @SerializedName("totalPageCount") val totalPageCount: Int? = null,
    @SerializedName("contentList") val announcements: List<Announcements>? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // A flag of 1 followed by a count of 0 gives an empty list, so an empty list stays
            // distinct from null.
            val count = parcel.readInt()
            ArrayList<Announcements>(count).apply {
                repeat(count) { add(Announcements.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val totalPageCount = this.totalPageCount
        if (totalPageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPageCount)
        }
        val announcements = this.announcements
        if (announcements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(announcements.size)
            for (announcement in announcements) {
                // Items are written through Announcements itself, and its CREATOR reads them back
                // in the same order.
                announcement.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAnnouncementResponse> {
        override fun createFromParcel(parcel: Parcel): GetAnnouncementResponse {
            return GetAnnouncementResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetAnnouncementResponse?> {
            return arrayOfNulls(size)
        }
    }
}
