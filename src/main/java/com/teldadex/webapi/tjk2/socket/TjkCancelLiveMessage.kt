/*
 * Models a live socket message whose M payload wraps a coupon cancel-check result in BaseModel,
 * tagged by its MessageType under MT.
 */
package com.teldadex.webapi.tjk2.socket

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.livescore.model.enumerations.MessageType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponCancelCheckResponse
import com.google.gson.annotations.SerializedName

class TjkCancelLiveMessage(
    @SerializedName("MT") var messageType: MessageType,
    @SerializedName("M") var data: BaseModel<TjkMyCouponCancelCheckResponse>
)
