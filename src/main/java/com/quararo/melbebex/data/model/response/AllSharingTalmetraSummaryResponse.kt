/*
 * Holds one summary decoded by Gson, with its bets, schedule strings, date, weather and
 * race-course data, and writes it to and reads it from an Android Parcel. writeToParcel emits
 * fields in constructor order, and createFromParcel must consume exactly the same sequence. A
 * Parcel has no field names, so one misread int shifts every later value. Nullable primitives and
 * lists get a 0/1 presence int first, while strings and nested Parcelables rely on the Parcel's
 * own null handling.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.model.talmetra.TjkTalmetraDetail
import com.teldadex.common.model.talmetra.TjkRaceCourse
import com.teldadex.common.model.talmetra.TjkWeather
import com.google.gson.annotations.SerializedName

/**
 * Private properties such as totalDay, closingHour, raceCourse, weather, dateEpoch and isNightRace
 * can't be read from outside, but they are still written to and restored from the Parcel, so a
 * round trip keeps them.
 */
class AllSharingTalmetraSummaryResponse(
    @SerializedName("bets")
    val bets: ArrayList<AllSharingBetResponse?>? = arrayListOf(),
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("totalDay")
    private val totalDay: Int = 0,
    @SerializedName("talmetra")
    val detail: TjkTalmetraDetail? = null,
    @SerializedName("closingHour")
    private val closingHour: String? = null,
    @SerializedName("raceCourse")
    private val raceCourse: ArrayList<TjkRaceCourse?>? = null,
    @SerializedName("weather")
    private val weather: TjkWeather? = null,
    @SerializedName("dateEpoch")
    private val dateEpoch: Long? = null,
    @SerializedName("openingHour")
    val openingHour: String? = null,
    @SerializedName("isNightRace")
    private val isNightRace: Boolean? = null,
    @SerializedName("beginRaceHour")
    val beginRaceHour: String? = null,
    @SerializedName("beginRaceTooltipMessage")
    val beginRaceTooltipMessage: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null and empty stay distinct here. Null writes 0 alone, while an empty list writes 1
        // then a size of 0. A null bets value stays null after reading, even though the
        // constructor default is an empty list.
        if (bets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bets.size)
            for (item in bets) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // With id = 42 this writes 1 then 42, and with id = null it writes only 0, so the reader
        // checks the flag before reading a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // totalDay is non-nullable, so it is written bare with no presence int and read back with
        // a single readInt.
        parcel.writeInt(totalDay)
        parcel.writeParcelable(detail, flags)
        parcel.writeString(closingHour)
        if (raceCourse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceCourse.size)
            for (item in raceCourse) {
                // Unlike bets, race-course entries get no per-item flag, because writeParcelable
                // records a null entry itself and readParcelable returns null for it.
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeParcelable(weather, flags)
        if (dateEpoch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateEpoch)
        }
        parcel.writeString(openingHour)
        if (isNightRace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two ints encode three states: null is 0, false is 1, 0 and true is 1, 1.
            parcel.writeInt(if (isNightRace) 1 else 0)
        }
        parcel.writeString(beginRaceHour)
        parcel.writeString(beginRaceTooltipMessage)
        parcel.writeString(date)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSharingTalmetraSummaryResponse> =
            object : Parcelable.Creator<AllSharingTalmetraSummaryResponse> {
                override fun createFromParcel(parcel: Parcel): AllSharingTalmetraSummaryResponse {
                    // This class's loader is passed to each readParcelable so that the nested
                    // types written by writeParcelable can be found and built.
                    val classLoader = AllSharingTalmetraSummaryResponse::class.java.classLoader

                    val bets = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<AllSharingBetResponse?>(count).apply {
                            repeat(count) {
                                add(if (parcel.readInt() == 0) null else AllSharingBetResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val id = if (parcel.readInt() == 0) null else parcel.readInt()
                    val totalDay = parcel.readInt()
                    val detail = parcel.readParcelable<TjkTalmetraDetail?>(classLoader)
                    val closingHour = parcel.readString()
                    val raceCourse = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<TjkRaceCourse?>(count).apply {
                            repeat(count) {
                                add(parcel.readParcelable<TjkRaceCourse?>(classLoader))
                            }
                        }
                    }
                    val weather = parcel.readParcelable<TjkWeather?>(classLoader)
                    val dateEpoch = if (parcel.readInt() == 0) null else parcel.readLong()
                    val openingHour = parcel.readString()
                    val isNightRace = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val beginRaceHour = parcel.readString()
                    val beginRaceTooltipMessage = parcel.readString()
                    val date = parcel.readString()
                    val isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                    // The arguments are positional, so their order must match the constructor's
                    // parameter order. Swapping two parameters of the same type, such as
                    // openingHour and beginRaceHour, would still compile but would put the values
                    // in the wrong fields.
                    return AllSharingTalmetraSummaryResponse(
                        bets, id, totalDay,
                        detail, closingHour, raceCourse, weather, dateEpoch, openingHour, isNightRace,
                        beginRaceHour, beginRaceTooltipMessage, date, isSelected
                    )
                }

                override fun newArray(size: Int): Array<AllSharingTalmetraSummaryResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
