/*
 * Turns feed items, each read as a feed part plus a coupon part, into CouponUIModel trees.
 * toUiModel builds a statistic section and a detail section, then adds profile, results and
 * restriction sections from the same item. The results section reuses the detail results and the
 * statistic legs. The detail section calls buildTitle, which re-reads the item and rebuilds the
 * leg groups. The mapper has no fields, so calls share no state and may run in any order.
 */
package app.melbebex.mapper

import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.data.model.response.feed.Feed
import com.quararo.melbebex.data.model.response.feed.FeedItem
import com.quararo.melbebex.data.model.response.feed.Leg
import com.quararo.melbebex.data.model.response.feed.Result
import com.quararo.melbebex.data.model.response.feed.Selection
import com.quararo.melbebex.data.model.response.feed.Winner
import com.quararo.melbebex.domain.model.CommentPrivacyLevel
import com.quararo.melbebex.domain.model.CouponDetailSection
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.FeedPrivacyLevel
import com.quararo.melbebex.domain.model.FeedViewStatus
import com.quararo.melbebex.domain.model.ResultsUiModel
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponDetailRunnerUiModel
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponDetailWinnerUiModel
import com.quararo.melbebex.domain.model.allsharing.coupon.CouponLegUiModel
import com.quararo.melbebex.domain.model.allsharing.coupon.WinnersUiModel
import com.quararo.melbebex.domain.model.extendedcoupon.ProfileUiModel
import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel
import app.util2.DateFormats
import app.defaults.unboxDoubleOr
import app.defaults.unboxIntOr
import app.defaults.unboxIntOrZero
import app.defaults.unboxLongOr
import app.defaults.unboxOrFalse
import policy.ViewStatusPolicy
import unnamed.SelectionDetail

/**
 * Maps feed responses to UI models. Missing values become defaults ("", "-", -1, 0 or false)
 * rather than failing. A few fields, such as raceNo, betTypeId, talmetraId, feedTick and
 * filterHelper, are passed on as null.
 */
class CouponUiMapper {

    /**
     * Keeps list order and length. A null list gives an empty list, but a null element still
     * yields a runner with empty name and place, -1 numbers and 0.0 ganyan.
     */
    private fun mapRunners(selections: List<Selection?>?): List<CouponDetailRunnerUiModel> {
        return selections?.map { x ->
            CouponDetailRunnerUiModel(
                name = x?.name ?: "",
                place = x?.place ?: "",
                runnerNo = x?.runnerNo ?: -1,
                ganyan = x?.ganyan ?: 0.0,
                stableMate = x?.stableMate ?: -1,
                isWinner = x?.isWinner.unboxOrFalse(),
                status = x?.status.unboxOrFalse(),
                sortOrder = x?.sortOrder ?: -1
            )
        } ?: emptyList()
    }

    /**
     * Same null handling as mapRunners: a null winner becomes horseNo -1, an empty name and 0.0
     * ganyan.
     */
    private fun mapWinners(winners: List<Winner?>?): List<WinnersUiModel> {
        return winners?.map { w ->
            WinnersUiModel(
                horseNo = w?.horseNo ?: -1,
                horseName = w?.horseName ?: "",
                ganyan = w?.ganyan ?: 0.0
            )
        } ?: emptyList()
    }

    // -------------------- Legs --------------------
    private fun groupLegsByNumber(legs: List<Leg?>?): Map<Int, List<CouponLegUiModel>> {
        // Null legs are dropped, and a null list yields an empty map instead of failing.
        val nonNullLegs = legs?.filterNotNull() ?: return HashMap()
        // One leg without raceNo empties the whole result, which keeps the !! below from throwing.
        // Legs with raceNo 3 and null give an empty map, not a map holding race 3.
        if (nonNullLegs.any { it.raceNo == null }) return HashMap()
        // groupBy keeps keys in first-seen order and keeps input order within each key, so legs
        // a(3), b(4), c(3) give {3: [a, c], 4: [b]}.
        return nonNullLegs.asSequence()
            .groupBy { it.raceNo!! }
            .mapValues { ( _, legList ) ->
                legList.map { leg ->
                    CouponLegUiModel(
                        title = leg.title ?: "",
                        description = leg.description ?: "",
                        raceName = leg.raceName ?: "",
                        raceNo = leg.raceNo ?: -1,
                        raceTime = leg.raceTime ?: "",
                        selections = mapRunners(leg.selections),
                        winners = mapWinners(leg.winners),
                        hasResult = leg.hasResult.unboxOrFalse(),
                    )
                }
            }
    }

    /**
     * Follows three levels of nesting: selection detail, then group, then result. A null list at
     * any level becomes an empty list there, and a null Result becomes runnerNo -1.
     */
    private fun mapWinnerGroups(
        groups: List<List<List<Result?>?>?>?
    ): List<List<List<CouponDetailWinnerUiModel>>> {
        return groups?.map { group ->
            group?.map { resultList ->
                resultList?.map { x ->
                    CouponDetailWinnerUiModel(
                        runnerNo = x?.runnerNo ?: -1,
                        isWinner = x?.isWinner.unboxOrFalse()
                    )
                } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()
    }

    /**
     * Builds one race-number map per selection detail, in detail order. A detail with null legs,
     * or with a leg missing raceNo, adds an empty map.
     */
    private fun mapLegGroups(details: List<SelectionDetail>?): List<Map<Int, List<CouponLegUiModel>>> {
        return details?.map { detail -> groupLegsByNumber(detail.legs) } ?: emptyList()
    }

    // -------------------- Detail Section --------------------
    private fun buildDetailSection(item: FeedItem?): CouponDetailSection {
        val coupon = item?.coupon
        val feed = item?.feed
        val details = coupon?.selectionDetails
        // Gives one results entry per selection detail, so results[i] lines up with
        // selectionDetailList[i].
        val results = mapWinnerGroups(details?.map { it.results } ?: emptyList())
        val first = details?.firstOrNull()
        val talmetraName = first?.talmetraName ?: ""
        val feedId = feed?.feedId ?: ""
        val betTypeOrderText = feed?.betTypeOrderText ?: ""
        val racesText = coupon?.racesText ?: ""
        val betType = first?.betTypeId.unboxIntOrZero()
        // Multiplied by 1000 into raceDateEpoch, so 90 becomes 90000; a missing value gives 0.
        val raceDate = first?.raceDate?.toLong().unboxLongOr(0L) * 1000
        // Takes the whole item, so the title works out the first detail and the leg groups on its
        // own.
        val selectedRace = buildTitle(item)
        val legGroups = mapLegGroups(details)
        // Only a present filterHelper is converted; otherwise the section gets null.
        val filterHelper = coupon?.filterHelper?.let { x -> x.toUiModel() }
        val isComplete = coupon?.complete.unboxOrFalse()
        return CouponDetailSection(
            feedId = feedId,
            betTypeOrderText = betTypeOrderText,
            racesText = racesText,
            betType = betType,
            talmetraName = talmetraName,
            raceDateEpoch = raceDate,
            formattedTalmetraSubTitle = selectedRace,
            results = results,
            selectionDetailList = legGroups,
            filterHelperUiModel = filterHelper,
            complete = isComplete
        )
    }

    // -------------------- Profile --------------------
    private fun buildProfile(feed: Feed?): ProfileUiModel {
        // A null feed gives a profile of defaults: empty strings, cupLevel -1 and zero counts.
        // followerCount stays text, so its default is "".
        return ProfileUiModel(
            userName = feed?.username ?: "",
            profileImageUri = feed?.profileImageUri ?: "",
            followerCount = feed?.followerCount ?: "",
            cupLevel = feed?.cupLevel ?: -1,
            playCount = feed?.playCount.unboxIntOr(0),
            feedId = feed?.feedId ?: "",
            isOwner = feed?.isOwner.unboxOrFalse(),
            encryptedMemberId = feed?.encryptedMemberId ?: "",
            avatarStatus = feed?.avatarStatus.unboxIntOrZero(),
            followStatus = feed?.followStatus.unboxOrFalse(),
            isMostPlayed = feed?.isMostPlayed.unboxOrFalse(),
            playableCouponCount = feed?.playableCouponCount.unboxIntOr(0)
        )
    }

    // -------------------- Statistic Section --------------------
    private fun buildStatisticSection(item: FeedItem?): CouponStatisticSection {
        // Text fields default to "-" and counts to 0. The exceptions are singleCostAmount, which
        // defaults to 1.0, and multipleCouponCount, which defaults to -1.
        val coupon = item?.coupon
        val feed = item?.feed
        val firstDetail = coupon?.selectionDetails?.firstOrNull()
        val multiplier = coupon?.multiplier?.toString() ?: ""
        val singleBetCost = coupon?.singleCostText ?: "-"
        val singleCostAmount = coupon?.singleCostAmount.unboxDoubleOr(1.0)
        val combinationCount = coupon?.multipleCouponCount.unboxIntOr(-1)
        val winningAmount = coupon?.maxWinningAmountText ?: "-"
        val timeLeft = coupon?.remainingTimeString ?: "-"
        val likeCount = feed?.likeCount ?: 0
        val congrats = feed?.congratulateCount ?: 0
        val commentCount = feed?.commentCount ?: 0

        // Race fields, bet type, legs and oddText come from the first selection detail only. These
        // legs are not grouped, and a leg missing raceNo is kept with -1. isAvailableToLike comes
        // from ViewStatusPolicy.isPlayButtonVisible, isPlayButtonVisible comes from
        // isEnabledForMember, and both follower restriction flags come from isViewOnlyFollowUser.
        // availableToFollowOwner is true for every status except VIEW_BLOCK_CAN_NOT_FOLLOW,
        // including when the feed is null. couponResult is used as an index into the enum entries,
        // so an index such as 99 or -1 falls back to WAITING.
        return CouponStatisticSection(
            raceNo = firstDetail?.raceNo,
            betTypeId = firstDetail?.betTypeId,
            betType = BetType2.fromBetTypeId(firstDetail?.betTypeId),
            talmetraId = firstDetail?.talmetraId,
            legs = firstDetail?.legs?.map { leg ->
                CouponLegUiModel(
                    title = leg.title ?: "",
                    description = leg.description ?: "",
                    raceName = leg.raceName ?: "",
                    raceNo = leg.raceNo ?: -1,
                    raceTime = leg.raceTime ?: "",
                    selections = mapRunners(leg.selections),
                    winners = mapWinners(leg.winners),
                    hasResult = leg.hasResult.unboxOrFalse()
                )
            } ?: emptyList(),
            userName = feed?.username ?: "",
            feedId = feed?.feedId ?: "",
            multiplier = multiplier,
            singleCostAmount = singleCostAmount,
            singleCostText = singleBetCost,
            totalCouponAmount = feed?.totalCouponAmount ?: "-",
            costText = coupon?.costText ?: "-",
            totalCouponAmountNum = feed?.totalCouponAmountNum.unboxDoubleOr(0.0),
            totalGainNum = feed?.totalGainNum.unboxDoubleOr(0.0),
            totalCouponCount = feed?.totalCouponCount.unboxIntOr(0),
            totalGain = feed?.totalGain ?: "-",
            isAvailableToLike = ViewStatusPolicy.isPlayButtonVisible(
                status = feed?.feedViewStatus,
                followStatus = feed?.followStatus.unboxOrFalse(),
                isFeatureEnabled = isFeatureEnabled(feed),
                isOwner = feed?.isOwner.unboxOrFalse()
            ),
            multipleCouponCount = combinationCount,
            maxWinningAmountText = winningAmount,
            remainingTimeString = timeLeft,
            likeCount = likeCount,
            congratulateCount = congrats,
            commentCount = commentCount,
            commentPrivacyLevel = feed?.commentPrivacyLevel ?: CommentPrivacyLevel.NONE,
            statusText = coupon?.statusText ?: "",
            isRestrictedToFollower = isViewOnlyFollowUser(feed).unboxOrFalse(),
            isCouponRestrictedToFollower = isViewOnlyFollowUser(feed).unboxOrFalse(),
            availableToFollowOwner = feed?.feedViewStatus != FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW,
            oddText = firstDetail?.oddText ?: "-",
            createDate = feed?.createDate.toDate(),
            remainingToolTip = feed?.remainingToolTip ?: "",
            eventStart = feed?.eventStart.toDate(),
            isMostPlayed = feed?.isMostPlayed.unboxOrFalse(),
            isOwner = feed?.isOwner.unboxOrFalse(),
            isPlayable = feed?.isPlayable.unboxOrFalse(),
            isPlayButtonVisible = isEnabledForMember(feed).unboxOrFalse(),
            isPlayableAndVisible = isFeatureEnabled(feed).unboxOrFalse(),
            isCreatedBySystem = feed?.isCreatedBySystem.unboxOrFalse(),
            tjkEnumCouponType = TjkEnumCouponType.entries.getOrNull(feed?.couponResult.unboxIntOrZero()) ?: TjkEnumCouponType.WAITING,
            isFixedOdd = BetType2.isAnyFixedType(firstDetail?.betTypeId),
            isLiked = feed?.isLiked.unboxOrFalse(),
            isCongratulate = feed?.isCongratulated.unboxOrFalse(),
            isCommentsButtonEnabled = feed?.let { canInteract(it) }.unboxOrFalse(),
            feedPrivacyLevel = feed?.feedPrivacyLevel ?: FeedPrivacyLevel.NONE,
            tjkCouponId = coupon?.tjkCouponId.orEmpty(),
            isComplete = coupon?.complete.unboxOrFalse()
        )
    }

    // -------------------- Title --------------------
    private fun buildTitle(item: FeedItem?): String {
        val coupon = item?.coupon
        val firstDetail = coupon?.selectionDetails?.firstOrNull()
        val betType = firstDetail?.betTypeId.unboxIntOrZero()
        // Whether the races text appears depends on the bet type of the first selection detail.
        val shouldShowSelectedRace = BetType2.fromBetTypeId(betType)
            .shouldShowSelectedRaceTextInTalmetraSummary()

        val selectedRace = if (shouldShowSelectedRace) coupon?.racesText.orEmpty() else ""
        // The "(K) " mark for a complete coupon appears only when the races text is shown.
        val prefix = if (coupon?.complete.unboxOrFalse()) "(K) " else ""
        val betTypeOrderText = item?.feed?.betTypeOrderText.orEmpty()
        // With betTypeOrderText "X", racesText "1-2", a complete coupon and a bet type that shows
        // races, content is "X (K) 1-2". If the races text is hidden or empty, content is just
        // "X".
        val content = when {
            selectedRace.isNotEmpty() -> "$betTypeOrderText $prefix$selectedRace"
            else -> betTypeOrderText
        }

        // Takes the first leg of the first race group of the first selection detail. The
        // first-seen key order of the map decides which race that is.
        val firstLeg = mapLegGroups(coupon?.selectionDetails).firstOrNull()
        // With no legs, or when grouping returned an empty map, the number falls back to 0, giving
        // "0.KOŞU".
        val firstLegNo = firstLeg?.values?.asSequence()?.flatten()?.firstOrNull()?.raceNo.unboxIntOr(0)

        val legText = "${firstLegNo}.KOŞU"
        val raceDate = firstDetail?.raceDate?.toLong().unboxLongOr(0L) * 1000
        // Joins content, leg text and formatted race time with " / ", as in "X / 3.KOŞU / " plus
        // the formatDateTimeShort output. A missing raceDate is still formatted, from 0.
        return "$content / $legText / ${DateFormats.formatDateTimeShort(raceDate)}"
    }

    // -------------------- Main mappers --------------------
    fun toUiModel(item: FeedItem?): CouponUIModel {
        // Neither builder reads the other's output. Both outputs go into the results section
        // below, which takes per-detail results from the detail section and the flat first-detail
        // legs from the statistic section.
        val statistic = buildStatisticSection(item)
        val detail = buildDetailSection(item)
        val feed = item?.feed

        // tjkEnumCouponType, isFixedOddBet and isPlayableAndVisible repeat the statistic section's
        // calculations. isCouponPropertiesVisible and isCommentsButtonEnabled call canViewFeed and
        // canInteract only when a feed exists. score is always empty.
        return CouponUIModel(
            feedId = feed?.feedId ?: "",
            createDate = feed?.createDate.toDate(),
            eventStart = feed?.eventStart.toDate(),
            encryptedMemberId = feed?.encryptedMemberId ?: "",
            couponProfileSection = buildProfile(feed),
            feedTick = feed?.feedTick,
            isPlayable = feed?.isPlayable.unboxOrFalse(),
            tjkEnumCouponType = TjkEnumCouponType.entries.getOrNull(feed?.couponResult.unboxIntOrZero()) ?: TjkEnumCouponType.WAITING,
            isFixedOddBet = BetType2.isAnyFixedType(item?.coupon?.selectionDetails?.firstOrNull()?.betTypeId),
            isFollowStatus = feed?.followStatus.unboxOrFalse(),
            isCouponPropertiesVisible = feed?.let { canViewFeed(it) }.unboxOrFalse(),
            isCommentsButtonEnabled = feed?.let { canInteract(it) }.unboxOrFalse(),
            couponDetailSection = detail,
            couponStatisticSection = statistic,
            couponResultsSection = ResultsUiModel(
                feedId = statistic.feedId,
                results = detail.results,
                resultText = item?.coupon?.resultsText.orEmpty(),
                legs = statistic.legs,
                score = ""
            ),
            restrictionSection = RestrictionUiModel(
                encryptedMemberId = feed?.encryptedMemberId.orEmpty(),
                userName = feed?.username.orEmpty(),
                isRestrictedToFollower = isViewOnlyFollowUser(feed).unboxOrFalse(),
                availableToFollowOwner = feed?.feedViewStatus != FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW,
                feedId = feed?.feedId.orEmpty()
            ),
            feedViewStatus = feed?.feedViewStatus ?: FeedViewStatus.NONE,
            feedPrivacyLevel = feed?.feedPrivacyLevel ?: FeedPrivacyLevel.NONE,
            isPlayableAndVisible = isFeatureEnabled(feed).unboxOrFalse()
        )
    }

    /**
     * Makes one model per element, in order. A null element still yields a model of defaults; only
     * a null list gives an empty result.
     */
    fun toUiModels(items: List<FeedItem?>?): List<CouponUIModel> {
        return items?.map { x -> toUiModel(x) } ?: emptyList()
    }
}
