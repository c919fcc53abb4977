package account.mapper2

import app.ui.model.AccountActivitiesUIModel
import app.ui.model.TransactionUIModel
import com.teldadex.data.model.AccountActivitiesResponseModel
import com.teldadex.data.model.DataModel

class AccountActivitiesMapper {

    fun map(data: AccountActivitiesResponseModel): AccountActivitiesUIModel {
        return data.accountActivities.let { activities ->
            AccountActivitiesUIModel(
                isEmpty = activities.data?.isEmpty() ?: true,
                rowCount = activities.rowCount,
                pageSize = activities.pageSize,
                pageNumber = activities.pageNumber,
                transactionList = mapTransactions(activities.data)
            )
        }
    }

    /**
     * A null list yields an empty ArrayList. Missing date, description and amount fields become ""
     * so the UI gets non-null text. couponId and memberId stay nullable.
     */
    private fun mapTransactions(dataModel: List<DataModel>?): ArrayList<TransactionUIModel> {
        return ArrayList(dataModel?.map { data ->
            val transaction = data.transaction

            TransactionUIModel(
                date = data.transactionTime ?: "",
                description = transaction?.description ?: "",
                amount = data.transactionAmount ?: "",
                remainingBalance = data.transactionRemainingBalance ?: "",

                // details are shown only for reference type 3 with a non-zero coupon type
                isDetailActive = transaction != null && transaction.referenceType == 3 && transaction.couponType != 0,
                couponType = transaction?.couponType ?: 0,
                couponId = transaction?.couponId,
                memberId = transaction?.encMemberId
            )
        } ?: emptyList())
    }

}
