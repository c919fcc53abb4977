/*
 * Converts a bank list response into the UI-side BankList, item by item in the response's order.
 * Each item's fields are copied positionally into BankListItemUiModel. Its nested transaction
 * contents are converted one-to-one into BankListTransactionContentUiModel. An empty response
 * yields an empty BankList.
 */
package deposit.mapper

import app.payment.channel.BankList
import com.teldadex.deposit.model.BankListItemUiModel
import com.teldadex.deposit.model.BankListTransactionContentUiModel
import com.teldadex.deposit.response.BankListItemResponseModel
import com.teldadex.deposit.response.BankListResponseModel
import com.teldadex.deposit.response.BankListTransactionContentResponseModel

class BankListMapper {
    fun map(bankListResponseModel: BankListResponseModel): BankList {
        return BankList().apply {
            bankListResponseModel.forEach {
                add(mapItem(it))
            }
        }
    }

    private fun mapItem(model: BankListItemResponseModel): BankListItemUiModel {
        // Arguments are positional, so their order must match the constructor's parameter order;
        // swapping two fields of the same type would still compile.
        return BankListItemUiModel(
            model.bankCode,
            model.bankDigitalOnboardingUrl,
            model.categoryId,
            model.commission,
            model.imageClass,
            model.isLastSuccessfulDepositBank,
            model.isTeldadexDirectPaymentProvider,
            model.imageUrl,
            model.nodeLevel,
            model.order,
            model.parentId,
            model.shortName,
            mapTransactionContents(model.transactionContents),
            model.title,
        )
    }

    /**
     * Built with map, so the result is a new list of the same length and order, and empty for an
     * empty input.
     */
    private fun mapTransactionContents(transactionContents: List<BankListTransactionContentResponseModel>): List<BankListTransactionContentUiModel> {
        return transactionContents.map { model ->
            BankListTransactionContentUiModel(
                model.corporateIban,
                model.contentImageUrl,
                model.contentName,
                model.corporateName,
                model.commissionAmount,
                model.commissionTitle,
                model.isCorporateFieldsDisplayable,
                model.isDirectPaymentChannel,
                model.isCommissionAmountDisabled,
                model.paymentType,
            )
        }
    }
}
