/*
 * Drives a looping banner carousel made of a ViewPager2 with a banner adapter, a
 * StoriesProgressView that times each banner, and a placeholder image. Call bind first, then
 * showBanners. The progress view's onComplete advances the pager. Each page change wraps its
 * position by banners.size, moves the progress bar and reports an analytics impression.
 */
package com.teldadex.view.banner

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsUtil
import app.defaults.isNotEmpty
import app.defaults.orDefault
import app.ext.setGone
import app.ext.setGroupGone
import app.ext.setGroupVisible
import app.home.BannerRecyclerAdapter
import com.teldadex.api.features.banner.TeldadexBannerV2
import com.teldadex.common.util.DateHelper
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BannerPagerController(
    private val teldadexDateUtils: DateHelper,
    private val analyticsRepository: AnalyticsUtil
) : ViewPager2.OnPageChangeCallback(), StoriesProgressView.StoriesListener {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var viewPager : ViewPager2? = null
    private var adapter : BannerRecyclerAdapter? = null
    private var progressView: StoriesProgressView? = null
    private var placeholderView: AppCompatImageView? = null
    private var banners = ArrayList<TeldadexBannerV2>()
    private var lastReportedIndex: Int? = null
    private var bannerUpdateListener : ((Boolean) -> Unit)? = null
    private var currentPage = 0
    private var bannersHidden = false

    fun bind(
        viewPager : ViewPager2, progressView : StoriesProgressView,
        bannerPlaceHolderView: AppCompatImageView
    ) {
        this.viewPager = viewPager
        this.progressView = progressView
        this.placeholderView = bannerPlaceHolderView
        // Stays null if the pager has no BannerRecyclerAdapter set before bind, and then
        // setBanners is skipped.
        this.adapter = viewPager.adapter as? BannerRecyclerAdapter
        viewPager.registerOnPageChangeCallback(this)
    }

    fun setBannerUpdateListener(bannerUpdateListener : (Boolean) -> Unit) {
        this.bannerUpdateListener = bannerUpdateListener
    }

    fun reset() {
        disposables.clear()
        progressView?.clearStories()
    }

    fun showBanners(list: List<TeldadexBannerV2>, banner_selected_position: Int) {
        banners.clear()
        banners.addAll(copyList(list))

        val isPlaceholderBannerVisible = banners.isNotEmpty() && !bannersHidden
        // The listener gets false for an empty list or hidden banners, and nothing else changes.
        bannerUpdateListener?.invoke(isPlaceholderBannerVisible)

        if (!isPlaceholderBannerVisible) return

        adapter?.setBanners(banners)

        // Only more than one banner gets the timed progress bar. A single banner is shown static
        // with the progress group gone.
        if (banners.size > 1) {
            progressView?.storiesCount = banners.size
            progressView?.storyDuration = 5000
            progressView?.storiesListener = this
            progressView?.goToStory(currentPage)
            viewPager?.setGroupVisible()
            progressView?.setGroupVisible()
            placeholderView?.setGone()
        } else {
            viewPager?.setGroupVisible()
            progressView?.setGroupGone()
            placeholderView?.setGone()
        }

        // Position 0 is treated as no saved position and starts at the middle position from
        // getInitialPosition.
        if (banner_selected_position == 0) scrollTo(getInitialPosition())
        else scrollTo(banner_selected_position)
    }

    fun setBannersHidden(isHidden: Boolean) {
        if (bannersHidden != isHidden) {
            bannersHidden = isHidden
            // toList copies the list first, because showBanners clears banners before adding the
            // given list back. Passing the current item keeps the page when banners reappear.
            showBanners(banners.toList(), viewPager?.currentItem.orDefault(0))
        }
    }

    private fun copyList(list: List<TeldadexBannerV2>): List<TeldadexBannerV2> {
        return list
    }

    /**
     * Takes the middle of the Int range rounded down to a multiple of the banner count, so it maps
     * to banner 0. For example, 4 banners give 1073741823 - 3 = 1073741820.
     */
    private fun getInitialPosition() = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % banners.size)

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val wrappedPosition = position % banners.size
        // Moving back, including the wrap from the last banner to 0, clears the bars before
        // jumping. For example, with 3 banners, going from index 2 to page 3 wraps to 0 and
        // restarts the bar.
        if (wrappedPosition > currentPage) progressView?.goToStory(wrappedPosition)
        else if (wrappedPosition < currentPage) {
            progressView?.clearStories()
            progressView?.goToStory(wrappedPosition)
        }

        // Reports an impression only when the wrapped index changes, so reselecting the same
        // banner isn't counted twice.
        if (lastReportedIndex == null || lastReportedIndex != wrappedPosition) {
            lastReportedIndex = wrappedPosition
            trackImpression(wrappedPosition)
        }

        currentPage = wrappedPosition
    }

    private fun trackImpression(position: Int) {
        // Any exception from the lookup or the analytics call is logged and dropped, so a bad
        // banner doesn't stop paging.
        try {
            if (isNotEmpty(banners[position].uniqueContentHeader)) {
                analyticsRepository.trackPromotionView(
                    banners[position].uniqueContentHeader,
                    banners[position].campaignPageHeader, position
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onNext() {}

    override fun onComplete() {
        advance()
    }

    private fun scrollTo(bannerPosition: Int) {
        viewPager?.setCurrentItem(bannerPosition, false)
    }

    private fun advance() {
        viewPager?.let {
            // At the last possible page the pager jumps back to the middle without animation
            // instead of overflowing. Otherwise it moves to the next item with the default smooth
            // scroll.
            if (it.currentItem == Int.MAX_VALUE) scrollTo(getInitialPosition())
            else it.currentItem = it.currentItem + 1
        }
    }
}
