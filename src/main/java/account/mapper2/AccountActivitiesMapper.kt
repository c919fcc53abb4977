package account.mapper2

import app.mapper.Mapper
import app.ui.model.AccountActivitiesUIModel
import app.ui.model.TransactionUIModel
import com.teldadex.data.model.AccountActivitiesResponseModel
import com.teldadex.data.model.DataModel

class AccountActivitiesMapper : Mapper<AccountActivitiesResponseModel, AccountActivitiesUIModel> {

    override fun map(data: AccountActivitiesResponseModel): AccountActivitiesUIModel {
        return data.accountActivities.let { activities ->
            AccountActivitiesUIModel(
                isEmpty = activities.transactions?.isEmpty() ?: false,
                numberOfItems = activities.rowCount,
                pageSize = activities.pageSize,
                pageNumber = activities.pageNumber,
                transactions = mapTransactions(activities.transactions)
            )
        }
    }

    /**
     * A null list yields an empty ArrayList. Missing date, description and amount fields become ""
     * so the UI gets non-null text. couponCode and encMemberId stay nullable.
     */
    private fun mapTransactions(dataModel: List<DataModel>?): ArrayList<TransactionUIModel> {
        return ArrayList(dataModel?.map { data ->
            val transaction = data.transaction

            TransactionUIModel(
                transactionDate = data.transactionTime ?: "",
                transactionDescription = transaction?.description ?: "",
                price = data.transactionAmount ?: "",
                afterPrice = data.transactionRemainingBalance ?: "",

                // details are shown only for reference type 3 with a non-zero coupon type
                isDetailActive = transaction != null && transaction.referenceType == 3 && transaction.couponType != 0,
                couponType = transaction?.couponType ?: 0,
                couponCode = transaction?.couponId,
                encMemberId = transaction?.encMemberId
            )
        } ?: emptyList())
    }

}
