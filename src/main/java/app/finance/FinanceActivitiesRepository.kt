/*
 * Fetches account activities and transaction names through AccountApi and maps them into UI models
 * wrapped in Outcome. An activities request that fails for any reason becomes an ErrorOutcome.
 * Transaction names always end in a SuccessOutcome: a rejected API list or any exception falls
 * back to a list built locally from TransactionType.
 */
package app.finance

import account.mapper2.AccountActivitiesMapper
import account.mapper2.TransactionNamesMapper
import app.defaults.CollectionUtils2
import app.finance.api.AccountApi
import app.finance.domain.FinanceRepository
import app.result.Outcome
import app.transaction.TransactionType
import app.ui.model.AccountActivitiesUIModel
import app.ui.model.DialogItemUIModel
import com.teldadex.data.model.AccountActivitiesResponseModel

class FinanceActivitiesRepository(
    private val financeApi: AccountApi,
    private val accountActivitiesUIMapper: AccountActivitiesMapper,
    private val transactionNamesToUIMapper: TransactionNamesMapper
) : FinanceRepository {

    override suspend fun fetchAccountActivities(
        accountId: Int,
        dateFrom: String?,
        pageNumber: Int,
        pageSize: Int,
        transactionType: String?
    ): Outcome<AccountActivitiesUIModel> = try {

        // The response data is cast to AccountActivitiesResponseModel, so null or differently
        // typed data throws here and ends in the ErrorOutcome below.
        val data = (financeApi.getAccountActivities(
            accountId, dateFrom, pageNumber, pageSize, transactionType
        ).data as AccountActivitiesResponseModel)

        Outcome.SuccessOutcome<AccountActivitiesUIModel>(
            accountActivitiesUIMapper.map(data)
        )

    } catch (e: Exception) {
        Outcome.ErrorOutcome()
    }

    override suspend fun fetchTransactionNames(): Outcome<List<DialogItemUIModel>> {
        return try {
            val data =
                financeApi.getTransactionNames().data
            // When CollectionUtils2.isNotNullOrEmpty rejects the data, the local fallback is
            // returned instead of an empty list.
            return if (CollectionUtils2.isNotNullOrEmpty(data)) {
                Outcome.SuccessOutcome<List<DialogItemUIModel>>(
                    transactionNamesToUIMapper.map(
                        data
                    ))
            } else {
                return Outcome.SuccessOutcome<List<DialogItemUIModel>>(buildTransactionItems())
            }
        } catch (e: Exception) {
            // Errors are not passed on to callers: they get the fallback list, the same as for an
            // empty response.
            Outcome.SuccessOutcome(buildTransactionItems())
        }
    }

    // Fallback list built from the locally known transaction types
    private fun buildTransactionItems(): List<DialogItemUIModel> {
        // One item per TransactionType entry, in declaration order, keyed by its transactionType
        // code.
        return TransactionType.entries.map { type ->
            DialogItemUIModel(
                key = type.transactionType,
                displayText = type.transactionName
            )
        }
    }
}
