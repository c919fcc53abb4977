/*
 * Holds the parameters of a race selection and makes them Parcelable by hand. writeToParcel and
 * RaceDataCreator.createFromParcel must handle the twelve properties in the same order, because a
 * Parcel carries no field names. Each nullable non-String property is preceded by a presence flag,
 * 0 for null and 1 for present. Strings are written directly, since writeString and readString
 * carry null themselves.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.config2.RedirectionTarget

data class RaceData(
        val talmetraCode: String? = null,
        val talmetraDate: String? = null,
        val providerID: Int? = null,
        val raceNo: Int? = null,
        val betType: Int? = null,
        var multiplier: Int? = null,
        val complete: Boolean? = null,
        val legs: List<List<String>?>? = null,
        val appRedirection: RedirectionTarget? = null,
        val isQData: Boolean = true,
        val isDependOnActiveHippodromes: Boolean = true,
        val date: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(talmetraCode)
        dest.writeString(talmetraDate)
        // For example, providerID 7 writes 1 then 7, while null writes only 0, so the reader reads
        // a value only when the flag is not 0.
        if (providerID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(providerID)
        }
        if (raceNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(raceNo)
        }
        if (betType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(betType)
        }
        if (multiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // multiplier is a var, so Kotlin cannot smart-cast it after the null check and needs
            // !! here.
            dest.writeInt(multiplier!!)
        }
        if (complete == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After its flag the Boolean is stored as 1 or 0, so true writes 1, 1 and false writes
            // 1, 0.
            dest.writeInt(if (complete == true) 1 else 0)
        }
        if (legs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The outer size tells the reader how many inner lists follow; each inner list, null
            // or not, goes through writeStringList.
            dest.writeInt(legs.size)
            legs.forEach {
                dest.writeStringList(it)
            }
        }
        if (appRedirection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by name, and the reader restores it with valueOf, which throws if
            // no constant has that name.
            dest.writeString(appRedirection.name)
        }
        // These two Booleans are non-null, so they carry no presence flag, only 1 or 0.
        dest.writeInt(if (isQData) 1 else 0)
        dest.writeInt(if (isDependOnActiveHippodromes) 1 else 0)
        dest.writeString(date)
    }

    class RaceDataCreator() : Parcelable.Creator<RaceData> {
        override fun createFromParcel(parcel: Parcel): RaceData {
            val talmetraCode = parcel.readString()
            val talmetraDate = parcel.readString()
            val providerID = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val raceNo = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val betType = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val multiplier = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val complete = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val legs = if (parcel.readInt() == 0) {
                null
            } else {
                val legsSize = parcel.readInt()
                // Pre-sizes the list to the written count and reads that many inner lists;
                // createStringArrayList may return null, which fits the nullable element type.
                ArrayList<List<String>?>(legsSize).apply {
                    repeat(legsSize) {
                        add(parcel.createStringArrayList())
                    }
                }
            }
            val appRedirection = if (parcel.readInt() == 0) {
                null
            } else {
                RedirectionTarget.valueOf(parcel.readString()!!)
            }
            // Read into enableQData and passed on as isQData.
            val enableQData = parcel.readInt() != 0
            val isDependOnActiveHippodromes = parcel.readInt() != 0
            val date = parcel.readString()
            return RaceData(
                    talmetraCode = talmetraCode,
                    talmetraDate = talmetraDate,
                    providerID = providerID,
                    raceNo = raceNo,
                    betType = betType,
                    multiplier = multiplier,
                    complete = complete,
                    legs = legs,
                    appRedirection = appRedirection,
                    isQData = enableQData,
                    isDependOnActiveHippodromes = isDependOnActiveHippodromes,
                    date = date
            )
        }

        override fun newArray(size: Int): Array<RaceData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaceData> = RaceDataCreator()
    }

}
