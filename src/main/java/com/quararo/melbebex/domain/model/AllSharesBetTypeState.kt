/*
 * Records a bet-type change, with a nullable previous selection and a required new one, as a
 * Parcelable. Both BetsUiModel values go through writeParcelable and are read back in the same
 * order with this class's classloader.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.model.bulletin.BetsUiModel

data class AllSharesBetTypeState(
    val previousBetType: BetsUiModel?,
    val newBetType: BetsUiModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AllSharesBetTypeState::class.java.classLoader),
        parcel.readParcelable<BetsUiModel>(AllSharesBetTypeState::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(previousBetType, flags)
        parcel.writeParcelable(newBetType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This named companion object is the static CREATOR that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<AllSharesBetTypeState> {
        override fun createFromParcel(parcel: Parcel) = AllSharesBetTypeState(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AllSharesBetTypeState?>(size)
    }
}
