/*
 * Holds one editor record that Gson parses from JSON. Each property is bound to its JSON key
 * through a field-level SerializedName annotation, and the editorType key fills a nested
 * EditorType_ object.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * instead of failing, and callers must null-check each value. The two Date fields are filled using
 * the date format of the Gson instance that parses the record.
 */
data class EditorsItem(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("smallPictureId")
	val smallPictureId: Int? = null,

	@field:SerializedName("lastUpdateAgentName")
	val lastUpdateAgentName: String? = null,

	@field:SerializedName("lastUpdateDate")
	val lastUpdateDate: Date? = null,

	@field:SerializedName("displayOrder")
	val displayOrder: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("editorTypeId")
	val editorTypeId: Int? = null,

	@field:SerializedName("videoId")
	val videoId: Int? = null,

	@field:SerializedName("align")
	val align: Int? = null,

	@field:SerializedName("isActive")
	val isActive: Boolean? = null,

	@field:SerializedName("playableCouponCount")
	val playableCouponCount: Int? = null,

	@field:SerializedName("activeCommentCount")
	val activeCommentCount: Int? = null,

	@field:SerializedName("largePictureId")
	val largePictureId: Int? = null,

	@field:SerializedName("password")
	val password: String? = null,

	@field:SerializedName("surname")
	val surname: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("editorType")
	val editorType: EditorType_? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("createDate")
	val createDate: Date? = null,

	@field:SerializedName("memberId")
	val memberId: Int? = null
)
