package account.mapper2

import app.mapper.Mapper
import app.ui.model.DialogItemUiModel
import com.teldadex.data.model.TransactionNamesResponseModel

class TransactionNamesMapper : Mapper<List<TransactionNamesResponseModel>, List<DialogItemUiModel>> {

    /**
     * One item per entry in input order, with duplicates kept. activityType becomes the id and
     * activityName the title. Empty input gives an empty list.
     */
    override fun map(data: List<TransactionNamesResponseModel>): List<DialogItemUiModel> {
        val transactionNames = mutableListOf<DialogItemUiModel>()
        data.forEach { transactionTypeModel ->
            transactionNames.add(
                DialogItemUiModel(
                    id = transactionTypeModel.activityType,
                    title = transactionTypeModel.activityName
                )
            )
        }

        return transactionNames
    }
}
