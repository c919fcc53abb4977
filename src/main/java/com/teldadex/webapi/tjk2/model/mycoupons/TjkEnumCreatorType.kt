/*
 * Maps the numeric creator codes 0 to 2 in JSON to enum constants.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

enum class TjkEnumCreatorType(val id: Int) {
    @SerializedName("0") NONE(0),
    @SerializedName("1") MEMBER(1),
    @SerializedName("2") EDITOR(2),
}
