/*
 * BroadcastList holds one broadcast entry read from JSON by Gson through the SerializedName keys,
 * and it can be sent across Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and Creator.createFromParcel reads them back in that same order. Any field added,
 * removed or reordered must change in both places, or later reads get the wrong values. The last
 * three fields are nullable and default to null.
 */
package com.teldadex.api.features.broadcast.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.api.features.broadcast.model.enums.MatchType
import com.google.gson.annotations.SerializedName
import app.locale.TurkishLocale
import java.util.Date

data class BroadcastList(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("bid")
    var bid: Int = 0,

    @SerializedName("providerId")
    var providerId: Int,

    @SerializedName("matchDate")
    var matchDate: Date = Date(),

    @SerializedName("eventTypeId")
    var eventTypeId: MatchType,

    @SerializedName("homeName")
    var homeName: String = "",

    @SerializedName("awayName")
    var awayName: String = "",

    @SerializedName("isPlaying")
    var isPlaying: Boolean = false,

    @SerializedName("leagueName")
    var leagueName: String = "",

    @SerializedName("remainingTime")
    var remainingTime: String = "",

    @SerializedName("lsExist")
    var lsExist: Boolean = false,

    var playingTime: String? = null,

    var homeScore: String? = null,

    var awayScore: String? = null

) : Parcelable {
    /**
     * This is computed again on each read from leagueName. It uses TurkishLocale.locale instead of
     * the device's default locale for the case mapping.
     */
    val upperLeagueCode: String
        get() = this.leagueName.uppercase(TurkishLocale.locale)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(bid)
        dest.writeInt(providerId)
        // The date is written as a Serializable. createFromParcel reads it back with
        // readSerializable and casts it to Date.
        dest.writeSerializable(matchDate)
        // MatchType writes its own data at this position. createFromParcel reads it with
        // MatchType.CREATOR at the same point.
        eventTypeId.writeToParcel(dest, flags)
        dest.writeString(homeName)
        dest.writeString(awayName)
        // A Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeString(leagueName)
        dest.writeString(remainingTime)
        dest.writeInt(if (lsExist) 1 else 0)
        // These three may be null: writeString accepts null, and readString returns it unchanged.
        dest.writeString(playingTime)
        dest.writeString(homeScore)
        dest.writeString(awayScore)
    }

    class Creator : Parcelable.Creator<BroadcastList> {
        override fun createFromParcel(parcel: Parcel): BroadcastList {

            return BroadcastList(
                id = parcel.readInt(),
                bid = parcel.readInt(),
                providerId = parcel.readInt(),
                matchDate = parcel.readSerializable() as Date,
                eventTypeId = MatchType.CREATOR.createFromParcel(parcel),
                homeName = parcel.readString()!!,
                awayName = parcel.readString()!!,
                isPlaying = parcel.readInt() != 0,
                leagueName = parcel.readString()!!,
                remainingTime = parcel.readString()!!,
                lsExist = parcel.readInt() != 0,
                playingTime = parcel.readString(),
                homeScore = parcel.readString(),
                awayScore = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BroadcastList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BroadcastList> = Creator()
    }
}
