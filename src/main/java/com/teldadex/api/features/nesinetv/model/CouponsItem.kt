/*
 * Maps one coupon object from a JSON response onto a Kotlin value through Gson, which fills the
 * backing fields by reflection using the SerializedName keys. Nested JSON is parsed into
 * ExternalInfo and a list of EventsItem, so reading a coupon also reads those types. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null instead of failing.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses, so absent keys keep null; totalRate, payAmount and totalEarned arrive as
 * strings that callers must parse before any arithmetic.
 */
data class CouponsItem(

	@field:SerializedName("editorID")
	val editorID: Int? = null,

	@field:SerializedName("isMainPage")
	val isMainPage: Boolean? = null,

	@field:SerializedName("externalInfo")
	val externalInfo: ExternalInfo? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("playedUserCount")
	val playedUserCount: Int? = null,

	@field:SerializedName("editorTypeID")
	val editorTypeID: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("linkMVC")
	val linkMVC: String? = null,

	@field:SerializedName("result")
	val result: Int? = null,

	@field:SerializedName("totalRate")
	val totalRate: String? = null,

	@field:SerializedName("payAmount")
	val payAmount: String? = null,

	@field:SerializedName("isAllBetsActive")
	val isAllBetsActive: Boolean? = null,

	@field:SerializedName("couponType")
	val couponType: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("multiply")
	val multiply: Int? = null,

	@field:SerializedName("events")
	val events: List<EventsItem>? = null,

	@field:SerializedName("totalEarned")
	val totalEarned: String? = null,

	@field:SerializedName("prepareCouponType")
	val prepareCouponType: Int? = null,

	@field:SerializedName("editorDisplayOrder")
	val editorDisplayOrder: Int? = null,

	@field:SerializedName("editorFullName")
	val editorFullName: String? = null,

	@field:SerializedName("pno")
	val pno: Int? = null,

	@field:SerializedName("dbResult")
	val dbResult: Int? = null,

	@field:SerializedName("system")
	val system: String? = null,

	@field:SerializedName("isContainsLiveEvent")
	val isContainsLiveEvent: Boolean? = null,

	@field:SerializedName("starih")
	val starih: String? = null,

	@field:SerializedName("isNextPeriod")
	val isNextPeriod: Boolean? = null
)
