package account.mapper

import app.withdraw.BankAccountsWaitingWithdrawUiModel
import app.withdraw.DrawMoneyUiModel
import app.withdraw.WaitingWithdrawalUiModel
import app.withdraw.WithdrawRequestsUiModel
import com.teldadex.api.features.account.model.BankAccountResponseModel
import com.teldadex.api.features.account.model.BankAccountsWaitingWithdrawResponseModel
import com.teldadex.api.features.account.model.DrawMoneyResponse
import com.teldadex.api.features.account.model.WaitingWithdrawalResponseModel
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel

/**
 * Maps BankAccount API models to BankAccount Ui models
 */
class BankAccountMapper {

	/**
	 * Returns null when item is null; otherwise every field is copied under the same name.
	 */
	fun toBankAccountUiModel(item: BankAccountResponseModel?): BankAccountUiModel? {
		return item?.run {
			BankAccountUiModel(
				iban = iban,
				bankName = bankName,
				exp = exp,
				isDefault = isDefault,
				id = id,
				bankCode = bankCode,
				memberId = memberId,
				alias = alias
			)
		}
	}

	/**
	 * A null item or null lists inside it still give a model: bankAccounts is then empty, and
	 * waitingWithdrawal and message are null. statusCode is passed through unchanged.
	 */
	fun toWithdrawalState(item: BankAccountsWaitingWithdrawResponseModel?, statusCode: Int) =
		BankAccountsWaitingWithdrawUiModel(
			statusCode = statusCode,
			bankAccounts = mutableListOf<BankAccountUiModel>().apply {
				item?.bankAccounts?.forEach {
					add(
						BankAccountUiModel(
							iban = it.iban,
							bankName = it.bankName,
							exp = it.exp,
							isDefault = it.isDefault,
							id = it.id,
							bankCode = it.bankCode,
							memberId = it.memberId,
							alias = it.alias
						)
					)
				}
			},
			waitingWithdrawal = item?.waitingWithdraw?.let {
				// Some names differ from the response: bank becomes bankId, siban becomes sibanId,
				// timestamp becomes timeStamp.
				WaitingWithdrawalUiModel(
					bankId = it.bank,
					iban = it.iban,
					id = it.id,
					amount = it.amount,
					cancelable = it.cancelable,
					date = it.date,
					timeStamp = it.timestamp,
					result = it.result,
					status = it.status,
					sibanId = it.siban,
					withdrawStatus = it.withdrawStatus,
				)
			},
			message = item?.mrm
		)

	fun toDrawMoneyUiModel(item: DrawMoneyResponse) = DrawMoneyUiModel(
		code = item.code,
		message = item.message
	)

	/**
	 * Entries are added in input order; an empty list adds nothing to bankAccounts.
	 */
	fun toWaitingWithdrawalListUiModel(item: List<WaitingWithdrawalResponseModel>): WithdrawRequestsUiModel {
		return WithdrawRequestsUiModel().apply {
			item.forEach {
				this.bankAccounts.add(
					WaitingWithdrawalUiModel(
						bankId = it.bank,
						iban = it.iban,
						id = it.id,
						amount = it.amount,
						cancelable = it.cancelable,
						date = it.date,
						timeStamp = it.timestamp,
						result = it.result,
						status = it.status,
						sibanId = it.siban,
						withdrawStatus = it.withdrawStatus
					)
				)
			}
		}
	}

}
