/*
 * Adapts bulletin and coupon APIs into a CouponStatisticsSource that works through one shared
 * BulletinRepo. getCouponStatistics fetches a bulletin, posts its payload into the repo's
 * bulletinData and reports progress as a Flow of Resource. setSectionExpanded writes a coupon
 * section's ids, converted legs and header fields into the repo's selections, and isSectionVisible
 * later reads those selections back, so what it returns depends on earlier expansions.
 * getStatisticsForEvent is independent: it sends a share privacy level through the coupon API and
 * maps the reply to an Outcome.
 */
package app.melbebex.coupon

import app.melbebex.CouponStatisticsSource
import app.bulletin.api.BulletinApi
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.CouponReferenceType
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.BulletinRepo
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel
import com.quararo.melbebex.data.model.request.ShareReserveCouponRequestModel
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponLegUiModel
import app.defaults.orDefault
import app.defaults.toArrayList
import app.defaults.toIntOrDefault
import app.defaults.unboxDouble
import app.defaults.unboxOrFalse
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.ext.setEventValue
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import app.mapper.ApiResponseNullableMapper
import app.network.ApiObserver
import app.remote.CouponApi
import app.result.Outcome
import app.result.Resource

/**
 * [CouponStatisticsSource] that loads bulletins and pushes bet buddy coupons into the bulletin selections.
 */
class MelbeBexCouponRepository(
    private val tjkBulletinApi: BulletinApi,
    private val tjkCouponApi: CouponApi,
    private val hrBulletinRepository: BulletinRepo,
    private val networkResponseMapperV4: ApiResponseNullableMapper,
) : CouponStatisticsSource {

    /**
     * Bridges an Rx request into a callbackFlow: Loading is sent when the request is subscribed,
     * then Success or Failure from the observer callbacks, and the flow stays open until the
     * collector cancels.
     */
    override fun getCouponStatistics(
        talmetraId: Int?,
        betTypeId: Int?,
        raceNo: Int?,
    ): Flow<Resource<Boolean>> = callbackFlow {
        // Fixed bet types go to getJalroZo with a trailing 0L; every other type uses getBulletin
        // with the same three ids. Both subscribe and observe on the io scheduler.
        val request = if (BetType2.isAnyFixedType(betTypeId)) {
            tjkBulletinApi.getJalroZo(
                talmetraId,
                betTypeId,
                raceNo,
                0L,
            )
        } else {
            tjkBulletinApi.getBulletin(talmetraId, betTypeId, raceNo)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        val subscription = request
            .doOnSubscribe { trySend(Resource.Loading(null)) }
            .subscribeWith(object : ApiObserver<BaseModel<TjkResponseModel>>(false) {
                override fun onError(
                    requestError: RequestError,
                    errorData: BaseModel<TjkResponseModel>?,
                ) {
                    // Error details come from the request error's exception list with null entries
                    // dropped; the null flag is passed the same way as on the empty-response path.
                    trySend(
                        Resource.Failure(
                            false,
                            Resource.mapErrors(requestError.exceptionInfoList?.filterNotNull()),
                        ),
                    )
                }

                override fun onSuccess(data: BaseModel<TjkResponseModel>) {
                    // A null payload is not posted; it becomes an EMPTY_RESPONSE failure. A
                    // non-null payload is posted to the shared repo before Success(true) is sent.
                    data.data?.let {
                        hrBulletinRepository.bulletinData.postValue(it)
                        trySend(Resource.Success(true))
                    } ?: trySend(
                        Resource.Failure(
                            false,
                            listOf(
                                ErrorModel2(ErrorType.EMPTY_RESPONSE),
                            ),
                        ),
                    )
                }
            })

        // Disposing here stops the Rx request when the collector cancels, so no callback sends
        // into a closed channel.
        awaitClose {
            subscription.dispose()
        }
    }

    /**
     * A null section yields ids 0, 0, 0 and no legs, which are then applied as an empty list.
     */
    override fun setSectionExpanded(
        section: CouponStatisticSection?,
        isExpanded: Boolean,
    ) {
        val talmetraId = section?.talmetraId.orDefault(0)
        val betTypeId = section?.betTypeId.orDefault(0)
        val raceNo = section?.raceNo.orDefault(0)
        val legs: List<CouponLegUiModel>? = section?.legs

        // Legs are converted before the branch, so this also runs when collapsing, even though
        // only the expanded path uses the result.
        val tjkCouponDetailLegModels = legs?.map(::convertLeg)

        if (isExpanded) {
            hrBulletinRepository.selections.setSelection(
                talmetraId,
                betTypeId,
                raceNo,
            )
            // Order matters: setSelection picks the slot for the three ids and clearSelection
            // wipes it before the header fields and legs are written into it.
            hrBulletinRepository.selections.clearSelection()

            hrBulletinRepository.selections.getCurrentRaceSelection().run {
                this.hour = hrBulletinRepository.currentRace?.hour.orEmpty()
            }

            hrBulletinRepository.selections.getCurrentTalmetraSelection().run {
                this.talmetraPlace = hrBulletinRepository.selectedTalmetra?.detail?.place.orEmpty()
            }

            hrBulletinRepository.selections.getCurrentBetSelection().run {
                this.betName = hrBulletinRepository.currentBet?.name.orEmpty()
            }

            // Legs are applied before multiplier and isCompleteSelected are set. A null multiplier
            // becomes 1 and a null isComplete becomes false.
            hrBulletinRepository.applyCalteZa((tjkCouponDetailLegModels ?: emptyList()).toArrayList(), betTypeId)
            hrBulletinRepository.selections.getCurrentRaceSelection().run {
                this.multiplier = section?.multiplier.toIntOrDefault(1)
            }

            hrBulletinRepository.selections.getCurrentRaceSelection().run {
                this.isCompleteSelected = section?.isComplete.unboxOrFalse()
            }

            // The selection is tagged as a BET_BUDDY reference carrying the section's tjkCouponId.
            hrBulletinRepository.selections.setBrasaTra(false)
            hrBulletinRepository.selections.setEncReferenceId(section?.tjkCouponId)
            hrBulletinRepository.selections.setReferenceType(CouponReferenceType.BET_BUDDY)
        }

        // Runs for both expand and collapse and carries the flag itself, so observers receive
        // false on collapse.
        hrBulletinRepository.errorEvent.setEventValue(isExpanded)
    }

    override fun isSectionVisible(
        talmetraId: Int,
        betTypeId: Int,
        raceNo: Int,
    ): Boolean {
        // A section counts as visible only when columns exist at the given ids, for example after
        // setSectionExpanded applied legs there.
        val groups = hrBulletinRepository.selections.getColumnsAt(
            talmetraId,
            betTypeId,
            raceNo,
        )

        return groups.isNotEmpty()
    }

    override fun getStatisticsForEvent(
        encReserveCouponId: String,
        privacyLevelId: Int,
        couponType: Int,
    ): Flow<Outcome<Boolean>> = flow {
        emit(Outcome.LoadingOutcome())
        // memberId is always sent as 0; only the coupon id and privacy level come from the caller.
        val request = ShareReserveCouponRequestModel(
            memberId = 0,
            encReserveCouponId = encReserveCouponId,
            sharePrivacyLevel = privacyLevelId,
        )

        val response = tjkCouponApi.saveSharePrivacyLevel(request = request)
        emit(
            networkResponseMapperV4.map(response) {
                // A null body or a null isSuccess maps to false.
                it?.isSuccess.unboxOrFalse()
            },
        )
    }

    /**
     * Null text fields become "", a null runnerNo becomes "0", and a null ganyan becomes 0.0 and
     * is narrowed to Float 0f.
     */
    private fun convertLeg(
        coupon: CouponLegUiModel,
    ): TjkMyCouponDetailLegModel {
        val selections = coupon.selections.map { selection ->
            TjkMyCouponDetailSelectionModel(
                name = selection.name.orEmpty(),
                place = selection.place.orEmpty(),
                runnerNo = selection.runnerNo.orDefault(0).toString(),
                ganyan = selection.ganyan.unboxDouble(0.0).toFloat(),
                stablemate = selection.stableMate,
                isWinner = selection.isWinner,
                didRun = selection.status,
            )
        }

        // Winners fill a different set of fields (horseName, horseNo) than selections, with the
        // same ganyan default.
        val winners = coupon.winners.map { winner ->
            TjkMyCouponDetailSelectionModel(
                ganyan = winner.ganyan.unboxDouble(0.0).toFloat(),
                horseName = winner.horseName.orEmpty(),
                horseNo = winner.horseNo,
            )
        }

        return TjkMyCouponDetailLegModel(
            raceNo = coupon.raceNo,
            raceName = coupon.raceName,
            title = coupon.title,
            selections = ArrayList(selections),
            winners = ArrayList(winners),
            description = coupon.description,
            raceTime = coupon.raceTime,
            canceledRace = coupon.canceledRace,
        )
    }
}
