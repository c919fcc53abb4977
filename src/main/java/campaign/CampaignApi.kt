/*
 * Retrofit declaration of an authenticated, suspending GET that returns the campaign list wrapped
 * in BaseModel.
 */
package campaign

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bridator.atyarisiextra.data.model.CampaignListResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignApi {

    @AuthRequired
    @GET("campaign/v1/getList")
    suspend fun fetchCampaigns(
        @Query("isMainPage") isMainPage: Int?
    ): BaseModel<ArrayList<CampaignListResponseModel>>
}
