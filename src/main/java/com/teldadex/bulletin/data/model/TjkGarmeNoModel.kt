/*
 * Holds an option with an int value, text, a button type code, a selected flag and a list of
 * races, built from JSON and passed on as a Parcelable. getButtonEnum maps the stored code to a
 * ButtonType entry. The Parcel methods must match field for field, with races written as a count
 * followed by flagged entries.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import app.button.ButtonType
import com.google.gson.annotations.SerializedName

data class TjkGarmeNoModel(
    @SerializedName("value") private val value: Int,
    @SerializedName("text") private val text: String,
    @SerializedName("buttonType") private val buttonType: Int,
    @SerializedName("isSelected") private val isSelected: Boolean,
    @SerializedName("races") private val races: ArrayList<TjkRaces?>,
) : Parcelable {
    /**
     * Scans the ButtonType values for a matching buttonType and returns null when none matches.
     */
    fun getButtonEnum() = ButtonType.values().firstOrNull { it.buttonType == buttonType }
    fun getRaces() = races
    fun getText() = text
    fun getValue() = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(text)
        parcel.writeInt(buttonType)
        parcel.writeInt(if (isSelected) 1 else 0)
        // The count tells the reader how many flag-and-race records follow. For example, two races
        // with the second null are written as 2, 1, the race data, then 0.
        parcel.writeInt(races.size)
        // Each race is preceded by a presence flag so null entries survive the round trip
        races.forEach { race ->
            if (race == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                race.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TjkGarmeNoModel> {
        override fun createFromParcel(parcel: Parcel): TjkGarmeNoModel {
            val value = parcel.readInt()
            val text = parcel.readString()!!
            val buttonType = parcel.readInt()
            val isSelected = parcel.readInt() != 0
            val size = parcel.readInt()
            val races = ArrayList<TjkRaces?>(size)
            for (i in 0 until size) {
                if (parcel.readInt() == 0) {
                    races.add(null)
                } else {
                    // Relies on TjkRaces.CREATOR reading exactly what race.writeToParcel wrote;
                    // otherwise every later read shifts.
                    races.add(TjkRaces.CREATOR.createFromParcel(parcel))
                }
            }

            return TjkGarmeNoModel(value, text, buttonType, isSelected, races)
        }

        override fun newArray(size: Int): Array<TjkGarmeNoModel?> {
            return arrayOfNulls(size)
        }
    }
}
