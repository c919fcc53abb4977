package app.balance.data

import app.result.Outcome
import com.teldadex.api.features.account.model.MemberBankAccountRequestModel

/** Saves a member's bank account; a success carries the server's StatusInfo. */
interface BankAccountDataSource {
    suspend fun addOrUpdateBankAccount(model: MemberBankAccountRequestModel): Outcome
}
