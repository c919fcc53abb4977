/*
 * Declares one suspending call that adds or updates a member's bank account and returns its
 * status.
 */
package app.balance.data

import app.result.Outcome
import com.teldadex.api.features.account.model.MemberBankAccountRequestModel
import com.teldadex.api.features.account.model.StatusInfo

/** Saves a member's bank account. */
interface BankAccountDataSource {
    suspend fun addOrUpdateBankAccount(model: MemberBankAccountRequestModel): Outcome<StatusInfo>
}
