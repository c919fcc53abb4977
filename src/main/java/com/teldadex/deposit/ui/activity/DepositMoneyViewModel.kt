/*
 * Holds the deposit activity's state: the selected bank as a StateFlow, a one-shot stream of
 * toolbar title/destination-id pairs, and the destination id taken from the intent. Member ID and
 * login status are read from AmountService on each access and are not cached.
 */
package com.teldadex.deposit.ui.activity

import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.deposit.model.BankListItemUiModel
import payments.AmountService
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for DepositMoneyActivity.
 * Holds the selected bank, the member information and the toolbar navigation events.
 */
class DepositMoneyViewModel(
    private val depositRepository: AmountService,
) : BaseViewModel() {

    private val selectedBankFlow = MutableStateFlow<BankListItemUiModel?>(null)
    val selectedBank: StateFlow<BankListItemUiModel?> = selectedBankFlow

    /**
     * Replaces the current selection; StateFlow does not re-emit a value equal to the current one.
     */
    fun selectBank(item: BankListItemUiModel) {
        selectedBankFlow.value = item
    }

    fun getMemberId(): String = depositRepository.getCurrencyCode()
    val navigationEvents = SharedViewModel<SingleEvent<Pair<String, Int>>>()
    fun navigateToDestination(text: String, destinationId: Int) {
        navigationEvents.setEventValue(text to destinationId)
    }

    /**
     * Stays -1 when the intent carried no "bankId".
     */
    var destinationId: Int = -1

    /**
     * Indicates whether the user is logged in.
     */
    val isLoggedIn: Boolean
        get() = depositRepository.isAvailable()
}
