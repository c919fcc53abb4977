/*
 * Wraps the value from the balance response's getData() in a MemberBalanceUiModel.
 */
package app.mapper

import app.member.state.MemberBalanceUiModel
import com.teldadex.api.features.account.model.BalanceResponseModel

class BalanceMapper {
    fun map(balanceResponseModel: BalanceResponseModel): MemberBalanceUiModel {
        return MemberBalanceUiModel(balanceResponseModel.getData())
    }
}
