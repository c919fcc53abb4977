/*
 * Holds one outcome record decoded by Gson, pairing market fields with outcome, odd and result
 * fields. The annotations repeat each property name, so renaming a Kotlin property still reads the
 * same JSON key.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * All eighteen properties default to null, which gives Kotlin a no-argument constructor that Gson
 * calls before filling fields by reflection. A JSON number such as 1.85 lands in odd as a Double,
 * while marketNo and resultedIn stay as String even when their text is numeric.
 */
data class OutcomeIdItem(

	@field:SerializedName("resultToolTip")
	val resultToolTip: String? = null,

	@field:SerializedName("nsnMarketTypeId")
	val nsnMarketTypeId: Int? = null,

	@field:SerializedName("marketNo")
	val marketNo: String? = null,

	@field:SerializedName("outcomeName")
	val outcomeName: String? = null,

	@field:SerializedName("odd")
	val odd: Double? = null,

	@field:SerializedName("sid")
	val sid: Int? = null,

	@field:SerializedName("marketId")
	val marketId: Int? = null,

	@field:SerializedName("result")
	val result: Int? = null,

	@field:SerializedName("resultedIn")
	val resultedIn: String? = null,

	@field:SerializedName("qStatus")
	val qStatus: Int? = null,

	@field:SerializedName("marketName")
	val marketName: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("marketStatus")
	val marketStatus: Int? = null,

	@field:SerializedName("qResultToolTip")
	val qResultToolTip: String? = null,

	@field:SerializedName("qResultImage")
	val qResultImage: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("resultImage")
	val resultImage: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
