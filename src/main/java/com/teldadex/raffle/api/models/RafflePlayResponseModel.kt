/*
 * Result of a play request, holding the success and fail column counts, the draw ids and an
 * optional draw date, mapped by Gson and written by hand as a Parcelable so it can pass between
 * Android components. writeToParcel and createFromParcel must keep the same order: four ints, then
 * a presence flag, then the optional long.
 */
package com.teldadex.raffle.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RafflePlayResponseModel(
    @SerializedName("scc") var successColumnCount: Int,
    @SerializedName("fcc") var failColumnCount: Int,
    @SerializedName("di") var drawID: Int,
    @SerializedName("adi") var aritaDrawID: Int,
    @SerializedName("udd") var unixDrawDate: Long?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(successColumnCount)
        dest.writeInt(failColumnCount)
        dest.writeInt(drawID)
        dest.writeInt(aritaDrawID)
        // The nullable date is written as a 0/1 flag, followed by the long only when it is
        // present, so null writes just 0.
        if (unixDrawDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(unixDrawDate!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RafflePlayResponseModel> {

        /**
         * Reads in exactly the write order; the flag decides whether a long follows, and
         * reordering either side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): RafflePlayResponseModel {
            val model = RafflePlayResponseModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
            return model
        }

        override fun newArray(size: Int): Array<RafflePlayResponseModel?> = arrayOfNulls(size)
    }
}
