/*
 * Declares the Retrofit endpoints that submit plays, reserve coupons, FOB coupons and shared
 * coupons, cancel them, and check their status. Submissions such as play, playFobCoupon,
 * playBrasaTra and saveReserveCoupon return a retrofit2 Call, which does nothing until the caller
 * runs execute or enqueue, and each Call can be run only once. Status checks are GET requests
 * keyed by a single query string (xmlId, referenceId, requestId or couponId), and most return
 * TjkCheckCouponStatusResponseModel. The remaining endpoints are RxJava Singles or suspend
 * functions.
 */
package app.remote

import app.network.AuthRequired

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bulletin.data.model.TjkCancelMultipleCouponRequest
import com.teldadex.bulletin.data.model.TjkCancelMultipleReserveCouponRequest
import com.teldadex.bulletin.data.model.TjkCancelBrasaTraRequest
import com.teldadex.bulletin.data.model.TjkPlayFobRequestModel
import com.teldadex.bulletin.data.model.TjkPlayMemberBrasaTraRequestModel
import com.teldadex.bulletin.data.model.TjkPlayMemberBrasaTraResponseModel
import com.teldadex.bulletin.data.model.TjkPlayRequestModel
import com.teldadex.bulletin.data.model.TjkPlayResponseModel
import com.teldadex.bulletin.data.model.TjkPlayBrasaTraRequestModel
import com.teldadex.bulletin.data.model.TjkPlayBrasaTraResponseModel
import com.teldadex.bulletin.data.model.TjkReserveCancelModel
import com.teldadex.bulletin.data.model.TjkReserveCancelRequest
import com.teldadex.bulletin.data.model.TjkReserveSaveRequest
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionRequestModel
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionResponseModel
import com.teldadex.webapi.tjk2.model.TjkCancelMultipleCouponModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponCancelCheckResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponCancelRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponCancelResponse

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlayApi {
    /**
     * This path has no leading slash and no AuthRequired marker, so Retrofit resolves it relative
     * to the base URL's own path, unlike the other endpoints here.
     */
    @POST("api/v1/CheckPreSelection")
    suspend fun checkPreSelection(
        @Body checkPreSelectionRequestModel: CheckPreSelectionRequestModel
    ): BaseModel<CheckPreSelectionResponseModel>

    @POST("/api/v1/CancelMultipleCoupon")
    @AuthRequired
    suspend fun cancelMultipleCoupon(@Body requestModel: TjkCancelMultipleCouponRequest): BaseModel<TjkCancelMultipleCouponModel?>

    /**
     * Keyed by requestId, while the other multiple-coupon status checks take referenceId.
     */
    @GET("/api/v1/CheckMultipleCouponCancelStatus")
    @AuthRequired
    suspend fun checkMultipleCouponCancelStatus(@Query("requestId") requestId: String): BaseModel<TjkCheckCouponStatusResponseModel>

    @POST("/api/v1/CancelSharedCoupon")
    @AuthRequired
    fun cancelBrasaTra(@Body request: TjkCancelBrasaTraRequest): Single<BaseModel<Void?>?>

    @AuthRequired
    @POST("/api/v2/PlaySharedCoupon")
    fun playBrasaTra(@Body requestModel: TjkPlayBrasaTraRequestModel): Call<BaseModel<TjkPlayBrasaTraResponseModel?>?>

    @AuthRequired
    @POST("/api/v1/Play")
    fun play(@Body requestModel: TjkPlayRequestModel): Call<BaseModel<TjkPlayResponseModel?>?>

    @AuthRequired
    @POST("/api/v2/PlayFOBCoupon")
    fun playFobCoupon(@Body requestModel: TjkPlayFobRequestModel): Call<BaseModel<TjkPlayResponseModel?>?>

    /**
     * Returns a Call, so polling has to create a fresh call for every attempt; a Call that has
     * already run cannot be executed again without clone.
     */
    @AuthRequired
    @GET("/api/v1/CheckCouponStatus")
    fun checkCouponStatus(@Query("xmlId") xmlId: String): Call<BaseModel<TjkCheckCouponStatusResponseModel?>?>

    /**
     * FOB variant of checkCouponStatus, with the same xmlId key and response type but a different
     * path.
     */
    @AuthRequired
    @GET("/api/v1/CheckFOBCouponStatus")
    fun checkFobCouponStatus(@Query("xmlId") xmlId: String): Call<BaseModel<TjkCheckCouponStatusResponseModel?>?>

    /**
     * Takes a couponId and answers with TjkMyCouponCancelCheckResponse rather than the shared
     * status model.
     */
    @AuthRequired
    @GET("/api/v1/CheckCancelStatus")
    fun checkCancelStatus(@Query("couponId") couponId: String): Call<BaseModel<TjkMyCouponCancelCheckResponse?>?>

    @AuthRequired
    @GET("/api/v1/CheckFOBMultipleCouponStatus")
    suspend fun checkFobMultipleCouponStatus(@Query("referenceId") referenceId: String): BaseModel<TjkCheckCouponStatusResponseModel?>

    /**
     * Returns the status model directly, where cancelReserveCoupon returns a separate cancel
     * model.
     */
    @AuthRequired
    @POST("/api/v1/CancelMultipleReserveCoupon")
    suspend fun cancelMultipleReserveCoupon(@Body requestModel: TjkCancelMultipleReserveCouponRequest): BaseModel<TjkCheckCouponStatusResponseModel?>

    @AuthRequired
    @POST("/api/v1/PlayMemberSharedCoupon")
    fun playMemberBrasaTra(@Body requestModel: TjkPlayMemberBrasaTraRequestModel): Call<BaseModel<TjkPlayMemberBrasaTraResponseModel?>?>

    @AuthRequired
    @POST("/api/v1/CancelReserveCoupon")
    fun cancelReserveCoupon(@Body requestModel: TjkReserveCancelRequest): Single<BaseModel<TjkReserveCancelModel?>?>

    /**
     * Saving a reserve coupon answers with TjkPlayResponseModel, the same type that play and
     * playFobCoupon return.
     */
    @AuthRequired
    @POST("/api/v1/SaveReserveCoupon")
    fun saveReserveCoupon(@Body requestModel: TjkReserveSaveRequest): Call<BaseModel<TjkPlayResponseModel?>?>

    @AuthRequired
    @POST("/api/v1/Cancel")
    fun cancel(@Body requestModel: TjkMyCouponCancelRequest): Call<BaseModel<TjkMyCouponCancelResponse?>?>

    /**
     * Suspend counterpart of the referenceId status checks, with a nullable payload and a non-null
     * envelope.
     */
    @AuthRequired
    @GET("/api/v1/CheckMultipleCouponStatus")
    suspend fun checkMultipleCouponStatus(@Query("referenceId") referenceId: String): BaseModel<TjkCheckCouponStatusResponseModel?>
}
