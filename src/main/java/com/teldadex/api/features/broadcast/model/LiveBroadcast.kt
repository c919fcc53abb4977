/*
 * Gson model of one live broadcast match: teams, score, league, match type, availability and error
 * kinds, minimum OS version and playing state. Properties start at defaults, so JSON keys that are
 * missing leave those defaults in place. Parcelling carries only a marker int, and reading it back
 * yields a default-valued instance.
 */
package com.teldadex.api.features.broadcast.model

import android.os.Parcel
import android.os.Parcelable
import app.locale.TurkishLocale
import com.teldadex.api.features.broadcast.model.enums.AvailabilityType
import com.teldadex.api.features.broadcast.model.enums.MatchType
import com.teldadex.api.features.broadcast.model.enums.OppositeErrorType
import com.google.gson.annotations.SerializedName
import java.util.Date

class LiveBroadcast : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("matchDate")
    var matchDate: Date = Date()
    @SerializedName("homeName")
    var homeName: String = ""
    @SerializedName("awayName")
    var awayName: String = ""
    @SerializedName("homeScore")
    var homeScore: Int = 0
    @SerializedName("awayScore")
    var awayScore: Int = 0
    @SerializedName("leagueName")
    var leagueName: String = ""
    /**
     * The JSON key is matchTypeId while the property is matchType, and MatchType.UNKNOWN stays
     * when that key is absent.
     */
    @SerializedName("matchTypeId")
    var matchType: MatchType = MatchType.UNKNOWN
    @SerializedName("availabilityType")
    var availabilityType: AvailabilityType? = null
    @SerializedName("oppositeErrorType")
    var oppositeErrorType: OppositeErrorType? = null
    @SerializedName("androidOSMinVersion")
    var androidOSMinVersion: String = ""
    @SerializedName("isPlaying")
    var isPlaying: Boolean = false
    @SerializedName("playingTime")
    var playingTime: String? = null

    val upperLeagueCode: String
        get() {
            // Uppercases with the locale from TurkishLocale rather than the device default, so the
            // result does not vary with the phone's language setting.
            return leagueName.uppercase(TurkishLocale.locale)
        }

    override fun toString(): String {
        return "LiveBroadcast(id=$id, matchDate=$matchDate, homeName='$homeName', awayName='$awayName', matchType=$matchType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parcelled; the fields themselves are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveBroadcast> {
        override fun createFromParcel(parcel: Parcel): LiveBroadcast {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return LiveBroadcast()
        }

        override fun newArray(size: Int): Array<LiveBroadcast?> {
            return arrayOfNulls(size)
        }
    }
}
