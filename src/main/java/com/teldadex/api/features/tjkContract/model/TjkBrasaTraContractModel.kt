/*
 * Gson-mapped description of a contract: its ids and types, current and updated text and content,
 * version, status, validity dates, creator and whether signing is mandatory before or after login.
 * Every property is a mutable nullable var with a non-null default.
 */
package com.teldadex.api.features.tjkContract.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when the Kotlin constructor runs, and the types stay nullable, so callers
 * must still handle null values.
 */
data class TjkBrasaTraContractModel(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("contractType")
    var contractType: Int? = 0,
    @SerializedName("gameType")
    var gameType: Int? = 0,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("updatedDescription")
    var updatedDescription: String? = "",
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("updatedContent")
    var updatedContent: String? = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("startDate")
    var startDate: String? = "",
    @SerializedName("endDate")
    var endDate: String? = "",
    @SerializedName("createdBy")
    var createdBy: String? = "",
    @SerializedName("createDate")
    var createDate: String? = "",
    @SerializedName("mandatory")
    var mandatory: Boolean? = false,
    @SerializedName("afterLoginMandatory")
    var afterLoginMandatory: Boolean? = false,
    @SerializedName("label")
    var label: String? = "",
)
