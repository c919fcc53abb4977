/*
 * Holds the three ids of a bound coupon statistic section, uses them to collect coupon statistics
 * from the source, and republishes each emitted Resource to observers wrapped in a SingleEvent.
 * bindSection must run first: until then the three ids stay 0 and the stored section is null, and
 * both are used by loadStatistics, isValid and submitSelection. submitSelection hands the stored
 * section, plus the Boolean data of the last posted statistics value, back to the source.
 */
package com.quararo.melbebex.presentation.ui

import app.analytics.DispatcherProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.melbebex.CouponStatisticsSource
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.CouponStatisticSection
import app.defaults.toIntOrDefault
import app.defaults.unboxOrFalse
import kotlinx.coroutines.launch
import app.result.Resource
import app.ext.SingleEvent

class MelbeBexBulletinViewModel(
    private val melbeBexBulletinRepository: CouponStatisticsSource,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Written only by bindSection, so all three ids stay 0 until a section is bound, just as they
     * would for a section with missing ids.
     */
    var firstCount = 0
        private set
    var secondCount = 0
        private set
    var thirdCount = 0
        private set
    /**
     * submitSelection reads the last posted value through peekContent.
     */
    private val mutableStatistics = MutableLiveData<SingleEvent<Resource<Boolean>>>()
    val statistics: LiveData<SingleEvent<Resource<Boolean>>> = mutableStatistics
    private var couponStatisticSection: CouponStatisticSection? = null

    fun loadStatistics() {
        // Collection runs on the io dispatcher, so values reach observers through postValue. Each
        // call starts a further collector, and earlier ones keep running until viewModelScope is
        // cancelled.
        viewModelScope.launch(dispatcherProvider.io) {
            melbeBexBulletinRepository.getCouponStatistics(firstCount, secondCount, thirdCount).collect { value ->
                mutableStatistics.postValue(SingleEvent(value))
            }
        }
    }

    /**
     * Recomputed on every read from the current ids, so it follows the latest bindSection.
     */
    val isValid get() = melbeBexBulletinRepository.isSectionVisible(firstCount, secondCount, thirdCount)

    fun submitSelection() {
        // With no value posted yet the chain yields null, and unboxOrFalse turns that into the
        // flag. The section is null if bindSection was never called.
        melbeBexBulletinRepository.setSectionExpanded(couponStatisticSection, statistics.value?.peekContent()?.data.unboxOrFalse())
    }

    fun bindSection(couponStatisticSection: CouponStatisticSection) {
        this.couponStatisticSection = couponStatisticSection
        // A missing id counts as 0.
        this.firstCount = couponStatisticSection.talmetraId ?: 0
        this.secondCount = couponStatisticSection.betTypeId ?: 0
        this.thirdCount = couponStatisticSection.raceNo ?: 0
    }
}
