/*
 * Turns an estimated program payout response into the UI model by copying its average bonus,
 * combination count and deviation rate one to one. The generic map casts its input, so any other
 * type throws ClassCastException.
 */
package bulletin.payout

import app.mapper.Mapper
import com.teldadex.bulletin.data.model.EstimatedProgramPayoutResponseModel
import payout.AlnoVexUiModel

class EstimatedProgramPayoutMapper : Mapper {

    override fun map(data: Any): AlnoVexUiModel {
        return toPayoutModel(data as EstimatedProgramPayoutResponseModel)
    }

    fun toPayoutModel(data: EstimatedProgramPayoutResponseModel): AlnoVexUiModel {
        return AlnoVexUiModel(
            averageBonus = data.averageBonus,
            combinationCount = data.combinationCount,
            deviationRate = data.deviationRate
        )
    }
}
