/*
 * Retrofit endpoints for the bring-a-friend campaign, each sending a `version: 1` header. All
 * calls except the active-campaign call are marked AuthRequired. Only the member-points call
 * returns the raw Response, so its caller can check the HTTP status before reading the body.
 */
package tallatix

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponse
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponseModel
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendMemberPointsResponseModel
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendShareResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RecommendFriendApi {

    @GET("Campaign/GetBringFriendLinkForMember")
    @AuthRequired
    @Headers("version: 1")
    suspend fun getBringFriendLink(): BaseModel<RecommendFriendShareResponseModel>

    @GET("Campaign/GetBringFriendQRForMember")
    @AuthRequired
    @Headers("version: 1")
    suspend fun getBringFriendQr(): BaseModel<RecommendFriendShareResponseModel>

    /**
     * The only call here without the AuthRequired mark.
     */
    @GET("Campaign/GetBringFriendActiveCampaign")
    @Headers("version: 1")
    suspend fun getBringFriendActiveCampaign(): BaseModel<RecommendFriendActiveCampaignResponse>

    @GET("Campaign/GetBringFriendActiveProgramWithMemberInfo")
    @AuthRequired
    @Headers("version: 1")
    suspend fun getBringFriendActiveProgramWithMemberInfo(): BaseModel<RecommendFriendActiveCampaignResponseModel>


    /**
     * pageNo and pageSize select the page. Retrofit omits a null year or month from the query
     * string, so that filter is simply not sent.
     */
    @GET("Campaign/GetBringFriendMemberPoints")
    @Headers("version: 1")
    @AuthRequired
    suspend fun getBringFriendMemberPoints(
        @Query("pageNo") pagination: Int,
        @Query("pageSize") pageSize: Int,
        @Query("year") year: Int?,
        @Query("month") month: Int?
    ): Response<BaseModel<RecommendFriendMemberPointsResponseModel>>
}
