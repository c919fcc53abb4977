/*
 * Retrofit interface with two suspend GET calls to the same game-list path; they differ only in
 * the AuthRequired marker on getGameList.
 */
package raffle.api

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.raffle.talnorio.data.response.TalnoRioResponse
import retrofit2.http.GET

interface TalnoRioService {

        @GET("/api/v1/Game/GetList")
        suspend fun getGameListAlternate(): BaseModel<TalnoRioResponse>


    @AuthRequired
    @GET("/api/v1/Game/GetList")
    suspend fun getGameList(): BaseModel<TalnoRioResponse>

}
