/*
 * Carries a race program's details, such as place, dates, conditions, hours and flags, mapped from
 * JSON keys by Gson, and sends them through an Android Parcel. writeToParcel writes strings
 * directly and each nullable Int or Boolean as a presence flag followed by its value.
 * createFromParcel reads in exactly that sequence, so adding or reordering a field means changing
 * both methods together.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Talmetra detailed information
 */
data class TjkTalmetraDetail(
    @SerializedName("programId")
    val programId: Int? = null,

    @SerializedName("place")
    val place: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("isForeign")
    val isForeign: Boolean? = null,

    @SerializedName("isReserveBulletin")
    val isReserveBulletin: Boolean? = null,

    @SerializedName("programDateText")
    val programDateText: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("sendStatus")
    val sendStatus: String? = null,

    @SerializedName("grassStatus")
    val grassStatus: String? = null,

    @SerializedName("weather")
    val weather: String? = null,

    @SerializedName("temperature")
    val temperature: String? = null,

    @SerializedName("humidity")
    val humidity: String? = null,

    @SerializedName("openingHour")
    val openingHour: String? = null,

    @SerializedName("closingHour")
    val closingHour: String? = null,

    @SerializedName("isNightRace")
    val isNightRace: Boolean? = null
) : Parcelable {
    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a programId of 42 becomes two ints, 1 then 42; null becomes a single 0.
        if (programId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programId)
        }
        // writeString stores null itself, so strings need no presence flag.
        dest.writeString(place)
        dest.writeString(name)
        dest.writeString(code)
        // A set Boolean takes two ints: false is 1 then 0, true is 1 then 1, and null is just 0.
        if (isForeign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isForeign) 1 else 0)
        }
        if (isReserveBulletin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isReserveBulletin) 1 else 0)
        }
        dest.writeString(programDateText)
        dest.writeString(date)
        dest.writeString(sendStatus)
        dest.writeString(grassStatus)
        dest.writeString(weather)
        dest.writeString(temperature)
        dest.writeString(humidity)
        dest.writeString(openingHour)
        dest.writeString(closingHour)
        // isNightRace is the last value written, so it must also stay last in the reader.
        if (isNightRace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNightRace) 1 else 0)
        }
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TjkTalmetraDetail> {
        override fun createFromParcel(parcel: Parcel): TjkTalmetraDetail {
            // Kotlin evaluates named arguments in the order they are written, so the order of
            // these lines is the read order. Each flag read decides whether a second readInt
            // follows, so moving any line shifts every later value.
            return TjkTalmetraDetail(
                programId = if (parcel.readInt() == 0) null else parcel.readInt(),
                place = parcel.readString(),
                name = parcel.readString(),
                code = parcel.readString(),
                isForeign = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isReserveBulletin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                programDateText = parcel.readString(),
                date = parcel.readString(),
                sendStatus = parcel.readString(),
                grassStatus = parcel.readString(),
                weather = parcel.readString(),
                temperature = parcel.readString(),
                humidity = parcel.readString(),
                openingHour = parcel.readString(),
                closingHour = parcel.readString(),
                isNightRace = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Used when a typed array of this class is read from a Parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TjkTalmetraDetail?> {
            return arrayOfNulls(size)
        }
    }
}
