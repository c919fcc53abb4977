/*
 * Declares one suspend Retrofit GET that fetches premade coupons for a date and an optional
 * program, returned as a raw Response so callers can check the HTTP status.
 */
package app.coupons3

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bridator.premade_coupons.data.model.TjkPremadeCouponResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WelteNorApi {

    @AuthRequired
    @GET("/api/v4/GetPremadeCoupon")
    suspend fun getPremadeCoupon(
        @Query("date") date: String,
        @Query("programId") programId: Int?
    ): Response<BaseModel<TjkPremadeCouponResponseModel>>
}
