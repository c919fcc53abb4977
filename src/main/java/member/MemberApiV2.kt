/*
 * Retrofit declarations for member profile and security endpoints. Each sends a fixed "version: 1"
 * header and suspends until the BaseModel envelope arrives. getProfessions,
 * getSecurityQuestionList and the two permission lookups are the ones without @AuthRequired; every
 * other call here carries it.
 */
package member

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.account.model.HideBalanceRequestModel
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.GetMemberPermissionRequest
import com.teldadex.api.features.member.model.SaveMemberSecurityQuestionRequestModel
import com.teldadex.api.features.member.model.SavePasswordRequestModel
import com.teldadex.api.features.member.model.SaveProfessionRequestModel
import com.teldadex.api.features.member.model.SecurityQuestionResponseModel
import com.teldadex.api.features.shared.model.IdNamePairResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The member endpoints that coroutine callers use: each call suspends and returns the BaseModel
 * envelope.
 */
interface MemberApiV2 {

    @GET("/Member/GetProfessions")
    @Headers("version: 1")
    suspend fun getProfessions(): BaseModel<List<IdNamePairResponseModel>>

    /**
     * The Retrofit converter serializes the request model into the body, and the envelope's data
     * type is left as Any.
     */
    @AuthRequired
    @POST("/Member/SaveProfession")
    @Headers("version: 1")
    suspend fun saveProfession(@Body request: SaveProfessionRequestModel): BaseModel<Any>

    @AuthRequired
    @GET("/Member/GetSecurityQuestion")
    @Headers("version: 1")
    suspend fun getSecurityQuestion(): BaseModel<SecurityQuestionResponseModel>

    @GET("/Member/GetSecurityQuestionList")
    @Headers("version: 1")
    suspend fun getSecurityQuestionList(): BaseModel<List<SecurityQuestionResponseModel>>

    /**
     * This POST and the two after it type the envelope's data as Void or Unit, so the value a
     * caller gets back is the envelope rather than a payload.
     */
    @AuthRequired
    @POST("/Member/SaveMemberSecurityQuestion")
    @Headers("version: 1")
    suspend fun saveMemberSecurityQuestion(@Body request: SaveMemberSecurityQuestionRequestModel): BaseModel<Void>

    @AuthRequired
    @POST("/Member/SavePassword")
    @Headers("version: 1")
    suspend fun savePassword(@Body request: SavePasswordRequestModel): BaseModel<Void>

    @AuthRequired
    @POST("/Member/SetHideBalance")
    @Headers("version: 1")
    suspend fun setHideBalance(@Body request: HideBalanceRequestModel): BaseModel<Unit>

    /**
     * Looks up one member's permissions with the id as a query parameter, so memberId 42 is sent
     * as ?memberId=42 on this path.
     */
    @GET("/Member/GetMemberPermission")
    @Headers("version: 1")
    suspend fun getMemberPermission(@Query("memberId") memberId: Int): BaseModel<GetMemberPermissionModel>

    /**
     * Uses POST, so the request model travels in the body rather than the URL. It returns the same
     * GetMemberPermissionModel type as the single lookup above.
     */
    @POST("/Member/GetMemberPermissions")
    @Headers("version: 1")
    suspend fun getMemberPermissions(@Body request: GetMemberPermissionRequest): BaseModel<GetMemberPermissionModel>
}
