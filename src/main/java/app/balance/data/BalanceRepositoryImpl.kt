/*
 * Exposes balance-detail and hide-balance requests as cold flows, so no API call happens until a
 * collector starts one. Each flow emits a loading outcome first, then calls the matching API and
 * emits what the injected response mapper returns for that response. Balance details go through a
 * converter to a UI model, while the hide-balance result is passed on unchanged by an identity
 * lambda.
 */
package app.balance.data

import app.balance2.BalanceDetailMapper
import app.balance2.BalanceDetailUiModel
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import com.teldadex.api.features.account.model.HideBalanceRequestModel
import kotlinx.coroutines.flow.flow
import member.FinanceApi
import member.MemberApiV2

class BalanceRepositoryImpl(
    private val memberApiV2: MemberApiV2,
    private val setHideBalanceNetworkMapper: ApiResponseErrorMapper,
    private val financeApi: FinanceApi,
    private val balanceDetailNetworkMapper: ApiResponseErrorMapper,
    private val balanceDetailToGetMemberInfoModelMapper: BalanceDetailMapper,
) : BalanceRepository {

    override fun getBalanceDetail() = flow<Outcome<BalanceDetailUiModel?>> {
        emit(Outcome.LoadingOutcome())
        emit(balanceDetailNetworkMapper.map(financeApi.getBalanceDetail()) {
            balanceDetailToGetMemberInfoModelMapper.toUiModel(it)
        })
    }

    override fun setHideBalance(
        hideBalanceRequestModel: HideBalanceRequestModel,
    ) = flow<Outcome<Unit?>> {
        emit(Outcome.LoadingOutcome())
        emit(setHideBalanceNetworkMapper.map(memberApiV2.setHideBalance(hideBalanceRequestModel)) { it })
    }

}
