/*
 * Wires the finance and member security layers. AccountApi is built from the client's
 * mediaRetrofit, then passed with two mappers into FinanceActivitiesRepository. MemberApiV2 and
 * several mappers go into SecurityQuestionRepositoryImpl. The API has to exist before the finance
 * repository that takes it is created.
 */
package app.finance2

import account.mapper2.AccountActivitiesMapper
import account.mapper2.SecurityQuestionMapper
import account.mapper2.TransactionNamesMapper
import app.finance.FinanceActivitiesRepository
import app.finance.SecurityQuestionRepositoryImpl
import app.finance.api.AccountApi
import app.finance.domain.FinanceRepository
import app.finance.domain.MemberSecurityRepository
import app.mapper.ApiResponseErrorMapper
import app.network.ApiClient
import member.MemberApiV2

object FinanceModule {

    /**
     * Retrofit.create builds a new proxy that implements AccountApi on every call, so a caller
     * that wants one shared instance must keep it.
     */
    fun provideFinanceApi(coreApi: ApiClient): AccountApi {
        return coreApi.mediaRetrofit.create(AccountApi::class.java)
    }

    fun provideFinanceRepository(
        financeApi: AccountApi,
        accountActivitiesToUIMapper: AccountActivitiesMapper,
        transactionNamesToUIMapper: TransactionNamesMapper
    ): FinanceRepository {
        return FinanceActivitiesRepository(
            financeApi = financeApi,
            accountActivitiesUIMapper = accountActivitiesToUIMapper,
            transactionNamesToUIMapper = transactionNamesToUIMapper
        )
    }

    /**
     * Four parameters have the same ApiResponseErrorMapper type, so only their names tell them
     * apart. Named arguments keep each one in its own slot.
     */
    fun provideMemberSecurityRepository(
        memberApiV2: MemberApiV2,
        securityQuestionResponseMapper: ApiResponseErrorMapper,
        securityQuestionMapper: SecurityQuestionMapper,
        securityQuestionListResponseMapper: ApiResponseErrorMapper,
        saveMemberSecurityQuestionMapper: ApiResponseErrorMapper,
        savePasswordMapper: ApiResponseErrorMapper,
    ): MemberSecurityRepository {
        // securityQuestionListResponseMapper is handed over under the same name.
        // Keep this pairing when renaming either side.
        return SecurityQuestionRepositoryImpl(
            memberApiV2 = memberApiV2,
            securityQuestionResponseMapper = securityQuestionResponseMapper,
            securityQuestionMapper = securityQuestionMapper,
            securityQuestionListResponseMapper = securityQuestionListResponseMapper,
            saveMemberSecurityQuestionMapper = saveMemberSecurityQuestionMapper,
            savePasswordMapper = savePasswordMapper
        )
    }
}
