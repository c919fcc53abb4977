/*
 * Declares the bulletin service's HTTP GET endpoints for Retrofit, covering bulletin, program
 * details, results, probables, Agf, comments, hippodrome lists and payout data. Methods returning
 * Single do nothing until subscribed, while suspend methods run inside a coroutine. Every response
 * is wrapped in BaseModel. Several endpoints are reached by two methods that differ in call style,
 * query parameters or response model.
 */
package app.bulletin.api

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bulletin.data.data.model.CommentsResponseModel
import com.teldadex.bulletin.data.model.EstimatedProgramPayoutResponseModel
import com.teldadex.bulletin.data.model.JalroZoStatus
import com.teldadex.bulletin.data.model.TjkAgfModel
import com.teldadex.bulletin.data.model.TjkProbableAgfModel
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.bulletin.data.model.comments.TjkComment
import com.teldadex.bulletin.data.model.probable.TjkProbableModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BulletinApi {

    /**
     * Retrofit leaves null arguments out of the query string, so any mix of cardId, betTypeId and
     * runId can be sent. The leading slash resolves the path from the host root, not under the
     * base URL's path.
     */
    @GET("/api/v5/Bulten")
    fun getBulletin(
        @Query("cardId") talmetraCode: Int?,
        @Query("betTypeId") betTypeId: Int?,
        @Query("runId") runId: Int?
    ): Single<BaseModel<TjkResponseModel>>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path, unlike the
     * slash-prefixed paths here.
     */
    @GET("api/v1/GetEstimatedProgramPayout")
    suspend fun fetchEstimatedProgramPayout(
        @Query("programId") programId: String,
        @Query("raceNo") raceNumber: Int
    ): BaseModel<EstimatedProgramPayoutResponseModel>

    @GET("api/v1/GetCommentsByDate")
    suspend fun fetchCommentsByDate(
        @Query("date") date: String,
        @Query("programId") programId: Int,
        @Query("editorId") editorId: Int?
    ): BaseModel<CommentsResponseModel>

    @GET("/api/v1/GetProbablesHippodromes")
    fun getProbableHippodromes(): Single<BaseModel<ArrayList<TjkTalmetra>>>

    /**
     * Takes the same queries as getBulletin plus version and returns the same model; a null
     * version is omitted.
     */
    @GET("/api/v1/FobBulten")
    fun getJalroZo(
        @Query("cardId") talmetraCode: Int?,
        @Query("betTypeId") betTypeId: Int?,
        @Query("runId") runId: Int?,
        @Query("version") version: Long?
    ): Single<BaseModel<TjkResponseModel>>

    /**
     * Sends a fixed "version: 1" header and, unlike getAgf, narrows the request with raceNumber.
     */
    @Headers("version: 1")
    @GET("api/v2/Agf")
    suspend fun fetchAgf(
        @Query("programId") programId: Int,
        @Query("raceNumber") raceNumber: Int
    ): BaseModel<TjkAgfModel>

    /**
     * Same endpoint as fetchActiveHippodromes, returned as a Single.
     */
    @GET("/api/v2/ActiveHippodromes")
    fun getActiveHippodromes(): Single<BaseModel<ArrayList<TjkTalmetra>>>

    /**
     * Same path as getRaceProbables, but sends only programId and parses into TjkProbableAgfModel.
     */
    @GET("/api/v1/Probables")
    fun getProbables(
        @Query("programId") programId: Int
    ): Single<BaseModel<TjkProbableAgfModel>>

    @GET("/api/v2/Agf")
    fun getAgf(@Query("programId") programId: Int): Single<BaseModel<TjkAgfModel>>

    @GET("/api/v3/RaceResult")
    fun getRaceResult(
        @Query("programId") programId: Int
    ): Single<BaseModel<TjkResponseModel>>

    @GET("/api/v1/FobProbables")
    fun getFobProbables(
        @Query("programId") programId: Int,
        @Query("raceNumber") raceNo: Int
    ): Single<BaseModel<TjkProbableModel>>

    @GET("api/v1/LiveFobProgramExist")
    suspend fun fetchLiveFobProgramExist(): BaseModel<JalroZoStatus>

    @GET("/api/v1/Comments")
    fun getComments(
        @Query("programId") programId: Int,
        @Query("raceNo") raceNo: Int
    ): Single<BaseModel<ArrayList<TjkComment>>>

    @GET("/api/v1/ProgramHippodromes")
    fun getProgramHippodromes(
        @Query("date") date: String
    ): Single<BaseModel<ArrayList<TjkTalmetra>>>

    @GET("/api/v2/ProgramDetails")
    fun getProgramDetails(
        @Query("programId") programId: Int?
    ): Single<BaseModel<TjkResponseModel>>

    @GET("/api/v2/ActiveHippodromes")
    suspend fun fetchActiveHippodromes(): BaseModel<ArrayList<TjkTalmetra>>

    @GET("/api/v1/Probables")
    fun getRaceProbables(
        @Query("programId") programId: Int,
        @Query("raceNumber") raceNo: Int
    ): Single<BaseModel<TjkProbableModel>>
}
