/*
 * Turns SharingApi coupon-feed and follow calls into cold Outcome flows and keeps the shared
 * MelbeBexScreenState in step with each loaded feed page. Both feed methods emit LoadingOutcome on
 * page 1 only. They then map the response through ApiResponseNullableMapper and CouponUiMapper,
 * store the page with the feedTick of its first coupon, and emit the mapped result. On an
 * IOException they call awaitConnection and then emit NO_CONNECTION; any other exception becomes
 * NOT_DEFINED. The remaining overrides forward straight to the screen state, so cached feed data
 * lives there and not in this class.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import melbebex.api.SharingApi
import app.melbebex.MelbeBexProfileSource
import app.melbebex.MelbeBexScreenState
import app.melbebex.mapper.CouponUiMapper
import app.melbebex.mapper.FollowMapper
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponUIModel
import app.defaults.StringUtils
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import app.melbebex.model.CouponFilter
import app.melbebex.model.FollowAndUnfollowUiModel
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

/**
 * Serves the coupon feeds from SharingApi as Outcome flows and writes each loaded page into the
 * shared MelbeBexScreenState.
 */
class CouponsRepositoryImpl(
	private val service: SharingApi,
	private val cacheRepository: MelbeBexScreenState,
	private val mapper: ApiResponseNullableMapper,
	private val followRepositoryManager: ApiResponseErrorMapper,
	private val followAndUnfollowMapper: FollowMapper,
	private var internetConnectionRepository: InternetConnectionRepository,
	private val couponsResponseModelToUIMapper: CouponUiMapper
) : MelbeBexProfileSource {

	/**
	 * Answers from the screen state's isRefreshing flag; no request is made.
	 */
	override fun isProfileLoaded(): Boolean {
		return cacheRepository.isRefreshing()
	}

	override fun updateProfile(melbeBexProfileChangeV2: MelbeBexProfileChangeV2) {
		cacheRepository.applyProfileChange(melbeBexProfileChangeV2)
	}

	override fun updateComment(commentChange: MelbeBexCommentChange) {
		cacheRepository.applyCommentChange(commentChange)
	}

	/**
	 * Forwards to revertProfileChange, so this undoes the given change in the cached state and
	 * sends nothing to the API.
	 */
	override fun saveProfile(melbeBexProfileChangeV2: MelbeBexProfileChangeV2) {
		cacheRepository.revertProfileChange(melbeBexProfileChangeV2)
	}

	override fun saveComment(commentChange: MelbeBexCommentChange) {
		cacheRepository.revertCommentChange(commentChange)
	}

	/**
	 * A null search query is returned as "0", the same fallback used for feed ticks.
	 */
	override fun getProfileState(): Triple<Int, List<CouponUIModel>, String> {
		return Triple(cacheRepository.getCount(), cacheRepository.getFilterOptions(), cacheRepository.getSearchQuery() ?: "0")
	}

	override fun getSharesFlow(lastTick: String, page: Int): Flow<Outcome<List<CouponUIModel>>> {
		return flow {
			// Later pages emit no loading state, so collectors only see their result or error.
			if (page == 1) emit(LoadingOutcome())

			try {
				val result = mapper.map(service.getFollowingCouponDetails(page, lastTick)) {
					couponsResponseModelToUIMapper.toUiModels(it)
				}

				val coupons = result.data.orEmpty()
				// With null data, coupons is empty and the stored tick is "0". A page whose first
				// coupon has feedTick "t" stores "t".
				val lastTick = result.data?.firstOrNull()?.feedTick ?: "0"

				// This feed uses addResults, while the filtered feed uses setResults; how each one
				// treats earlier pages is up to the screen state.
				cacheRepository.addResults(coupons.toMutableList(), page, lastTick)

				emit(result)
			} catch (exception: UnknownHostException) {
				Timber.d(exception)
				// The error is emitted only after awaitConnection returns.
				internetConnectionRepository.awaitConnection()
				emit(ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION)))
			} catch (exception: IOException) {
				Timber.d(exception)
				internetConnectionRepository.awaitConnection()
				emit(ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION)))
			} catch (exception: Exception) {
				Timber.d(exception)
				emit(ErrorOutcome(info = ErrorInfo(ErrorType.NOT_DEFINED)))
			}
		}
	}

	/**
	 * Answers from the screen state's isLoading flag.
	 */
	override fun hasMoreShares(): Boolean {
		return cacheRepository.isLoading()
	}

	override fun getFilteredShares(
		page: Int,
		lastTick: String,
		allSharesFilterModel: AllSharesFilterModel
	): Flow<Outcome<List<CouponUIModel>>> {
		return flow {
			if (page == 1) emit(LoadingOutcome())

			try {
				val sort = allSharesFilterModel.orderBy.newSortType.value
				val sortType = allSharesFilterModel.orderBy.newSortType.sortType.value
				val ticketType = allSharesFilterModel.couponType.newCouponType.value
				val choiceType = allSharesFilterModel.betType.newBetType.type
				val matches = allSharesFilterModel.legsCount
				// True only when the chosen status equals PLAYABLE_COUPON; every other status
				// sends false.
				val onlyPlayable = allSharesFilterModel.couponStatus.newCouponStatus == CouponFilter.PLAYABLE_COUPON
				val eventType = allSharesFilterModel.programId
				val sportId = allSharesFilterModel.talmetraCode
				val racesText = allSharesFilterModel.racesText?.newRaceText
				// If racesText is "abc", the request gets "(abc)". If StringUtils.isEmpty reports
				// it empty, the request gets "".
				val formattedRacesText =
					if (StringUtils.isEmpty(racesText)) "" else "(%s)".format(racesText)
				// Filtered requests always ask for pages of 20; getSharesFlow sends no size.
				val size = 20

				// Arguments are passed by position, so their order must match the
				// getPublicFeedsWithDetailsFilter parameter list.
				val result = mapper.map(
					service.getPublicFeedsWithDetailsFilter(
						page,
						size,
						lastTick,
						sort,
						sortType,
						ticketType,
						choiceType,
						matches,
						eventType,
						sportId,
						formattedRacesText,
						onlyPlayable
					)
				) { couponsResponseModelToUIMapper.toUiModels(it) }

				val coupons = result.data.orEmpty()
				val lastTick = result.data?.firstOrNull()?.feedTick ?: "0"

				cacheRepository.setResults(coupons.toMutableList(), page, lastTick)

				emit(result)
			} catch (exception: UnknownHostException) {
				internetConnectionRepository.awaitConnection()
				emit(ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION)))
			} catch (exception: IOException) {
				internetConnectionRepository.awaitConnection()
				emit(ErrorOutcome(info = ErrorInfo(ErrorType.NO_CONNECTION)))
			} catch (exception: Exception) {
				emit(ErrorOutcome(info = ErrorInfo(ErrorType.NOT_DEFINED)))
			}
		}
	}

	override fun getSharesState(): Triple<Int, List<CouponUIModel>, String> {
		// Returns the stored position, the items and the title, with a null title returned as "0".
		return Triple(cacheRepository.getPosition(), cacheRepository.getItems(), cacheRepository.getTitle() ?: "0")
	}

	override fun clearCache() {
		cacheRepository.clearResults()
	}


	/**
	 * Calls service.follow with the member id and maps the response through ApiResponseErrorMapper
	 * and FollowMapper. It emits LoadingOutcome on every call.
	 */
	override fun getCommentsFlow(encryptedMemberId: String): Flow<Outcome<FollowAndUnfollowUiModel>> {
		return flow {
			emit(LoadingOutcome())

			try {
				val result = followRepositoryManager.map(service.follow(encryptedMemberId)) {
					followAndUnfollowMapper.toUiModel(it)
				}

				emit(result)
			} catch (exception: UnknownHostException) {
				internetConnectionRepository.awaitConnection()
				// These errors use an empty first argument and null as the second, unlike the feed
				// errors, which pass only the type.
				emit(ErrorOutcome(null, ErrorInfo("", null, ErrorType.NO_CONNECTION)))
			} catch (exception: IOException) {
				internetConnectionRepository.awaitConnection()
				emit(ErrorOutcome(null, ErrorInfo("", null, ErrorType.NO_CONNECTION)))
			} catch (exception: Exception) {
				emit(ErrorOutcome(null, ErrorInfo("", null, ErrorType.NOT_DEFINED)))
			}
		}
	}

	companion object
}
