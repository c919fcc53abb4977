/*
 * Reads the outcome of a share request from the JSON success flag.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

class TjkShareBrasaTraResponse {
    @SerializedName("success")
    var isCouponShared: Boolean = false
        /**
         * The private setter keeps callers read-only, while Gson still fills the backing field by
         * reflection.
         */
        private set
}
