/*
 * Gson request body that wraps a nullable list of coupon views under "coll".
 */
package com.teldadex.api.features.tjk.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TjkCouponViewRequestModel(
    @SerializedName("coll")
    val coll: ArrayList<TjkCouponView>? = null
)
