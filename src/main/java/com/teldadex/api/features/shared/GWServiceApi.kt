/*
 * Retrofit interface that posts a TjkCouponViewRequestModel to a URL the caller gives on each
 * call, and returns a Call whose BaseModel carries no data.
 */
package com.teldadex.api.features.shared

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.tjk.model.TjkCouponViewRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GWServiceApi {
    @POST
    fun logTjkCouponView(
            @Url logCouponViewUrl: String,
            @Body logBody: TjkCouponViewRequestModel
    ): Call<BaseModel<Void>>
}
