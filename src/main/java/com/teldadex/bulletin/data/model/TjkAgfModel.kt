/*
 * Wraps the Gson-mapped agfs list of TjkGarmeNoModel. It parcels the list as an element count
 * followed by each element's own fields.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkAgfModel(@SerializedName("agfs") val agfs: ArrayList<TjkGarmeNoModel>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TjkAgfModel> {
        override fun createFromParcel(parcel: Parcel): TjkAgfModel {
            // Tabs are rebuilt through TjkGarmeNoModel's CREATOR directly, matching the inline
            // writes below.
            val size = parcel.readInt()
            // The capacity comes from the count read above; a count of zero gives an empty list.
            val list = ArrayList<TjkGarmeNoModel>(size)
            repeat(size) { list.add(TjkGarmeNoModel.CREATOR.createFromParcel(parcel)) }
            return TjkAgfModel(list)
        }

        override fun newArray(size: Int): Array<TjkAgfModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first because createFromParcel needs it to know how many elements to
        // rebuild.
        dest.writeInt(agfs.size)
        agfs.forEach { it.writeToParcel(dest, flags) }
    }
}
