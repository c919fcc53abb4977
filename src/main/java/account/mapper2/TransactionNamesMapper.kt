package account.mapper2

import app.mapper.Mapper
import app.ui.model.DialogItemUIModel
import com.teldadex.data.model.TransactionNamesResponseModel

class TransactionNamesMapper : Mapper<List<TransactionNamesResponseModel>, List<DialogItemUIModel>> {

    /**
     * One item per entry in input order, with duplicates kept. activityType becomes the id and
     * activityName the title. Empty input gives an empty list.
     */
    override fun map(data: List<TransactionNamesResponseModel>): List<DialogItemUIModel> {
        val transactionNames = mutableListOf<DialogItemUIModel>()
        data.forEach { transactionTypeModel ->
            transactionNames.add(
                DialogItemUIModel(
                    id = transactionTypeModel.activityType,
                    title = transactionTypeModel.activityName
                )
            )
        }

        return transactionNames
    }
}
