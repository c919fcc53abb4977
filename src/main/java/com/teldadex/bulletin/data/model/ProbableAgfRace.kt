/*
 * Describes one race from JSON, with its current and next horses, course, bonus and prize amounts
 * and bets, and copies it through an Android Parcel. writeToParcel and createFromParcel walk the
 * fields in the same fixed order, writing each list as a count followed by its elements.
 * Reordering a field in one method must therefore be mirrored in the other. distanceAndCourseType
 * derives a display label from two string fields.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.bulletin.data.model.probable.TjkProbableBet
import com.google.gson.annotations.SerializedName

data class ProbableAgfRace(
    @SerializedName("raceNo") val raceNo: Int? = null,
    @SerializedName("information") val information: String? = null,
    @SerializedName("currentHorses") val currentHorses: ArrayList<TjkHorse> = ArrayList(),
    @SerializedName("nextHorses") val nextHorses: ArrayList<TjkHorse> = ArrayList(),
    @SerializedName("raceCourseType") val raceCourseType: String = "",
    @SerializedName("distance") val distance: String = "",
    @SerializedName("groupName") val groupName: String? = null,
    @SerializedName("typeDescription") val typeDescription: String? = null,
    @SerializedName("bonuses") val bonuses: ArrayList<Double> = ArrayList(),
    @SerializedName("hour") val hour: String = "",
    @SerializedName("raceStatus") val raceStatus: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("prizes") val prizes: ArrayList<Double> = ArrayList(),
    @SerializedName("name") val name: String? = null,
    @SerializedName("betsStr") val betsStr: String? = null,
    @SerializedName("bets") val bets: ArrayList<TjkProbableBet> = ArrayList(),
    @SerializedName("distanceChanged") val distanceChanged: String? = null,
    @SerializedName("raceCourseChanged") val raceCourseChanged: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean = false,
) : Parcelable {

    /**
     * Joins distance and raceCourseType with a space and drops whichever one is empty; for
     * example, "1400" and "Turf" give "1400 Turf", while an empty distance gives just "Turf".
     */
    val distanceAndCourseType: String
        get() {
            return when {
                distance.isEmpty() -> raceCourseType
                raceCourseType.isEmpty() -> distance
                else -> "$distance $raceCourseType"
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // raceNo is nullable, so a 0/1 flag comes before it, and createFromParcel reads the flag
        // first and the value only after it.
        if (raceNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceNo)
        }
        parcel.writeString(information)

        // These lists are non-null, so only the size is written, with no null flag; an empty list
        // writes just 0.
        parcel.writeInt(currentHorses.size)
        for (i in currentHorses) {
            i.writeToParcel(parcel, flags)
        }

        parcel.writeInt(nextHorses.size)
        for (i in nextHorses) {
            i.writeToParcel(parcel, flags)
        }

        parcel.writeString(raceCourseType)
        parcel.writeString(distance)
        parcel.writeString(groupName)
        parcel.writeString(typeDescription)

        parcel.writeInt(bonuses.size)
        for (i in bonuses) {
            parcel.writeDouble(i)
        }

        parcel.writeString(hour)
        parcel.writeString(raceStatus)
        parcel.writeString(currency)

        parcel.writeInt(prizes.size)
        for (i in prizes) {
            parcel.writeDouble(i)
        }

        parcel.writeString(name)
        parcel.writeString(betsStr)
        parcel.writeInt(bets.size)
        for (i in bets) {
            i.writeToParcel(parcel, flags)
        }

        parcel.writeString(distanceChanged)
        parcel.writeString(raceCourseChanged)
        // The Boolean is written as an Int: 1 for true and 0 for false.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProbableAgfRace> {
        override fun createFromParcel(parcel: Parcel): ProbableAgfRace {
            // Reads the flag, then reads the Int only when the flag is non-zero; the condition is
            // evaluated before the branch, so the reads keep the write order.
            val raceNo = if (parcel.readInt() == 0) null else parcel.readInt()
            val information = parcel.readString()

            val currentHorsesSize = parcel.readInt()
            // Each count serves as both the initial capacity and the loop bound, so the next field
            // is read only after all elements are consumed.
            val currentHorses = ArrayList<TjkHorse>(currentHorsesSize)
            for (i in 0 until currentHorsesSize) currentHorses.add(TjkHorse.createFromParcel(parcel))

            val nextHorsesSize = parcel.readInt()
            val nextHorses = ArrayList<TjkHorse>(nextHorsesSize)
            for (i in 0 until nextHorsesSize) nextHorses.add(TjkHorse.createFromParcel(parcel))

            // These fields are non-null in the constructor, so the value is asserted with !!, and
            // a null string read here throws NullPointerException.
            val raceCourseType = parcel.readString()!!
            val distance = parcel.readString()!!
            val groupName = parcel.readString()
            val typeDescription = parcel.readString()

            val bonusesSize = parcel.readInt()
            val bonuses = ArrayList<Double>(bonusesSize)
            for (i in 0 until bonusesSize) bonuses.add(parcel.readDouble())

            val hour = parcel.readString()!!
            val raceStatus = parcel.readString()
            val currency = parcel.readString()

            val prizesSize = parcel.readInt()
            val prizes = ArrayList<Double>(prizesSize)
            for (i in 0 until prizesSize) prizes.add(parcel.readDouble())

            val name = parcel.readString()
            val betsStr = parcel.readString()

            val betsSize = parcel.readInt()
            val bets = ArrayList<TjkProbableBet>(betsSize)
            for (i in 0 until betsSize) bets.add(TjkProbableBet.createFromParcel(parcel))

            val distanceChanged = parcel.readString()
            val raceCourseChanged = parcel.readString()
            // Any non-zero Int reads as true, which matches the 1 written for true.
            val isSelected = parcel.readInt() != 0

            // Arguments are passed by position, so they must stay in the constructor's parameter
            // order.
            return ProbableAgfRace(
                raceNo,
                information,
                currentHorses,
                nextHorses,
                raceCourseType,
                distance,
                groupName,
                typeDescription,
                bonuses,
                hour,
                raceStatus,
                currency,
                prizes,
                name,
                betsStr,
                bets,
                distanceChanged,
                raceCourseChanged,
                isSelected
            )
        }

        override fun newArray(size: Int): Array<ProbableAgfRace?> {
            return arrayOfNulls(size)
        }
    }
}
