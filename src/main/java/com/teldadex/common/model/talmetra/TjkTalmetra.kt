/*
 * Models one Talmetra entry as decoded from JSON by Gson and lets it cross Android components as a
 * Parcel. Its fields mirror TalmetraUiModel's, with TjkTalmetraDetail, TjkRaceCourse and
 * TjkWeather in the nested slots, plus a required isSelected flag. The private Parcel constructor
 * and writeToParcel share one field order, and each nested object writes and reads itself inside
 * the same stream. equals, hashCode and toString cover all thirteen fields.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys through SerializedName, so the key "talmetra" fills detail, and renaming a
 * property leaves its JSON key unchanged. isSelected has no default, so every constructor call
 * must pass it.
 */
class TjkTalmetra(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("totalDay") var totalDay: Int = 0,
    @SerializedName("talmetra") var detail: TjkTalmetraDetail? = null,
    @SerializedName("closingHour") var closingHour: String? = null,
    @SerializedName("raceCourse") var raceCourse: ArrayList<TjkRaceCourse?>? = null,
    @SerializedName("weather") var weather: TjkWeather? = null,
    @SerializedName("dateEpoch") var dateEpoch: Long? = null,
    @SerializedName("openingHour") var openingHour: String? = null,
    @SerializedName("isNightRace") var isNightRace: Boolean? = null,
    @SerializedName("beginRaceHour") var beginRaceHour: String? = null,
    @SerializedName("beginRaceTooltipMessage") var beginRaceTooltipMessage: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else TjkTalmetraDetail.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // A null list costs one flag; otherwise the size comes next and each slot reads its
            // own flag, so [A, null] decodes from 1, 2, 1, A's fields, 0.
            val size = parcel.readInt()
            val list = ArrayList<TjkRaceCourse?>(size)
            for (index in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else TjkRaceCourse.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else TjkWeather.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * The layout is the same as TalmetraUiModel's parcel with isSelected appended last. The
     * order must match the parcel constructor exactly, since a shifted field misreads everything
     * after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present id of 7 is written as 1 then 7, while null is the single flag 0.
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // totalDay defaults to 0 rather than null, so it carries no flag.
        dest.writeInt(totalDay)
        val detail = this.detail
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The caller's flags value is passed down, and the nested detail writes its fields
            // into this same dest.
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(closingHour)
        val raceCourse = this.raceCourse
        if (raceCourse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(raceCourse.size)
            for (course in raceCourse) {
                // A null entry is written as a lone 0 and the loop moves to the next element, so
                // the count written above stays in step with the slots.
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
        // Null becomes 0, true becomes 1 then 1, and false becomes 1 then 0; the constructor's
        // paired readInt calls undo this.
        if (isNightRace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNightRace) 1 else 0)
        }
        dest.writeString(beginRaceHour)
        dest.writeString(beginRaceTooltipMessage)
        dest.writeString(date)
        // isSelected cannot be null, so it is a single bare int, 1 for true and 0 for false, which
        // the constructor reads back with != 0 as its last argument.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Lists the fields in declaration order with isSelected last; nested values print through
        // their own toString, and null values print as null.
        val builder = StringBuilder()
        builder.append("TjkTalmetra(id=")
            .append(this.id)
            .append(", totalDay=")
            .append(this.totalDay)
            .append(", detail=")
            .append(this.detail)
            .append(", closingHour=")
            .append(this.closingHour)
            .append(", raceCourse=")
            .append(this.raceCourse)
            .append(", weather=")
            .append(this.weather)
            .append(", dateEpoch=")
            .append(this.dateEpoch)
            .append(", openingHour=")
            .append(this.openingHour)
            .append(", isNightRace=")
            .append(this.isNightRace)
            .append(", beginRaceHour=")
            .append(this.beginRaceHour)
            .append(", beginRaceTooltipMessage=")
            .append(this.beginRaceTooltipMessage)
            .append(", date=")
            .append(this.date)
            .append(", isSelected=")
            .append(this.isSelected)
            .append(')')
        return builder.toString()
    }

    /**
     * Unlike TalmetraUiModel, selection state takes part in equality, so two otherwise identical
     * entries differ when only one is selected.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val equal: Boolean
        // Any other type, including null and TalmetraUiModel, falls to the else branch and yields
        // false.
        if (other is TjkTalmetra) {
            if (this.id != other.id) {
                return false
            }
            if (this.totalDay != other.totalDay) {
                return false
            }
            if (this.detail != other.detail) {
                return false
            }
            if (this.closingHour != other.closingHour) {
                return false
            }
            // ArrayList equality needs the same length and equal elements in the same order, null
            // slots included.
            if (this.raceCourse != other.raceCourse) {
                return false
            }
            if (this.weather != other.weather) {
                return false
            }
            if (this.dateEpoch != other.dateEpoch) {
                return false
            }
            if (this.openingHour != other.openingHour) {
                return false
            }
            if (this.isNightRace != other.isNightRace) {
                return false
            }
            if (this.beginRaceHour != other.beginRaceHour) {
                return false
            }
            if (this.beginRaceTooltipMessage != other.beginRaceTooltipMessage) {
                return false
            }
            if (this.date != other.date) {
                return false
            }
            equal = this.isSelected == other.isSelected
        } else {
            equal = false
        }
        return equal
    }

    override fun hashCode(): Int {
        // Each nesting level computes 31 * previous + next field hash, starting from id's hash,
        // and null fields add 0. isSelected adds Boolean.hashCode, which is 1231 for true and 1237
        // for false, so two entries that differ only in selection have hashes exactly 6 apart.
        return ((((((((((((this.id?.hashCode() ?: 0) * 31 + this.totalDay) * 31 + (this.detail?.hashCode()
            ?: 0)) * 31 + (this.closingHour?.hashCode() ?: 0)) * 31 + (this.raceCourse?.hashCode()
            ?: 0)) * 31 + (this.weather?.hashCode() ?: 0)) * 31 + (this.dateEpoch?.hashCode() ?: 0)) * 31 + (this.openingHour?.hashCode()
            ?: 0)) * 31 + (this.isNightRace?.hashCode() ?: 0)) * 31 + (this.beginRaceHour?.hashCode()
            ?: 0)) * 31 + (this.beginRaceTooltipMessage?.hashCode() ?: 0)) * 31 + (this.date?.hashCode()
            ?: 0)) * 31 + this.isSelected.hashCode()
    }

    /**
     * The companion is named CREATOR so that Kotlin emits the static field Android reads when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TjkTalmetra> {
        override fun createFromParcel(parcel: Parcel): TjkTalmetra {
            return TjkTalmetra(parcel)
        }

        /**
         * Gives Parcel a typed array of nulls to fill when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<TjkTalmetra?> {
            return arrayOfNulls(size)
        }
    }
}
