/*
 * Turns a coupon detail response into a flat list of mixed row models and draws each row with its
 * own view holder inside a RecyclerView. updateFromResponse copies flags from the response into
 * adapter fields and replaces the list with the rows built by response.buildItems. From there,
 * getItemViewType maps each row's runtime class to a TYPE_ constant, onCreateViewHolder inflates a
 * binding for that type, and onBindViewHolder picks the bind call by holder class. The holders are
 * inner classes, so they read the shared flags at bind time, and the flags must be set before rows
 * are rebound. Clickable text in the rows reports back through CouponDetailListener.
 */
package com.teldadex.bridator.mycoupons.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.defaults.isNotNullOrEmpty
import app.ext.visible
import app.helpers.copyToClipboard
import app.helpers.setClickableSpan
import app.tooltip.CopyTooltipDialog
import app.ui.binding.CouponDetailFobFooterBinding
import app.ui.binding.CouponDetailFobHeaderBinding
import app.ui.binding.CouponDetailFooterBinding
import app.ui.binding.FooterOddCouponInfoBinding
import app.ui.binding.HrMultipleCouponInfoBinding
import app.ui.binding.ItemCouponCombinationBinding
import app.ui.binding.ItemHrCouponDetailDisableRunnerInfoBinding
import app.ui.binding.MyCouponDetailHorseBinding
import app.ui.binding.MyCouponDetailLegBinding
import app.ui.binding.ReservedCouponBalanceBinding
import app.ui.binding.SavedOddInfoBinding
import app.ui.binding.BrasaTraDetailInfoBinding
import app.ui.binding.ShareCouponInfoBinding
import app.ext.trackSafeClick
import app.ext.trackViewClick
import com.teldadex.R
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkEnumBrasaTraType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel
import timber.log.Timber

/**
 * savedListMode is mutable because updateFromResponse overwrites it from the response.
 * fragmentManager is only used to show the copy tooltip. listener is nullable, and every row click
 * becomes a no-op when it is null.
 */
class MyCouponDetailAdapter(
        var savedListMode: Boolean,
        var fragmentManager: FragmentManager,
        val listener: CouponDetailListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. The runtime class of each element decides its view type, and an
     * element of any class not listed in getItemViewType is drawn as the generic footer.
     */
    private val items: ArrayList<Any> = arrayListOf()
    /**
     * Taken from response.isComplete and pushed into every leg model through setHidden when that
     * leg is bound.
     */
    private var allSelected: Boolean = false
    /**
     * Read only by BalanceInfoViewHolder, and only when checkCancellable() is true.
     */
    private var cancellable: Boolean = false
    /**
     * When true, the reserve balance text uses BalanceInfoDTO.singleCostText instead of costText.
     */
    private var multipleCoupon: Boolean = false
    /**
     * True only when response.playNow is exactly true, so a null counts as false; pushed into each
     * leg through setLoaded.
     */
    private var bettable: Boolean = false
    private var running: Boolean = false
    /**
     * Derived from response.status. It gates the reserve branch of the balance row and is passed
     * to the footer's valueText visibility.
     */
    private var reserved: Boolean = false
    private var playedOrPending: Boolean = false
    /**
     * A null isFob in the response counts as false.
     */
    private var fobAvailable: Boolean = false
    /**
     * Null until the first updateFromResponse call; it chooses which message the balance row shows
     * in cancellable mode.
     */
    private var brasaTraType: TjkEnumBrasaTraType? = null
    /**
     * While this is still null, checkCancellable() returns false, because null?.isSaved() == false
     * compares null with false.
     */
    private var couponType: TjkEnumCouponType? = null
    /**
     * Shown in the shared-play row only when non-empty; the click handler may use the listener's
     * URL in its place.
     */
    private var shareUrl: String? = null

    /**
     * Distinct view type ids. TYPE_FOOTER is also the fallback in both getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_LEG = 1
        const val TYPE_SELECTION = 2
        const val TYPE_FOOTER = 3
        const val TYPE_DISABLE_RUNNER = 4
        const val TYPE_BALANCE_INFO = 5
        const val TYPE_SHOW_PLAYED_WARNING = 6
        const val TYPE_COMBINATION = 7
        const val TYPE_COUPON_SHARED_INFO = 8
        const val TYPE_FOB_HEADER = 9
        const val TYPE_FOB_FOOTER = 10
        const val TYPE_SHARED_COUPON_SHARE_INFO = 11
        const val TYPE_MULTIPLE_INFO = 12
        const val TYPE_STARTING_PRICE_INFO = 13
        const val TYPE_COMBINE_COUPON_FOOTER = 14
        const val TYPE_COMBINE_COUPON_NONRUNNING_HORSE_INFO = 15
        const val TYPE_COMBINE_COUPON_CANCELLED_HORSE_INFO = 16
        const val TYPE_SAVED_FIXED_ODD_INFO = 17
        const val TYPE_SAVED_STARTING_PRICE_INFO = 18
    }

    /**
     * Marker models that carry no data: the row type alone decides what is drawn, and their
     * holders fill text from resources and adapter flags.
     */
    data object SharedShareCouponInfo
    class SharedPlayInfoModel
    /**
     * isDisable is turned into text and used as the suffix of a string resource name in
     * DisableRunnerViewHolder.
     */
    data class DisableRunnerDTO(val isDisable: Boolean = false)
    data class CombinationDTO(val isDisable: Boolean = false)
    /**
     * costText is used for a single coupon and singleCostText when multipleCoupon is true.
     */
    data class BalanceInfoDTO(val costText: String, val singleCostText: String)
    /**
     * When headerTitleResId is null, the header subtitle is set to an empty string.
     */
    data class FobItemHeaderModel(val title: String, val raceTime: String, val headerTitleResId: Int?)
    data class FobItemFooterModel(val deductionAmount: String, val deductionAmountText: String)
    class PlayedWarningModel
    data object MultipleCouponInfoModel
    data object StartingPriceInfoModel
    data object CombineCouponNonRunningHorseInfoModel
    data object CombineCouponCancelledHorseInfoModel
    data object FixedOddSavedInfoModel
    data object FixedOddStartingPriceSavedInfoModel

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * getOrNull turns an out-of-range position into null, which falls through to TYPE_FOOTER the
     * same way an unknown class does; FooterViewHolder ignores the item, so such rows still bind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is TjkMyCouponDetailLegModel -> TYPE_LEG
            is TjkMyCouponDetailSelectionModel -> TYPE_SELECTION
            is DisableRunnerDTO -> TYPE_DISABLE_RUNNER
            is BalanceInfoDTO -> TYPE_BALANCE_INFO
            is PlayedWarningModel -> TYPE_SHOW_PLAYED_WARNING
            is CombinationDTO -> TYPE_COMBINATION
            is SharedPlayInfoModel -> TYPE_COUPON_SHARED_INFO
            is SharedShareCouponInfo -> TYPE_SHARED_COUPON_SHARE_INFO
            is FobItemHeaderModel -> TYPE_FOB_HEADER
            is FobItemFooterModel -> TYPE_FOB_FOOTER
            is MultipleCouponInfoModel -> TYPE_MULTIPLE_INFO
            is StartingPriceInfoModel -> TYPE_STARTING_PRICE_INFO
            is CombineCouponNonRunningHorseInfoModel -> TYPE_COMBINE_COUPON_NONRUNNING_HORSE_INFO
            is CombineCouponCancelledHorseInfoModel -> TYPE_COMBINE_COUPON_CANCELLED_HORSE_INFO
            is FixedOddSavedInfoModel -> TYPE_SAVED_FIXED_ODD_INFO
            is FixedOddStartingPriceSavedInfoModel -> TYPE_SAVED_STARTING_PRICE_INFO
            else -> TYPE_FOOTER
        }
    }

    /**
     * Dispatch goes by holder class rather than view type. Holders that take an item receive it
     * through getOrNull and check its type themselves. The rest draw only from resources and
     * adapter flags, and SharedShareCouponViewHolder has no case, so it keeps its layout as
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LegViewHolder -> holder.bind(items.getOrNull(position))
            is SelectionViewHolder -> holder.bind(items.getOrNull(position))
            is CombinationViewHolder -> holder.bind(items.getOrNull(position))
            is DisableRunnerViewHolder -> holder.bind(items.getOrNull(position))
            is BalanceInfoViewHolder -> holder.bind(items.getOrNull(position))
            is PlayedWarningViewHolder -> holder.showPlayedWarning()
            is SharedPlayInfoViewHolder -> holder.bind()
            is FooterViewHolder -> holder.bind()
            is FobHeaderViewHolder -> holder.bind(items.getOrNull(position))
            is FobFooterViewHolder -> holder.bind(items.getOrNull(position))
            is MultipleCouponInfoViewHolder -> holder.bindFooter()
            is StartingPriceInfoViewHolder -> holder.bindFooter()
            is SavedStartingPriceViewHolder -> holder.bindFooter()
            is CombineFooterViewHolder -> holder.bindFooter()
            is CombineNonRunningViewHolder -> holder.bindNonRunningFooter()
            is CombineCancelledViewHolder -> holder.bindCancelledFooter()
            is FixedOddSavedViewHolder -> holder.bindFooter()
        }
    }

    /**
     * Some layouts serve several types: ReservedCouponBalanceBinding backs both the balance row
     * and the played warning, and HrMultipleCouponInfoBinding backs five info rows that differ
     * only in text and click target. attachToRoot is false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_LEG -> {
                LegViewHolder(MyCouponDetailLegBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_SELECTION -> {
                SelectionViewHolder(MyCouponDetailHorseBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_DISABLE_RUNNER -> {
                DisableRunnerViewHolder(ItemHrCouponDetailDisableRunnerInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_BALANCE_INFO -> {
                BalanceInfoViewHolder(ReservedCouponBalanceBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_SHOW_PLAYED_WARNING -> {
                PlayedWarningViewHolder(ReservedCouponBalanceBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_COMBINATION -> {
                CombinationViewHolder(ItemCouponCombinationBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_COUPON_SHARED_INFO -> {
                SharedPlayInfoViewHolder(BrasaTraDetailInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_FOB_HEADER -> {
                FobHeaderViewHolder(CouponDetailFobHeaderBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_FOB_FOOTER -> {
                // Footer holders get the listener through their constructor, while the other
                // holders reach the adapter's listener through the inner-class reference; here
                // both are the same object.
                FobFooterViewHolder(CouponDetailFobFooterBinding.inflate(layoutInflater, parent, false), listener)
            }
            TYPE_SHARED_COUPON_SHARE_INFO -> {
                SharedShareCouponViewHolder(ShareCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_MULTIPLE_INFO -> {
                MultipleCouponInfoViewHolder(HrMultipleCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_STARTING_PRICE_INFO -> {
                StartingPriceInfoViewHolder(HrMultipleCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_COMBINE_COUPON_FOOTER->{
                CombineFooterViewHolder(HrMultipleCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_COMBINE_COUPON_NONRUNNING_HORSE_INFO -> {
                CombineNonRunningViewHolder(HrMultipleCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_COMBINE_COUPON_CANCELLED_HORSE_INFO -> {
                CombineCancelledViewHolder(HrMultipleCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_SAVED_FIXED_ODD_INFO -> {
                FixedOddSavedViewHolder(SavedOddInfoBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_SAVED_STARTING_PRICE_INFO -> {
                SavedStartingPriceViewHolder(FooterOddCouponInfoBinding.inflate(layoutInflater, parent, false))
            }
            else -> {
                FooterViewHolder(CouponDetailFooterBinding.inflate(layoutInflater, parent, false), listener)
            }
        }
    }

    /**
     * True only when savedListMode is on and couponType is non-null with isSaved() returning
     * false. Example: savedListMode true and couponType null gives null == false, so the result is
     * false; savedListMode false gives false whatever the type.
     */
    private fun checkCancellable(): Boolean {
        return savedListMode && couponType?.isSaved() == false
    }

    internal inner class LegViewHolder(private val binding: MyCouponDetailLegBinding)
        : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Any?) {
            if (item is TjkMyCouponDetailLegModel) {
                // The first leg is found by scanning the whole list on every bind, so it always
                // reflects the current items.
                val firstLegModel = items.filterIsInstance<TjkMyCouponDetailLegModel>().firstOrNull()
                // isSelected is true for any leg other than the first whose selections are null or
                // empty, since isEmpty() != false also holds for null. Example: the first leg
                // gives false even with no selections, a second leg with null selections gives
                // true, and a second leg with two selections gives false.
                binding.setIsSelected(item != firstLegModel && item.getSelections()?.isEmpty() != false)
                // Outside saved mode the divider is not set here, so it keeps whatever value the
                // binding already held.
                if (savedListMode) {
                    binding.setShowDivider(checkCancellable())
                }
                // These setters change the leg model itself before it is handed to the binding, so
                // the layout reads the adapter's flags from the model.
                item.setHidden(allSelected)
                item.setLoaded(bettable)
                binding.setLeg(item)
            }

            // Runs even when the item is not a leg, so pending data-binding changes apply in this
            // frame instead of on the next pass.
            binding.executePendingBindings()
        }
    }

    internal inner class SelectionViewHolder(private val binding: MyCouponDetailHorseBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Any?) {
            if (item is TjkMyCouponDetailSelectionModel) {
                binding.setSelection(item)
            }

            binding.executePendingBindings()
        }
    }

    internal inner class DisableRunnerViewHolder(private val binding: ItemHrCouponDetailDisableRunnerInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Any?) {
            val currentResource = binding.root.resources
            // The resource name ends in the text of isDisable, which is true or false, or null
            // when the item is not a DisableRunnerDTO. getIdentifier returns 0 when no such string
            // exists, getString(0) then throws, and the catch only logs it, so the info text keeps
            // its previous value.
            try {
                val resourceId = currentResource.getIdentifier("hr_coupon_detail_disable_runner_" + (item as? DisableRunnerDTO)?.isDisable,
                        "string",
                        binding.root.context.packageName)

                binding.infoText.text = currentResource.getString(resourceId)
            } catch (e: Exception) {
                Timber.d(e)
            }

            binding.executePendingBindings()
        }
    }

    internal inner class CombinationViewHolder(private val binding: ItemCouponCombinationBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is ignored: the title is always the same string, and a tap on the row calls
         * onCombinationClicked(true).
         */
        fun bind(item: Any?) {
            val resources = binding.root.resources

            binding.tvCombinationTitle.text = resources.getString(R.string.hr_my_coupon_detail_combination_title)

            binding.combinationLayout.trackViewClick { listener?.onCombinationClicked(true) }
        }
    }

    internal inner class BalanceInfoViewHolder(private val binding: ReservedCouponBalanceBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * In cancellable mode the order of checks is: pending-for-share shows the waiting text,
         * cancellable shows the clickable cancel message, and PLAYED shows that same message when
         * fobAvailable or playedOrPending is set, otherwise the played-and-pending text. Any other
         * status leaves the text unchanged. Outside cancellable mode only reserved coupons fill
         * the row. balanceLayout is only ever made visible here, never hidden. Example: PLAYED,
         * cancellable false, fobAvailable false and playStatus true give the clickable cancel
         * message.
         */
        fun bind(item: Any?) {
            val resources = binding.root.resources
            if (checkCancellable()) {

                if (brasaTraType == TjkEnumBrasaTraType.PENDING_FOR_SHARE_COMPLETED) {
                    binding.balanceLayout.visible()
                    binding.balanceText.text = resources.getString(R.string.hr_waiting_for_shares_to_be_completed_info_text)
                } else {
                    if (cancellable) {
                        binding.balanceLayout.visible()
                        binding.balanceText.setStyledText(R.string.hr_cancellable_information_message_after_shares_are_completed,
                                R.string.hr_reserve_info_click)
                    } else {
                        if (brasaTraType == TjkEnumBrasaTraType.PLAYED) {
                            binding.balanceLayout.visible()
                            if (fobAvailable || playedOrPending) {
                                binding.balanceText.setStyledText(R.string.hr_cancellable_information_message_after_shares_are_completed,
                                        R.string.hr_reserve_info_click)
                            } else {
                                binding.balanceText.text = resources.getString(R.string.hr_played_and_pending_coupon_information_message)
                            }
                        }
                    }

                }

            } else {
                if (reserved) {
                    binding.balanceLayout.visible()
                    val info = item as? BalanceInfoDTO
                    // A null item gives a null cost argument to the format string, which getString
                    // renders as text instead of failing.
                    val balanceText = if (multipleCoupon) {
                        resources.getString(R.string.hr_reserve_info_text_multiple_coupon, info?.singleCostText)
                    } else {
                        resources.getString(R.string.hr_reserve_info_text, info?.costText)
                    }
                    // The string resources contain HTML markup, which is parsed in legacy mode.
                    // The clickable span is then placed on the text of hr_reserve_info_click, and
                    // a tap reports forReserve = true with withShare left at its default of false.
                    binding.balanceText.text = HtmlCompat.fromHtml(balanceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.balanceText.setClickableSpan(resources.getString(R.string.hr_reserve_info_click), true, R.color.black, 1) {
                        listener?.onFooterContainerClicked(true)
                    }

                    binding.executePendingBindings()
                }
            }
        }

        /**
         * Formats the resource with args, parses it as HTML and makes the hr_reserve_info_click
         * text clickable. savedListMode is read when the tap happens, not when the text is bound,
         * and forReserve keeps its default of false.
         */
        private fun TextView.setStyledText(@StringRes textResourceId: Int, @StringRes clickableSpanResourceId: Int, vararg args: Any) {
            text = HtmlCompat.fromHtml(context.resources.getString(textResourceId, *args), HtmlCompat.FROM_HTML_MODE_LEGACY)
            setClickableSpan(context.resources.getString(clickableSpanResourceId), true, R.color.black, 1) {
                listener?.onFooterContainerClicked(withShare = savedListMode)
            }
        }

    }

    internal inner class PlayedWarningViewHolder(private val binding: ReservedCouponBalanceBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reuses the balance layout but sets only the text; balanceLayout visibility is left as
         * the layout defines it.
         */
        fun showPlayedWarning() {
            binding.balanceText.text = binding.root.resources.getString(R.string.hr_warning_message_reserve_coupon_played)
        }
    }

    internal inner class FooterViewHolder(private val binding: CouponDetailFooterBinding,
                                          private var listener: CouponDetailListener?)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches make the same literal text clickable and pass reserved to valueText. Only
         * the cancellable branch first replaces the label with the shared-coupon HTML message;
         * otherwise the label keeps the text from its layout. A tap calls onFooterContainerClicked
         * with both flags at their false defaults.
         */
        fun bind() {
            val resources = binding.root.resources
            if (checkCancellable()) {
                binding.labelText.text = HtmlCompat.fromHtml(resources.getString(R.string.hr_shared_coupon_footer_message), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.labelText.setClickableSpan("buraya", true, R.color.ocean, 1) {
                    listener?.onFooterContainerClicked()
                }
                binding.valueText.visible(reserved)

                binding.executePendingBindings()
            } else {
                binding.labelText.setClickableSpan("buraya", true, R.color.ocean, 1) {
                    listener?.onFooterContainerClicked()
                }
                binding.valueText.visible(reserved)

                binding.executePendingBindings()
            }
        }
    }

    internal inner class SharedPlayInfoViewHolder(private val binding: BrasaTraDetailInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Inside the block the receiver is the share URL itself, which is used both as the
            // displayed text and as the fallback link.
            shareUrl.isNotNullOrEmpty {
                binding.tvShortUrl.text = this
                binding.tvShortUrl.trackSafeClick {
                    // the listener's link takes precedence over the one stored in the adapter
                    showShareDialog(listener?.getShareUrl() ?: this@isNotNullOrEmpty)
                }
            }
        }

        /**
         * Copies the link to the clipboard, with the link also used as the clip label, then shows
         * a tooltip anchored on the URL text. It uses the adapter's fragmentManager, with the
         * companion's class name as the fragment tag.
         */
        private fun showShareDialog(link: String) {
            val source = binding.root.context

            source.copyToClipboard(link, link)
            CopyTooltipDialog.create(binding.tvShortUrl).show(fragmentManager, CopyTooltipDialog.Companion::class.java.name)
        }
    }

    internal inner class FobHeaderViewHolder(private val binding: CouponDetailFobHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Any?) {
            val resources = binding.root.resources

            // Rows of any other type leave the header binding untouched, including the
            // pending-bindings flush.
            if (item is FobItemHeaderModel) {
                binding.setDetailItem(item)
                binding.subtitleText.text = item.headerTitleResId?.let { resources.getString(it) } ?: ""
                binding.executePendingBindings()
            }
        }
    }

    internal inner class FobFooterViewHolder(private val binding: CouponDetailFobFooterBinding, private val listener: CouponDetailListener?)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Any?) {
            if (item is FobItemFooterModel) {

                // The builder starts empty, so start is 0 and the bold span covers exactly the
                // prefix string. With SPAN_INCLUSIVE_EXCLUSIVE the end is exclusive, so text
                // appended after it stays regular. Example: a 10-character prefix is bold over 0
                // to 10, and deductionAmountText appended at 10 is not bold.
                val spanStr = SpannableStringBuilder()

                val iss = StyleSpan(Typeface.BOLD)
                val start = spanStr.length
                spanStr.append(binding.root.resources.getString(R.string.deduction_amount_text))
                spanStr.setSpan(iss, start, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spanStr.append(item.deductionAmountText)
                binding.deductionText.text = spanStr

                // The whole row, not just the text, reports onFobFooterClicked.
                binding.root.trackSafeClick { listener?.onFobFooterClicked() }

            }
        }
    }

    /**
     * Has no bind step and shows its layout exactly as inflated.
     */
    internal inner class SharedShareCouponViewHolder(private val binding: ShareCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root)

    internal inner class MultipleCouponInfoViewHolder(private val binding: HrMultipleCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Parses the HTML info text and routes taps on the hr_reserve_info_click text to
         * onMultipleCouponInfoClicked.
         */
        fun bindFooter() {
            val resources = binding.root.resources
            val infoText = resources.getString(R.string.hr_multiple_coupon_info)
            binding.infoDesc.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.infoDesc.setClickableSpan(resources.getString(R.string.hr_reserve_info_click), true, R.color.black, 1) {
                listener?.onMultipleCouponInfoClicked()
            }
        }
    }

    internal inner class StartingPriceInfoViewHolder(private val binding: HrMultipleCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shares its click target with SavedStartingPriceViewHolder but uses a different message
         * and layout.
         */
        fun bindFooter() {
            val resources = binding.root.resources
            val infoText = resources.getString(R.string.hr_my_coupon_detail_starting_price_info)
            binding.infoDesc.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.infoDesc.setClickableSpan(resources.getString(R.string.hr_reserve_info_click), true, R.color.black, 1) {
                listener?.onStartingPriceInfoClicked()
            }
        }
    }

    internal inner class CombineFooterViewHolder(private val binding: HrMultipleCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same pattern as the other HTML info rows; the link text reports onCombineFooterClicked.
         */
        fun bindFooter() {
            val resources = binding.root.resources
            val infoText = resources.getString(R.string.coupon_detail_info_combine_coupon_footer)
            binding.infoDesc.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.infoDesc.setClickableSpan(resources.getString(R.string.hr_reserve_info_click), true, R.color.black, 1) {
                listener?.onCombineFooterClicked()
            }
        }
    }

    internal inner class CombineNonRunningViewHolder(private val binding: HrMultipleCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text only, with no clickable span and no listener call.
         */
        fun bindNonRunningFooter() {
            val resources = binding.root.resources
            val infoText = resources.getString(R.string.coupon_detail_info_combine_coupon_nonrunning_horse_footer)
            binding.infoDesc.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    internal inner class CombineCancelledViewHolder(private val binding: HrMultipleCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text only, like the non-running variant, with its own message.
         */
        fun bindCancelledFooter() {
            val resources = binding.root.resources
            val infoText = resources.getString(R.string.coupon_detail_info_combine_coupon_cancelled_footer)
            binding.infoDesc.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    internal inner class FixedOddSavedViewHolder(private val binding: SavedOddInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the second line is filled; the first line keeps the text from the layout.
         */
        fun bindFooter() {
            val resources = binding.root.resources
            val infoText2 = resources.getString(R.string.hr_my_coupon_detail_saved_fixed_odd_line_two)
            binding.tvInfoTwo.text = HtmlCompat.fromHtml(infoText2, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvInfoTwo.setClickableSpan(resources.getString(R.string.hr_reserve_info_click), true, R.color.black, 1) {
                listener?.onFixedOddInfoClicked()
            }
        }
    }

    internal inner class SavedStartingPriceViewHolder(private val binding: FooterOddCouponInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses FooterOddCouponInfoBinding, not the shared info layout, and reports
         * onStartingPriceInfoClicked like StartingPriceInfoViewHolder.
         */
        fun bindFooter() {
            val resources = binding.root.resources
            val infoText = resources.getString(R.string.hr_my_coupon_detail_saved_starting_price_info)
            binding.descriptionText.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.descriptionText.setClickableSpan(resources.getString(R.string.hr_reserve_info_click), true, R.color.black, 1) {
                listener?.onStartingPriceInfoClicked()
            }
        }
    }

    /**
     * Replaces every flag and the whole row list in one synchronous call but does not notify the
     * RecyclerView, so the caller must trigger a refresh afterwards for the new rows and flags to
     * be drawn. savedListMode is overwritten here, which replaces the value given to the
     * constructor. withUnusedCombinations is passed straight to buildItems.
     */
    fun updateFromResponse(response: TjkMyCouponDetailResponseV2, withUnusedCombinations: Boolean) {
        this.running = response.playStatus
        this.brasaTraType = response.brasaTraStatus
        this.cancellable = response.isCancelable
        this.shareUrl = response.shortenURL
        savedListMode = response.isSaved
        fobAvailable = response.isFob == true
        // playedOrPending always holds the same value as running (both come from playStatus).
        playedOrPending = response.playStatus
        items.clear()
        items.addAll(response.buildItems(withUnusedCombinations))
        allSelected = response.isComplete
        bettable = response.playNow == true
        // reserved and couponType both come from response.status, so checkCancellable and the
        // reserve branches always see the same status.
        reserved = response.status.isReserved()
        multipleCoupon = response.hasMultipleCoupons()
        couponType = response.status
    }

    /**
     * Receives every row click the adapter exposes. Callers may omit both flags of
     * onFooterContainerClicked, which then default to false. getShareUrl is asked on every tap and
     * may return null, in which case the adapter's stored URL is used.
     */
    interface CouponDetailListener {
        fun onFooterContainerClicked(forReserve: Boolean = false, withShare: Boolean = false)
        fun onMultipleCouponInfoClicked()
        fun onStartingPriceInfoClicked()
        fun onCombineFooterClicked()
        fun onFobFooterClicked()
        fun onFixedOddInfoClicked()
        fun onCombinationClicked(couponDetailNavigation: Boolean)
        fun getShareUrl(): String?
    }
}
