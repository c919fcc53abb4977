/*
 * Declares two Retrofit POST endpoints for the BrasaTra contract. One checks the member's contract
 * state and the other accepts it. Both send the token as a header and suspend until the response
 * arrives.
 */
package app.api

import app.network.AuthRequired
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.tjkContract.model.TjkBrasaTraContractResponseModel

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface ContractApi {

    @AuthRequired
    @POST("/member/CheckContractsforBrasaTra")
    suspend fun checkBrasaTraContract(@Header("token") token: String): Response<BaseModel<TjkBrasaTraContractResponseModel>>

    @AuthRequired
    @POST("/member/AcceptContractsforBrasaTra")
    suspend fun acceptBrasaTraContract(@Header("token") token: String): Response<BaseModel<Boolean>>
}
