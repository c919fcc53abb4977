/*
 * Serves two flows of bulletin data by turning BulletinApi responses into Outcome values for the
 * UI. observeMatches first emits a loading outcome, then fetches comments for a date and program,
 * and lets the V3 response mapper wrap what CommentsMapper builds. observeFeatured fetches active
 * hippodromes without a loading step and lets the V4 mapper wrap the list built by mapHippodromes.
 * The fetch sits inside the flow builder, so each collection of a flow sends a fresh request.
 */
package app.talmetra.data

import app.bulletin.api.BulletinApi
import v5.CommentsByDateUIModel as CommentsByDateUiModel
import app.bulletin.mapper.CommentsMapper
import app.defaults.toArrayList
import app.defaults.unboxOrFalse
import app.mapper.ApiResponseErrorMapper as ApiResponseMapperV3
import app.mapper.ApiResponseNullableMapper as ApiResponseMapperV4
import app.result.Outcome
import app.stream.StreamSource
import com.teldadex.bulletin.data.data.model.CommentsResponseModel
import com.teldadex.common.model.talmetra.TalmetraDetailUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TalmetraRepository(
    private val api: BulletinApi,
    private val mapper: CommentsMapper,
    private val networkResponseMapperV3: ApiResponseMapperV3,
    private val networkResponseMapperV4: ApiResponseMapperV4,
) : StreamSource {
    override fun observeMatches(
        raceId: Int,
        date: String,
        page: Int?,
    ): Flow<Outcome<CommentsByDateUiModel?>> =
        flow {
            emit(Outcome.LoadingOutcome())
            // The page argument is passed as editorId, and a null page is passed on unchanged.
            val baseModel = api.fetchCommentsByDate(date = date, programId = raceId, editorId = page)
            val mappedResult =
                networkResponseMapperV3.map(baseModel) {
                    // The non-null cast throws if data is null or is not a CommentsResponseModel
                    // when the mapper runs this lambda.
                    mapper.toUiModel(baseModel.data as CommentsResponseModel)
                }
            emit(mappedResult)
        }

    override fun observeFeatured(): Flow<Outcome<List<TalmetraUiModel>?>> =
        flow {
            // Unlike observeMatches, no LoadingOutcome comes first, so collectors see only the
            // final outcome.
            val baseModel = api.fetchActiveHippodromes()
            // The data is cast to a nullable ArrayList, so a null payload reaches mapHippodromes
            // and comes back as null; the element type is not checked by the cast.
            emit(
                networkResponseMapperV4.map(baseModel) { data ->
                mapHippodromes(data as ArrayList<TjkTalmetra>?)
            },
            )
        }

    /**
     * A null list gives null, and an empty list gives an empty list. If detail is null, its fields
     * are null and its flags are false. isSelected comes from the talmetra, not from detail.
     */
    private fun mapHippodromes(
        list: ArrayList<TjkTalmetra>?
    ): ArrayList<TalmetraUiModel>? {
        // Builds one TalmetraUiModel per entry in the same order and then copies the result into
        // an ArrayList, so a list of three talmetras gives three models; a null list skips both
        // steps.
        return list?.map { talmetra ->
            val detail = talmetra.detail
            // The top-level closingHour, openingHour and isNightRace come from talmetra, with
            // isNightRace copied as is; the nested copies come from detail with isNightRace
            // defaulted to false, so the two sets can differ.
            TalmetraUiModel(
                id = talmetra.id,
                totalDay = talmetra.totalDay,
                detail =
                    TalmetraDetailUiModel(
                        programId = detail?.programId,
                        place = detail?.place,
                        name = detail?.name,
                        code = detail?.code,
                        isForeign = detail?.isForeign.unboxOrFalse(),
                        isReserveBulletin = detail?.isReserveBulletin.unboxOrFalse(),
                        programDateText = detail?.programDateText,
                        date = detail?.date,
                        sendStatus = detail?.sendStatus,
                        grassStatus = detail?.grassStatus,
                        weather = detail?.weather,
                        temperature = detail?.temperature,
                        humidity = detail?.humidity,
                        openingHour = detail?.openingHour,
                        closingHour = detail?.closingHour,
                        isNightRace = detail?.isNightRace.unboxOrFalse(),
                        isSelected = talmetra.isSelected.unboxOrFalse(),
                    ),
                closingHour = talmetra.closingHour,
                dateEpoch = talmetra.dateEpoch,
                openingHour = talmetra.openingHour,
                isNightRace = talmetra.isNightRace,
                beginRaceHour = talmetra.beginRaceHour,
                beginRaceTooltipMessage = talmetra.beginRaceTooltipMessage,
                date = talmetra.date,
            )
        }?.toArrayList()
    }
}
