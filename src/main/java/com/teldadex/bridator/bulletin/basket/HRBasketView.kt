/*
 * Renders a horse-race betting basket as a ConstraintLayout: the chosen horses per column, a
 * multiplier picker, the stake count and total price, odds rate, maximum winning, and the play and
 * save buttons. bind() must run first: it caches the repo, bets, selection groups and multiplier,
 * shows or hides the fixed-bet and pool-bet widgets, wires the click handlers, then starts
 * requestCouponPrice. That call computes the combination count off the main thread, derives
 * maxMultiply and the picker list, and refreshes the totals. Multiplier changes from the picker,
 * the dialog or the quick amounts all pass through applyMultiply, which redraws the same values.
 * Play, save and the price helpers read the stake count back from the hrBasketBetValue text rather
 * than from a field. Host callbacks go through listener, which is skipped until setBasketListener
 * is called.
 */
package com.teldadex.bridator.bulletin.basket

import app.analytics.AnalyticsUtil
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.basket.ui.BasketView
import app.basket.ui.BasketAdapter as SpannedListAdapter
import betting.BetCombinations
import app.betting.calc.BetSlipCalculator
import app.ext.setOnSafeClickListener
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.bulletin.data.model.TjkBets
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.bulletin.BulletinRepo
import dagger.hilt.EntryPoints
import app.ui.binding.BridaTorBasketViewBinding
import app.defaults.dpToPx
import app.defaults.ifTrue
import app.defaults.orDefault
import app.defaults.roundToTwoDecimals
import app.defaults.toArrayList
import app.defaults.unboxDoubleOr
import app.defaults.unboxIntOr
import app.defaults.unboxOrFalse
import util.format.AppSpecsEntryPoint
import ui.multiply.MultiplyDialog
import ui.multiply.MultiplyDialogBase
import app.ext.enableEdgeToEdgeInContext
import app.ext.toSpanned
import app.util2.CurrencyFormatter
import app.ui.helper.Instrumentation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import app.bulletin.util.validateBet
import com.teldadex.bridator.bulletin.BulletinViewModel

class HRBasketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Host callbacks, such as loading, play, save and multiplier changes. Every call uses ?. so
     * nothing happens while it is null.
     */
    private var listener: BasketView? = null
    /**
     * Stays null until the first bind. bind treats null as "first time" so that
     * updateBetTypeLayout always runs once.
     */
    private var betType: BetType2? = null
    private var binding: BridaTorBasketViewBinding
    /**
     * Replaced on every bind. If the repo has no groups, bind adds one placeholder group with no
     * horses.
     */
    private var selectionGroups = ArrayList<SelectionGroup>()
    private var bets: TjkBets = TjkBets()
    /**
     * Computed while betType is still null. bind overwrites it before any price or picker logic
     * reads it.
     */
    private var multiply: Int = getBetTypeMultiplier(betType)
    /**
     * The preselection used by the multiplier dialog when the current multiply is not in its list.
     * requestCouponPrice sets it to the second-to-last list entry.
     */
    private var fallbackMultiply: Int = getBetTypeMultiplier(betType)
    private val disposables = CompositeDisposable()
    /**
     * The upper bound for the picker. requestCouponPrice recomputes it from
     * BetCombinations.scaleStake each time a price arrives.
     */
    private var maxMultiply = 1
    /**
     * This is lateinit and is assigned only in bind. A play click handled before bind would throw
     * UninitializedPropertyAccessException when it logs.
     */
    private lateinit var analyticsUtil: AnalyticsUtil
    private var isSelectionChecked: Boolean = false
    private var talmetra: TalmetraUiModel? = null
    /**
     * Decides whether play goes down the shared-play path. bind sets it, and so does the
     * cbSharedPlay change listener.
     */
    private var isSharedPlay: Boolean = false
    private var isSharedPlayEnabled: Boolean = false
    private var minSharedPlayAmount: Int? = null
    private var repo: BulletinRepo? = null
    /**
     * Resolved on first use and cached for the lifetime of the view.
     */
    private val appSpecsUtilLazy: Lazy<AppSpecRepository> = lazy { createAppSpecsUtil(context) }
    /**
     * Read once from app specs and cached, so later spec changes do not reach the per-share
     * amount. Double division by a count of 0 gives Infinity (or NaN for a zero price) rather than
     * throwing.
     */
    private val brasaTraDividerLazy: Lazy<Double> = lazy { computeBrasaTraDivider(this) }

    companion object {
        /**
         * The starting multiplier for a bet type: 10 for any fixed type, 1 otherwise. It is also
         * the picker's minimum and the reset value.
         */
        fun getBetTypeMultiplier(betType: BetType2?): Int {
            return if (BetType2.isAnyFixedType(betType?.betTypeId)) 10 else 1
        }
    }

    init {
        // attachToParent is true, so the inflated layout becomes this view's child and
        // binding.root is this view.
        binding = BridaTorBasketViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private fun computeBrasaTraDivider(view: HRBasketView): Double {
        return view.getAppSpecsUtil().appSpecResponse.memberBrasaTraShareoutCount.toDouble()
    }

    /**
     * Obtains AppSpecRepository through a Hilt entry point on the application context, because
     * this view gets no constructor injection.
     */
    private fun createAppSpecsUtil(context: Context): AppSpecRepository {
        return EntryPoints.get(
            context.applicationContext, AppSpecsEntryPoint::class.java
        ).appSpecRepository()
    }

    /**
     * Order matters inside bind. Shared-play flags are set before isCombineEligible reads them.
     * The groups and multiply are stored before bindSelectionList and requestCouponPrice use them.
     * The empty-basket multiplier reset runs after requestCouponPrice has only subscribed, so the
     * async result, which can clamp multiply again, lands last.
     */
    fun bind(
        repo: BulletinRepo,
        analyticsUtil: AnalyticsUtil,
        isBulletinSharedPlayEnabled: Boolean,
        minSharedPlayAmount: Int?
    ) {
        // The saved switch state is restored first because the visibility checks and isSharedPlay
        // below read cbSharedPlay.isChecked.
        binding.cbSharedPlay.isChecked = repo.selections.getCurrentRaceSelection().sharedPlaySwitchState
        this.isSharedPlayEnabled = isBulletinSharedPlayEnabled
        this.minSharedPlayAmount = minSharedPlayAmount
        this.analyticsUtil = analyticsUtil
        this.repo = repo
        val hrBulletinRaceSelection = repo.selections
        val selectedGroups = hrBulletinRaceSelection.getCurrentSelectionGroups().toArrayList()
        val raceSelection = hrBulletinRaceSelection.getCurrentRaceSelection()
        val bets = repo.bets
        val betType = bets?.betType
        // The layout is rebuilt only when fixedness flips or on first bind. For example, moving
        // between two non-fixed types keeps the current picker width and unit text.
        val betTypeIsNotEqual = BetType2.isFixedType(this.betType) != BetType2.isFixedType(betType)
        if (this.betType != betType && betTypeIsNotEqual || this.betType == null) {
            updateBetTypeLayout(betType)
        }
        this.betType = betType
        this.talmetra = repo.talmetra
        // Must come after the assignments above, because isCombineEligible reads both this.betType
        // and isSharedPlayEnabled.
        val isCombineEligible = isCombineEligible(this.betType, repo.talmetra)

        // A non-eligible type or talmetra turns shared play off for this view, which also keeps
        // isSharedPlay false below.
        if (isCombineEligible.not()) {
            isSharedPlayEnabled = false
        }

        val isOne = repo.isFixedBet

        // The per-share row and the shared-play group are mutually exclusive, and both stay hidden
        // when the basket is not eligible.
        binding.tvBrasaTra.isVisible = isCombineEligible && (binding.cbSharedPlay.isChecked.not())
        binding.shareIndividualGroup.isVisible = isCombineEligible && binding.cbSharedPlay.isChecked

        // ifTrue(0) yields 0, which is View.VISIBLE, when the type offers sorting; otherwise the
        // Elvis falls back to GONE. The sort icon below follows the same rule.
        binding.tvSelectionListSort.visibility = betType?.hasSortingOption()?.ifTrue(0) ?: View.GONE
        binding.tvSelectionListSort.setOnSafeClickListener {
            listener?.hideLoading()
        }
        binding.ivBrasaTraInfo.setOnSafeClickListener {
            listener?.showEmptyState()
        }
        binding.ivSelectionListIcon.visibility = betType?.hasSortingOption()?.ifTrue(0) ?: View.GONE
        binding.ivSelectionListIcon.setOnSafeClickListener {
            listener?.hideLoading()
        }

        binding.ivBrasaTraInfo.visibility = isCombineEligible.ifTrue(0) ?: View.GONE
        binding.tvSharedPlay.visibility = isCombineEligible.ifTrue(0) ?: View.GONE

        binding.cbSharedPlay.visibility = isCombineEligible.ifTrue(0) ?: View.GONE
        // Shared play is active only when all three hold: the checkbox is checked, the type is
        // ALTILI_GANYAN, and the feature is enabled for this view.
        this.isSharedPlay =
            (binding.cbSharedPlay.isChecked && this.betType == BetType2.ALTILI_GANYAN && isSharedPlayEnabled)
        // A toggle persists the switch state into the race selection so the next bind restores it.
        // It then re-requests the price as non-periodic, so the picker range is reset.
        Instrumentation.trackCheckedChange(binding.cbSharedPlay, { button, isChecked ->
            setBrasaTraVisibility(isChecked)
            repo.selections.getCurrentRaceSelection().sharedPlaySwitchState = isChecked
            this.isSharedPlay = (isChecked)
            requestCouponPrice(false)
        }, "com.teldadex.bridator.bulletin.basket.HRBasketView:163")

        // The combine-coupon row needs both the app-spec parlay flag and more than one fixed leg.
        binding.grpCombineCouponGroup.visibility =
            if (getAppSpecsUtil().appSpecResponse.tjkParlayEnabled && repo.selections.hasMultipleFixedLegs()) View.VISIBLE else View.GONE

        // isOne switches between two layouts. A fixed bet shows the rate and the maximum winning.
        // A pool bet shows the selection list and the stake count.
        binding.tvCombineCouponShow.isVisible = (isOne && repo.selectedBetType == BetType2.GANYAN_FIXED)
        binding.hrBasketSelectionLbl.isVisible = (isOne.not())
        binding.hrBasketSelectionRv.isVisible = (isOne.not())
        binding.tvBasketMaxWinningLbl.isVisible = (isOne)
        binding.tvBasketMaxWinningAmount.isVisible = (isOne)
        binding.hrBasketBetLbl.text = getContext().getString(if (isOne.not()) R.string.hr_bet else R.string.ratio)
        binding.hrBasketBetValue.isVisible = (isOne.not())
        binding.tvBasketRateValue.isVisible = (isOne)
        binding.tvCombineCouponShow.setOnSafeClickListener {
            listener?.onCombineCouponShowClicked()
        }

        binding.ivCombineCouponInfo.setOnSafeClickListener {
            listener?.onCombineCouponInfoClicked()
        }
        // A missing bets object falls back to a default TjkBets, so later reads of bets.betType
        // and poolUnitAmount never hit null.
        this.bets = bets ?: TjkBets()
        selectionGroups = selectedGroups
        this.isSelectionChecked = (raceSelection.isCompleteSelected)
        // Fixed bets take the multiplier stored on the current race selection, or the GANYAN_FIXED
        // default if that chain is null. Pool bets take raceSelection.multiplier directly.
        this.multiply =
            if (this.repo?.isFixedBet == true) this.repo?.selections?.getCurrentRaceSelection()?.multiplier ?: getBetTypeMultiplier(
                BetType2.GANYAN_FIXED
            ) else raceSelection.multiplier
        // The placeholder has no horses. Emptiness checks on horses still see "nothing selected",
        // but selectionGroups.isEmpty() is false from here on.
        if (selectionGroups.isEmpty()) {
            selectionGroups.add(SelectionGroup(0, 0, 0, 0, emptyList()))
        }
        bindSelectionList(repo)
        bindSharedCheckbox()
        // Periodic refreshes pass true. This keeps the picker range untouched and lets applyValue
        // treat the value as periodic.
        requestCouponPrice(repo.isPeriodic)
        bindQuickSelections()
        bindMultiplyListener()

        binding.hrBasketComplete.isVisible = this.bets.betType.hasCompleteOption()

        // Fixed bets judge "has selection" from the selected horses, and pool bets from any group
        // with horses. A disabled button is dimmed to 0.6 alpha.
        if (isOne) {
            binding.hrBasketClear.isEnabled = repo.selections.getSelectedHorses().isNotEmpty()
            binding.hrBasketClear.alpha = if (binding.hrBasketClear.isEnabled) 1.0f else 0.6f
        } else {
            binding.hrBasketClear.isEnabled =
                selectionGroups.any { selectionGroup -> selectionGroup.horses.isNotEmpty() }
            binding.hrBasketClear.alpha = if (binding.hrBasketClear.isEnabled) 1.0f else 0.6f
        }

        binding.hrBasketSave.isVisible = repo.isEditMode.not()

        // With nothing left to clear, the repo's stored multiplier is reset as well.
        if (binding.hrBasketClear.isEnabled.not()) {
            repo.resetMultiply()
        }

        val selectionStringRes = if (betType == BetType2.GANYAN_FIXED) {
            R.string.hr_selection
        } else {
            R.string.hr_selections
        }
        binding.hrBasketSelectionLbl.setText(selectionStringRes)
        // Save needs at least one horse in some group. The placeholder group never enables it.
        binding.hrBasketSave.isEnabled = selectionGroups.any { it.horses.isNotEmpty() }
        binding.hrBasketSave.alpha = if (binding.hrBasketSave.isEnabled) 1.0f else 0.6f

        binding.hrBasketBetAmountLbl.text = getTextForHrBasketBetAmount().toSpanned()

        // True when nothing is selected: every group is empty for pool bets, or there are no
        // selected horses for fixed bets.
        val isAllSelectionGroupEmpty = if (isOne.not()) {
            if (selectionGroups.isNotEmpty()) {
                selectionGroups.none { it.horses.isNotEmpty() }
            } else {
                true
            }
        } else {
            repo.selections.getSelectedHorses().isEmpty()
        }

        // On an empty, non-periodic basket the multiplier returns to the type default. A deeplink
        // flow instead keeps the multiplier stored on the selection. The picker and the listener
        // are both told the new value.
        if (isAllSelectionGroupEmpty && repo.isPeriodic.not()) {
            this.multiply = if (raceSelection.isDeeplinkFlow.not()) {
                getBetTypeMultiplier(betType)
            } else {
                if (this.repo?.isFixedBet == true) this.repo?.selections?.getCurrentRaceSelection()?.multiplier ?: getBetTypeMultiplier(
                    BetType2.GANYAN_FIXED
                ) else raceSelection.multiplier
            }
            this.fallbackMultiply = getBetTypeMultiplier(betType)
            listener?.onMultiplySelected(multiply)
            binding.multiplyPicker.applyValue(multiply, false)
        } else {
            // When there are selections, or during a periodic refresh, the repo's saved multiplier
            // is restored instead of being reset.
            repo.restoreMultiply()
        }

        Instrumentation.trackViewClick(
            binding.hrBasketSave, { onCalculateClicked(it) },
            "com.teldadex.bridator.bulletin.basket.HRBasketView:242", null
        )
    }

    /**
     * Syncs cbSelection with isSelectionChecked. A change is forwarded to the listener and
     * triggers a new price, because BetSlipCalculator takes isSelectionChecked as input.
     */
    private fun bindSharedCheckbox() {
        binding.cbSelection.isChecked = isSelectionChecked
        Instrumentation.trackCheckedChange(
            binding.cbSelection, { _, isChecked ->
                isSelectionChecked = isChecked
                listener?.onSelectionCheckChanged(isChecked)
                requestCouponPrice(false)
            }, "com.teldadex.bridator.bulletin.basket.HRBasketView:337"
        )
    }

    /**
     * Called from doOnSubscribe in requestCouponPrice. The disposable itself is not used.
     */
    private fun showLoading(it: Disposable) {
        listener?.showLoading()
    }

    private fun hideLoading() {
        listener?.hideLoading()
    }

    /**
     * The dialog reports its choice as a string. Text that is not numeric becomes null, and
     * applyMultiply maps null to the type's default multiplier.
     */
    private val quickSelectionListener = object : MultiplyDialogBase.MultiplySelectionListener {
        override fun onSelected(amount: String?) {
            applyMultiply(amount?.toIntOrNull())
        }
    }

    /**
     * computeOddsProduct returns 1.0 when there is no usable product, so the rate shows "-" for
     * 1.0 and anything below.
     */
    private fun updateRateText() {
        val rate = computeOddsProduct()
        binding.tvBasketRateValue.text = if (rate > 1) {
            CurrencyFormatter.formatAmount(rate)
        } else {
            "-"
        }
    }

    /**
     * Resolves the multiplier (null gives the type default) and redraws price, rate and max
     * winning. When isDefault is true, the picker already holds the value, so it is not pushed
     * back.
     */
    private fun applyMultiply(multiplyValue: Int?, isDefault: Boolean = false) {
        val selectedMultiply = multiplyValue ?: getBetTypeMultiplier(betType)

        // With no groups on a non-fixed bet, everything resets to the type default and nothing is
        // recalculated.
        if (selectionGroups.isEmpty() && repo?.isFixedBet != true) {
            multiply = getBetTypeMultiplier(betType)
            fallbackMultiply = getBetTypeMultiplier(betType)
            listener?.onMultiplySelected(multiply)
            binding.multiplyPicker.applyValue(multiply, false)
            return
        }

        multiply = selectedMultiply
        // The stake count is read back from the displayed text, and empty text counts as 0. Text
        // that is not a number would make toLong throw NumberFormatException.
        val price = binding.hrBasketBetValue.text.toString().let {
            if (it.isNotEmpty()) it.toLong() else 0L
        }
        updateCouponDisplay(multiply, price)
        updateRateText()
        updateMaxWinning()
        listener?.onMultiplySelected(multiply)
        if (!isDefault) {
            binding.multiplyPicker.applyValue(multiply, false)
        }
    }

    /**
     * The play handler recomputes the payout from the displayed count and the current multiply,
     * then validates it. Valid bets fill tjkBasketModel and go to onSharedPlayClicked or
     * onPlayClicked. Invalid bets go to onError. The funnel event is logged on every click,
     * whatever the outcome.
     */
    fun bindPlayButton(
        tjkBasketModel: TjkBasketModel,
        onError: (text: String, title: String) -> Unit
    ) {
        Instrumentation.trackViewClick(binding.btnPlay, {
            val price = binding.hrBasketBetValue.text.toString().let {
                if (it.isNotEmpty()) it.toLong() else 0L
            }
            val couponPrice = BetCombinations.computePayout(
                bets.betType,
                selectionGroups,
                price,
                bets.poolUnitAmount,
                multiply,
                repo?.selectedBetType?.hasCombineCouponFeature()
                    .unboxOrFalse(),
                repo?.selections?.getSelectedHorses()?.size.unboxIntOr(0)
            )
            // The shared path adds a minimum-amount check on top of normal validation.
            if (this.isSharedPlay) {
                val shareValidationState = validateBet(price, couponPrice)
                if (shareValidationState.first.isPlayable) {
                    // True when the coupon price is below minSharedPlayAmount. In that case the
                    // listener is told the amount is too low and no model is sent.
                    val isPriceAboveMinimal =
                        couponPrice < minSharedPlayAmount?.toDouble().unboxDoubleOr()

                    if (isPriceAboveMinimal) {
                        listener?.onSharedPlayAmountTooLow()
                    } else {
                        tjkBasketModel.isSharedPlay = true
                        tjkBasketModel.isBrasaTra = true

                        tjkBasketModel.selectionGroups = selectionGroups
                        tjkBasketModel.multiply = multiply
                        // The Long count passes through a string into an Int. A count above
                        // Int.MAX_VALUE would throw NumberFormatException here.
                        tjkBasketModel.combinationCount = price.toString().toInt()
                        tjkBasketModel.isFixedOddBet = bets.isFixedOddBet
                        tjkBasketModel.isCombineCoupon = repo?.isCombineCouponSelected == true
                        tjkBasketModel.couponPrice = couponPrice
                        tjkBasketModel.isSelectionChecked = isSelectionChecked
                        listener?.onSharedPlayClicked(tjkBasketModel)
                    }
                } else {
                    // Only these two states are logged to analytics. Every invalid state still
                    // reaches onError with the message and the third element as a string.
                    if (shareValidationState.first == BetType2.BetValidationState.NOT_ALL_COLUMN_SELECTED) {
                        analyticsUtil.logEvent(
                            "TJK_Kupon_Oynanamadi",
                            "Kupon_Oynanamadi",
                            shareValidationState.second
                        )
                    } else if (shareValidationState.first == BetType2.BetValidationState.IS_BET_NOT_VALID) {
                        analyticsUtil.logEvent(
                            "TJK_Hata_Mesaji",
                            "Hata_Mesaji",
                            shareValidationState.second
                        )
                    }
                    onError(shareValidationState.second, shareValidationState.third.toString())
                }
            } else {
                val shareValidationState = validateBet(price, couponPrice)
                if (shareValidationState.first.isPlayable) {
                    tjkBasketModel.isSharedPlay = false
                    tjkBasketModel.isBrasaTra = false
                    tjkBasketModel.selectionGroups = selectionGroups
                    tjkBasketModel.multiply = multiply
                    tjkBasketModel.combinationCount = price.toString().toInt()
                    tjkBasketModel.isFixedOddBet = bets.isFixedOddBet
                    tjkBasketModel.isCombineCoupon = repo?.isCombineCouponSelected == true
                    tjkBasketModel.couponPrice = couponPrice
                    tjkBasketModel.isSelectionChecked = isSelectionChecked
                    // Edit mode and oddCombination are copied only on the normal path. On the
                    // shared path the model keeps whatever values it already had.
                    tjkBasketModel.isEditMode = repo?.isEditMode.unboxOrFalse()

                    tjkBasketModel.oddCombination = repo?.selections?.getCurrentRaceSelection()?.oddCombination
                    listener?.onPlayClicked(tjkBasketModel)
                } else {
                    if (shareValidationState.first == BetType2.BetValidationState.NOT_ALL_COLUMN_SELECTED) {
                        analyticsUtil.logEvent(
                            "TJK_Kupon_Oynanamadi",
                            "Kupon_Oynanamadi",
                            shareValidationState.second
                        )
                    } else if (shareValidationState.first == BetType2.BetValidationState.IS_BET_NOT_VALID) {
                        analyticsUtil.logEvent(
                            "TJK_Hata_Mesaji",
                            "Hata_Mesaji",
                            shareValidationState.second
                        )
                    }
                    onError(shareValidationState.second, shareValidationState.third.toString())
                }
            }

            analyticsUtil.logFunnelEvent(
                "TJK_Funnel",
                "click",
                "Hemen_Oyna",
                tjkBasketModel.bets?.name
            )
        }, "com.teldadex.bridator.bulletin.basket.HRBasketView:556", null)
    }

    /**
     * Shows the stake count, the total and the per-share amounts, and tints the play button by
     * validity. For a count of 1 with no horse in any group, the multi-leg pool types display 0
     * and other types display 1. The payout below still uses the passed combination, not the
     * displayed text.
     */
    private fun updateCouponDisplay(multiply: Int, combination: Long) {
        if (combination == 1L && BetCombinations.countGroupsWithAtLeast(selectionGroups, 1) == 0) {
            when (bets.betType) {
                BetType2.CIFTE, BetType2.UCLU_GANYAN, BetType2.DORTLU_GANYAN, BetType2.BESLI_GANYAN, BetType2.ALTILI_GANYAN, BetType2.YEDILI_PLASE -> binding.hrBasketBetValue.setText(
                    0.toString()
                )
                else -> binding.hrBasketBetValue.setText(
                    combination.toString()
                )
            }
        } else {
            binding.hrBasketBetValue.setText(combination.toString())
        }
        val couponPrice = BetCombinations.computePayout(
            bets.betType,
            selectionGroups,
            combination,
            bets.poolUnitAmount,
            multiply,
            repo?.selectedBetType?.hasCombineCouponFeature()
                .unboxOrFalse(),
            repo?.selections?.getSelectedHorses()?.size.unboxIntOr(0)
        )
        // The per-share amount is the coupon price split by the share-out count. For example,
        // 120.0 with a divider of 4 gives 30.0.
        val sharedPrice = couponPrice / getBrasaTraDivider()
        binding.tvBrasaTraAmount.text = String.format(
            context.getString(R.string.tl_value),
            CurrencyFormatter.formatAmount(sharedPrice)
        )
        binding.hrBasketTotalAmount.text = String.format(
            context.getString(R.string.tl_value),
            CurrencyFormatter.formatAmount(couponPrice)
        )
        // Shared play: a valid price at or above the minimum gets texas_green, and anything else
        // gets clr_9DD08C. The label is shared_play in every case.
        if (isSharedPlay) {
            val (isValid, _, _) = validateBet(
                combination,
                couponPrice
            )
            if (isValid.isPlayable) {
                val isPriceAboveMinimal = couponPrice < minSharedPlayAmount?.toDouble().unboxDoubleOr()

                if (isPriceAboveMinimal) {
                    binding.btnPlay.text = binding.root.context.getString(R.string.shared_play)
                    binding.btnPlay.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.btnPlay.context, R.color.clr_9DD08C)
                    )
                } else {
                    binding.btnPlay.text = binding.root.context.getString(R.string.shared_play)
                    binding.btnPlay.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.btnPlay.context, R.color.texas_green)
                    )
                }
            } else {
                binding.btnPlay.text = binding.root.context.getString(R.string.shared_play)
                binding.btnPlay.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.btnPlay.context, R.color.clr_9DD08C)
                )
            }
        } else {
            // Normal play: a valid bet gets clr_1E8608, and an invalid one gets the 80-opacity
            // variant. Either way the button stays clickable and validation runs again on click.
            val (isValid, _, _) = validateBet(combination, couponPrice)
            if (isValid.isPlayable) {
                binding.btnPlay.text = binding.root.context.getString(R.string.hemen_oyna)
                binding.btnPlay.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.btnPlay.context, R.color.clr_1E8608)
                )
            } else {
                binding.btnPlay.text = binding.root.context.getString(R.string.hemen_oyna)
                binding.btnPlay.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.btnPlay.context, R.color.clr_9DD08C_80opacity)
                )
            }
        }
    }

    private fun getDefaultMultiply(): Int {
        return getBetTypeMultiplier(betType)
    }

    /**
     * Builds the multiplier text: fixed types append the tl string and the others the multiply
     * string, for example "10 " plus tl.
     */
    private fun getSelectedMultiplierString(): String {
        val suffix = if (BetType2.isAnyFixedType(betType?.betTypeId)) {
            context.getString(R.string.tl)
        } else {
            context.getString(R.string.multiply)
        }
        return "$multiply $suffix"
    }

    /**
     * Passed to the picker when the keyboard visibility changes.
     */
    private fun isDefaultMultiply(): Boolean {
        return multiply == getDefaultMultiply()
    }

    /**
     * Smooth scrolling is turned off first, so centering jumps straight to the column.
     */
    private fun scrollToPosition(index: Int) {
        binding.hrBasketSelectionRv.setSmoothScroolEnabled(false)

        binding.hrBasketSelectionRv.centerItem(index, false)
    }

    /**
     * Opens the multiplier dialog on the current multiply. If that value is not in the list, it
     * opens on fallbackMultiply instead, and indexOf gives -1 if that is missing too. The choice
     * comes back through quickSelectionListener.
     */
    private fun onMultiplyPicked(
        multiplyItems: ArrayList<String>,
        position: Int
    ) {
        val index = multiplyItems.indexOf(multiply.toString())
        MultiplyDialog.newInstance(
            multiplyItems,
            if (index == -1) multiplyItems.indexOf(fallbackMultiply.toString()) else index
        ).also {
            it.setMultiplyListener(quickSelectionListener)
            listener?.showResult(it)
        }
    }

    private fun onMultiplyChanged(value: Int, isDefault: Boolean) {
        applyMultiply(value, isDefault)
    }

    /**
     * After the quick-amount strip's done button, the typed or accumulated value is clamped to the
     * picker's range.
     */
    private fun onQuickSelectionDone() {
        context.enableEdgeToEdgeInContext()
        binding.multiplyPicker.clampValue()
    }

    private fun isCombineEligible(
        betType: BetType2?,
        talmetra: TalmetraUiModel?
    ): Boolean {
        // Eligibility requires ALTILI_GANYAN, a talmetra whose detail does not disable shared
        // play, and the feature flag. A null talmetra or detail gives false.
        return BetType2.ALTILI_GANYAN == betType &&
                talmetra?.detail?.isForeign?.not()
                    ?.and(isSharedPlayEnabled) == true
    }

    /**
     * Keeps the per-share row and the shared-play group mutually exclusive as the checkbox
     * toggles.
     */
    private fun setBrasaTraVisibility(isChecked: Boolean) {
        binding.tvBrasaTra.isVisible = isChecked.not()
        binding.shareIndividualGroup.isVisible = isChecked
    }

    /**
     * Runs only when fixedness changes (or on first bind), so the picker's width and unit text
     * always agree with each other.
     */
    private fun updateBetTypeLayout(betType: BetType2?) {
        updateBetWidth(betType)
        updateUnitText(betType)
    }

    /**
     * Non-fixed types get a picker 108dp wide, and fixed types 96dp.
     */
    private fun updateBetWidth(betType: BetType2?) {
        val widthDp = 96
        val widthPx = widthDp.dpToPx()
        val widthPxFixed = 108.dpToPx()
        val isFixedType = BetType2.isFixedType(betType)
        val finalWidth =
            if (isFixedType.not()) widthPxFixed else widthPx
        val numberPicker = binding.multiplyPicker
        numberPicker.layoutParams = numberPicker.layoutParams.apply {
            width = finalWidth
        }
    }

    /**
     * Fixed types label the picker with the tl string, and pool types with the misli string.
     */
    private fun updateUnitText(betType: BetType2?) {
        val isFixed = BetType2.isFixedType(betType)
        val unitText = if (isFixed) context.getString(R.string.tl) else context.getString(R.string.misli)
        binding.multiplyPicker.setUnitText(unitText)
    }

    /**
     * Formats a balance with the tl_value pattern, using the tvMemberBalance context for
     * resources.
     */
    private fun formatTlAmount(amount: Double?, defaultPrice: Double = 0.0): String {
        return binding.tvMemberBalance.context.getString(R.string.tl_value)
            .format(
                CurrencyFormatter.formatAmount(amount?.unboxDoubleOr(defaultPrice))
            )
    }

    /**
     * Wraps the bet type's validator with this basket's context: bets, groups, count, price, edit
     * mode, odd combination, and the parlay min/max selection pair from app specs. It returns the
     * state, a message and an Int code.
     */
    private fun validateBet(
        combination: Long,
        couponPrice: Double
    ): Triple<BetType2.BetValidationState, String, Int> {
        return bets.betType.validateBet(
            context,
            bets,
            selectionGroups,
            combination,
            couponPrice,
            repo?.isEditMode
                .unboxOrFalse(),
            repo?.selections?.getCurrentRaceSelection()?.oddCombination,
            getAppSpecsUtil().appSpecResponse.parlayMinSelection to getAppSpecsUtil().appSpecResponse.parlayMaxSelection
        )
    }

    private fun getAppSpecsUtil() = appSpecsUtilLazy.value

    private fun getBrasaTraDivider() = brasaTraDividerLazy.value

    /**
     * The multi-leg pool types show a fixed literal label while no column has a horse, and the
     * total-amount label after that. Other types always get the total-amount label.
     */
    private fun getTextForHrBasketBetAmount(): String {
        val groupsHasAnySelection = BetCombinations.countGroupsWithAtLeast(selectionGroups, 1)
        return when (bets.betType) {
            BetType2.CIFTE,
            BetType2.UCLU_GANYAN,
            BetType2.DORTLU_GANYAN,
            BetType2.BESLI_GANYAN,
            BetType2.ALTILI_GANYAN,
            BetType2.YEDILI_PLASE -> {
                if (groupsHasAnySelection == 0) "Birim Fiyat: " else getTotalAmountLabel()
            }

            else -> {
                getTotalAmountLabel()
            }
        }
    }

    /**
     * While the app-spec flag is off, every type gets amount_idle. Once it is on, only fixed types
     * keep amount_idle and the others get total_amount_idle.
     */
    private fun getTotalAmountLabel(): String {
        if (getAppSpecsUtil().appSpecResponse.isTotalAmountLabelEnabled.not()) {
            return context.getString(R.string.amount_idle)
        }
        return if (BetType2.isFixedType(betType)) {
            context.getString(R.string.amount_idle)
        } else {
            context.getString(R.string.total_amount_idle)
        }
    }

    /**
     * Uses the same payout formula as play and save, taken from the displayed count and the
     * current multiply.
     */
    private fun getCouponPrice(): Double {
        val price = binding.hrBasketBetValue.text.toString().let {
            if (it.isNotEmpty()) it.toLong() else 0L
        }
        return BetCombinations.computePayout(
            bets.betType,
            selectionGroups,
            price,
            bets.poolUnitAmount,
            multiply,
            repo?.selectedBetType?.hasCombineCouponFeature()
                .unboxOrFalse(),
            repo?.selections?.getSelectedHorses()?.size.unboxIntOr(0)
        )
    }

    /**
     * Combined odds for the fixed-bet rate. With odd combination enabled, it returns that
     * combination's ganyan. Otherwise it multiplies each selected horse's ganyan. A horse with
     * odds of exactly 1.0 or null odds exits early with 1.0, since fold is inline and the return
     * leaves the function. For example, 2.5 × 3.2 gives 8.0.
     */
    private fun computeOddsProduct(): Double {
        val value =
            if (repo?.selectedBetType?.isOddCombinationEnabled().unboxOrFalse()) {
                repo?.selections?.getCurrentRaceSelection()?.oddCombination?.ganyan ?: return 1.0
            } else {
                repo?.selections?.getSelectedHorses()?.fold(1.0) { total, item ->
                    if (item.tjkHorse.ganyan == 1.0) return 1.0
                    item.tjkHorse.ganyan?.let { total * it } ?: return 1.0
                } ?: 1.0
            }
        return value.roundToTwoDecimals()
    }

    /**
     * Max winning is the odds product times the coupon price, capped at the app-spec limit. For
     * example, odds of 8.0 on 50.0 gives 400.0 under a 10000 cap. A product of 1.0, or a result of
     * 1 or less, shows "-".
     */
    private fun updateMaxWinning() {
        val limit = getAppSpecsUtil().appSpecResponse.tjkCouponMaxWinningAmount
        val oddsProduct = computeOddsProduct()
        if (oddsProduct == 1.0) {
            binding.tvBasketMaxWinningAmount.text = "-"
            return
        }
        val couponPrice = getCouponPrice()
        val production = oddsProduct * couponPrice
        val maxWinning = min(limit, production)
        binding.tvBasketMaxWinningAmount.text = if (maxWinning > 1) {
            context.getString(R.string.tl_value, CurrencyFormatter.formatAmount(maxWinning))
        } else {
            "-"
        }
    }

    /**
     * Quick-amount taps add to the picker's value rather than replacing it. Done restores the
     * edge-to-edge state and clamps the value.
     */
    private fun bindQuickSelections() {
        binding.viewQuickSelection.setQuickSelections(getAppSpecsUtil().appSpecResponse.tjkQuickSelectionArray)
        binding.viewQuickSelection.onAmountClickListener = { amount ->
            binding.multiplyPicker.increaseValue(amount)
        }
        binding.viewQuickSelection.onDoneClickListener = {
            onQuickSelectionDone()
        }
    }

    /**
     * Builds the dialog list in widening steps up to max: single steps from min to 99, then tens
     * to 990, fifties to 2450, and 250s from 2500. max is appended if the last step falls short.
     * For example, min 1 and max 1030 ends with 990, 1000, 1030. With min 10 and max 5, no step
     * qualifies, so the list is just "5".
     */
    private fun getMultiplyList(min: Int, max: Int): ArrayList<String> {
        val items = ArrayList<String>()
        for (i in min until 100) {
            if (i <= max) {
                items.add(i.toString())
            }
        }
        for (i in 100..990 step 10) {
            if (i <= max) {
                items.add(i.toString())
            }
        }
        for (i in 1000..2450 step 50) {
            if (i <= max) {
                items.add(i.toString())
            }
        }
        for (i in 2500..max step 250) {
            if (i <= max) {
                items.add(i.toString())
            }
        }
        val lastValue = items.lastOrNull()?.toInt() ?: 1
        if (lastValue < max) {
            items.add(max.toString())
        }
        return items
    }

    /**
     * Save hands the listener the payout computed from the displayed count, not the displayed
     * total text.
     */
    private fun onCalculateClicked(view: View) {
        val price = binding.hrBasketBetValue.text.toString().let {
            if (it.isNotEmpty()) it.toLong() else 0L
        }
        listener?.onSaveClicked(
            BetCombinations.computePayout(
                bets.betType,
                selectionGroups,
                price,
                bets.poolUnitAmount,
                multiply,
                repo?.selectedBetType?.hasCombineCouponFeature()
                    .unboxOrFalse(),
                repo?.selections?.getSelectedHorses()?.size.unboxIntOr(0)
            )
        )
    }

    /**
     * Every picker change, typed or stepped, goes through applyMultiply. The picker's isDefault
     * flag is passed along, so the value is not echoed back.
     */
    private fun bindMultiplyListener() {
        binding.multiplyPicker.onValueChangedListener = { value, isDefault ->
            onMultiplyChanged(value, isDefault)
        }
    }

    /**
     * Computes the combination count on the io scheduler and applies it on the main thread, with
     * the loading state shown while it runs. repo must be a BulletinViewModel or null, or the cast
     * throws ClassCastException. Subscriptions are held in disposables, so after dispose() any new
     * request is cancelled as soon as it is added.
     */
    private fun requestCouponPrice(isPeriodic: Boolean) {
        BetSlipCalculator.calculateAsync(
            bets.betType,
            selectionGroups,
            isSelectionChecked,
            repo as BulletinViewModel?
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(it) }
            .doAfterTerminate { hideLoading() }
            .subscribe { amount ->
                val poolPrice = bets.poolUnitAmount
                // The largest multiplier allowed for this count and pool unit under
                // maxCouponAmount. It bounds both the picker range and the dialog list.
                maxMultiply = BetCombinations.scaleStake(
                    amount,
                    poolPrice,
                    bets.maxCouponAmount.toInt(),
                    repo?.isEditMode
                        .unboxOrFalse()
                )
                // UI: Prepare multiply list and default value
                val multiplyList = getMultiplyList(
                    getBetTypeMultiplier(bets.betType),
                    maxMultiply
                )
                // Only an interim value: fallbackMultiply is assigned again below, so the horse
                // check here does not survive.
                val previousListLast = if (multiplyList.size > 1) {
                    val isFixed = repo?.selections?.let {
                        it.getSelectedHorses().isNotEmpty()
                    }
                    if (isFixed.unboxOrFalse()) {
                        multiplyList[multiplyList.size.minus(1).minus(1)].toInt()
                    } else {
                        getBetTypeMultiplier(betType)
                    }
                } else {
                    getBetTypeMultiplier(betType)
                }
                fallbackMultiply = previousListLast
                // A multiplier above the new maximum is pulled down to the list's last entry,
                // which is maxMultiply itself whenever the list is built up to it.
                if (multiply > maxMultiply) {
                    multiply = multiplyList.lastOrNull()?.toInt() ?: 1
                    listener?.onMultiplySelected(multiply)
                    binding.multiplyPicker.applyValue(multiply, false)
                }

                // The final fallback is the second-to-last list entry, whether or not any horse is
                // selected. For a list ending in 1000, 1030, that gives 1000. A list of one item
                // gives the type default.
                this.fallbackMultiply = if (multiplyList.size > 1) {
                    multiplyList[multiplyList.size.minus(1).minus(1)].toInt()
                } else {
                    getBetTypeMultiplier(betType)
                }
                // Periodic refreshes only set the value. The range is reset to
                // default..maxMultiply only on non-periodic requests.
                binding.multiplyPicker.applyValue(multiply, isPeriodic)
                if (!isPeriodic) {
                    binding.multiplyPicker.setRange(getDefaultMultiply(), maxMultiply, getDefaultMultiply())
                }
                // The click handler captures this request's list, so the dialog always reflects
                // the latest completed calculation.
                binding.multiplyPicker.onPickerClickListener = { position ->
                    onMultiplyPicked(multiplyList, position)
                }
                // UI: Refresh amounts for the selected multiply
                updateCouponDisplay(multiply, amount.toLong())
                updateRateText()
                updateMaxWinning()
            }.addTo(disposables)
    }

    fun setBasketListener(listener: BasketView) {
        this.listener = listener
    }


    fun getBinding(): BridaTorBasketViewBinding {
        return binding
    }

    /**
     * The quick-amount strip is visible only while the keyboard is. The picker is told whether
     * multiply still equals the default.
     */
    fun setKeyboardVisible(isVisible: Boolean) {
        binding.multiplyPicker.onKeyboardVisibilityChanged(
            isVisible,
            isDefaultMultiply()
        )
        binding.viewQuickSelection.isVisible = isVisible
    }

    /**
     * The label is plain text, and only the appended amount is bold. The span starts where the
     * amount begins.
     */
    fun setMemberBalance(memberBalance: Double?) {
        binding.tvMemberBalance.text =
            SpannableStringBuilder().append(
                binding.tvMemberBalance.context.getString(R.string.bakiye_with_point) + " "
            ).apply {

                // Balance amount in bold
                val start = length
                append(formatTlAmount(memberBalance))
                setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }


    /**
     * Swaps the binding reference only. Listeners and state set on the earlier binding's views
     * stay there.
     */
    fun setBinding(binding: BridaTorBasketViewBinding) {
        this.binding = binding
    }

    /**
     * A positive balance shows the currency string as given. Otherwise the amount is formatted
     * with balancePattern. The text color switches between teal_2 and white.
     */
    fun showMemberBalance(
        memberModel: MemberModel,
        isPositive: Boolean,
        currency: String,
        balancePattern: String,
        balance: Double?
    ) {
        val context = binding.tvMemberBalance.context
        val balanceText =
            if (isPositive) currency else String.format(
                balancePattern,
                CurrencyFormatter.formatAmount(balance)
            )
        binding.tvMemberBalanceLbl.text = context.getString(R.string.bakiye_with_point) + " "
        binding.tvMemberBalance.text = balanceText
        val colorResId = if (isPositive) R.color.teal_2 else R.color.white
        binding.tvMemberBalance.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * Once disposed, the CompositeDisposable cancels any later price requests immediately, so the
     * view should not be reused after this.
     */
    fun dispose() {
        disposables.dispose()
    }

    fun hideKeyboard() {
        context.enableEdgeToEdgeInContext()
    }

    /**
     * Builds one label per column for pool bets, then centers on the focused column or horse. For
     * example, column 0 with horses 3 and 5, and column 1 fully selected, gives "3, 5" and " / H".
     * Fixed bets get an empty list.
     */
    fun bindSelectionList(
        repo: BulletinRepo
    ) {
        // Fixed bets focus the selected horse that matches the focused race and horse number,
        // falling back to 0. Pool bets use the repo's current column.
        val selectionPosition = if (repo.isFixedBet) {
            val selectedRaceNo = repo.selections.getSelectedHorses().indexOfFirst { selectedRace ->
                selectedRace.raceId == repo.focusedRaceNo &&
                        selectedRace.tjkHorse.number == repo.focusedHorseNo
            }
            if (selectedRaceNo == -1) 0 else selectedRaceNo
        } else {
            repo.selections.getColumnIndex()
        }

        val columnLabels = ArrayList<SpannableStringBuilder>()
        if (!repo.isFixedBet) {
            // No labels are built when the first group has raceId 0.
            if (selectionGroups.firstOrNull()?.raceId != 0) {
                val columnCount = bets.betType.columnCount
                for (columnIndex in 0 until columnCount) {
                    val selectionGroup =
                        selectionGroups.firstOrNull { it.columnIndex == columnIndex }
                    val columnText = SpannableStringBuilder()
                    if (columnIndex != 0) {
                        columnText.append(" / ")
                    }
                    val horseListStart = columnText.length
                    // A select-all column collapses to "H" instead of listing every horse number.
                    if (bets.betType.hasSelectAllOption() && repo.isColumnAllSelected(columnIndex)) {
                        columnText.append("H")
                    } else {
                        selectionGroup?.horses?.forEachIndexed { horseIndex, horse ->
                            if (horseIndex > 0) {
                                columnText.append(", ")
                            }
                            columnText.append(horse.number.toString())
                        }
                    }
                    // Only the focused column's horse numbers are tinted sun_shine, not its " / "
                    // separator. Empty columns get no span.
                    if (columnIndex == selectionPosition && (columnText.length - horseListStart) > 0) {
                        columnText.setSpan(
                            ForegroundColorSpan(
                                ResourcesCompat.getColor(
                                    this.resources,
                                    R.color.sun_shine,
                                    null
                                )
                            ),
                            horseListStart,
                            columnText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    columnLabels.add(columnText)
                }
            }
        }

        binding.hrBasketSelectionRv.apply {
            adapter = SpannedListAdapter(columnLabels)
            // Posted so that the scroll runs after the new adapter has been laid out.
            post {
                this@HRBasketView.scrollToPosition(selectionPosition)
            }
        }
    }
}
