/*
 * Holds in-memory screen state for two paged coupon feeds. Each feed is a ConcurrentHashMap from
 * page number to a mutable list of CouponUIModel, plus a tick string and a last page number.
 * addResults and refreshScreen drive the first feed, while setResults and clearResults drive the
 * second; readers flatten a feed into one list. Change methods walk one feed and do one of three
 * things: replace list slots with copied coupons, mutate a coupon's statistic section in place, or
 * drop coupons and empty pages. Tab position, an offset, per-tab scroll pairs and the shares
 * filter sit alongside with plain getters and setters.
 */
package app.melbebex.repository

import app.melbebex.MelbeBexScreenState
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.FeedViewStatus
import app.defaults.unboxOrFalse
import java.util.concurrent.ConcurrentHashMap

class MelbeBexFeedState : MelbeBexScreenState {

    /**
     * Last non-zero page stored in the first feed by addResults; getPosition returns it, and
     * refreshScreen does not reset it.
     */
    private var firstFeedPage = 0
    /**
     * Tick passed to addResults with the latest page; refreshScreen puts it back to "0".
     */
    private var firstFeedTick: String? = "0"
    private var secondFeedPage = 0
    private var firstFeedPages = ConcurrentHashMap<Int, MutableList<CouponUIModel>>()

    private var secondFeedPages = ConcurrentHashMap<Int, MutableList<CouponUIModel>>()

    /**
     * Tick of the second feed; only setResults sets it, and clearResults leaves it untouched.
     */
    private var secondFeedTick = "0"
    /**
     * Stays -1 until setPosition stores an offset; getSelectedCount reads it back.
     */
    private var firstFeedOffset = -1
    /**
     * Scroll pair per tab key; a tab that was never stored reads as (0, 0).
     */
    private val scrollStates = LinkedHashMap<String, Pair<Int, Int>>()
    /**
     * Stays -1 until setPage is called.
     */
    private var tabPosition = -1
    override fun getPage(): Int =
        tabPosition
    override fun getSelectedCount(): Int =
        firstFeedOffset

    override fun setPage(i: Int) {
        tabPosition = i
    }

    override fun getValidationState(tab: String): Pair<Int, Int> {
        return scrollStates[tab] ?: Pair(0, 0)
    }

    override fun getPosition(): Int =
        firstFeedPage

    override fun updateSearchState(tab: String, scrollState: Pair<Int, Int>) {
        scrollStates[tab] = scrollState
    }

    override fun setPosition(offset: Int) {
        firstFeedOffset = offset
    }

    private var filterModel: AllSharesFilterModel = AllSharesFilterModel()

    override fun applyProfileChange(melbeBexProfileChangeV2: MelbeBexProfileChangeV2) {

        // The local holds the second feed's map, so the profile change is applied to the second
        // feed.
        val paramFirstFeedPages = secondFeedPages

        // With no changed feed ids, each coupon whose member id equals isUserFollowed.first is
        // copied with the new follow status and a recomputed restriction flag. Every other coupon
        // is written back unchanged.
        if (melbeBexProfileChangeV2.changedCouponFeedIds.isEmpty()) {
            paramFirstFeedPages.entries.forEach { entry: MutableMap.MutableEntry<Int, MutableList<CouponUIModel>> ->
                entry.value.forEachIndexed { index, coupon ->
                    entry.value[index] =
                        if (coupon.couponProfileSection.encryptedMemberId == melbeBexProfileChangeV2.isUserFollowed?.first) {
                            // availableToFollowOwner becomes false only for
                            // VIEW_BLOCK_CAN_NOT_FOLLOW, whatever the follow status is.
                            coupon.copy(
                                couponProfileSection = coupon.couponProfileSection.copy(
                                    followStatus = melbeBexProfileChangeV2.isUserFollowed?.second.unboxOrFalse()
                                ),
                                couponStatisticSection = coupon.couponStatisticSection.copy(
                                    isCouponRestrictedToFollower = isCouponFollowBlocked(
                                        coupon,
                                        melbeBexProfileChangeV2.isUserFollowed?.second.unboxOrFalse()
                                    ),
                                    availableToFollowOwner = coupon.feedViewStatus != FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW
                                )
                            )
                        } else {
                            coupon
                        }
                }
            }
        } else {
            // Otherwise each listed feed id is looked up in the change's coupons, and a stored
            // coupon with that id is replaced by the supplied one. When the supplied coupon's
            // member matches, its follow status and restriction flag are recomputed. A stored
            // coupon with no supplied counterpart keeps its slot.
            melbeBexProfileChangeV2.changedCouponFeedIds.forEach { feedId ->
                paramFirstFeedPages.entries.forEach { entry ->
                    entry.value.forEachIndexed { index, coupon ->
                        if (coupon.feedId == feedId) {
                            val couponCandidate =
                                melbeBexProfileChangeV2.coupons.firstOrNull { it.feedId == feedId }
                            couponCandidate?.let { updatedCoupon ->
                                val isDesiredUser =
                                    updatedCoupon.couponProfileSection.encryptedMemberId == melbeBexProfileChangeV2.isUserFollowed?.first
                                entry.value[index] = if (isDesiredUser) {
                                    val newStatus =
                                        melbeBexProfileChangeV2.isUserFollowed?.second.unboxOrFalse()
                                    updatedCoupon.copy(
                                        couponProfileSection = updatedCoupon.couponProfileSection.copy(
                                            followStatus = newStatus
                                        ),
                                        couponStatisticSection = updatedCoupon.couponStatisticSection.copy(
                                            isCouponRestrictedToFollower = isCouponFollowBlocked(updatedCoupon, newStatus)
                                        )
                                    )
                                } else {
                                    updatedCoupon
                                }
                            }
                        } else {
                            entry.value[index] = coupon
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the view status is VIEW_ONLY_FOLLOW_USER or VIEW_BLOCK_CAN_NOT_FOLLOW and
     * neither the follow flag nor the owner flag reads true after unboxOrFalse.
     */
    fun isFollowBlocked(
        viewStatus: FeedViewStatus?,
        followStatusOldState: Boolean?,
        coupon: Boolean?
    ): Boolean =
        (viewStatus in listOf(
            FeedViewStatus.VIEW_ONLY_FOLLOW_USER,
            FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW
        )) &&
                !followStatusOldState.unboxOrFalse() &&
                !coupon.unboxOrFalse()

    /**
     * Also requires the follow state to be exactly false, so a null state always gives false.
     * Example: with VIEW_ONLY_FOLLOW_USER, isOwner false and state false, this returns true; the
     * same coupon with state null returns false.
     */
    fun isCouponFollowBlocked(
        coupon: CouponUIModel,
        followStatusOldState: Boolean?
    ): Boolean = isFollowBlocked(
        coupon.feedViewStatus,
        followStatusOldState,
        coupon.couponStatisticSection.isOwner
    ) && followStatusOldState == false

    /**
     * Mutates commentCount in place on the first feed's coupon objects. Lists already returned by
     * getItems hold those same objects, so they show the new count too.
     */
    override fun applyCommentChange(melbeBexCommentChange: MelbeBexCommentChange) {
        val paramFirstFeedPages = firstFeedPages
        paramFirstFeedPages.values.forEach { list ->
            list.forEachIndexed { _, coupon ->
                if (coupon.feedId == melbeBexCommentChange.couponFeedId) {
                    coupon.couponStatisticSection.commentCount = melbeBexCommentChange.commentCount
                }
            }
        }
    }

    override fun getSharesFilter(): AllSharesFilterModel =
        filterModel

    /**
     * Flattens the second feed into a new list in the map's iteration order, which
     * ConcurrentHashMap does not tie to page number.
     */
    override fun getFilterOptions(): List<CouponUIModel> {
            val mc = mutableListOf<CouponUIModel>()
            secondFeedPages.entries.forEach {
                mc.addAll(it.value)
            }
            return mc
        }

    /**
     * True whenever the first feed holds at least one page.
     */
    override fun isLoading(): Boolean =
        !firstFeedPages.isEmpty()

    /**
     * Same flattening as getFilterOptions, but over the first feed.
     */
    override fun getItems(): List<CouponUIModel> {
            val mc = mutableListOf<CouponUIModel>()
            firstFeedPages.entries.forEach {
                mc.addAll(it.value)
            }
            return mc
        }


    /**
     * True whenever the second feed holds at least one page.
     */
    override fun isRefreshing(): Boolean =
        !secondFeedPages.isEmpty()

    override fun revertProfileChange(melbeBexProfileChangeV2: MelbeBexProfileChangeV2) {
        firstFeedPages.entries.forEach { entry: MutableMap.MutableEntry<Int, MutableList<CouponUIModel>> ->
            val willRemovedIds = mutableListOf<String>()
            entry.value.forEach { couponUIModel ->
                if (couponUIModel.couponProfileSection.encryptedMemberId == melbeBexProfileChangeV2.isUserFollowed?.first &&
                    melbeBexProfileChangeV2.isUserFollowed?.second.unboxOrFalse().not()
                ) {
                    willRemovedIds.add(couponUIModel.feedId)
                }
            }
            // When this page has nothing to drop, the supplied coupons replace matching feed ids
            // across every page of the first feed, so this replacement repeats once for each such
            // page.
            if (willRemovedIds.isEmpty()) {
                melbeBexProfileChangeV2.changedCouponFeedIds.forEach { feedId ->
                    firstFeedPages.entries.forEach { entry ->
                        entry.value.forEachIndexed { index, coupon ->
                            if (coupon.feedId == feedId) {
                                val couponCandidate =
                                    melbeBexProfileChangeV2.coupons.firstOrNull { it.feedId == feedId }
                                couponCandidate?.let { updatedCoupon ->
                                    entry.value[index] = updatedCoupon
                                }
                            } else {
                                entry.value[index] = coupon
                            }
                        }
                    }
                }
            } else {
                // Otherwise only this page loses the collected coupons, and no replacement happens
                // during its turn.
                entry.value.removeAll {
                    isInRemovedIds(
                        willRemovedIds,
                        it
                    )
                }
            }

        }
    }

    /**
     * Same in-place commentCount write as applyCommentChange, but on the second feed's coupons.
     */
    override fun revertCommentChange(melbeBexCommentChange: MelbeBexCommentChange) {
        val paramSecondFeedPages = secondFeedPages
        paramSecondFeedPages.values.forEach { list ->
            list.forEachIndexed { _, coupon ->
                if (coupon.feedId == melbeBexCommentChange.couponFeedId) {
                    coupon.couponStatisticSection.commentCount = melbeBexCommentChange.commentCount
                }
            }
        }
    }


    private fun isInRemovedIds(willRemovedIds: List<String>, it: CouponUIModel) =
        willRemovedIds.contains(it.feedId)

    override fun getTitle(): String? =
        firstFeedTick

    /**
     * Page 0 is ignored, leaving the tick, page number and lists as they were; a repeated page
     * number overwrites that page's list. Example: addResults(list, 2, "t") stores list under key
     * 2 and sets firstFeedPage to 2.
     */
    override fun addResults(data: MutableList<CouponUIModel>, page: Int, lastTick: String?) {
        if (page != 0) {
            firstFeedTick = lastTick
            firstFeedPage = page
            firstFeedPages[page] = data
        }
    }

    /**
     * Swaps in a fresh map rather than clearing, so a reference taken earlier keeps the old pages;
     * the tick stays as it was.
     */
    override fun clearResults() {
        secondFeedPage = 0
        secondFeedPages = ConcurrentHashMap()
    }

    /**
     * Replaces the statistic section of matching coupons in the second feed; expandSection does
     * the same on the first feed.
     */
    override fun selectSection(couponStatisticSection: CouponStatisticSection) {
        val paramFirstFeedPages = secondFeedPages
        paramFirstFeedPages.values.forEach { list ->
            list.forEachIndexed { _, coupon ->
                if (coupon.feedId == couponStatisticSection.feedId) {
                    coupon.couponStatisticSection = couponStatisticSection
                }
            }
        }
    }

    /**
     * Second-feed counterpart of addResults, with the same rule that page 0 is ignored.
     */
    override fun setResults(data: MutableList<CouponUIModel>, page: Int, lastTick: String) {
        if (page != 0) {
            secondFeedTick = lastTick
            secondFeedPage = page
            secondFeedPages[page] = data
        }
    }

    override fun getSearchQuery(): String =
        secondFeedTick

    /**
     * Resets the first feed's tick and pages but keeps firstFeedPage.
     */
    override fun refreshScreen() {
        firstFeedTick = "0"
        firstFeedPages = ConcurrentHashMap()
    }

    override fun getCount(): Int =
        secondFeedPage


    override fun expandSection(couponStatisticSection: CouponStatisticSection) {
        val paramFirstFeedPages = firstFeedPages
        paramFirstFeedPages.values.forEach { list ->
            list.forEachIndexed { _, coupon ->
                if (coupon.feedId == couponStatisticSection.feedId) {
                    coupon.couponStatisticSection = couponStatisticSection
                }
            }
        }
    }

    override fun collapseSection(couponStatisticSection: CouponStatisticSection) {
        val paramSecondFeedPages = secondFeedPages
        val keysToDelete = mutableListOf<Int>()
        // Removes every coupon with the section's feed id from the second feed, storing a filtered
        // copy for each page.
        paramSecondFeedPages.entries.forEach { entry: MutableMap.MutableEntry<Int, MutableList<CouponUIModel>> ->
            val list = entry.value.filter { it.feedId != couponStatisticSection.feedId }
            // A page left empty is dropped rather than kept as an empty list, and its key is
            // removed after the pass. Example: if page 3 held only that coupon, key 3 disappears,
            // and isRefreshing turns false if no pages remain.
            if (list.isEmpty()) {
                keysToDelete.add(entry.key)
            } else {
                secondFeedPages[entry.key] = list.toMutableList()
            }
        }
        keysToDelete.forEach { key: Int ->
            secondFeedPages.remove(key)
        }
    }


    /**
     * Only the shares filter is reset; feeds, ticks, positions and scroll states stay as they are.
     */
    override fun resetScreen() {
        setSharesFilter(AllSharesFilterModel())
    }

    override fun setSharesFilter(filterModel: AllSharesFilterModel) {
        this.filterModel = filterModel
    }
}
