package app.balance.data

import app.result.Outcome
import com.teldadex.api.features.account.model.HideBalanceRequestModel
import kotlinx.coroutines.flow.Flow

/** The member's balance detail (a BalanceDetailUiModel) and whether the app hides the balance. */
interface BalanceRepository {
    fun getBalanceDetail(): Flow<Outcome>

    fun setHideBalance(hideBalanceRequestModel: HideBalanceRequestModel): Flow<Outcome>
}
