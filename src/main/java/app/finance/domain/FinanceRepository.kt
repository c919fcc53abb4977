package app.finance.domain

import app.result.Outcome
import app.ui.model.AccountActivitiesUIModel
import app.ui.model.DialogItemUIModel

/** The member's account activities and the names of the transaction types to filter them by. */
interface FinanceRepository {
    suspend fun fetchAccountActivities(
        accountId: Int,
        dateFrom: String?,
        pageNumber: Int,
        pageSize: Int,
        transactionType: String?
    ): Outcome<AccountActivitiesUIModel>

    suspend fun fetchTransactionNames(): Outcome<List<DialogItemUIModel>>

    /** The transaction names, which the account activities list filters by. */
    suspend fun fetchMemberFilters(): Outcome<List<DialogItemUIModel>> = fetchTransactionNames()
}
