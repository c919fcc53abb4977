/*
 * Passes balance-visibility reads and hide-balance writes straight to the repository without
 * adding any logic, and returns its results unchanged.
 */
package account.balance

import app.balance.data.BalanceRepository
import com.teldadex.api.features.account.model.HideBalanceRequestModel

class BalanceVisibilityUseCase(
    private val repository: BalanceRepository
) {

    fun getBalanceVisibility() = repository.getBalanceDetail()

    fun setHideBalance(hideBalanceRequestModel: HideBalanceRequestModel) =
        repository.setHideBalance(hideBalanceRequestModel)
}
