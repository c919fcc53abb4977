/*
 * Fetches the estimated payout for one race of a program from the bulletin API and turns it into a
 * UI model wrapped in an Outcome. The error mapper gets the raw response along with a lambda that
 * casts its data and converts it through the payout mapper. Any exception other than cancellation
 * ends in an empty error outcome.
 */
package alnovex.data

import app.bulletin.api.BulletinApi
import kotlin.coroutines.cancellation.CancellationException
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import bulletin.payout.EstimatedProgramPayoutMapper
import com.teldadex.bulletin.data.model.EstimatedProgramPayoutResponseModel
import payout.AlnoVexUiModel
import repository.AlnoVexRepository

class AlnoVexRepositoryImpl(
    private val api: BulletinApi,
    private val mapper: EstimatedProgramPayoutMapper,
    private val networkResponseMapperV3: ApiResponseErrorMapper
) : AlnoVexRepository {

    override suspend fun fetchAlnoVex(programId: String, raceNo: Int): Outcome<AlnoVexUiModel> {
        return try {
            val apiResponse = api.fetchEstimatedProgramPayout(programId, raceNo)
            networkResponseMapperV3.map(apiResponse) {
                mapper.toPayoutModel(apiResponse.getData() as EstimatedProgramPayoutResponseModel)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates and is not
            // turned into an error outcome.
            if (e is CancellationException) throw e
            // Any other exception, from the call, the mapping or the cast, yields an error outcome with
            // no details.
            ErrorOutcome(null, null)
        }
    }
}
