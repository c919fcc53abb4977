/*
 * Gson model for one hippodrome entry. When the JSON omits them, programId is 0 and isSelected is
 * false.
 */
package com.teldadex.bulletin.data.data.model

import com.google.gson.annotations.SerializedName

data class TalmetraModel(

    @SerializedName("programId")  val programId: Int,
    @SerializedName("name")   val name: String?,
    @SerializedName("isSelected")  val isSelected: Boolean

)
