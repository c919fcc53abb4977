/*
 * Models a single virtual game entry, with display texts, image references, a uri, three flags and
 * numeric ids, which Gson decodes from JSON through the SerializedName keys and which is carried
 * as a Parcelable. writeToParcel writes the sixteen fields in declaration order, and GameCreator
 * reads them back in that exact sequence. Inserting, removing or reordering a field on only one
 * side shifts every later value. FenveLiaCategoriesResponseModel uses this CREATOR to read each
 * game in its list.
 */
package com.teldadex.raffle.fenveLia.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VirtualGameResponseModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("shortName")
    val shortName: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("mobileLogo")
    val mobileLogo: String,
    @SerializedName("bgImg")
    val bgImg: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("loginRequired")
    val loginRequired: Boolean,
    @SerializedName("isShow")
    val isShow: Boolean,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("orderBy")
    val orderBy: Int,
    @SerializedName("provider")
    val provider: Int,
    @SerializedName("providerDescription")
    val providerDescription: String,
    @SerializedName("providerText")
    val providerText: String,
    @SerializedName("garnofenGameId")
    val garnofenGameId: Int,
    @SerializedName("firmGameId")
    val firmGameId: String,
    @SerializedName("menuIconUrl")
    val menuIconUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(shortName)
        parcel.writeString(logo)
        parcel.writeString(mobileLogo)
        parcel.writeString(bgImg)
        parcel.writeString(uri)
        // The three Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (loginRequired) 1 else 0)
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(orderBy)
        parcel.writeInt(provider)
        parcel.writeString(providerDescription)
        parcel.writeString(providerText)
        parcel.writeInt(garnofenGameId)
        parcel.writeString(firmGameId)
        parcel.writeString(menuIconUrl)
    }

    class GameCreator : Parcelable.Creator<VirtualGameResponseModel> {
        override fun createFromParcel(parcel: Parcel): VirtualGameResponseModel {
            return VirtualGameResponseModel(
                title = parcel.readString()!!,
                shortName = parcel.readString()!!,
                logo = parcel.readString()!!,
                mobileLogo = parcel.readString()!!,
                bgImg = parcel.readString()!!,
                uri = parcel.readString()!!,
                loginRequired = parcel.readInt() != 0,
                isShow = parcel.readInt() != 0,
                isNew = parcel.readInt() != 0,
                orderBy = parcel.readInt(),
                provider = parcel.readInt(),
                providerDescription = parcel.readString()!!,
                providerText = parcel.readString()!!,
                garnofenGameId = parcel.readInt(),
                firmGameId = parcel.readString()!!,
                menuIconUrl = parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<VirtualGameResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
        @JvmField
        final val CREATOR: Parcelable.Creator<VirtualGameResponseModel> = GameCreator();
    }
}
