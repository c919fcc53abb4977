/*
 * Declares two suspend GET calls to the same game-list endpoint, and only fetchGameList carries
 * the AuthRequired marker.
 */
package app.elmetix.api

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.raffle.elmetix.data.response.ElmeTixResponseModelV2
import retrofit2.http.GET
import app.network.AuthRequired

interface ElmeTixApi {
    @GET("/api/v2/Game/GetList")
    @AuthRequired
    suspend fun fetchGameList(): BaseModel<ElmeTixResponseModelV2>

    /**
     * Same path and return type as above, but without the AuthRequired marker.
     */
    @GET("/api/v2/Game/GetList")
    suspend fun fetchGameListCached(): BaseModel<ElmeTixResponseModelV2>
}
