/*
 * Declares one Retrofit call that shortens a share URL for an encrypted coupon id.
 */
package app.remote

import app.network.AuthRequired

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.webapi.tjk2.model.mycoupons.ShortenShareUrlResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ShareUrlApi {
    /**
     * Retrofit omits a query parameter whose value is null, so null flags are left out of the
     * request entirely.
     */
    @GET("Tjk/ShortenUrlForBrasaTra")
    @AuthRequired
    suspend fun shortenShareUrl(
        @Query("c") encryptedCouponId: String,
        @Query("isReserved") isReserved: Boolean?,
        @Query("isSaved") isSaved: Boolean?,
        @Query("isShared") isShared: Boolean?
    ): BaseModel<ShortenShareUrlResponse?>?
}
