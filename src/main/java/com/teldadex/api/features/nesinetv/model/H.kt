/*
 * Gson model that mixes four nullable Double values with two nullable Int values, each mapped from
 * its JSON key by SerializedName.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class H(

	@field:SerializedName("E")
	val E: Double? = null,

	@field:SerializedName("F")
	val F: Double? = null,

	@field:SerializedName("HA")
	val hA: Double? = null,

	@field:SerializedName("HS")
	val hS: Int? = null,

	@field:SerializedName("HT")
	val hT: Int? = null,

	@field:SerializedName("L")
	val L: Double? = null
)
