/*
 * Holds one editor-choice entry decoded by Gson from JSON, with every property nullable and
 * defaulting to null, so any key the payload lacks stays null and callers must null-check before
 * use. Each @field:SerializedName puts the JSON key on the backing field, which is where Gson
 * reads and writes by reflection. Nested values are mapped into the BroadcastChannelKeyListItem,
 * ScoreResultsItem, Outcome_ and LsMatch types. Dates, times and match scores stay as raw strings,
 * with no parsing here.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also provides a no-argument constructor, which
 * lets Gson create instances. Several properties come in near-identical pairs that bind distinct
 * JSON keys: "_BroadcastChannelKeyList" and "broadcastChannelKeyList", "_Outcome" and "outcome",
 * "lsMatch" and "_LSMatch", "typeID" and "typeId", "eventypeIcon" and "eventTypeIcon". Gson
 * matches keys case-sensitively, so "typeID" and "typeId" fill separate properties, and each
 * member of a pair can be null while the other is set. Generated equals, hashCode and copy cover
 * all of these properties.
 */
data class EditorChoicesItem(

	@field:SerializedName("endedOn")
	val endedOn: String? = null,

	@field:SerializedName("_BroadcastChannelKeyList")
	val _broadcastChannelKeyList: List<BroadcastChannelKeyListItem>? = null,

	@field:SerializedName("tvIcon")
	val tvIcon: String? = null,

	@field:SerializedName("videoId")
	val videoId: Int? = null,

	@field:SerializedName("isActive")
	val isActive: Boolean? = null,

	@field:SerializedName("linkMVC")
	val linkMVC: String? = null,

	@field:SerializedName("resultHalfHome")
	val resultHalfHome: String? = null,

	@field:SerializedName("scoreResults")
	val scoreResults: List<ScoreResultsItem>? = null,

	@field:SerializedName("leagueName")
	val leagueName: String? = null,

	@field:SerializedName("playStatus")
	val playStatus: Int? = null,

	@field:SerializedName("hasOfficialResult")
	val hasOfficialResult: Boolean? = null,

	@field:SerializedName("isLive")
	val isLive: Boolean? = null,

	@field:SerializedName("bettingPhase")
	val bettingPhase: Boolean? = null,

	@field:SerializedName("percentage")
	val percentage: Double? = null,

	@field:SerializedName("limit")
	val limit: Double? = null,

	@field:SerializedName("timePoint")
	val timePoint: String? = null,

	@field:SerializedName("typeID")
	val typeID: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("sov")
	val sov: Double? = null,

	@field:SerializedName("marketNo")
	val marketNo: String? = null,

	@field:SerializedName("_Outcome")
	val _outcome: Outcome_? = null,

	@field:SerializedName("nevId")
	val nevId: Int? = null,

	@field:SerializedName("eventType")
	val eventType: Int? = null,

	@field:SerializedName("resultMatchHome")
	val resultMatchHome: String? = null,

	@field:SerializedName("odd")
	val odd: Double? = null,

	@field:SerializedName("h1Y1")
	val h1Y1: Double? = null,

	@field:SerializedName("h1Y2")
	val h1Y2: Double? = null,

	@field:SerializedName("resultMatchVisitor")
	val resultMatchVisitor: String? = null,

	@field:SerializedName("gameNumber")
	val gameNumber: Int? = null,

	@field:SerializedName("lsMatch")
	val lsMatch: LsMatch? = null,

	@field:SerializedName("marketStatus")
	val marketStatus: Int? = null,

	@field:SerializedName("typeId")
	val typeId: Int? = null,

	@field:SerializedName("drawNo")
	val drawNo: String? = null,

	@field:SerializedName("startDate")
	val startDate: String? = null,

	@field:SerializedName("isMarketSpecial")
	val isMarketSpecial: Boolean? = null,

	@field:SerializedName("betName")
	val betName: String? = null,

	@field:SerializedName("broadcastChannelKeyList")
	val broadcastChannelKeyList: List<BroadcastChannelKeyListItem>? = null,

	@field:SerializedName("editorTypeID")
	val editorTypeID: Int? = null,

	@field:SerializedName("_LSMatch")
	val lSMatch: LsMatch? = null,

	@field:SerializedName("marketId")
	val marketId: Int? = null,

	@field:SerializedName("result")
	val result: Int? = null,

	@field:SerializedName("nsnMarketId")
	val nsnMarketId: Int? = null,

	@field:SerializedName("outcome")
	val outcome: Outcome_? = null,

	@field:SerializedName("eventypeIcon")
	val eventypeIcon: String? = null,

	@field:SerializedName("editorId")
	val editorId: Int? = null,

	@field:SerializedName("eventTypeIcon")
	val eventTypeIcon: String? = null,

	@field:SerializedName("editorFullName")
	val editorFullName: String? = null,

	@field:SerializedName("betradarId")
	val betradarId: Int? = null,

	@field:SerializedName("resultHalfVisitor")
	val resultHalfVisitor: String? = null,

	@field:SerializedName("h2Y1")
	val h2Y1: Double? = null,

	@field:SerializedName("sportId")
	val sportId: Int? = null,

	@field:SerializedName("marketName")
	val marketName: String? = null,

	@field:SerializedName("h2Y2")
	val h2Y2: Double? = null,

	@field:SerializedName("cbsProviderId")
	val cbsProviderId: Int? = null,

	@field:SerializedName("hasLSMatch")
	val hasLSMatch: Boolean? = null,

	@field:SerializedName("eventStatus")
	val eventStatus: Int? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("channelName")
	val channelName: String? = null,

	@field:SerializedName("bid")
	val bid: Int? = null
)
