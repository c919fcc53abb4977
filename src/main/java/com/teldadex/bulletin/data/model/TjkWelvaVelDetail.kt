/*
 * Holds the Gson-mapped "d" list of TjkTalmetra in a private property and parcels it as a count
 * followed by each item. Each item is written by writeParcelable.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.google.gson.annotations.SerializedName

data class TjkWelvaVelDetail(@SerializedName("d") private val tjkActiveHippodromes: List<TjkTalmetra>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TjkWelvaVelDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TjkWelvaVelDetail {
            val size = parcel.readInt()
            val list = ArrayList<TjkTalmetra?>(size)
            // Each item is read with this class's class loader. readParcelable returns a nullable
            // type, so the list is built as TjkTalmetra? and cast on return; the generic cast is
            // not checked at runtime.
            repeat(size) { list.add(parcel.readParcelable(TjkWelvaVelDetail::class.java.classLoader)) }
            return TjkWelvaVelDetail(list as List<TjkTalmetra>)
        }

        override fun newArray(size: Int): Array<TjkWelvaVelDetail?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = this.tjkActiveHippodromes
        // The count tells createFromParcel how many readParcelable calls to make.
        dest.writeInt(list.size)
        // writeParcelable records each item's class name, so the reader needs a class loader that
        // can resolve TjkTalmetra.
        list.forEach { dest.writeParcelable(it, flags) }
    }
}
