/*
 * Holds one page of account transactions plus its empty flag and paging counters.
 */
package app.ui.model

data class AccountActivitiesUIModel(
    val isEmpty: Boolean,
    val rowCount: Int,
    val pageSize: Int,
    val pageNumber: Int,
    val transactionList: ArrayList<TransactionUIModel>?,
)
