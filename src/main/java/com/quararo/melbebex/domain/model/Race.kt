/*
 * Represents a selectable race entry, passing id, text and selection state up to SelectableItem.
 * It parcels those three and then raceNo, and createFromParcel reads them in that order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.melbebex.model.SelectableItem

/**
 * isSelected is a var, so the selection can change after construction, and writeToParcel stores
 * its value at the moment of writing.
 */
data class Race(override val id: Int, override val text: String, override var isSelected: Boolean, val raceNo: Int) :
    SelectableItem(id, text, isSelected), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Race> {

            override fun createFromParcel(parcel: Parcel): Race {
                // text is read with a non-null assertion, so a parcel holding a null string at
                // that position throws.
                return Race(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Race?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(raceNo)
    }
}
