/*
 * Gathers coupon-related UI models into one closed set of item types, each exposing the feed ID of
 * the model it wraps. Every subtype is a Parcelize data class, so only its constructor payload
 * goes into a Parcel, and feedId is computed again from that payload when the item is read back.
 * Several subtypes wrap the same payload type, so the subtype is what tells, for example, a coupon
 * body from its header.
 */
package com.quararo.melbebex.domain.model.extendedcoupon

import android.annotation.SuppressLint
import android.os.Parcelable
import com.quararo.melbebex.domain.model.CouponDetailSection
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.ResultsUiModel
import kotlinx.parcelize.Parcelize

/**
 * feedId is null for NoAccessView and DividerEvent, while divider items pass their itemId here, so
 * code keying on feedId sees a divider's own ID as its feed ID.
 */
sealed class ExtendedCouponAdapterModel(val feedId: String?) : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class CouponModel(var couponUiModel: CouponUIModel) : ExtendedCouponAdapterModel(couponUiModel.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Status(var statusModel: CouponStatisticSection) :
        ExtendedCouponAdapterModel(statusModel.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class CouponHeaderModel(var couponUiModel: CouponUIModel) :
        ExtendedCouponAdapterModel(couponUiModel.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class CouponHeaderSingleRunBetModel(var couponUiModel: CouponUIModel) :
        ExtendedCouponAdapterModel(couponUiModel.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class CouponTalmetraSummaryModel(var couponDetailSection: CouponDetailSection) :
        ExtendedCouponAdapterModel(couponDetailSection.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class CommonStatisticModel(val statistic: CouponStatisticSection) :
        ExtendedCouponAdapterModel(statistic.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class FixedOddStatisticModel(val statistic: CouponStatisticSection) :
        ExtendedCouponAdapterModel(statistic.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Divider(val itemId: String) : ExtendedCouponAdapterModel(itemId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class TransparentDivider(val itemId: String) : ExtendedCouponAdapterModel(itemId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class HalfTransparentDivider(val itemId: String) : ExtendedCouponAdapterModel(itemId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class RestrictionModel(val restrictionUiModel: RestrictionUiModel) :
        ExtendedCouponAdapterModel(restrictionUiModel.feedId)

    @Parcelize
    data class NoAccessView(val dividerUiModel: DividerUiModel) :
        ExtendedCouponAdapterModel(null)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DividerEvent(val dividerUiModel: DividerUiModel) :
        ExtendedCouponAdapterModel(null)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ResultsModel(val resultsUiModel: ResultsUiModel) :
        ExtendedCouponAdapterModel(resultsUiModel.feedId)

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ProfileModel(val profile: ProfileUiModel) : ExtendedCouponAdapterModel(profile.feedId)
}
