/*
 * Sport types, each with a wire id, a display order and a title; Gson matches the JSON id string
 * to a constant, and parceling writes and reads the constant name.
 */
package com.teldadex.api.features.broadcast.model.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Attention : Enum names are needed for Parcel
@Suppress("unused")
enum class MatchType(val id: Int, val order: Int, val title: String) : Parcelable {

    /**
     * Order -1 places NONE before every other constant when sorted by order.
     */
    @SerializedName("0")
    NONE(0, -1, "Tümü"),

    @SerializedName("1")
    FOOTBALL(1, 1, "Futbol"),

    @SerializedName("2")
    BASKETBALL(2, 2, "Basketbol"),

    @SerializedName("5")
    TENNIS(5, 3, "Tenis"),

    @SerializedName("23")
    VOLLEYBALL(23, 4, "Voleybol"),

    @SerializedName("6")
    HANDBALL(6, 5, "Hentbol"),

    @SerializedName("20")
    TABLE_TENNIS(20, 6, "Masa Tenisi"),

    @SerializedName("4")
    ICE_HOCKEY(4, 7, "Buz Hokeyi"),

    @SerializedName("19")
    SNOOKER(19, 8, "Snooker"),
    /**
     * No SerializedName here, so Gson matches UNKNOWN only by its name; order 99 puts it after
     * every other constant.
     */
    UNKNOWN(-2, 99, "UNKNOWN");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    @Suppress("DEPRECATION")
    class Creator : Parcelable.Creator<MatchType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<MatchType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
