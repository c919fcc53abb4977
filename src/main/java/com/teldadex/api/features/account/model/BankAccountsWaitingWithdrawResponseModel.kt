/*
 * Groups a list of bank accounts with a WaitingWithdrawalResponseModel and an mrm string, which
 * Gson parses from the keys ba, ww and mrm. Missing keys keep the defaults: an empty list and a
 * freshly built WaitingWithdrawalResponseModel.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BankAccountsWaitingWithdrawResponseModel(
    @SerializedName("ba")
    private var bankAccounts: ArrayList<BankAccountResponseModel> = arrayListOf(),
    @SerializedName("ww")
    private var waitingWithdraw: WaitingWithdrawalResponseModel? = WaitingWithdrawalResponseModel(),
    @SerializedName("mrm")
    private var mrm: String? = null
) {
    fun getBankAccounts() = bankAccounts
    fun getMrm() = mrm
    fun getWaitingWithdraw() = waitingWithdraw

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountsWaitingWithdrawResponseModel) return false

        // List equality calls BankAccountResponseModel.equals on each pair of elements in order.
        if (bankAccounts != other.bankAccounts) return false
        if (waitingWithdraw != other.waitingWithdraw) return false
        if (mrm != other.mrm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bankAccounts.hashCode()
        // A null waitingWithdraw hashes to 0 through Kotlin's nullable hashCode extension.
        result = 31 * result + waitingWithdraw.hashCode()
        result = 31 * result + (mrm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankAccountsWaitingWithdrawResponseModel(bankAccounts=$bankAccounts, waitingWithdraw=$waitingWithdraw, mrm=$mrm)"
    }


}
