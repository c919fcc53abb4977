/*
 * Declares one suspend Retrofit GET that returns a page of shared premade coupons in a BaseModel,
 * filtered by program, status, race and share amount range.
 */
package app.coupons3

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bridator.premade_coupons.data.model.TjkSharedResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PremadeSharedCouponsApi {
    /**
     * Every parameter is nullable, and Retrofit leaves a query parameter out of the URL when its
     * value is null, so passing null skips that filter.
     */
    @GET("/api/v5/GetPremadeSharedCoupon")
    suspend fun getPremadeSharedCoupons(
        @Query("programId") programId: Int?,
        @Query("playableStatus") playableStatus: Int?,
        @Query("order") order: Int?,
        @Query("isOnlyMemberCoupon") isOnlyMemberCoupon: Boolean?,
        @Query("raceNo") raceNo: Int?,
        @Query("shareAmountMin") shareAmountMin: Int?,
        @Query("shareAmountMax") shareAmountMax: Int?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?
    ): Response<BaseModel<TjkSharedResponseModel>>
}
