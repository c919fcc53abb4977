/*
 * Holds a race's probable data: its number, an information text, two horse lists and a list of
 * bets, read from JSON through the Gson names and passed through a Parcel. writeToParcel writes
 * the optional race number with a presence flag, then the text, then each list as its size
 * followed by every element's own parcel form. createFromParcel reads them back in exactly that
 * order, so the two methods must change together.
 */
package com.teldadex.bulletin.data.model.probable

import android.os.Parcel
import android.os.Parcelable

import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.CREATOR
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TjkProbableRace(
    @SerializedName("raceNo")
    var raceNo: Int? = null,
    @SerializedName("information")
    var information: String? = null,
    @SerializedName("currentHorses")
    var currentHorses: ArrayList<TjkHorse> = arrayListOf(),
    @SerializedName("nextHorses")
    var nextHorses: ArrayList<TjkHorse> = arrayListOf(),
    @SerializedName("bets")
    var bets: ArrayList<TjkProbableBet> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (raceNo == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(raceNo!!)
            }
        }
        // Parcel.writeString accepts null and readString gives null back, so information needs no
        // presence flag.
        parcel.writeString(information)
        // The size goes first so the reader knows how many TjkHorse records to take before the
        // nextHorses count starts.
        parcel.writeInt(currentHorses.size)
        currentHorses.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(nextHorses.size)
        nextHorses.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bets.size)
        bets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TjkProbableRace> {
        override fun createFromParcel(parcel: Parcel): TjkProbableRace {
            return TjkProbableRace(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                arrayListOf<TjkHorse>().apply {
                    // Each repeat reads one count and then that many elements, so a list written
                    // with 2 horses yields two createFromParcel calls before the next count is
                    // read.
                    repeat(parcel.readInt()) {
                        add(TjkHorse.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<TjkHorse>().apply {
                    repeat(parcel.readInt()) {
                        add(TjkHorse.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<TjkProbableBet>().apply {
                    repeat(parcel.readInt()) {
                        add(TjkProbableBet.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<TjkProbableRace?> {
            return arrayOfNulls(size)
        }
    }
}
