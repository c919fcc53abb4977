/*
 * Converts a contract response model into its UI model and replaces nulls with defaults so the UI
 * side gets filled fields. map casts its untyped input and hands the nested contract to
 * mapContract, which keeps a missing contract as null rather than building an empty one.
 */
package coupons.mapper

import app.bet.request.TjkBrasaTraContractResponseUiModel
import app.bet.request.TjkBrasaTraContractUiModel
import app.defaults.orZero
import app.defaults.unboxOrFalse
import app.mapper.Mapper

import com.teldadex.api.features.tjkContract.model.TjkBrasaTraContractModel
import com.teldadex.api.features.tjkContract.model.TjkBrasaTraContractResponseModel

import javax.inject.Inject

class BrasaTraContractMapper @Inject constructor() :
    Mapper {

    /**
     * A null model yields null; otherwise every text field falls back to an empty string via ?:,
     * while numeric and flag fields go through orZero and unboxOrFalse.
     */
    private fun mapContract(model: TjkBrasaTraContractModel?): TjkBrasaTraContractUiModel? {
        return model?.let {
            TjkBrasaTraContractUiModel(
                id = it.id.orZero(),
                contractType = it.contractType.orZero(),
                gameType = it.gameType.orZero(),
                description = it.description ?: "",
                updatedDescription = it.updatedDescription ?: "",
                content = it.content ?: "",
                updatedContent = it.updatedContent ?: "",
                version = it.version ?: "",
                status = it.status.unboxOrFalse(),
                startDate = it.startDate ?: "",
                endDate = it.endDate ?: "",
                createdBy = it.createdBy ?: "",
                createDate = it.createDate ?: "",
                mandatory = it.mandatory.unboxOrFalse(),
                afterLoginMandatory = it.afterLoginMandatory.unboxOrFalse(),
                label = it.label ?: ""
            )
        }
    }

    override fun map(o: Any?): TjkBrasaTraContractResponseUiModel {
        // The cast is unchecked: a null o or an object of another type throws here, so callers
        // must pass a TjkBrasaTraContractResponseModel.
        val data = o as TjkBrasaTraContractResponseModel
        return TjkBrasaTraContractResponseUiModel(
            tjkBrasaTraContractsSigned = data.tjkBrasaTraContractsSigned.unboxOrFalse(),
            contract = mapContract(data.contract)
        )
    }

}
