/*
 * Holds one game entry that Gson fills from JSON through the SerializedName keys, and lets it
 * travel inside an Android Parcel. writeToParcel and the Parcel constructor handle the fields in
 * the same fixed order, and they must stay in step. Each nullable Boolean or Int is stored as a
 * presence int (0 for null, 1 otherwise), followed by its value only when present. Nullable
 * Strings go straight through writeString and readString. The CREATOR companion is what the
 * platform calls to rebuild instances.
 */
package com.teldadex.raffle.talnorio.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TalnoRioGamesResponseModel(
    @SerializedName("title") val title: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("mobileLogo") val mobileLogo: String?,
    @SerializedName("uri") val uri: String?,
    @SerializedName("loginRequired") val loginRequired: Boolean?,
    @SerializedName("isShow") val isShow: Boolean?,
    @SerializedName("isNew") val isNew: Boolean?,
    @SerializedName("order") val orderBy: Int?,
    @SerializedName("provider") val provider: Int?,
    @SerializedName("providerDescription") val providerDescription: String?,
    @SerializedName("providerText") val providerText: String?,
    @SerializedName("gameId") val garnofenGameId: Int?,
    @SerializedName("firmGameId") val firmGameId: String?,
    @SerializedName("maxWinText") val maxWinText: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. In each conditional, the
     * first readInt takes the presence flag, and only a nonzero flag leads to a second readInt for
     * the value. For example, isShow = false was written as 1, 0 and reads back as false, while
     * null was written as a lone 0 and the next field starts right after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(shortName)
        parcel.writeString(logo)
        parcel.writeString(mobileLogo)
        parcel.writeString(uri)
        // The presence flag keeps null apart from false: a plain 0/1 would turn a null
        // loginRequired into false on the receiving side.
        if (loginRequired == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (loginRequired) 1 else 0)
        }
        if (isShow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShow) 1 else 0)
        }
        if (isNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        // orderBy holds the JSON key "order"; the same flag-then-value layout keeps a null order
        // from becoming 0.
        if (orderBy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderBy)
        }
        if (provider == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(provider)
        }
        parcel.writeString(providerDescription)
        parcel.writeString(providerText)
        // garnofenGameId holds the JSON key "gameId". Adding or reordering a field here needs the
        // same change in the Parcel constructor, or every later read shifts.
        if (garnofenGameId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(garnofenGameId)
        }
        parcel.writeString(firmGameId)
        parcel.writeString(maxWinText)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<TalnoRioGamesResponseModel> {
        override fun createFromParcel(parcel: Parcel): TalnoRioGamesResponseModel {
            return TalnoRioGamesResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<TalnoRioGamesResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
