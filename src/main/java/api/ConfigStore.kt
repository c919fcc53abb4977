package api

import com.lanvalin.data.model.GarvaNixModel
import com.lanvalin.data.model.JockeyChangesModel
import com.lanvalin.data.model.NonRunningHorsesModel
import com.lanvalin.data.response.HRInActiveJockeyResponse
import com.teldadex.api.basemodel.BaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The daily race information: the day's races and hippodromes, non-runners, jockey changes and
 * jockeys out of racing. The number each list call takes is the programme (hippodrome) id the
 * daily info screen has selected; 0 asks for the day's first programme.
 */
interface ConfigStore {

    @GET("/api/v1/DailyInfo/InActiveJockeys")
    suspend fun getInActiveJockeys(): BaseModel<List<HRInActiveJockeyResponse>>

    /** The same list, answered from the HTTP cache while it is fresh enough. */
    @Headers("Cache-Control: max-stale=300")
    @GET("/api/v1/DailyInfo/InActiveJockeys")
    suspend fun getCachedInActiveJockeys(): BaseModel<List<HRInActiveJockeyResponse>>

    @GET("/api/v1/DailyInfo/RacesOfDay")
    suspend fun getGarvaNix(@Query("programId") programId: Int): Response<BaseModel<GarvaNixModel>>

    @GET("/api/v1/DailyInfo/NonRunners")
    suspend fun getNonRunningHorses(@Query("programId") programId: Int): Response<BaseModel<List<NonRunningHorsesModel>>>

    @GET("/api/v1/DailyInfo/JockeyChanges")
    suspend fun getJockeyChanges(@Query("programId") programId: Int): Response<BaseModel<List<JockeyChangesModel>>>
}
