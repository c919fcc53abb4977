package coupon

import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

/**
 * Flattens coupons into adapter rows. Every coupon yields exactly nine rows in a fixed order, so
 * an empty list gives no rows and n coupons give 9n.
 */
fun List<CouponUIModel>.buildAdapterModels(): List<ExtendedCouponAdapterModel> {
    val adapterItems = arrayListOf<ExtendedCouponAdapterModel>()

    onEach {
        adapterItems.apply {
            add(ExtendedCouponAdapterModel.Divider(it.feedId))
            add(ExtendedCouponAdapterModel.ProfileModel(it.profile))
            add(ExtendedCouponAdapterModel.CouponTalmetraSummaryModel(it.detailSection))
            // Exactly one header variant is added per coupon, chosen by bet type.
            if (it.statisticSection.betType.isSingleRunBet()) {
                add(ExtendedCouponAdapterModel.CouponHeaderSingleRunBetModel(it))
            } else {
                add(ExtendedCouponAdapterModel.CouponHeaderModel(it))
            }
            // A restricted coupon shows its restriction in place of the coupon body, never both.
            if (it.statisticSection.hasRestriction) {
                add(ExtendedCouponAdapterModel.RestrictionModel(it.restriction))
            } else {
                add(ExtendedCouponAdapterModel.CouponModel(it))
            }
            // Each divider row carries the feedId of its coupon.
            add(ExtendedCouponAdapterModel.TransparentDivider(it.feedId))
            add(ExtendedCouponAdapterModel.ResultsModel(it.results))
            add(ExtendedCouponAdapterModel.HalfTransparentDivider(it.feedId))
            if (it.statisticSection.isFixedOdd) {
                add(ExtendedCouponAdapterModel.FixedOddStatisticModel(it.statisticSection))
            } else {
                add(ExtendedCouponAdapterModel.CommonStatisticModel(it.statisticSection))
            }
            add(ExtendedCouponAdapterModel.Status(it.statisticSection))
        }
    }

    return adapterItems
}
