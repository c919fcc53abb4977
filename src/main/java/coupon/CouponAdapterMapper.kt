/*
 * Flattens a list of coupon UI models into the row sequence an adapter displays, emitting a fixed
 * block of ten rows per coupon in input order.
 */
package coupon

import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

/**
 * Per coupon, the rows are: divider, profile, summary, a header (the single-run-bet variant when
 * the bet type says so), then either a follower restriction or the coupon body, a transparent
 * divider, results, a half-transparent divider, statistics (fixed-odd or common) and status. Three
 * coupons therefore give 30 rows, and an empty list gives none.
 */
fun List<CouponUIModel>.buildAdapterModels(): List<ExtendedCouponAdapterModel> {
    val adapterItems = arrayListOf<ExtendedCouponAdapterModel>()

    onEach {
        adapterItems.apply {
            add(ExtendedCouponAdapterModel.Divider(it.feedId))
            add(ExtendedCouponAdapterModel.ProfileModel(it.couponProfileSection))
            add(ExtendedCouponAdapterModel.CouponTalmetraSummaryModel(it.couponDetailSection))
            if (it.couponStatisticSection.betType.isSingleRunBet()) {
                add(ExtendedCouponAdapterModel.CouponHeaderSingleRunBetModel(it))
            } else {
                add(ExtendedCouponAdapterModel.CouponHeaderModel(it))
            }
            if (it.couponStatisticSection.isCouponRestrictedToFollower) {
                add(ExtendedCouponAdapterModel.RestrictionModel(it.restrictionSection))
            } else {
                add(ExtendedCouponAdapterModel.CouponModel(it))
            }
            add(ExtendedCouponAdapterModel.TransparentDivider(it.feedId))
            add(ExtendedCouponAdapterModel.ResultsModel(it.couponResultsSection))
            add(ExtendedCouponAdapterModel.HalfTransparentDivider(it.feedId))
            if (it.couponStatisticSection.isFixedOdd) {
                add(ExtendedCouponAdapterModel.FixedOddStatisticModel(it.couponStatisticSection))
            } else {
                add(ExtendedCouponAdapterModel.CommonStatisticModel(it.couponStatisticSection))
            }
            add(ExtendedCouponAdapterModel.Status(it.couponStatisticSection))
        }
    }

    return adapterItems
}
