/*
 * Turns a transaction content response into its UI model through the public map, which delegates
 * to mapContent.
 */
package deposit.mapper

import com.teldadex.deposit.model.TransactionContentUiModel
import com.teldadex.deposit.response.TransactionContentResponseModel

class TransactionContentMapper {
    private fun mapContent(content: TransactionContentResponseModel): TransactionContentUiModel {
        // Fields are passed positionally, so this order must follow the UI model's constructor.
        // images is copied with toMutableList, which gives the UI model its own list, so later
        // edits to it do not reach the response.
        return TransactionContentUiModel(
            content.paymentType,
            content.contentName,
            content.commissionAmount,
            content.commissionTitle,
            content.summarizedContent,
            content.detailedContent,
            content.imagesTitle,
            content.images.toMutableList(),
            content.imageClass,
            content.contact,
            content.bankCode,
            content.isDirectPaymentChannel,
            content.bankImageUrl,
            content.isCorporateFieldsDisplayable,
            content.corporateIban,
            content.corporateName,
        )
    }

    fun map(transactionContentResponseModel: TransactionContentResponseModel): TransactionContentUiModel {
        return mapContent(transactionContentResponseModel)
    }
}
