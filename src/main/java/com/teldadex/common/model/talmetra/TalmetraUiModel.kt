/*
 * Holds one Talmetra entry for display and moves it between Android components as a Parcel.
 * writeToParcel and the private Parcel constructor walk the twelve constructor fields in the same
 * order, and the detail, the weather and each race course go through their own parcel code.
 * equals, hashCode and toString cover those same twelve fields. isLoading and isExpanded sit
 * outside all of these, so they come back as false whenever an instance is rebuilt from a parcel,
 * and they never affect equality.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

class TalmetraUiModel(
    var id: Int? = null,
    var totalDay: Int = 0,
    var detail: TalmetraDetailUiModel? = null,
    private var closingHour: String? = null,
    var raceCourse: ArrayList<RaceCourseUiModel?>? = null,
    var weather: WeatherUiModel? = null,
    var dateEpoch: Long? = null,
    private var openingHour: String? = null,
    private var isNightRace: Boolean? = null,
    var beginRaceHour: String? = null,
    var beginRaceTooltipMessage: String? = null,
    val date: String? = null
) : Parcelable {

    @Transient
    var isLoading: Boolean = false
    /**
     * Like isLoading, this is left out of the parcel, equals and hashCode.
     */
    @Transient
    var isExpanded: Boolean = false

    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else TalmetraDetailUiModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size prefix tells the loop how many element slots follow, and each slot carries
            // its own presence flag, so null entries keep their positions.
            val size = parcel.readInt()
            val list = ArrayList<RaceCourseUiModel?>(size)
            for (index in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else RaceCourseUiModel.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else WeatherUiModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must mirror the parcel constructor field by field; for example, id = 7 with
     * detail = null starts the stream with 1, 7, totalDay, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // totalDay cannot be null, so it is written bare, with no presence flag.
        dest.writeInt(totalDay)
        val detail = this.detail
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(closingHour)
        val raceCourse = this.raceCourse
        if (raceCourse == null) {
            dest.writeInt(0)
        } else {
            // A list [A, null] is written as 1, 2, 1, A's fields, 0.
            dest.writeInt(1)
            dest.writeInt(raceCourse.size)
            for (course in raceCourse) {
                if (course == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                course.writeToParcel(dest, flags)
            }
        }
        val weather = this.weather
        if (weather == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            weather.writeToParcel(dest, flags)
        }
        val dateEpoch = this.dateEpoch
        if (dateEpoch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dateEpoch)
        }
        dest.writeString(openingHour)
        val isNightRace = this.isNightRace
        // isNightRace takes two ints when present: null is 0, true is 1 then 1, and false is 1
        // then 0; the constructor maps the second int back with != 0.
        if (isNightRace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNightRace) 1 else 0)
        }
        dest.writeString(beginRaceHour)
        dest.writeString(beginRaceTooltipMessage)
        dest.writeString(date)
    }

    /**
     * Zero reports that no file descriptors are among the parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TalmetraUiModel(id=$id, totalDay=$totalDay, detail=$detail, closingHour=$closingHour, raceCourse=$raceCourse, weather=$weather, dateEpoch=$dateEpoch, openingHour=$openingHour, isNightRace=$isNightRace, beginRaceHour=$beginRaceHour, beginRaceTooltipMessage=$beginRaceTooltipMessage, date=$date)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalmetraUiModel) return false

        // Fields are compared with ==, so nested models use their own equals, and raceCourse lists
        // match only when they hold equal elements in the same order.
        if (id != other.id) return false
        if (totalDay != other.totalDay) return false
        if (detail != other.detail) return false
        if (closingHour != other.closingHour) return false
        if (raceCourse != other.raceCourse) return false
        if (weather != other.weather) return false
        if (dateEpoch != other.dateEpoch) return false
        if (openingHour != other.openingHour) return false
        if (isNightRace != other.isNightRace) return false
        if (beginRaceHour != other.beginRaceHour) return false
        if (beginRaceTooltipMessage != other.beginRaceTooltipMessage) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id's hash (0 for null) and folds in each later field as 31 * result + hash,
        // so a null field adds 0 and changing the field order changes the result.
        var result = id?.hashCode() ?: 0
        result = 31 * result + totalDay
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (closingHour?.hashCode() ?: 0)
        result = 31 * result + (raceCourse?.hashCode() ?: 0)
        result = 31 * result + (weather?.hashCode() ?: 0)
        result = 31 * result + (dateEpoch?.hashCode() ?: 0)
        result = 31 * result + (openingHour?.hashCode() ?: 0)
        result = 31 * result + (isNightRace?.hashCode() ?: 0)
        result = 31 * result + (beginRaceHour?.hashCode() ?: 0)
        result = 31 * result + (beginRaceTooltipMessage?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    /**
     * The companion's name produces the static CREATOR field that Android looks up to rebuild
     * instances from parcels.
     */
    companion object CREATOR : Parcelable.Creator<TalmetraUiModel> {
        override fun createFromParcel(parcel: Parcel): TalmetraUiModel {
            return TalmetraUiModel(parcel)
        }

        override fun newArray(size: Int): Array<TalmetraUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
