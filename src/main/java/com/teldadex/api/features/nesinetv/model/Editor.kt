/*
 * Maps one editor record from JSON through Gson, keyed by each property's SerializedName; the
 * editorType key is parsed into a nested EditorType while editorTypeId stays a plain integer. All
 * properties are nullable with null defaults, so missing keys yield null.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * description is typed Any?, so Gson builds whatever the JSON holds there, such as a String, a
 * Double for any number, a LinkedTreeMap for an object, or null, and callers must check its
 * runtime type before use.
 */
data class Editor(

	@field:SerializedName("activeCommentCount")
	val activeCommentCount: Int? = null,

	@field:SerializedName("align")
	val align: Int? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("createDate")
	val createDate: String? = null,

	@field:SerializedName("description")
	val description: Any? = null,

	@field:SerializedName("displayOrder")
	val displayOrder: Int? = null,

	@field:SerializedName("editorType")
	val editorType: EditorType? = null,

	@field:SerializedName("editorTypeId")
	val editorTypeId: Int? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("isActive")
	val isActive: Boolean? = null,

	@field:SerializedName("largePictureId")
	val largePictureId: Int? = null,

	@field:SerializedName("lastUpdateAgentName")
	val lastUpdateAgentName: String? = null,

	@field:SerializedName("lastUpdateDate")
	val lastUpdateDate: String? = null,

	@field:SerializedName("memberId")
	val memberId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("password")
	val password: String? = null,

	@field:SerializedName("playableCouponCount")
	val playableCouponCount: Int? = null,

	@field:SerializedName("smallPictureId")
	val smallPictureId: Int? = null,

	@field:SerializedName("surname")
	val surname: String? = null,

	@field:SerializedName("videoId")
	val videoId: Int? = null
)
