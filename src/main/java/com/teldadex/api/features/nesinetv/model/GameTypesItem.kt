/*
 * Pairs a game type id, held as a String, with its name, and both are nullable for Gson.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class GameTypesItem(

	@field:SerializedName("gameTypeId")
	val gameTypeId: String? = null,

	@field:SerializedName("gameTypeName")
	val gameTypeName: String? = null
)
