package account.mapper2

import app.ui.model.DialogItemUIModel
import com.teldadex.data.model.TransactionNamesResponseModel

class TransactionNamesMapper {

    /**
     * One item per entry in input order, with duplicates kept. activityType becomes the key and
     * activityName the display text. Empty input gives an empty list.
     */
    fun map(data: List<TransactionNamesResponseModel>): List<DialogItemUIModel> {
        val transactionNames = mutableListOf<DialogItemUIModel>()
        data.forEach { transactionTypeModel ->
            transactionNames.add(
                DialogItemUIModel(
                    key = transactionTypeModel.activityType,
                    displayText = transactionTypeModel.activityName
                )
            )
        }

        return transactionNames
    }
}
