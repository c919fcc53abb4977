/*
 * Models a ranked group of horses with a stablemate number, percentage text and an optional
 * order-change value. Gson fills it from JSON, and it is passed between Android components as a
 * Parcelable. The Parcel constructor must read in the order writeToParcel writes: stablemate,
 * percentage, order, horse count, each horse, then the optional value.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("stablemate") val stablemate: Int,
    @SerializedName("percentage") val percentage: String,
    @SerializedName("order") val order: Int,
    @SerializedName("horses") val horses: ArrayList<TjkAgfHorse>,
    @SerializedName("agfOrderChanged") val agfOrderChanged: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<TjkAgfHorse>().also {
            // The count written before the horses says how many TjkAgfHorse records to decode from
            // the same parcel.
            repeat(parcel.readInt()) { _ ->
                TjkAgfHorse.CREATOR.run {
                    val horse = createFromParcel(parcel)
                    it.add(horse)
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stablemate)
        parcel.writeString(percentage)
        parcel.writeInt(order)
        horses.size.also { parcel.writeInt(it) }
        horses.forEach { it.writeToParcel(parcel, flags) }
        // A 0/1 flag goes first so that null survives the round trip: null writes 0 alone, and 3
        // writes 1 then 3.
        if (agfOrderChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agfOrderChanged)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

}
