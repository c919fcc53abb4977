/*
 * Gson model holding event type names and BroadcastList entries that can also cross Android
 * parcels. The parcel layout is the string list, an element count, then each element back to back,
 * and writing and reading must keep that order.
 */
package com.teldadex.api.features.broadcast.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BroadcastMatchesResponse(
    @SerializedName("eventTypes")
    var eventTypes: List<String>,
    @SerializedName("broadcastList")
    var broadcastList: ArrayList<BroadcastList>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(eventTypes)
            writeInt(broadcastList.size)
            broadcastList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BroadcastMatchesResponse> {
        override fun createFromParcel(parcel: Parcel): BroadcastMatchesResponse {
            return BroadcastMatchesResponse(
                parcel.createStringArrayList()!!,
                arrayListOf<BroadcastList>().apply {
                    // Reads the count written before the elements, so 3 means three BroadcastList
                    // reads in a row. Each read must consume exactly what that element's
                    // writeToParcel wrote, or every later element shifts.
                    repeat(parcel.readInt()) { add(BroadcastList.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<BroadcastMatchesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
