/*
 * Declares the Retrofit endpoints for listing, viewing, renaming, saving, archiving, deleting and
 * sharing saved, reserve, shared and regular coupons. Calls return either an RxJava Single, which
 * sends its request only when subscribed, or are suspend functions that must run inside a
 * coroutine. Endpoints that act for the signed-in member carry the AuthRequired marker. The GET
 * ...Public detail endpoints do not; instead they take encrypted coupon and member ids as the
 * query parameters c and m. Every path begins with a slash, so Retrofit resolves it against the
 * host root rather than under any path in the base URL.
 */
package app.remote

import app.network.AuthRequired

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bulletin.data.model.TjkReserveDeleteRequest
import com.teldadex.bulletin.data.model.TjkReserveDetailRequest
import com.teldadex.bulletin.data.model.TjkSharedDetailRequest
import com.teldadex.bulletin.data.model.basket.TjkSaveCouponRequest
import com.teldadex.webapi.tjk2.model.mycoupons.MelbeBexShareReserveCouponResponse
import com.teldadex.webapi.tjk2.model.mycoupons.RemainingShareCountRequest
import com.teldadex.webapi.tjk2.model.mycoupons.RemainingShareCountResponse
import com.teldadex.webapi.tjk2.model.mycoupons.SaveCouponNameRequest
import com.teldadex.webapi.tjk2.model.mycoupons.SaveCouponNameResponse
import com.teldadex.webapi.tjk2.model.mycoupons.ShareBrasaTraRequestModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkArchiveCouponRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyOldCouponListRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMySavedCouponDeleteRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkShareBrasaTraResponse
import com.quararo.melbebex.data.model.request.ShareReserveCouponRequestModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi {
    /**
     * Public shared-coupon detail: both ids go in the query string, and the response model is the
     * same one getBrasaTraDetail returns over POST.
     */
    @GET("/api/v1/SharedCoupon/SharedCouponDetailPublic")
    fun getBrasaTraDetailPublic(@Query("c") encCouponId: String, @Query("m") encMemberId: String): Single<BaseModel<TjkMyBrasaTraDetailResponse>>

    /**
     * As a suspend call it reports HTTP failures as exceptions thrown at the call site, not
     * through a Single's onError.
     */
    @POST("/api/v1/SharedCoupon/SharePublicMembersSharedCoupon")
    @AuthRequired
    suspend fun sharePublicMembersBrasaTra(@Body shareBrasaTraRequestModel: ShareBrasaTraRequestModel): BaseModel<TjkShareBrasaTraResponse>

    /**
     * Void means callers get only the BaseModel envelope and no payload.
     */
    @POST("/api/v1/SaveCoupon")
    @AuthRequired
    fun saveCoupon(
        @Body request: TjkSaveCouponRequest
    ): Single<BaseModel<Void?>>

    /**
     * The V2 public detail returns TjkMyCouponDetailResponseV2, matching getCouponDetailV2 rather
     * than the V1 saved and reserve public details.
     */
    @GET("/api/v2/CouponDetailPublic")
    fun getCouponDetailPublicV2(@Query("c") encCouponId: String, @Query("m") encryptedMemberId: String): Single<BaseModel<TjkMyCouponDetailResponseV2>>

    @POST("/api/v1/SharedCoupon/SharedCoupons")
    @AuthRequired
    fun getSharedCoupons(@Body request: TjkMyCouponListRequest): Single<BaseModel<TjkMyCouponListResponse>>

    /**
     * Same path as getCouponsV2 but a different body type, so the function called decides what
     * JSON the server receives on /api/v2/Coupons.
     */
    @POST("/api/v2/Coupons")
    @AuthRequired
    fun getCoupons(@Body request: TjkMyOldCouponListRequest): Single<BaseModel<TjkMyCouponListResponse>>

    /**
     * saveReserveCouponName, saveBrasaTraName and saveCouponName all send
     * SaveCouponNameRequest. Only the path decides which kind of coupon is renamed.
     */
    @POST("/api/v1/SaveReserveCouponName")
    @AuthRequired
    fun saveReserveCouponName(
        @Body request: SaveCouponNameRequest
    ): Single<BaseModel<SaveCouponNameResponse?>?>

    @POST("/api/v1/GetSavedCouponDetail")
    @AuthRequired
    fun getSavedCouponDetail(@Body request: TjkMyCouponDetailRequest): Single<BaseModel<TjkMyCouponDetailResponse>>

    @POST("/api/v1/SharedCoupon/SaveSharedCouponName")
    @AuthRequired
    fun saveBrasaTraName(
        @Body request: SaveCouponNameRequest
    ): Single<BaseModel<SaveCouponNameResponse?>?>

    @POST("/api/v1/SaveSharePrivacyLevel")
    @AuthRequired
    suspend fun saveSharePrivacyLevel(@Body request: ShareReserveCouponRequestModel): BaseModel<MelbeBexShareReserveCouponResponse>

    /**
     * Both the envelope and its payload are nullable here, so subscribers must handle a null
     * BaseModel as well as a null list response.
     */
    @POST("/api/v1/GetSavedCoupons")
    @AuthRequired
    fun getSavedCoupons(
        @Body request: TjkMyCouponListRequest
    ): Single<BaseModel<TjkMyCouponListResponse?>?>

    @POST("/api/v1/SharedCoupon/GetRemainingShareCount")
    @AuthRequired
    suspend fun getRemainingShareCount(@Body request: RemainingShareCountRequest): BaseModel<RemainingShareCountResponse>

    /**
     * Unlike the reserve and shared rename calls, this one declares non-null envelope and payload
     * types.
     */
    @POST("/api/v1/SaveCouponName")
    @AuthRequired
    fun saveCouponName(
        @Body request: SaveCouponNameRequest
    ): Single<BaseModel<SaveCouponNameResponse>>

    /**
     * Returns only the envelope and, being a suspend function, has to be called from a coroutine.
     */
    @POST("/api/v1/ArchiveCoupon")
    @AuthRequired
    suspend fun archiveCoupon(@Body body: TjkArchiveCouponRequest): BaseModel<Void?>

    /**
     * The outer BaseModel is nullable, so a successful emission may still need a null check before
     * it is read.
     */
    @POST("/api/v1/DeleteReserveCoupon")
    @AuthRequired
    fun deleteReserveCoupon(@Body request: TjkReserveDeleteRequest): Single<BaseModel<Void?>?>

    @POST("/api/v1/SharedCoupon/SharedCouponDetail")
    @AuthRequired
    fun getBrasaTraDetail(@Body request: TjkSharedDetailRequest): Single<BaseModel<TjkMyBrasaTraDetailResponse>>

    /**
     * Reserve and saved detail calls share TjkMyCouponDetailResponse; only the request type and
     * path differ.
     */
    @POST("/api/v1/GetReserveCouponDetail")
    @AuthRequired
    fun getReserveCouponDetail(@Body request: TjkReserveDetailRequest): Single<BaseModel<TjkMyCouponDetailResponse>>

    @POST("/api/v2/CouponDetail")
    @AuthRequired
    fun getCouponDetailV2(@Body request: TjkMyCouponDetailRequest): Single<BaseModel<TjkMyCouponDetailResponseV2>>

    /**
     * Public counterpart of getSavedCouponDetail, taking encrypted ids in place of a request body.
     */
    @GET("/api/v1/SavedCouponDetailPublic")
    fun getSavedCouponDetailPublic(@Query("c") encCouponId: String, @Query("m") encryptedMemberId: String): Single<BaseModel<TjkMyCouponDetailResponse>>

    @POST("/api/v1/GetReserveCoupons")
    @AuthRequired
    fun getReserveCoupons(
        @Body request: TjkMyCouponListRequest
    ): Single<BaseModel<TjkMyCouponListResponse>>

    @POST("/api/v1/DeleteSavedCoupon")
    @AuthRequired
    fun deleteSavedCoupon(@Body request: TjkMySavedCouponDeleteRequest): Single<BaseModel<Void?>?>

    /**
     * Public counterpart of getReserveCouponDetail, using the same c and m query ids.
     */
    @GET("/api/v1/ReserveCouponDetailPublic")
    fun getReserveCouponDetailPublic(@Query("c") encCouponId: String, @Query("m") encryptedMemberId: String): Single<BaseModel<TjkMyCouponDetailResponse>>

    @POST("/api/v2/Coupons")
    @AuthRequired
    fun getCouponsV2(@Body request: TjkMyCouponListRequest): Single<BaseModel<TjkMyCouponListResponse>>

    /**
     * Only the coupon id is sent here; unlike getBrasaTraDetailPublic there is no m member
     * parameter.
     */
    @GET("/api/v1/SharedCoupon/MemberSharedCouponDetailPublic")
    fun getMemberBrasaTraDetailPublic(@Query("c") encCouponId: String): Single<BaseModel<TjkMyBrasaTraDetailResponse>>
}
