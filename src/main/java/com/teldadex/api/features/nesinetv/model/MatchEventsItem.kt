/*
 * Holds one record that Gson decodes from JSON with short uppercase keys. Each
 * @field:SerializedName binds a key to the backing field, so Kotlin property names such as eID or
 * pOUT can change without changing the JSON key they read.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin emits a no-argument constructor that Gson uses. A
 * key missing from the JSON therefore leaves its property null, and a value like OV 2.5 arrives as
 * a Double.
 */
data class MatchEventsItem(

	@field:SerializedName("EID")
	val eID: Int? = null,

	@field:SerializedName("PT")
	val pT: Int? = null,

	@field:SerializedName("OV")
	val oV: Double? = null,

	@field:SerializedName("NID")
	val nID: Int? = null,

	@field:SerializedName("M")
	val M: String? = null,

	@field:SerializedName("P")
	val P: String? = null,

	@field:SerializedName("CV")
	val cV: String? = null,

	@field:SerializedName("T")
	val T: Int? = null,

	@field:SerializedName("PIN")
	val pIN: String? = null,

	@field:SerializedName("POUT")
	val pOUT: String? = null,

	@field:SerializedName("BID")
	val bID: Int? = null,

	@field:SerializedName("TS")
	val tS: Int? = null,

	@field:SerializedName("CID")
	val cID: Int? = null
)
