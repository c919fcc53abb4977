/*
 * Wraps the list of horses chosen for one column. It parcels the list as a size followed by each
 * horse's own parcel form, and the creator reads it back with TjkHorse.CREATOR in the same order.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable

import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.CREATOR

import java.util.ArrayList

data class HRBulletinColumnSelection(var horseList: ArrayList<TjkHorse> = arrayListOf()): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, and the reader's repeat(0) then returns an empty list.
        parcel.writeInt(horseList.size)
        horseList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRBulletinColumnSelection> {
        override fun createFromParcel(parcel: Parcel): HRBulletinColumnSelection {
            return HRBulletinColumnSelection(
                arrayListOf<TjkHorse>().apply {
                    repeat(parcel.readInt()){
                        add(TjkHorse.CREATOR.createFromParcel(parcel))
                    }}
            )
        }

        override fun newArray(size: Int): Array<HRBulletinColumnSelection?> {
            return arrayOfNulls(size)
        }
    }
}
