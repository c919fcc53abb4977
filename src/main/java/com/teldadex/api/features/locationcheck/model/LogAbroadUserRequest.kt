/*
 * Holds one report of device, network, location-check and member details: Gson writes each
 * property under its short key, such as ipCheckResult under "IPC", and @Parcelize generates the
 * Parcel code so the object can pass between Android components.
 */
package com.teldadex.api.features.locationcheck.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is private and has a default, so callers build it with named arguments for just
 * the values they have, and code outside the class cannot read them back; absent numbers stay 0,
 * flags false and strings null.
 */
@Parcelize
data class LogAbroadUserRequest(
        @SerializedName("IPC") private val ipCheckResult: Int = 0,
        @SerializedName("DS") private val downloadSource: Int = 0,
        @SerializedName("LSA") private val isLocationServiceActive: Boolean = false,
        @SerializedName("LPA") private val isLocaltionPermissionAllowed: Boolean = false,
        @SerializedName("LSCR") private val locationServiceCheckResult: Int = 0,
        @SerializedName("CC") private val countryCode: String? = null,
        @SerializedName("UD") private val udId: String? = null,
        @SerializedName("BR") private val brand: String? = null,
        @SerializedName("M") private val model: String? = null,
        @SerializedName("SW") private val screenWidth: Int = 0,
        @SerializedName("SH") private val screenHeight: Int = 0,
        @SerializedName("DBR") private val defaultBrowser: String? = null,
        @SerializedName("GC") private val gsmCarrier: String? = null,
        @SerializedName("CDCC") private val cellularDataConnectionCount: Int = 0,
        @SerializedName("WCC") private val wifiConnectionCount: Int = 0,
        @SerializedName("AV") private val appVersion: String? = null,
        @SerializedName("OV") private val osVersion: String? = null,
        @SerializedName("MID") private val memberId: Int = 0,
        @SerializedName("IJB") private val isJailBroken: Boolean = false,
        @SerializedName("clientIp") private val clientIp: String? = null
) : Parcelable
