/*
 * Holds one analytics record: Event lists for basket adds, removals and plays, member, session and
 * other ids, a coupon amount, login and played dates, and per-page maps of Int values and
 * first-entry date strings. Gson writes the short @SerializedName keys, while
 * kotlinx.serialization ignores that annotation and uses the property names.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so Data() is valid. The lists and maps are val but mutable, so they
 * grow in place. platformId stays 51 unless it is passed.
 */
@Serializable
data class Data(
    @SerializedName("std")
    var dateFirstAddedToBasket: String? = null,
    @SerializedName("ade")
    val addedEvents: ArrayList<Event> = arrayListOf(),
    @SerializedName("rme")
    val removedEvents: ArrayList<Event> = arrayListOf(),
    @SerializedName("ple")
    val playedEvents: ArrayList<Event> = arrayListOf(),
    @SerializedName("mbi")
    var memberId: String? = null,
    @SerializedName("amt")
    var couponAmount: Double? = null,
    @SerializedName("pld")
    var playedDate: String? = null,
    @SerializedName("lgd")
    var loginDate: String? = null,
    @SerializedName("vtp")
    val visitedPages: MutableMap<String, Int> = mutableMapOf(),
    @SerializedName("vtpfvd")
    val dateFirstEnteredScreen: MutableMap<String, String> = mutableMapOf(),
    @SerializedName("cid")
    var CBSId: String? = null,
    @SerializedName("pid")
    val platformId: Int = 51,
    @SerializedName("sid")
    var sessionId: String? = null
)
