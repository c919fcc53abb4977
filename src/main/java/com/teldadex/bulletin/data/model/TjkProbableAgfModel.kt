/*
 * Holds a nullable list of ProbableAgfRace entries, decoded by Gson from the "races" key, and
 * carries it through a Parcel. writeToParcel and ParcelFactory.createFromParcel must handle the
 * same sequence: a presence flag, then the size, then each race.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkProbableAgfModel(

		@SerializedName("races") var races: ArrayList<ProbableAgfRace>? = arrayListOf()

) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A null list is written as a single 0; otherwise a 1, the size and each race follow, so
		// null and empty lists come back distinct.
		races.let {
			if (it == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(it.size)
				it.forEach { race ->
					race.writeToParcel(dest, flags)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class ParcelFactory : Parcelable.Creator<TjkProbableAgfModel> {

		override fun createFromParcel(parcel: Parcel): TjkProbableAgfModel {
			return TjkProbableAgfModel(
					parcel.let {
						// Mirrors the writer: flag 0 gives null, otherwise it reads the size and
						// rebuilds that many races in order.
						if (parcel.readInt() == 0) null
						else parcel.readInt().let { size ->
							ArrayList<ProbableAgfRace>(size).apply {
								for (i in 0 until size) add(ProbableAgfRace.CREATOR.createFromParcel(parcel))
							}
						}
					})
		}

		override fun newArray(size: Int): Array<TjkProbableAgfModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TjkProbableAgfModel> = ParcelFactory()
	}
}
