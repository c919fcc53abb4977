/*
 * Wraps member security-question and password API calls in cold flows of Outcome values, so
 * nothing runs until a collector starts the flow. Each method first emits a loading outcome, then
 * calls MemberApiV2 and passes the raw response to its own ApiResponseErrorMapper, whose lambda
 * converts the success body. An IOException becomes a NO_CONNECTION error outcome and any other
 * Exception a NOT_DEFINED one, both with null data and an empty message.
 * saveMemberSecurityQuestion has no catch, so its exceptions reach the collector.
 */
package app.finance

import app.defaults.CollectionUtils
import app.mapper.ApiResponseErrorMapper
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import account.mapper2.SecurityQuestionMapper
import com.teldadex.api.features.member.model.SaveMemberSecurityQuestionRequestModel
import com.teldadex.api.features.member.model.SavePasswordRequestModel
import com.teldadex.domain.model.SecurityQuestionUiModel
import member.MemberApiV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.finance.domain.MemberSecurityRepository
import java.io.IOException

/**
 * Each call has its own error mapper instance, while securityQuestionMapper is shared by both
 * question reads to build UI models.
 */
class SecurityQuestionRepositoryImpl(
    private val memberApiV2: MemberApiV2,
    private var securityQuestionResponseMapper: ApiResponseErrorMapper,
    private var securityQuestionMapper: SecurityQuestionMapper,
    private var securityQuestionListResponseMapper: ApiResponseErrorMapper,
    private val saveMemberSecurityQuestionMapper: ApiResponseErrorMapper,
    private val savePasswordMapper: ApiResponseErrorMapper,
) : MemberSecurityRepository {

    override fun getSecurityQuestion(): Flow<Outcome<SecurityQuestionUiModel>> = flow {
        // A new loading value is emitted on each collection, before the request, so collectors can
        // show progress first.
        emit(Outcome.LoadingOutcome())

        try {
            val data = memberApiV2.getSecurityQuestion()
            // The lambda receives the response body and returns the single UI model that fills the
            // outcome.
            emit(securityQuestionResponseMapper.map(data) {
                securityQuestionMapper.map(it)
            })
        } catch (e: IOException) {
            emit(
                Outcome.ErrorOutcome(
                    null,
                    errorInfo = ErrorInfo(
                        "",
                        null,
                        errorType = ErrorType.NO_CONNECTION
                    )
                )
            )
        } catch (e: Exception) {
            // Any other failure, including one thrown inside the mapping lambda, ends here.
            emit(
                Outcome.ErrorOutcome(
                    null,
                    errorInfo = ErrorInfo("", null, errorType = ErrorType.NOT_DEFINED)
                )
            )
        }
    }

    override fun getSecurityQuestionList(): Flow<Outcome<ArrayList<SecurityQuestionUiModel>>> = flow {
        emit(Outcome.LoadingOutcome())

        try {
            val data = memberApiV2.getSecurityQuestionList()
            emit(securityQuestionListResponseMapper.map(data) {
                // Each list item goes through the same mapper, and the result is copied to match
                // the declared ArrayList type.
                CollectionUtils.toArrayList(it.map { item -> securityQuestionMapper.map(item) })
            })
        } catch (e: IOException) {
            emit(
                Outcome.ErrorOutcome(
                    null,
                    errorInfo = ErrorInfo(
                        "",
                        null,
                        errorType = ErrorType.NO_CONNECTION
                    )
                )
            )
        } catch (e: Exception) {
            emit(
                Outcome.ErrorOutcome(
                    null,
                    errorInfo = ErrorInfo("", null, errorType = ErrorType.NOT_DEFINED)
                )
            )
        }
    }

    override fun saveMemberSecurityQuestion(saveMemberSecurityQuestionRequestModel: SaveMemberSecurityQuestionRequestModel): Flow<Outcome<Void>> {
        return flow {
            emit(Outcome.LoadingOutcome())

            // Without a try block, a failure here is thrown to the collector after the loading
            // value has already been emitted.
            val data = memberApiV2.saveMemberSecurityQuestion(saveMemberSecurityQuestionRequestModel)
            emit(saveMemberSecurityQuestionMapper.map(data) {
                // The identity lambda passes the body through unchanged, so the outcome carries no
                // converted data.
                it
            })
        }
    }

    override fun savePassword(savePasswordRequestModel: SavePasswordRequestModel): Flow<Outcome<Void>> {
        return flow {
            emit(Outcome.LoadingOutcome())
            try {
                // Uses the same error handling as the two question reads.
                val data = memberApiV2.savePassword(savePasswordRequestModel)
                emit(savePasswordMapper.map(data) {
                    it
                })
            } catch (e: IOException) {
                emit(
                    Outcome.ErrorOutcome(
                        null,
                        errorInfo = ErrorInfo(
                            "",
                            null,
                            errorType = ErrorType.NO_CONNECTION
                        )
                    )
                )
            } catch (e: Exception) {
                emit(
                    Outcome.ErrorOutcome(
                        null,
                        errorInfo = ErrorInfo("", null, errorType = ErrorType.NOT_DEFINED)
                    )
                )
            }
        }
    }
}
