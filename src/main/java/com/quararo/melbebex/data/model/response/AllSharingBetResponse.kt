/*
 * Describes a bet type with its pool unit, coupon amount limits, selection state and the races it
 * covers, and makes it Parcelable. writeToParcel and createFromParcel use one fixed field order,
 * with the race list stored as a count followed by each element.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.api.features.tjk.model.TjkRuns
import com.google.gson.annotations.SerializedName

data class AllSharingBetResponse(
    @SerializedName("poolUnit") val poolUnit: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("minCouponAmount") val minCouponAmount: Double = 0.0,
    @SerializedName("maxCouponAmount") val maxCouponAmount: Double = 0.0,
    @SerializedName("racesOfBets") val racesOfBets: ArrayList<TjkRuns> = ArrayList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(poolUnit)
        dest.writeInt(type)
        dest.writeString(name)
        // The Boolean is stored as 1 or 0 because the write uses an int.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeDouble(minCouponAmount)
        dest.writeDouble(maxCouponAmount)
        // The size prefix tells the reader how many elements follow, since the elements carry no
        // end marker.
        dest.writeInt(racesOfBets.size)
        // writeParcelable also records each element's class name, which is why the read side needs
        // a class loader.
        racesOfBets.forEach { dest.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllSharingBetResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AllSharingBetResponse {
            val poolUnit = parcel.readInt()
            val type = parcel.readInt()
            val name = parcel.readString()
            val isSelected = parcel.readInt() != 0
            val minCouponAmount = parcel.readDouble()
            val maxCouponAmount = parcel.readDouble()
            // With a count of 0 the loop is skipped and the list comes back empty; with 3, exactly
            // three parcelables are read.
            val count = parcel.readInt()
            val racesOfBets = ArrayList<TjkRuns?>(count)
            for (i in 0 until count) {
                // This class's loader is used to resolve the TjkRuns class name stored with each
                // element.
                racesOfBets.add(parcel.readParcelable(AllSharingBetResponse::class.java.classLoader))
            }
            return AllSharingBetResponse(
                poolUnit,
                type,
                name,
                isSelected,
                minCouponAmount,
                maxCouponAmount,
                racesOfBets as ArrayList<TjkRuns>
            )
        }

        override fun newArray(size: Int): Array<AllSharingBetResponse?> {
            return arrayOfNulls(size)
        }
    }

}
