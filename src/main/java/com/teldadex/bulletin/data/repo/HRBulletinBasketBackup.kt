/*
 * Keeps a snapshot of a basket entry, made of three optional ids and one race selection, as a
 * Parcelable. The ids are written as a presence flag plus a value in the order talmetraId,
 * betTypeId, raceId. The race selection follows with its own writeToParcel, and createFromParcel
 * reads them in the same order.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable

data class HRBulletinBasketBackup(
    val talmetraId: Int?,
    val betTypeId: Int?,
    val raceId: Int?,
    val raceSelection: HRBulletinRaceSelection
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (talmetraId==null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(talmetraId!!)
            }
        }
        when (betTypeId==null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(betTypeId!!)
            }
        }
        when (raceId==null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(raceId!!)
            }
        }
        // raceSelection is non-null and written last, so after the three id slots the creator
        // hands the rest of the data to HRBulletinRaceSelection.CREATOR.
        raceSelection.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRBulletinBasketBackup> {
        override fun createFromParcel(parcel: Parcel): HRBulletinBasketBackup {
            return HRBulletinBasketBackup(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                HRBulletinRaceSelection.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HRBulletinBasketBackup?> {
            return arrayOfNulls(size)
        }
    }
}
