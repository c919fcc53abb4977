/*
 * Displays an extended coupon as a mixed list of rows, one per ExtendedCouponAdapterModel entry,
 * each kind drawn by its own view holder. The adapter owns a private list refilled by setData or
 * submitItems. getItemViewType maps each entry's subtype to an ExtendedCouponViewType constant and
 * returns its ordinal, onCreateViewHolder maps that ordinal back to a binding and holder, and
 * onBindViewHolder casts the holder to the class matching the entry's subtype. These three
 * mappings must agree for every subtype, since a holder created for one type and cast to another
 * fails at runtime. Listeners and the two flags from the constructor are handed only to the
 * holders that use them.
 */
package app.melbebex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponDetailRestrictionBinding
import app.melbebex.binding.CouponDividerBinding
import app.melbebex.binding.CouponEventDividerBinding
import app.melbebex.binding.CouponFixedOddStatisticBinding
import app.melbebex.binding.CouponHalfTransparentDividerBinding
import app.melbebex.binding.CouponHeaderBinding
import app.melbebex.binding.CouponHeaderSingleRunBinding
import app.melbebex.binding.CouponNoAccessBinding
import app.melbebex.binding.CouponStatusBinding
import app.melbebex.binding.ItemCouponTalmetraSummaryBinding
import app.melbebex.binding.ItemExtendedCouponCommonStatisticBinding
import app.melbebex.binding.ItemExtendedCouponDetailBinding
import app.melbebex.binding.ItemExtendedCouponProfileBinding
import app.melbebex.binding.ItemExtendedCouponResultsBinding
import app.melbebex.binding.ItemExtendedCouponTransparentDividerBinding
import app.melbebex.listeners.CouponActionListener
import app.melbebex.listener.CouponStatisticListener
import app.melbebex.ui.ExtendedCouponViewType.*
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

/**
 * isEnd and isPublicLink reach only the profile row; betSelectionListener reaches only the
 * restriction row and may be null there.
 */
class ExtendedCouponAdapter(
    private var listener: CouponActionListener,
    private var betSelectionListener: CouponStatisticListener? = null,
    private val isEnd: Boolean = false,
    private val isPublicLink: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers' lists are copied into this one, so changing them afterwards has no effect until
     * setData runs again.
     */
    private var list = ArrayList<ExtendedCouponAdapterModel>()


    override fun getItemCount(): Int = list.size


    /**
     * This when has no else branch, so it must name every subtype, and a new subtype without a
     * mapping will not compile here. Both this method and onCreateViewHolder use ordinal, so they
     * stay in step if the enum is reordered; for example, a ProfileModel yields
     * TYPE_PROFILE.ordinal, which onCreateViewHolder turns into a ProfileViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is ExtendedCouponAdapterModel.Divider -> TYPE_DIVIDER
        is ExtendedCouponAdapterModel.TransparentDivider -> TYPE_TRANSPARENT_DIVIDER
        is ExtendedCouponAdapterModel.HalfTransparentDivider -> TYPE_HALF_TRANSPARENT_DIVIDER
        is ExtendedCouponAdapterModel.ResultsModel -> TYPE_RESULTS
        is ExtendedCouponAdapterModel.ProfileModel -> TYPE_PROFILE
        is ExtendedCouponAdapterModel.CouponHeaderModel -> TYPE_COUPON_HEADER
        is ExtendedCouponAdapterModel.CouponHeaderSingleRunBetModel -> TYPE_COUPON_HEADER_SINGLE_RUN_BET
        is ExtendedCouponAdapterModel.CouponTalmetraSummaryModel -> TYPE_TALMETRA_SUMMARY
        is ExtendedCouponAdapterModel.CouponModel -> TYPE_COUPON
        is ExtendedCouponAdapterModel.Status -> TYPE_STATUS
        is ExtendedCouponAdapterModel.RestrictionModel -> TYPE_FOLLOW
        is ExtendedCouponAdapterModel.DividerEvent -> TYPE_DIVIDER_EVENT
        is ExtendedCouponAdapterModel.NoAccessView -> TYPE_NO_ACCESS
        is ExtendedCouponAdapterModel.CommonStatisticModel -> TYPE_COMMON_STATISTIC
        is ExtendedCouponAdapterModel.FixedOddStatisticModel -> TYPE_FIXED_ODD_STATISTIC
    }.ordinal

    /**
     * Alias of setData; both replace the whole list.
     */
    fun submitItems(newList: List<ExtendedCouponAdapterModel>) = setData(newList)

    fun setData(newList: List<ExtendedCouponAdapterModel>) {
        // The same ArrayList instance is cleared and refilled; an empty newList leaves zero rows.
        list.clear()
        list.addAll(newList)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on onCreateViewHolder having built exactly that holder class for
        // this entry's view type; a mismatch throws ClassCastException.
        val item = list[position]
        // Divider, TransparentDivider and HalfTransparentDivider have no branch and reach the
        // empty else, so nothing is bound for them after creation.
        when ( item ) {
            is ExtendedCouponAdapterModel.ProfileModel -> (holder as ProfileViewHolder).bind(item, listener, isEnd, isPublicLink)
            is ExtendedCouponAdapterModel.DividerEvent -> (holder as DividerViewHolder).bind(item.dividerUiModel)
            is ExtendedCouponAdapterModel.Status -> (holder as CouponViewHolder).bind(item.statusModel, listener)
            is ExtendedCouponAdapterModel.RestrictionModel -> (holder as RestrictionViewHolder).bind(item.restrictionUiModel, betSelectionListener)
            is ExtendedCouponAdapterModel.CouponHeaderModel -> (holder as CouponHeaderViewHolder).bind(item)
            is ExtendedCouponAdapterModel.CouponHeaderSingleRunBetModel -> (holder as SingleRunBetHeaderViewHolder).bind(item)
            is ExtendedCouponAdapterModel.CouponTalmetraSummaryModel -> (holder as CouponDetailViewHolder).bind(item.couponDetailSection)
            is ExtendedCouponAdapterModel.CouponModel -> (holder as CouponModelViewHolder).bind(item)
            is ExtendedCouponAdapterModel.ResultsModel -> (holder as ResultsViewHolder).bind(item.resultsUiModel)
            is ExtendedCouponAdapterModel.CommonStatisticModel -> (holder as CommonStatisticViewHolder).bind(item)
            is ExtendedCouponAdapterModel.FixedOddStatisticModel -> (holder as FixedOddStatisticViewHolder).bind(item)
            is ExtendedCouponAdapterModel.NoAccessView -> (holder as EmptyDividerViewHolder).bind(listener, item.dividerUiModel)
            else -> {}
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates with the parent but attachToRoot false: the parent supplies the
        // row's layout params, and RecyclerView attaches the row itself.
        val inflater = LayoutInflater.from(parent.context)
        return when ( viewType ) {
            // The subject is the ordinal produced by getItemViewType, so each branch compares
            // against the same enum constant's ordinal.
            TYPE_PROFILE.ordinal -> {
                val profileBinding = ItemExtendedCouponProfileBinding.inflate(inflater, parent, false)
                ProfileViewHolder(profileBinding)
            }
            TYPE_COUPON_HEADER.ordinal -> {
                val headerBinding = CouponHeaderBinding.inflate(inflater, parent, false)
                CouponHeaderViewHolder(headerBinding)
            }
            TYPE_COUPON_HEADER_SINGLE_RUN_BET.ordinal -> {
                val singleRunHeaderBinding = CouponHeaderSingleRunBinding.inflate(inflater, parent, false)
                SingleRunBetHeaderViewHolder(singleRunHeaderBinding)
            }
            TYPE_TALMETRA_SUMMARY.ordinal -> {
                val itemCouponTalmetraSummaryBinding = ItemCouponTalmetraSummaryBinding.inflate(inflater, parent, false)
                CouponDetailViewHolder(itemCouponTalmetraSummaryBinding)
            }
            TYPE_COUPON.ordinal -> {
                val extendedCouponBinding = ItemExtendedCouponDetailBinding.inflate(inflater, parent, false)
                CouponModelViewHolder(extendedCouponBinding)
            }
            TYPE_DIVIDER.ordinal -> {
                val dividerBinding = CouponDividerBinding.inflate(inflater, parent, false)
                // A plain divider row gets EmptyViewHolder, which onBindViewHolder never binds.
                EmptyViewHolder(dividerBinding)
            }
            TYPE_TRANSPARENT_DIVIDER.ordinal -> {
                val couponTransparentDividerBinding = ItemExtendedCouponTransparentDividerBinding.inflate(inflater, parent, false)
                SpacerViewHolder(couponTransparentDividerBinding)
            }
            TYPE_HALF_TRANSPARENT_DIVIDER.ordinal -> {
                val halfTransparentDividerBinding = CouponHalfTransparentDividerBinding.inflate(inflater, parent, false)
                PlaceholderViewHolder(halfTransparentDividerBinding)
            }
            TYPE_RESULTS.ordinal -> {
                val itemExtendedCouponResultsBinding = ItemExtendedCouponResultsBinding.inflate(inflater, parent, false)
                ResultsViewHolder(itemExtendedCouponResultsBinding)
            }
            TYPE_COMMON_STATISTIC.ordinal -> {
                val commonStatisticBinding = ItemExtendedCouponCommonStatisticBinding.inflate(inflater, parent, false)
                // The statistic holders receive the action listener when they are created, while
                // the profile, status and no-access rows get it on every bind.
                CommonStatisticViewHolder(commonStatisticBinding, listener)
            }
            TYPE_FIXED_ODD_STATISTIC.ordinal -> {
                val fixedOddStatisticBinding = CouponFixedOddStatisticBinding.inflate(inflater, parent, false)
                FixedOddStatisticViewHolder(fixedOddStatisticBinding, listener)
            }
            TYPE_STATUS.ordinal -> {
                val couponStatusBinding = CouponStatusBinding.inflate(inflater, parent, false)
                CouponViewHolder(couponStatusBinding)
            }
            TYPE_FOLLOW.ordinal -> {
                val couponDetailRestrictionBinding = CouponDetailRestrictionBinding.inflate(inflater, parent, false)
                RestrictionViewHolder(couponDetailRestrictionBinding)
            }
            TYPE_DIVIDER_EVENT.ordinal -> {
                val couponEventDividerBinding = CouponEventDividerBinding.inflate(inflater, parent, false)
                DividerViewHolder(couponEventDividerBinding)
            }
            TYPE_NO_ACCESS.ordinal -> {
                val couponNoAccessBinding = CouponNoAccessBinding.inflate(inflater, parent, false)
                EmptyDividerViewHolder(couponNoAccessBinding)
            }
            else -> {
                // Each ordinal getItemViewType can return has a branch above, so this plain
                // divider is reached only for some other view type value.
                val divider = CouponDividerBinding.inflate(inflater, parent, false)
                EmptyViewHolder(divider)
            }
        }
    }
}
