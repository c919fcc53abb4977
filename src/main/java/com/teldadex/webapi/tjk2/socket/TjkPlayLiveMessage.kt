/*
 * Uses the same MT/M envelope as the cancel message, but here M holds a BaseModel that carries a
 * coupon status check result.
 */
package com.teldadex.webapi.tjk2.socket

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.livescore.model.enumerations.MessageType
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.google.gson.annotations.SerializedName

class TjkPlayLiveMessage(
    @SerializedName("MT") var messageType: MessageType,
    @SerializedName("M") var data: BaseModel<TjkCheckCouponStatusResponseModel>
)
