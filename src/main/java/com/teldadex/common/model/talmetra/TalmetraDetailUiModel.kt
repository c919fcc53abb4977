/*
 * Carries one race-program detail entry between Android components as a Parcel. Each nullable Int
 * or Boolean is written as a presence flag, followed by its value only when it is non-null;
 * strings go through writeString, which stores null as well. The Parcel constructor must read in
 * exactly the order writeToParcel writes, so adding or moving a field needs the same change in
 * both.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

data class TalmetraDetailUiModel(
    var programId: Int? = null,
    var place: String? = null,
    var name: String? = null,
    var code: String? = null,
    var isForeign: Boolean? = null,
    var isReserveBulletin: Boolean? = null,
    var programDateText: String? = null,
    var date: String? = null,
    var sendStatus: String? = null,
    var grassStatus: String? = null,
    var weather: String? = null,
    var temperature: String? = null,
    var humidity: String? = null,
    var openingHour: String? = null,
    var closingHour: String? = null,
    var isNightRace: Boolean? = null,
    var isSelected: Boolean = false,
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the reads follow the write order; a zero flag
     * makes takeIf return null and skips the value read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()  //programId
            .takeIf { it != 0 }?.let {
                // Runs only after a nonzero flag. A programId of 0 is written as 1 then 0 and
                // reads back as 0, while null is written as a lone 0 and reads back as null.
                parcel.readInt()
            },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()  //isForeign
            .takeIf { it != 0 }?.let {
                // A stored value of 1 becomes true and 0 becomes false, so false is written as 1
                // then 0 and reads back as false rather than null.
                parcel.readInt() != 0
            },
        parcel.readInt()   //isReserveBulletin
            .takeIf { it != 0 }?.let {
                parcel.readInt() != 0
            },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()  //isNightRace
            .takeIf { it != 0 }?.let {
                parcel.readInt() != 0
            },
        parcel.readInt() != 0,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is a var, so Kotlin cannot smart-cast it after the null check; the local
        // copy lets programId be used as a non-null Int.
        val programId = programId
        if (programId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programId)
        }

        dest.writeString(place)
        dest.writeString(name)
        dest.writeString(code)


        val isForeign = isForeign
        if (isForeign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (isForeign) {
                    1 // If true, write 1
                } else {
                    0 // If false, write 0
                }
            )
        }

        val isReserveBulletin = isReserveBulletin
        if (isReserveBulletin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (isReserveBulletin) {
                    1 // If true, write 1
                } else {
                    0 // If false, write 0
                }
            )
        }


        // These nine strings follow the two Boolean pairs and must stay in this order to line up
        // with the nine readString calls in the constructor.
        dest.writeString(programDateText)
        dest.writeString(date)
        dest.writeString(sendStatus)
        dest.writeString(grassStatus)
        dest.writeString(weather)
        dest.writeString(temperature)
        dest.writeString(humidity)
        dest.writeString(openingHour)
        dest.writeString(closingHour)
        val isNightRace = isNightRace
        if (isNightRace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (isNightRace) {
                    1 // If true, write 1
                } else {
                    0 // If false, write 0
                }
            )
        }
        // isSelected is non-null, so it is written as a single Int with no presence flag and is
        // read last.
        dest.writeInt(
            if (isSelected) {
                1 // If true, write 1
            } else {
                0 // If false, write 0
            }
        )
    }

    companion object CREATOR : Parcelable.Creator<TalmetraDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): TalmetraDetailUiModel {
            return TalmetraDetailUiModel(parcel)
        }

        override fun newArray(size: Int): Array<TalmetraDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
