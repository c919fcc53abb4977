/*
 * Models one race from the JSON feed, including its groups, horses, prize and bonus lists, payout
 * entries, winners and fob results, and makes it Parcelable. writeToParcel emits the fields in
 * declaration order, and ParcelFactory.createFromParcel consumes the same sequence by position, so
 * both must change together. Nullable values get a leading 0/1 presence flag and lists a leading
 * count. distanceLabel and horseEntries are derived from the stored fields on each access.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import app.button.TjkStamblemateModel
import com.google.gson.annotations.SerializedName

class TjkRaces(

	@SerializedName("groups") var groups: ArrayList<Group> = arrayListOf(),
	@SerializedName("name") var name: String? = null,
	@SerializedName("typeDescription") var typeDescription: String? = null,
	@SerializedName("nameAbbreviation") private var nameAbbreviation: String? = null,
	@SerializedName("groupNameAbbreviation") private var groupNameAbbreviation: String? = null,
	@SerializedName("raceCourseType") var raceCourseType: String = "",
	@SerializedName("bonuses") var bonuses: ArrayList<Double> = arrayListOf(),
	@SerializedName("prizes") var prizes: ArrayList<Double> = arrayListOf(),
	@SerializedName("number") var number: Int? = null,
	@SerializedName("bets") var bets: String? = null,
	@SerializedName("groupName") var groupName: String? = null,
	@SerializedName("horses") var horses: ArrayList<TjkHorse?> = arrayListOf(),
	@SerializedName("distance") var distance: String = "",
	@SerializedName("currency") var currency: String? = null,
	@SerializedName("hour") var hour: String = "",
	@SerializedName("raceDateEpoch") var raceDateEpoch: Long = 0L,

	@SerializedName("gender") private var gender: String? = null,
	@SerializedName("bestGrade") var bestGrade: String? = null,
	@SerializedName("bestGradeDescription") var bestGradeDescription: String? = null,
	@SerializedName("fotoFinish") var fotoFinish: String? = null,
	@SerializedName("video") var video: String? = null,
	@SerializedName("raceMoneys") var raceMoneys: ArrayList<TjkRaceMoney>? = arrayListOf(),
	@SerializedName("last800") var last800: String? = null,
	@SerializedName("distanceChanged") var distanceChanged: String? = "",
	@SerializedName("raceCourseChanged") var raceCourseChanged: String? = "",
	@SerializedName("isUnofficialResult") var isUnofficialResult: Boolean? = false,
	@SerializedName("canceledRace") var canceledRace: Boolean? = false,
	@SerializedName("winners") var winners: ArrayList<TjkAgfWinnerHorse>? = null,

	@SerializedName("fobResults") val fobResults: HRFobResults? = null,
	@SerializedName("minutesUntilBetOpening") var minutesUntilBetOpening: Int? = 20,
	@SerializedName("beginRaceTooltipMessage") val beginRaceTooltipMessage: String? = null,
	@SerializedName("isSelected") var isSelected: Boolean = false

) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// groups is non-null, so only its count precedes the items, with no presence flag.
		dest.writeInt(groups.size)
		groups.forEach {
			it.writeToParcel(dest, flags)
		}
		dest.writeString(name)
		dest.writeString(typeDescription)
		dest.writeString(nameAbbreviation)
		dest.writeString(groupNameAbbreviation)
		// raceCourseType, distance and hour are non-null and are read back with !!. Writing a
		// non-null string here is what lets those reads succeed.
		dest.writeString(raceCourseType)
		// bonuses and prizes are written as a count followed by raw doubles; the reader presizes
		// each list and fills it by index.
		dest.writeInt(bonuses.size)
		bonuses.forEach {
			dest.writeDouble(it)
		}
		dest.writeInt(prizes.size)
		prizes.forEach {
			dest.writeDouble(it)
		}
		// Nullable Int: a lone 0 for null, otherwise 1 followed by the value.
		number.let {
			if (it == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(it)
			}
		}
		dest.writeString(bets)
		dest.writeString(groupName)
		dest.writeInt(horses.size)
		// Each horse slot carries its own presence flag, so null entries inside the list keep
		// their positions on the way back.
		horses.forEach { tjkHorse: TjkHorse? ->
			tjkHorse.let {
				if (it == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
		}
		dest.writeString(distance)
		dest.writeString(currency)
		dest.writeString(hour)
		dest.writeLong(raceDateEpoch)
		dest.writeString(gender)
		dest.writeString(bestGrade)
		dest.writeString(bestGradeDescription)
		dest.writeString(fotoFinish)
		dest.writeString(video)
		// Uses the same flag, count and items layout as the other nullable lists. Through the safe
		// calls, null emits only the 0.
		dest.writeInt(if (raceMoneys == null) 0 else 1)
		raceMoneys?.let { dest.writeInt(it.size) }
		raceMoneys?.forEach {
			it.writeToParcel(dest, flags)
		}
		dest.writeString(last800)
		dest.writeString(distanceChanged)
		dest.writeString(raceCourseChanged)
		// Nullable Booleans take two ints: a presence flag, then 1 for true or 0 for false. The
		// reader maps these back to null, true or false.
		dest.writeInt(if (isUnofficialResult == null) 0 else 1)
		isUnofficialResult?.let { dest.writeInt(if (it) 1 else 0) }
		dest.writeInt(if (canceledRace == null) 0 else 1)
		canceledRace?.let { dest.writeInt(if (it) 1 else 0) }
		// winners follows the same flag, count and items layout as raceMoneys.
		winners.let {
			if (it == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(it.size)
				it.forEach { horse ->
					horse.writeToParcel(dest, flags)
				}
			}
		}
		// fobResults is written flag-first and delegates to its own writeToParcel; the reader
		// rebuilds it with HRFobResults.CREATOR.
		fobResults.let {
			if (it == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				it.writeToParcel(dest, flags)
			}
		}
		minutesUntilBetOpening.let {
			if (it == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(it)
			}
		}
		dest.writeString(beginRaceTooltipMessage)
		// isSelected is the final value and is read back as readInt() != 0.
		dest.writeInt(if (isSelected) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	// Joins distance and raceCourseType with one space, dropping whichever is empty. "1400" and
	// "T" give "1400 T", an empty distance gives just "T", and both empty give "".
	val distanceLabel: String
		get() = let {
			if (it.distance.isEmpty()) it.raceCourseType
			else if (it.raceCourseType.isEmpty()) it.distance
			else it.distance + " " + it.raceCourseType
		}

	class ParcelFactory : Parcelable.Creator<TjkRaces> {

		override fun createFromParcel(parcel: Parcel): TjkRaces {
			// The arguments follow constructor order, which matches the write order field for
			// field.
			return TjkRaces(

					parcel.readInt().let { size ->
						ArrayList<Group>(size).apply {
							for (i in 0 until size) add(Group.CREATOR.createFromParcel(parcel))
						}
					},
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readInt().let { size ->
						ArrayList<Double>(size).also {
							for (i in 0 until size) {
								it.add(i, parcel.readDouble())
							}
						}
					},
					parcel.readInt().let { size ->
						ArrayList<Double>(size).also {
							for (i in 0 until size) {
								it.add(i, parcel.readDouble())
							}
						}
					},
					parcel.let { if (it.readInt() == 0) null else parcel.readInt() },
					parcel.readString(),
					parcel.readString(),
					parcel.readInt().let { size ->
						ArrayList<TjkHorse?>(size).apply {
							// The per-slot flag restores null horses at their original positions.
							for (i in 0 until size) add(
									if (parcel.readInt() == 0) null
									else TjkHorse.CREATOR.createFromParcel(parcel)
							)
						}
					},
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString()!!,
					parcel.readLong(),

					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null
					else {
						parcel.readInt().let { size ->
							ArrayList<TjkRaceMoney>(size).apply {
								for (i in 0 until size) add(
										TjkRaceMoney.CREATOR.createFromParcel(parcel)
								)
							}
						}
					},
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.let {
						if (it.readInt() == 0) null
						else it.readInt().let { size ->
							ArrayList<TjkAgfWinnerHorse>(size).apply {
								for (i in 0 until size) add(
										TjkAgfWinnerHorse.CREATOR.createFromParcel(parcel)
								)
							}
						}
					},
					parcel.let {
						if (it.readInt() == 0) null
						else HRFobResults.CREATOR.createFromParcel(parcel)
					},
					parcel.let {
						if (it.readInt() == 0) null
						else parcel.readInt()
					},
					parcel.readString(),
					parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<TjkRaces?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TjkRaces> = ParcelFactory()
	}

	// Built fresh on each access, with one TjkStamblemateModel per horse slot copying name,
	// stablemate and number. A null horse still adds an entry whose three fields are null. Changes
	// to the returned list do not affect horses.
	val horseEntries: ArrayList<TjkStamblemateModel>
		get() = ArrayList<TjkStamblemateModel>().apply {
			horses.forEach {
				add(TjkStamblemateModel().apply {
					name = it?.name
					stablemate = it?.stablemate
					number = it?.number
				})
			}
		}
}
