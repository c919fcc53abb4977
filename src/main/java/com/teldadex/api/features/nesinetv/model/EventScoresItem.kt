/*
 * Carries one score entry from JSON, binding each short uppercase key to an Int property through
 * SerializedName.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * All values are nullable Ints that default to null, so an absent key stays null.
 */
data class EventScoresItem(

	@field:SerializedName("A")
	val A: Int? = null,

	@field:SerializedName("T")
	val T: Int? = null,

	@field:SerializedName("H")
	val H: Int? = null,

	@field:SerializedName("NID")
	val nID: Int? = null,

	@field:SerializedName("MID")
	val mID: Int? = null,

	@field:SerializedName("BID")
	val bID: Int? = null,

	@field:SerializedName("TS")
	val tS: Int? = null,

	@field:SerializedName("CID")
	val cID: Int? = null
)
