/*
 * Two calls to the same game-list path that differ only in whether AuthRequired is applied.
 */
package valnoro

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.raffle.valnoro.data.response.ValnoRoResponse
import retrofit2.http.GET

interface ValnoRoApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @GET("/api/v1/Game/GetList")
    suspend fun getValnoRoList(): BaseModel<ValnoRoResponse>

    @AuthRequired
    @GET("/api/v1/Game/GetList")
    suspend fun getValnoRo(): BaseModel<ValnoRoResponse>

}
