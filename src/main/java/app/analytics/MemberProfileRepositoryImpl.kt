/*
 * Loads and updates member profile data: professions, balance, logout, the saved profession and
 * the member itself. Professions, balance and saveProfession are suspend API calls wrapped in
 * try/catch, so failures come back as empty lists or error outcomes rather than exceptions. Logout
 * and getMember instead go through ApiCaller.execute with an ApiCallback, whose overrides write
 * into local variables. Those variables are read right after execute returns, so these methods
 * depend on execute having run the callbacks by then. getBalance also writes into the session's
 * member, and logout clears the login and the stored username.
 */
package app.analytics

import analytics.events.KeyValuePairModel
import app.common.error.ErrorInfo
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.error.ApiCaller
import app.error.LoadException
import app.error.NetworkException
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseLambdaMapper
import app.mapper.BalanceMapper
import app.mapper.IdNamePairMapper
import app.mapper.MemberInfoMapper
import app.mapper.MemberMapper
import app.member.state.MemberBalanceUiModel
import app.member.state.MemberLogOutUiModel
import app.network.ApiCallFactory
import app.network.ApiCallback
import app.result.Outcome
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.member.model.LogoutRequest
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.api.features.member.model.SaveProfessionRequestModel
import com.teldadex.common.model.memberinfo.MemberInfoUiModel
import member.FinanceApi
import member.MemberApiV2
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

class MemberProfileRepositoryImpl(
    private val webApi: ApiCallFactory,
    private val memberApi: MemberApiV2,
    private val memberInfoNetworkResponseMapperV2: ApiResponseLambdaMapper,
    private val memberBalanceNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val memberInfoResponseToUiModelMapper: MemberInfoMapper,
    private val memberInfoUiToResponseModelMapper: MemberMapper,
    private val memberBalanceResponseToUiModelMapper: BalanceMapper,
    private val loginManager: LoginManager,
    private val sessionManager: SessionManager,
    private val financeApi: FinanceApi,
    private val memberProfessionResponseToUIMapper: IdNamePairMapper,
) : ApiCaller(), MemberInfoRepository {

    override suspend fun getProfessions(): List<KeyValuePairModel> {
        return try {
            // Any exception gives an empty list, so a failed call looks the same to callers as
            // having no professions.
            memberProfessionResponseToUIMapper.map(memberApi.getProfessions().data)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getBalance(): Outcome<MemberBalanceUiModel?> {
        return try {
            val response = financeApi.getBalance()
            // mapResponse comes from the balance error mapper in scope, and its lambda turns the
            // payload into the UI model through BalanceMapper.
            val mapped = with(memberBalanceNetworkResponseMapperV3) {
                response.mapResponse { memberBalanceResponseToUiModelMapper.map(it) }
            }
            // Keep the cached member balance in sync with the fetched value
            if (mapped is Outcome.SuccessOutcome) {
                // Only a success with non-null data writes to the session; error outcomes leave
                // the cached balance as it was.
                mapped.data?.let {
                    sessionManager.memberManager.member.balance = it.data
                }
            }
            mapped
        } catch (e: Exception) {
            Timber.d(e)
            // This catches any exception, including one thrown while writing to the session, and
            // returns an error outcome built with no arguments.
            Outcome.ErrorOutcome<MemberBalanceUiModel>()
        }
    }

    override fun toMemberModel(ui: MemberInfoUiModel?): MemberModel? {
        return memberInfoUiToResponseModelMapper.toMemberModel(ui)
    }

    override suspend fun logout(request: LogoutRequest?): MemberLogOutUiModel? {
        // When not logged in, no request is sent and a model with both fields null is returned.
        if (!sessionManager.loginState.isLogin()) {
            return MemberLogOutUiModel(null,null)
        }
        // This is set by whichever callback below runs, and stays null if neither onError nor
        // onSuccess is called.
        var result: MemberLogOutUiModel? = null
        @Suppress("UNCHECKED_CAST")
        val call = webApi.logout(request) as Call<BaseModel<Any>>
        execute(call, object : ApiCallback<Any>() {
            override fun onError(errorCode: Int, errors: List<TeldadexApiError>?, extra: Any?) {
                // Local logout and clearing the stored username happen on error too, so the user
                // is signed out locally either way; loggedOut = false only reports the failed
                // server call and its code.
                loginManager.logout()
                sessionManager.clearStoredUsername()
                result = MemberLogOutUiModel(
                    loggedOut = false,
                    ErrorModel2(
                        message = null,
                        code = errorCode,
                        type = ErrorType.BAD_RESPONSE
                    )
                )
            }

            override fun onSuccess(call: Call<BaseModel<Any>>?, response: Response<BaseModel<Any>>?) {
                loginManager.logout()
                sessionManager.clearStoredUsername()
                result = MemberLogOutUiModel(loggedOut = true, null)
            }
        })
        return result
    }

    override suspend fun saveProfession(professionId: Int): Outcome<*> {
        return try {
            val response = memberApi.saveProfession(SaveProfessionRequestModel(professionId))
            // Only status 200 counts as success, and every other code becomes NOT_DEFINED.
            if (response.statusCode == 200)
                Outcome.SuccessOutcome<Any>()
            else Outcome.ErrorOutcome<Any>(errorInfo = ErrorInfo(ErrorType.NOT_DEFINED))
        } catch (e: IOException) {
            Outcome.ErrorOutcome<Any>(
                errorInfo = ErrorInfo(ErrorType.NO_CONNECTION)
            )
        } catch (e: Exception) {
            Outcome.ErrorOutcome<Any>(errorInfo = ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }

    override fun toMemberInfo(model: MemberModel?): MemberInfoUiModel? {
        // A null model returns null without calling the mapper.
        return model?.let { memberInfoResponseToUiModelMapper.map(it) }
    }

    override suspend fun getMember(isSynchronizedTicketRequest: (() -> Unit)?): MemberInfoUiModel? {
        // This holds the body captured in onSuccess and stays null on any other callback path.
        var response: BaseModel<MemberModel>? = null
        @Suppress("UNCHECKED_CAST")
        val call = webApi.defaultSettings as Call<BaseModel<MemberModel>>
        execute(call, object : ApiCallback<MemberModel>() {
            override fun onSuccess(call: Call<BaseModel<MemberModel>>?, baseModelResponse: Response<BaseModel<MemberModel>>?) {
                response = baseModelResponse?.body()
            }

            override fun onRequestError(error: RequestError?) {
                // Known request error codes are turned into exceptions
                when (error?.code) {
                    // Only codes 998 and 999 throw; any other code falls through, leaving response
                    // null so the method returns null.
                    998 -> throw NetworkException()
                    999 -> throw Exception()
                }
            }

            override fun onUnauthorized(code: Int, error: TeldadexApiError?) {
                super.onUnauthorized(code, error)
                // This throws after the base unauthorized handling has run.
                throw LoadException()
            }

            override fun onRequestFinished() {
                super.onRequestFinished()
                // The optional caller hook runs after the base class's finish handling.
                isSynchronizedTicketRequest?.invoke()
            }
        })

        // A missing body returns null instead of an error.
        val baseModel = response ?: return null
        // Only the data of the mapped result is returned, so any error information from the mapper
        // is dropped.
        return memberInfoNetworkResponseMapperV2.map(baseModel) { memberInfoResponseToUiModelMapper.map(it) }.data
    }
}
