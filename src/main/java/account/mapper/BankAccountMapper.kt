/*
 * Converts account API responses into UI models for the bank-account and withdrawal screens. Every
 * method copies fields one to one, with no formatting or checks. The class keeps no state, so its
 * methods can be called in any order.
 */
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
	 * A null item gives null. Otherwise each getter is copied into BankAccountUiModel, with getId
	 * going to bankId and getMemberId going to bankMemberId.
	 */
	fun toBankAccountUiModel(item: BankAccountResponseModel?): BankAccountUiModel? {
		return item?.run {
			BankAccountUiModel(
				iban = getIban(),
				bankName = getBankName(),
				exp = getExp(),
				isDefault = getIsDefault(),
				bankId = getId(),
				bankCode = getBankCode(),
				bankMemberId = getMemberId(),
				alias = getAlias()
			)
		}
	}

	/**
	 * This always returns a model, even when item is null. In that case bankAccounts is an empty
	 * list, and waitingWithdrawal and message are null. statusCode is passed through unchanged.
	 */
	fun toWithdrawalState(item: BankAccountsWaitingWithdrawResponseModel?, statusCode: Int) =
		BankAccountsWaitingWithdrawUiModel(
			statusCode = statusCode,
			bankAccounts = mutableListOf<BankAccountUiModel>().apply {
				// This repeats the field mapping of toBankAccountUiModel, so any change to that
				// mapping must be made in both places.
				item?.getBankAccounts()?.forEach {
					add(
						BankAccountUiModel(
							iban = it.getIban(),
							bankName = it.getBankName(),
							exp = it.getExp(),
							isDefault = it.getIsDefault(),
							bankId = it.getId(),
							bankCode = it.getBankCode(),
							bankMemberId = it.getMemberId(),
							alias = it.getAlias()
						)
					)
				}
			},
			waitingWithdrawal = item?.getWaitingWithdraw()?.let {
				// The short source fields map as follows: c to cancelable, de to timeStamp, s to
				// status, siban to sibanId and ws to withdrawStatus.
				WaitingWithdrawalUiModel(
					bank = it.Bank,
					iban = it.Iban,
					id = it.Id,
					amount = it.amount,
					cancelable = it.c,
					date = it.date,
					timeStamp = it.de,
					result = it.result,
					status = it.s,
					sibanId = it.siban,
					withdrawStatus = it.ws,
				)
			},
			message = item?.getMrm()
		)

	fun toDrawMoneyUiModel(item: DrawMoneyResponse) = DrawMoneyUiModel(
		code = item.code,
		message = item.message
	)

	/**
	 * Adds one WaitingWithdrawalUiModel per input entry, in input order, to the bankAccounts list
	 * of a new WithdrawRequestsUiModel. An empty input adds nothing. The field mapping matches the
	 * one in toWithdrawalState.
	 */
	fun toWaitingWithdrawalListUiModel(item: List<WaitingWithdrawalResponseModel>): WithdrawRequestsUiModel {
		return WithdrawRequestsUiModel().apply {
			item.forEach {
				this.bankAccounts.add(
					WaitingWithdrawalUiModel(
						bank = it.Bank,
						iban = it.Iban,
						id = it.Id,
						amount = it.amount,
						cancelable = it.c,
						date = it.date,
						timeStamp = it.de,
						result = it.result,
						status = it.s,
						sibanId = it.siban,
						withdrawStatus = it.ws
					)
				)
			}
		}
	}

}
