/*
 * Builds a BalanceDetailUiModel from eight values read through getters on a balance detail
 * response.
 */
package app.balance2

import com.teldadex.api.features.account.model.BalanceDetailResponseModel

class BalanceDetailMapper {

    fun toUiModel(balanceDetailResponseModel: BalanceDetailResponseModel): BalanceDetailUiModel {

        // The arguments are positional, so their order must match the constructor's parameters;
        // swapping two Double getters would still compile but put amounts in the wrong fields.
        return BalanceDetailUiModel(
            balanceDetailResponseModel.getTotal(),
            balanceDetailResponseModel.getBalance(),
            balanceDetailResponseModel.getBalanceAtm(),
            balanceDetailResponseModel.getPoint(),
            balanceDetailResponseModel.getPointSO(),
            balanceDetailResponseModel.getPointTotal(),
            balanceDetailResponseModel.getUndrawableTotal(),
            balanceDetailResponseModel.getDescription()
        )
    }
}
