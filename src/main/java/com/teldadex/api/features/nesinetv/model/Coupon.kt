/*
 * Maps a coupon's editor name, comment, id and image from JSON via Gson.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

open class Coupon(
	@JvmField
	@field:SerializedName("editorFullName")
	val editorFullName: String? = null,
	@JvmField
	@field:SerializedName("comment")
	val comment: String? = null,
	@JvmField
	@field:SerializedName("id")
	val id: Int? = null,
	@JvmField
	@field:SerializedName("image")
	val image: String? = null
)
