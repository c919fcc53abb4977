/*
 * Carries editor display fields and counts that Gson reads from camelCase keys matching the
 * property names.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Counts stay null rather than zero when a key is absent, so callers must tell missing apart from
 * 0.
 */
data class MiniStatistics(

	@field:SerializedName("editorName")
	val editorName: String? = null,

	@field:SerializedName("editorImagePath")
	val editorImagePath: String? = null,

	@field:SerializedName("couponCount")
	val couponCount: Int? = null,

	@field:SerializedName("editorTypeId")
	val editorTypeId: Int? = null,

	@field:SerializedName("commentCount")
	val commentCount: Int? = null
)
