package app.balance2

import com.teldadex.api.features.account.model.BalanceDetailResponseModel

class BalanceDetailMapper {

    fun toUiModel(balanceDetailResponseModel: BalanceDetailResponseModel): BalanceDetailUiModel {

        // Arguments are positional, so reordering the UiModel parameters would silently swap
        // values of the same Double type.
        return BalanceDetailUiModel(
            balanceDetailResponseModel.total,
            balanceDetailResponseModel.balance,
            balanceDetailResponseModel.balanceAtm,
            balanceDetailResponseModel.point,
            balanceDetailResponseModel.pointSO,
            balanceDetailResponseModel.pointTotal,
            balanceDetailResponseModel.undrawableTotal,
            balanceDetailResponseModel.description
        )
    }
}
