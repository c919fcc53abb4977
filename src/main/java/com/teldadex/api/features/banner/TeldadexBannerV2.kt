package com.teldadex.api.features.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName


// Only the (empty) primary constructor is parcelled; body properties are not written. Written out
// by hand: the parcelize checker crashes on an empty primary constructor in this build.
class TeldadexBannerV2() : Parcelable {

    @SerializedName("contentType")
    var contentType: ContentType? = null
        /**
         * Gson writes the field reflectively, so properties with private setters are still filled
         * from JSON.
         */
        private set

    @SerializedName("contentUrl")
    var contentUrl: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set

    @SerializedName("duration")
    var duration: Int? = null
        private set

    @SerializedName("marketId")
    var marketId: String? = null

    @SerializedName("uniqueContentHeader")
    var uniqueContentHeader: String? = null
        private set

    @SerializedName("campaignPageHeader")
    var campaignPageHeader: String? = null


    @SerializedName("bannerType")
    var bannerType: BannerType? = null

    @SerializedName("liveChannelType")
    var liveChannelType: LiveChannelType = LiveChannelType.ALL

    @SerializedName("eventCode")
    var eventCode: String? = null

    @SerializedName("isViewOdd")
    var isViewOdd: Boolean = false
        private set


    var odd1: String? = null
    var odd1Text: String? = null
    var odd2: String? = null
    var odd2Text: String? = null
    var oddx: String? = null
    var oddxText: String? = null
    var matchDate: String? = null
    var matchInfo: String? = null
    var broadCastInfo: String? = null
    var isLive: Boolean = false
    var selectedOddId: Int? = null

    var isButtonsVisible: Boolean = false
    var isBroadcastVisible: Boolean = false
    var oddCount: Int? = null

    var hasOutcomes: Boolean = true

    enum class ContentType {
        @SerializedName("16")
        AUTOMATIC,

        @SerializedName("19")
        PROMOTION
    }

    enum class LiveChannelType {
        @SerializedName("1")
        ALL,

        @SerializedName("2")
        ONLY_MEMBERS,

        @SerializedName("3")
        OFF
    }

    // Normal bir banner mı yoksa bahis bilgisi olan banner mı olduğunu kontrol edelim.
    fun isNormalBanner(): Boolean {
        // Promotion banners count as normal even when event and market are set.
        return eventCode.isNullOrEmpty() || marketId.isNullOrEmpty() || contentType == ContentType.PROMOTION
    }

    // Bahis butonlarının aktif olup olmadığını kontrol edelim. Örneğin, 1.00 oran ise buton pasif olmalı.
    fun isOddEnabled(odd: String?): Boolean {
        // Null or unparsable text gives false, "1.00" gives false and "1.25" gives true; comma
        // decimals such as "1,25" don't parse.
        return odd?.toDoubleOrNull()?.let { it > 1.00 } ?: false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<TeldadexBannerV2> {
        override fun createFromParcel(source: Parcel): TeldadexBannerV2 = TeldadexBannerV2()

        override fun newArray(size: Int): Array<TeldadexBannerV2?> = arrayOfNulls(size)
    }

}
