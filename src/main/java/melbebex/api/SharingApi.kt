/*
 * Declares the Retrofit suspend endpoints for the coupon feed, comments, likes and
 * congratulations, follow relationships, member search, profiles, showcase and feed deletion. Each
 * is marked AuthRequired and returns its payload inside a BaseModel envelope. Paged lists take a
 * PageNo and, where present, a LastTick string. Query names are sent exactly as written, so mixed
 * casing such as feedId next to PageNo must be kept. Some changes use POST with a JSON body, while
 * follow, unfollow and deleteFeed are GET calls that carry only query parameters.
 */
package melbebex.api

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.quararo.melbebex.data.model.request.AddCommentRequest
import com.quararo.melbebex.data.model.request.ApproveAlertRequest
import com.quararo.melbebex.data.model.request.ChangeCommentPrivacyRequestBody
import com.quararo.melbebex.data.model.request.ChangeFeedPrivacyRequestBody
import com.quararo.melbebex.data.model.request.FeedIdRequestBody
import com.quararo.melbebex.data.model.request.ShareCouponRequestModel
import com.quararo.melbebex.data.model.response.AddCommentResponse
import com.quararo.melbebex.data.model.response.MelbeBexCommentsResponse
import com.quararo.melbebex.data.model.response.MelbeBexCouponDetailInfoResponse
import com.quararo.melbebex.data.model.response.MelbeBexSearchResponse
import com.quararo.melbebex.data.model.response.RenmeRiaResponse
import com.quararo.melbebex.data.model.response.FollowAndUnfollowResponse
import com.quararo.melbebex.data.model.response.GetMemberFollowingsResponse
import com.quararo.melbebex.data.model.response.GetMemberProfileResponse
import com.quararo.melbebex.data.model.response.MatchListResponse
import com.quararo.melbebex.data.model.response.SearchMatchAndMemberResponse
import com.quararo.melbebex.data.model.response.ShowcaseResponse
import com.quararo.melbebex.data.model.response.feed.FeedItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SharingApi {
    /**
     * Pages through the following feed by PageNo with LastTick sent alongside; the result is a
     * flat list of FeedItem.
     */
    @AuthRequired
    @GET("/api/v1/Tjk/GetFollowingCouponDetails")
    suspend fun getFollowingCouponDetails(
        @Query("PageNo") pageNo: Int,
        @Query("LastTick") lastTick: String
    ): BaseModel<List<FeedItem>>

    /**
     * Returns the same FeedItem list shape as the following feed, but for one member whose id is
     * sent as a string.
     */
    @AuthRequired
    @GET("/api/v1/Tjk/GetMemberCouponDetails")
    suspend fun getMemberCouponDetails(
        @Query("RequestedMemberId") requestedMemberId: String,
        @Query("LastTick") lastTick: String,
        @Query("PageNo") pageNo: Int,
    ): BaseModel<List<FeedItem>>

    /**
     * The request object is serialized as the JSON body, and the payload is a Boolean.
     */
    @AuthRequired
    @POST("/api/v1/Sharing/ChangeFeedPrivacy")
    suspend fun changeFeedPrivacy(
        @Body requestBody: ChangeFeedPrivacyRequestBody
    ): BaseModel<Boolean>

    @AuthRequired
    @POST("/api/v1/Sharing/ChangeCommentPrivacy")
    suspend fun changeCommentPrivacy(
        @Body requestBody: ChangeCommentPrivacyRequestBody
    ): BaseModel<Boolean>

    /**
     * Returns the created comment's details in AddCommentResponse rather than a plain flag.
     */
    @AuthRequired
    @POST("/api/v1/Sharing/AddComment")
    suspend fun addComment(@Body requestBody: AddCommentRequest): BaseModel<AddCommentResponse>

    /**
     * Posts only a feed id and gets an Int payload, unlike the Boolean results of the privacy
     * calls.
     */
    @AuthRequired
    @POST("/api/v1/Sharing/SetLike")
    suspend fun setLike(@Body feedIdRequestBody: FeedIdRequestBody): BaseModel<Int>

    /**
     * Retrofit leaves null filter arguments out of the URL, while isPlayable is always sent.
     * legsCount expands to one parameter per element: listOf(4, 6) gives
     * FilterParams.LegsCount=4&FilterParams.LegsCount=6. OrderBy and Order are raw Int codes
     * chosen by the caller.
     */
    @AuthRequired
    @GET("/api/v1/Tjk/GetPublicFeedsWithDetailsFilter")
    suspend fun getPublicFeedsWithDetailsFilter(
        @Query("PageNo") pageNo: Int,
        @Query("PageSize") pageSize: Int,
        @Query("LastTick") lastTick: String,
        @Query("OrderBy") orderBy: Int,
        @Query("Order") order: Int,
        @Query("FilterParams.CouponType") couponType: Int?,
        @Query("FilterParams.BetTypes") betType: Int?,
        @Query("FilterParams.LegsCount") legsCount: List<Int>?,
        @Query("FilterParams.ProgramId") programId: Int?,
        @Query("FilterParams.TalmetraCode") talmetraCode: String?,
        @Query("FilterParams.RacesText") racesText: String?,
        @Query("FilterParams.IsPlayable") isPlayable: Boolean,
    ): BaseModel<List<FeedItem>>

    /**
     * Sends the whole coupon description as the JSON body and gets a Boolean payload back.
     */
    @AuthRequired
    @POST("/api/v1/Tjk/ShareCoupon")
    suspend fun shareCoupon(@Body shareCouponRequestModel: ShareCouponRequestModel): BaseModel<Boolean>

    /**
     * Takes the same FeedIdRequestBody and returns the same Int payload as setLike, on a different
     * path.
     */
    @AuthRequired
    @POST("/api/v1/Sharing/Congratulate")
    suspend fun congratulate(@Body feedIdRequestBody: FeedIdRequestBody): BaseModel<Int>

    /**
     * Comment paging uses only lowercase feedId and lastTick, with no page number.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetCouponComments")
    suspend fun getCouponComments(
        @Query("feedId") feedId: String,
        @Query("lastTick") lastTick: String
    ): BaseModel<MelbeBexCommentsResponse>

    /**
     * Pages by PageNo only and shares RenmeRiaResponse with getMembersFollows.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetMembersPoints")
    suspend fun getMembersPoints(
        @Query("PageNo") page: Int
    ): BaseModel<RenmeRiaResponse>

    /**
     * Order defaults to 1 in this interface, so callers may omit it, yet it is still sent in the
     * query.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetMemberFollowings")
    suspend fun getMemberFollowings(
        @Query("LastTick") lastTick: String,
        @Query("RequestedMemberId") memberId: String,
        @Query("PageNo") pageNumber: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Order") order: Int = 1
    ): BaseModel<List<GetMemberFollowingsResponse>>


    @AuthRequired
    @GET("/api/v1/Sharing/GetMembersFollows")
    suspend fun getMembersFollows(
        @Query("PageNo") page: Int
    ): BaseModel<RenmeRiaResponse>

    /**
     * memberId is an Int here, while the profile and follow calls take member ids as strings.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetSearchMatch")
    suspend fun getSearchMatch(
        @Query("SearchedText") searchText: String,
        @Query("MemberId") memberId: Int
    ): BaseModel<List<MatchListResponse>>

    /**
     * Uses the same GetSearchUsers path as searchUsersByText but adds PageNo for paging.
     */
    @AuthRequired
    @GET("/api/v1/Tjk/GetSearchUsers")
    suspend fun searchMembers(
        @Query("PageNo") page: Int,
        @Query("SearchedText") searchedText: String,
        @Query("MemberId") memberId: Int
    ): BaseModel<SearchMatchAndMemberResponse>

    /**
     * Same path and parameters as searchMembers except that no PageNo is sent.
     */
    @AuthRequired
    @GET("/api/v1/Tjk/GetSearchUsers")
    suspend fun searchUsersByText(
        @Query("SearchedText") searchedText: String,
        @Query("MemberId") memberId: Int
    ): BaseModel<SearchMatchAndMemberResponse>

    /**
     * Uses the singular GetSearchUser path with a lowercase key parameter and returns a plain list
     * instead of SearchMatchAndMemberResponse.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetSearchUser")
    suspend fun getSearchUser(
        @Query("key") text: String
    ): BaseModel<List<MelbeBexSearchResponse>>

    @AuthRequired
    @GET("/api/v1/Sharing/GetMemberProfile")
    suspend fun getMemberProfile(
        @Query("RequestedMemberId") memberId: String
    ): BaseModel<GetMemberProfileResponse>

    /**
     * Follow and unfollow are GET requests that change state, identified only by the
     * FollowingMemberId query.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/Follow")
    suspend fun follow(
        @Query("FollowingMemberId") followingMemberId: String
    ): BaseModel<FollowAndUnfollowResponse>

    @AuthRequired
    @GET("/api/v1/Sharing/UnFollow")
    suspend fun unfollow(
        @Query("FollowingMemberId") followingMemberId: String
    ): BaseModel<FollowAndUnfollowResponse>

    /**
     * ShowcaseType is a raw Int chosen by the caller.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetShowcase")
    suspend fun getShowcase(
        @Query("ShowcaseType") type: Int
    ): BaseModel<ShowcaseResponse>


    /**
     * The congratulation, played and liked member lists share the same feedId plus PageNo query
     * and the same response type.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetCongratulateMemberList")
    suspend fun getCongratulateMemberList(
        @Query("feedId") feedId: String,
        @Query("PageNo") page: Int
    ): BaseModel<MelbeBexCouponDetailInfoResponse>

    @AuthRequired
    @GET("/api/v1/Sharing/GetPlayedMemberList")
    suspend fun getPlayedMemberList(
        @Query("feedId") feedId: String,
        @Query("PageNo") page: Int
    ): BaseModel<MelbeBexCouponDetailInfoResponse>

    /**
     * With a Void type argument, the envelope carries no usable data payload, so only fields such
     * as statusCode are meaningful.
     */
    @AuthRequired
    @POST("/api/v1/Sharing/ApproveAlert")
    suspend fun approveAlert(@Body requestBody: ApproveAlertRequest): BaseModel<Void>

    /**
     * Deletion is a GET request with the feed id in the query.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/deleteFeed")
    suspend fun deleteFeed(@Query("feedId") feedId: String): BaseModel<Boolean>

    /**
     * Among the SharingApi calls, only this one sends the version: 1 header.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/CancelStatusToPermanentlyDeletedProfileQueue")
    @Headers("version: 1")
    suspend fun cancelProfileDeletion(): BaseModel<Boolean>

    /**
     * Follows the same paging contract as the congratulation and played lists.
     */
    @AuthRequired
    @GET("/api/v1/Sharing/GetLikedMemberList")
    suspend fun getLikedMemberList(
        @Query("feedId") feedId: String,
        @Query("PageNo") page: Int
    ): BaseModel<MelbeBexCouponDetailInfoResponse>
}
