package app.balance.data

import app.balance2.BalanceDetailUiModel
import app.result.Outcome
import com.teldadex.api.features.account.model.HideBalanceRequestModel
import kotlinx.coroutines.flow.Flow

/** The member's balance detail and whether the app hides the balance. */
interface BalanceRepository {
    fun getBalanceDetail(): Flow<Outcome<BalanceDetailUiModel?>>

    fun setHideBalance(hideBalanceRequestModel: HideBalanceRequestModel): Flow<Outcome<Unit?>>
}
