/*
 * Holds one broadcast or match entry from a JSON payload, as Gson reads it into a Kotlin value
 * object. Each property maps to the JSON key in its SerializedName annotation, so a property can
 * be renamed in Kotlin without changing the key it reads. Every property is nullable and defaults
 * to null, so a key that is missing from the payload leaves that property null rather than failing
 * the parse. Nested objects and the score list are read into their own model types by the same
 * Gson pass.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson calls before it fills the fields; a key that is absent therefore stays at its
 * declared null. A key that is present with JSON null also gives null. Properties typed Int reject
 * a fractional number such as 1.5 with a Gson syntax error, while the Double properties accept
 * both 1 and 1.5. The duration is kept two ways: seconds as a Double and minutes as a String.
 * Equality and hashCode compare every property, including the score list element by element.
 */
data class EventsItem(
  @SerializedName("date")
  val date: String? = null,
  @SerializedName("leagueShortName")
  val leagueShortName: String? = null,
  @SerializedName("tvIcon")
  val tvIcon: String? = null,
  @SerializedName("videoId")
  val videoId: Int? = null,
  @SerializedName("resultHalfHome")
  val resultHalfHome: String? = null,
  @SerializedName("scoreResults")
  val scoreResults: List<ScoreResultsItem>? = null,
  @SerializedName("leagueName")
  val leagueName: String? = null,
  @SerializedName("playStatus")
  val playStatus: Int? = null,
  @SerializedName("hasOfficialResult")
  val hasOfficialResult: Boolean? = null,
  @SerializedName("broadcastChannel")
  val broadcastChannel: BroadcastChannel? = null,
  @SerializedName("isLive")
  val isLive: Boolean? = null,
  @SerializedName("videoTotalSecond")
  val videoTotalSecond: Double? = null,
  @SerializedName("hasMatch")
  val hasMatch: Boolean? = null,
  @SerializedName("bettingPhase")
  val bettingPhase: Boolean? = null,
  @SerializedName("limit")
  val limit: Double? = null,
  @SerializedName("specialName")
  val specialName: String? = null,
  @SerializedName("typeID")
  val typeID: Int? = null,
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("sov")
  val sov: Double? = null,
  @SerializedName("isMobile")
  val isMobile: Boolean? = null,
  @SerializedName("day")
  val day: String? = null,
  @SerializedName("image")
  val image: String? = null,
  @SerializedName("mLink")
  val mLink: String? = null,
  @SerializedName("marketNo")
  val marketNo: String? = null,
  @SerializedName("isBank")
  val isBank: Int? = null,
  @SerializedName("nevId")
  val nevId: Int? = null,
  @SerializedName("editorTypeId")
  val editorTypeId: Int? = null,
  @SerializedName("isStarted")
  val isStarted: Boolean? = null,
  @SerializedName("eventType")
  val eventType: Int? = null,
  @SerializedName("resultMatchHome")
  val resultMatchHome: String? = null,
  @SerializedName("isFinished")
  val isFinished: Boolean? = null,
  @SerializedName("h1Y1")
  val h1Y1: Double? = null,
  @SerializedName("h1Y2")
  val h1Y2: Double? = null,
  @SerializedName("resultMatchVisitor")
  val resultMatchVisitor: String? = null,
  @SerializedName("leagueID")
  val leagueID: Int? = null,
  @SerializedName("isEnabled")
  val isEnabled: Boolean? = null,
  @SerializedName("lsMatch")
  val lsMatch: LsMatch? = null,
  @SerializedName("drawNo")
  val drawNo: String? = null,
  @SerializedName("startDate")
  val startDate: String? = null,
  @SerializedName("isMarketSpecial")
  val isMarketSpecial: Boolean? = null,
  @SerializedName("isBetActive")
  val isBetActive: Boolean? = null,
  @SerializedName("coverageLevel")
  val coverageLevel: Int? = null,
  @SerializedName("icon")
  val icon: String? = null,
  @SerializedName("lsCouponDetail")
  val lsCouponDetail: LsCouponDetail? = null,
  @SerializedName("marketId")
  val marketId: Int? = null,
  @SerializedName("btTrackPopup")
  val btTrackPopup: Boolean? = null,
  @SerializedName("nsnMarketId")
  val nsnMarketId: Int? = null,
  @SerializedName("channelId")
  val channelId: Int? = null,
  @SerializedName("broadCastModel")
  val broadCastModel: BroadCastModel? = null,
  @SerializedName("enumId")
  val enumId: Int? = null,
  @SerializedName("matchName")
  val matchName: String? = null,
  @SerializedName("videoTotalMinutes")
  val videoTotalMinutes: String? = null,
  @SerializedName("eventTypeIcon")
  val eventTypeIcon: String? = null,
  @SerializedName("editorFullName")
  val editorFullName: String? = null,
  @SerializedName("betType")
  val betType: Int? = null,
  @SerializedName("betradarId")
  val betradarId: Int? = null,
  @SerializedName("outComes")
  val outComes: Outcome_? = null,
  @SerializedName("resultHalfVisitor")
  val resultHalfVisitor: String? = null,
  @SerializedName("h2Y1")
  val h2Y1: Double? = null,
  @SerializedName("marketName")
  val marketName: String? = null,
  @SerializedName("sportId")
  val sportId: Int? = null,
  @SerializedName("h2Y2")
  val h2Y2: Double? = null,
  @SerializedName("statusClass")
  val statusClass: String? = null,
  @SerializedName("cbsProviderId")
  val cbsProviderId: Int? = null,
  @SerializedName("comment")
  val comment: String? = null,
  @SerializedName("channelName")
  val channelName: String? = null,
  @SerializedName("betDisabledClass")
  val betDisabledClass: String? = null,
  @SerializedName("time")
  val time: String? = null,
  @SerializedName("bid")
  val bid: Int? = null,
  @SerializedName("mbs")
  val mbs: Int? = null,
)
