/*
 * Maps a five-key JSON record onto nullable fields through Gson annotations.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and copy cover all five fields, nulls included.
 */
data class MdtItem(

	@field:SerializedName("T")
	val T: Int? = null,

	@field:SerializedName("V")
	val V: String? = null,

	@field:SerializedName("NID")
	val nID: Int? = null,

	@field:SerializedName("BID")
	val bID: Int? = null,

	@field:SerializedName("CID")
	val cID: Int? = null
)
