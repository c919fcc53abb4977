/*
 * Declares a Retrofit suspend call that fetches the game list as a BaseModel response.
 */
package app.fenvelia.api

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.raffle.fenveLia.data.response.FenveLiaListResponse
import retrofit2.http.GET

interface FenveLiaApi {

    @GET("/api/v2/Game/GetList")
    suspend fun getFenveLiaList(): BaseModel<FenveLiaListResponse>

}
