/*
 * Feeds a RecyclerView with the user's coupons. setCoupons replaces the item list with the
 * response's models and, for some coupon types, a trailing footer marker. getItemViewType picks a
 * row kind from each item's class and its selected tab, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it and wires a tracked click that reports the row position
 * to the listener. The coupon type and the app spec repository set at construction decide whether
 * the footer appears and which of its texts show.
 */
package app.bridator.mycoupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.defaults.isNotNullOrBlankOrEmpty
import app.keyboard.ItemClickListener
import app.ui.binding.ReserveCouponFooterBinding
import app.ui.binding.MySavedCouponListItemBinding
import app.ui.binding.MyCouponListItemBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.util.DateHelper
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListResponse

class MyCouponListAdapter(
    itemClickListener: ItemClickListener,
    teldadexDateUtils: DateHelper,
    couponType: TjkEnumCouponType,
    appSpecsUtil: AppSpecRepository,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val clickListener: ItemClickListener = itemClickListener
    val dateUtils: DateHelper = teldadexDateUtils
    var couponType: TjkEnumCouponType = couponType
        private set
    var appSpecsUtil: AppSpecRepository = appSpecsUtil
        private set

    /**
     * Marker for the footer row. Any item that is not a TjkMyCouponListModel maps to view type 2.
     */
    class FooterItem

    /**
     * Holds the response's models in order, plus at most one FooterItem, which is always last.
     */
    private val items = mutableListOf<Any>()

    // 0: saved coupon, 1: placed coupon, 2: footer
    override fun getItemViewType(position: Int) =
        if (items.getOrNull(position) is TjkMyCouponListModel) {
            // The is check above guarantees this cast succeeds. A position outside the list yields
            // null from getOrNull and falls through to the footer type.
            val item = (items[position] as TjkMyCouponListModel)
            if (item.selectedTab.isSaved()) 0 else 1
        } else {
            2
        }

    override fun getItemCount() = items.size

    /**
     * Returns null when the position is outside the list.
     */
    fun getItem(position: Int) = items.getOrNull(position) as TjkMyCouponListModel?

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows only get their texts filled and receive no click tracking.
        if (getItemViewType(position) == 2) {
            (holder as? FooterViewHolder)?.bindFooter()
            return
        }
        if (getItemViewType(position) == 1) {
            (holder as? BetViewHolder)?.apply {
                bind(items[position] as TjkMyCouponListModel)
                // The lambda captures the position at bind time. setCoupons calls
                // notifyDataSetChanged, so every row is rebound and the captured positions match
                // the new list.
                Instrumentation.trackViewClick(
                    binding.root,
                    { clickListener.onItemClick(null, position) },
                    "com.teldadex.bridator.mycoupons.list.HRMyCouponListAdapter:62",
                    null
                )
            }
        } else {
            (holder as? SavedViewHolder)?.apply {
                bind(items[position] as TjkMyCouponListModel)
                Instrumentation.trackViewClick(
                    binding.root,
                    { clickListener.onItemClick(null, position) },
                    "com.teldadex.bridator.mycoupons.list.HRMyCouponListAdapter:65",
                    null
                )
            }
        }
    }

    /**
     * Any view type other than 0 or 1 inflates the footer, matching getItemViewType's fallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            SavedViewHolder(
                MySavedCouponListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == 1) {
            BetViewHolder(
                MyCouponListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), appSpecsUtil
            )
        } else {
            FooterViewHolder(
                ReserveCouponFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A null response leaves the current rows untouched. A response with null data clears the list
     * and adds no footer.
     */
    fun setCoupons(response: TjkMyCouponListResponse?) {
        response ?: return
        items.clear()
        response.data?.let { couponList ->
            items.addAll(couponList)
            // The footer is added when either check passes. For example, SAVED always gets a
            // footer, while WAITING and OLD get one only when tjkMultipleCouponEnabled is true.
            if (isSettledOrSavedType() || isWaitingOrOldType()) items.add(FooterItem())
        }
        // The whole list is replaced, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged()
    }

    inner class BetViewHolder(val binding: MyCouponListItemBinding, appSpecsUtil: AppSpecRepository) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The date turns blue_1f for a cancelled coupon and ocean otherwise.
         */
        private fun setBetStatusColor(isCanceled: Boolean) {
            val dateColor = if (isCanceled) R.color.blue_1f else R.color.ocean
            binding.dateView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    dateColor
                )
            )
        }

        /**
         * The amount turns blue_1f for a refund and green_27 otherwise.
         */
        private fun setWinAmountColor(isRefund: Boolean) {
            val amountColor = if (isRefund) R.color.blue_1f else R.color.green_27
            binding.amountView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    amountColor
                )
            )
        }

        fun bind(model: TjkMyCouponListModel?) {
            model?.apply {
                // Exactly one of status and amount shows. For example, provisionCancelled = false
                // is non-null, so the status view shows, the amount view hides and the date stays
                // ocean. A null value shows the amount instead.
                binding.statusView.isVisible = provisionCancelled != null
                binding.amountView.isVisible = provisionCancelled == null
                // The multi-coupon check uses the adapter's repository field, not the holder's
                // constructor parameter.
                binding.countView.isVisible =
                    isMultiCoupon(this@MyCouponListAdapter.appSpecsUtil)
                setBetStatusColor(provisionCancelled == true)
                setWinAmountColor(isRefund)

                binding.apply {
                    setCoupon(model)
                    setUtils(this@MyCouponListAdapter.dateUtils)
                    // Applies the bound values immediately, so a recycled row does not show the
                    // previous coupon's data.
                    executePendingBindings()
                }
            }
        }
    }

    inner class SavedViewHolder(val binding: MySavedCouponListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TjkMyCouponListModel?) {
            binding.apply {
                // A null or empty leftTime shows the placeholder string from resources instead.
                actionText.text = if (model?.leftTime.isNullOrEmpty()) {
                    root.context.getString(R.string.txt_saved_coupon_left_time_empty)
                } else {
                    model?.leftTime ?: ""
                }
                this.model = model
                setListener(this@MyCouponListAdapter.dateUtils)
                // The code label shows only when isBrasaTra is true and sharedBetTypeText has
                // content; otherwise it is hidden, though its text is still set.
                codeText.isVisible =
                    this.model?.isBrasaTra == true && this.model?.sharedBetTypeText.isNotNullOrBlankOrEmpty()
                codeText.text = this.model?.sharedBetTypeText ?: ""
                executePendingBindings()
            }
        }
    }

    inner class FooterViewHolder(private val binding: ReserveCouponFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindFooter() {
            binding.apply {
                // WAITING, OLD and any other unlisted types get an empty string, which hides this
                // line below.
                firstText.text = when (couponType) {
                    TjkEnumCouponType.SAVED -> root.resources.getString(R.string.hr_saved_coupon_list_footer_1)
                    TjkEnumCouponType.WIN -> root.resources.getString(R.string.hr_win_coupon_list_footer_1)
                    TjkEnumCouponType.LOSE -> root.resources.getString(R.string.hr_lose_coupon_list_footer_1)
                    TjkEnumCouponType.RESERVED -> root.resources.getString(R.string.hr_reserve_coupon_list_footer_1)
                    TjkEnumCouponType.SHARED -> root.resources.getString(R.string.hr_shared_coupon_list_footer_1)
                    else -> ""
                }
                firstText.isVisible = firstText.text.isNotEmpty()

                // Only RESERVED has a second footer line.
                secondText.text = when (couponType) {
                    TjkEnumCouponType.RESERVED -> root.resources.getString(R.string.hr_reserve_coupon_list_footer_2)
                    else -> ""
                }
                secondText.isVisible = secondText.text.isNotEmpty()

                thirdText.text = when (couponType) {
                    TjkEnumCouponType.RESERVED,
                    TjkEnumCouponType.WIN,
                    TjkEnumCouponType.LOSE,
                    TjkEnumCouponType.WAITING,
                    TjkEnumCouponType.OLD -> root.resources.getString(R.string.hr_my_coupons_multiple_coupon_info)
                    else -> ""
                }
                // This line needs both a listed type and the multi-coupon flag. For example,
                // RESERVED with the flag on shows it; SAVED and SHARED never do, since they have
                // no text.
                thirdText.isVisible = isWaitingOrOldType() && thirdText.text.isNotEmpty()
            }
        }
    }

    private fun isSettledOrSavedType() = couponType in listOf(
        TjkEnumCouponType.WIN,
        TjkEnumCouponType.LOSE,
        TjkEnumCouponType.SHARED,
        TjkEnumCouponType.RESERVED,
        TjkEnumCouponType.SAVED
    )

    /**
     * Reads the app spec on every call, so a flag change takes effect at the next setCoupons or
     * footer bind.
     */
    private fun isWaitingOrOldType() = couponType in listOf(
        TjkEnumCouponType.WAITING,
        TjkEnumCouponType.WIN,
        TjkEnumCouponType.LOSE,
        TjkEnumCouponType.RESERVED,
        TjkEnumCouponType.OLD
    ) && appSpecsUtil.getAppSpecResponse().tjkMultipleCouponEnabled
}
