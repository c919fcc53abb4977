package com.teldadex.bridator.bulletin.basket.confirmation

import app.analytics.AnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListener
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository as AppSpecsUtil
import com.teldadex.api.core.utils.PlayTimeUtils
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.bridator.dialog.warnings.WarningDialogListener
import com.teldadex.common.enums.BetType2 as BetType
import com.teldadex.common.model.talmetra.TjkTalmetra
import navigation2.NavigationController
import com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker
import com.teldadex.common.util.NotificationPopupHelper as CheckNotificationPopupHelper
import com.teldadex.helper.CouponPlayedHelper
import com.teldadex.bridator.CouponEventTracker as BetTrackerRepository
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.BridaTorScreen
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.teldadex.bridator.bulletin.basket.savecoupon.SaveCouponDialog
import com.teldadex.bridator.bulletin.basket.savecoupon.SavedCouponDialog
import com.teldadex.bridator.dialog.warnings.AcceptLowOddsListener
import com.teldadex.bridator.dialog.warnings.InsufficientBalanceListener
import com.teldadex.bridator.dialog.warnings.WarningDialogs
import com.teldadex.bridator.premade_coupons.ui.dialogs.BrasaTraSuccessDialog
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponShareBrasaTraButtonType
import com.garnofen.analytics.domain.model.PageSource
import app.coupons.CouponCountPickerDialog
import couponinfo.CouponInfoListener
import app.bulletin.info.BadgeType
import couponinfo.CouponInfoView
import couponinfo.RatioInfoView
import coupontab.CouponTab
import dagger.hilt.android.qualifiers.ActivityContext
import databinding.FragmentDialogHrBasketConfirmationBinding
import event.HorseRacingEvent
import app.helpers.copyToClipboard
import app.ext.isFragmentDetached
import app.ext.isFragmentRemoving
import app.ext.launchOnView
import app.ext.observeData
import app.ext.observeNonNullData
import app.ext.setEvent
import app.ext.trigger
import format.MoneyFormatter
import javax.inject.Inject
import keyboard.KeyboardVisibilityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.auth.biometric.MemberSession as MemberManager
import memberstatus.MemberStatusListener
import memberstatus.MemberStatusObserver
import app.network.AppNavigator
import pagesource.PageSourceProvider
import preferences.readBoolean
import app.ext.shareText
import sharepart.SharePartPickerDialog
import state.LoadingState
import timber.log.Timber
import tooltip.TooltipDialog
import tracking.BetTrackingInfo
import trackingtypes.PurchaseFlow
import trackingtypes.PurchaseSource
import trackingtypes.PurchaseType
import uistate.BasketUiState
import app.defaults.ifTrue
import app.defaults.isNotNullOrEmpty
import app.defaults.orDefault
import app.defaults.orFalse
import app.defaults.orZero
import app.defaults.rounded
import app.ext.setVisibleIf
class BasketConfirmationDialog : BasketConfirmationHiltFragment(), CouponInfoListener, PageSourceProvider {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appSpecsUtil: AppSpecsUtil

    @Inject
    lateinit var betTrackerRepository: BetTrackerRepository

    @Inject
    lateinit var checkNotificationPopupHelper: CheckNotificationPopupHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    @ActivityContext
    lateinit var activityContext: Context

    lateinit var mBinding: FragmentDialogHrBasketConfirmationBinding

    val bulletinViewModel: HRBulletinViewModel by activityViewModels()

    val viewModel: HRBasketConfirmationViewModel by viewModels()

    val bridaTorActivityViewModel: BridaTorActivityViewModel by activityViewModels()

    private var loadingDialog: Dialog? = null

    private var pickerHelper: KeyboardVisibilityObserver? = null

    private var basketModel = TjkBasketModel()

    private var acceptLowOdds = false

    private var editorId: Int = 0

    private var isPublic: Boolean = false

    private var memberId: Int? = null

    private var shareablePublic = TjkMyCouponShareBrasaTraButtonType.GONE

    private var couponsLoaded = false

    /**
     * This default applies only when no arguments are set. createFragment always passes the flag.
     */
    private var shouldSetDismissResult = true

    private var savedSoftInputMode: Int? = null

    private val couponListListener = object : CouponListListener {
        override fun onRaceDetailClick() {
            super.onRaceDetailClick()
            bridaTorActivityViewModel.sendEvent(HorseRacingEvent.RaceDetail)
        }

        override fun onBetDetailClick() {
            super.onBetDetailClick()
            bridaTorActivityViewModel.sendEvent(HorseRacingEvent.BetDetail)
        }

        override fun onHorseDetailClick() {
            super.onHorseDetailClick()
            bridaTorActivityViewModel.sendEvent(HorseRacingEvent.HorseDetail)
        }

        override fun onEditCouponClick() {
            bridaTorActivityViewModel.sendEvent(HorseRacingEvent.EditCoupon)
        }

        override fun onRulesClick() {
            super.onRulesClick()
            bridaTorActivityViewModel.sendEvent(HorseRacingEvent.Rules)
        }
    }

    private val lowOddsListener = object : AcceptLowOddsListener {
        override fun onCheckedChanged(isChecked: Boolean) {
            acceptLowOdds = isChecked
        }
    }

    private val saveCouponListener = object : SaveCouponDialog.Listener {
        override fun onSave(name: String) {
            val saveCouponsDialogFrag = SavedCouponDialog.newInstance(name)
            // After a save succeeds, its confirmation dialog closes this dialog as well.
            saveCouponsDialogFrag.setCallback { dismiss() }
            saveCouponsDialogFrag.show(childFragmentManager, SavedCouponDialog.fragmentTag)
        }
    }

    private val dismissListener = object : WarningDialogListener {
        override fun onPositiveClick() {
            // Positive keeps the basket contents, while negative and close clear them. Every path
            // also reports the basket as closed.
            dismissWithClear()
        }

        override fun onNegativeClick() {
            dismissWithClear(clearBasket = true)
        }

        override fun onCloseClick() {
            dismissWithClear(clearBasket = true)
        }

        // The basket is cleared and the bulletin reopened with the coupon's date, talmetra and
        // edit flag, and this dialog stays on screen.
        override fun onSecondaryClick() {
            viewModel.clearBasket()
            bridaTorActivityViewModel.sendEvent(
                HorseRacingEvent.ReopenBulletin(viewModel.couponDate, viewModel.couponTalmetra, viewModel.isCouponEdit)
            )
        }

        // A dismissed result dialog re-enables confirm before closing, leaving the basket intact.
        override fun onDismiss() {
            enableConfirmButton()
            dismissWithClear()
        }
    }

    private val bulletinDismissListener = object : MemberStatusListener {
        override fun onCloseClick() {
            dismiss()
        }

        // In multi-race mode the button is re-validated against the selection count instead of
        // being enabled unconditionally. A shared coupon closes this dialog.
        override fun onDismiss() {
            super.onDismiss()
            if (viewModel.bulletinManager.isMultiRace) {
                updateConfirmButton()
            } else {
                enableConfirmButton()
            }
            if (basketModel.isBrasaTra) {
                dismiss()
            }
        }
    }

    /**
     * The empty "WARNING_DIALOG_DISMISS" result tells the listening screen that the basket closed.
     * It is skipped only when SHOULD_SET_DISMISS_RESULT was passed as false. When arguments are
     * set, a missing key reads as false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (shouldSetDismissResult) {
            setFragmentResult(
                "WARNING_DIALOG_DISMISS",
                bundleOf()
            )
        }
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        // The activity's soft input mode is saved before PAN is forced, and onDestroy restores it.
        // If no activity was attached here, nothing is restored.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        basketModel = viewModel.bulletinManager.basketModel
        arguments?.let { bundle ->
            editorId = bundle.getInt("EDITOR_ID")
            isPublic = bundle.getBoolean("IS_PUBLIC")
            memberId = bundle.getInt("MEMBER_ID")
            @Suppress("DEPRECATION")
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("SHAREABLE_PUBLIC", TjkMyCouponShareBrasaTraButtonType::class.java)
            } else {
                bundle.getParcelable<TjkMyCouponShareBrasaTraButtonType>("SHAREABLE_PUBLIC")
            }
            shareablePublic = type ?: TjkMyCouponShareBrasaTraButtonType.GONE
            shouldSetDismissResult = bundle.getBoolean("SHOULD_SET_DISMISS_RESULT")
        }
        viewModel.setShareablePublic(shareablePublic)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window animation and transparent background are set here so they apply before the
        // content is inflated into the dialog.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_OPTIONS_PANEL)
            window?.run {
                val params = attributes
                params?.windowAnimations = R.style.DialogAnimationFade
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_hr_basket_confirmation,
            container,
            false
        )

        setupObservers()
        context?.let {
            // The callback shows the first-time tooltips once the notification check completes.
            checkNotificationPopupHelper.check(it, childFragmentManager) {
                onPermissionGranted()
            }
        }
        setupBetTracking()
        setupKeyboardObserver()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.a("onViewCreated")
        val isShared = basketModel.isBrasaTra || basketModel.isMemberShared
        val showMultiple = appSpecsUtil.specs.isMultipleCouponEnabled && !isShared
        mBinding.basket = basketModel
        mBinding.layoutBasket.layoutHeader.tvTitle.text = getCouponTitleText()
        mBinding.layoutBasket.layoutBottom.btnConfirm.text = getConfirmButtonText()
        val rootInfo: LinearLayout = mBinding.layoutBasket.layoutBottom.rootInfo
        rootInfo.setVisibleIf(basketModel.talmetra?.detail?.isReserve.orFalse())
        val lowOddInfo = mBinding.layoutBasket.layoutHeader.lowOddInfo
        // The low-odds notice appears only when the basket has low odds that were not accepted and
        // the selection is not fixed.
        lowOddInfo.visibility = if (basketModel.hasLowOdds && !basketModel.isLowOddAccepted &&
            !viewModel.bulletinManager.couponSelection.isFixedSelection
        ) View.VISIBLE else View.GONE
        if (lowOddInfo.visibility == View.VISIBLE) {
            lowOddInfo.setThrottledClickListener {
                // The dialog's checkbox starts from the saved "accept_low_odd_setting" preference
                // each time the notice is tapped.
                acceptLowOdds = appSpecsUtil.preferences.readBoolean("accept_low_odd_setting", false)
                WarningDialogs.showAcceptLowOdds(
                    requireActivity(),
                    lowOddsListener,
                    "accept_low_odd_setting",
                    acceptLowOdds
                )
            }
        }
        // When an alternative play is not yet applied, the alternative selections are prepared
        // first. The items then come from the selected races in multi-race mode, or from the plain
        // selections otherwise. In every other case all selections are listed.
        val items = if (viewModel.bulletinManager.isAlternativePlay && !viewModel.bulletinManager.isAlternativeApplied) {
            viewModel.prepareAlternativeSelections()
            if (viewModel.bulletinManager.isMultiRace) {
                viewModel.createSelectedRaceItems(viewModel.bulletinManager.selectedRaces)
            } else {
                viewModel.createSelectionItems(viewModel.bulletinManager.couponSelection.selections)
            }
        } else {
            viewModel.createAllSelectionItems(viewModel.bulletinManager.couponSelection.allSelections)
        }
        val runs = viewModel.bulletinManager.runs
        // With no runs the list stays empty here and is filled by the one-shot bulletin observer
        // that setupObservers registered.
        if (!runs.isEmpty()) {
            mBinding.couponListLayout.setCoupons(
                items,
                runs,
                basketModel.bets?.betType,
                basketModel.talmetra?.detail?.isReserve.orFalse(),
                basketModel.isBrasaTra,
                basketModel.couponTitle,
                couponListListener,
                basketModel.hasLowOdds,
                basketModel.isLowOddAccepted,
                basketModel.isRatioFixed,
                basketModel.selectionDetails
            )
        } else {
            couponsLoaded = false
        }
        val tvBalance = mBinding.layoutBasket.layoutHeader.tvBalance
        if (memberManager.member?.isBalanceHidden == true) {
            tvBalance.text = getString(R.string.hidden_balance)
        } else {
            tvBalance.text = String.format(
                getString(R.string.tl_value),
                MoneyFormatter.format(memberManager.member?.balance ?: 0.0)
            )
        }
        // A hidden balance is drawn in a different color so it is not mistaken for an amount.
        val balanceColor = if (memberManager.member?.isBalanceHidden == true) R.color.teal_2 else R.color.white
        tvBalance.setTextColor(ContextCompat.getColor(tvBalance.context, balanceColor))
        mBinding.layoutBasket.layoutHeader.btnClose.setSafeClickListener {
            dismiss()
            analyticsUtil.logEvent("TJK_Funnel", "click", "Onay_Ekran\u0131nda_\u00c7\u0131k\u0131\u015f")
        }
        mBinding.layoutBasket.layoutBottom.btnConfirm.setSafeClickListener {
            // The button is disabled at once so a second tap cannot submit the coupon twice. Only
            // enableConfirmButton turns it back on: after a dismiss, an insufficient-balance
            // warning, a failed reservation, or a finished shared play.
            disableConfirmButton()
            viewModel.refreshMember(true)
            analyticsUtil.logFunnelEvent("TJK_Funnel", "Click", "Onayla", basketModel.bets?.betName)
        }
        viewModel.refreshMember()
        viewModel.setBasket(basketModel)
        viewModel.setLastSharePartCount(basketModel.selectedSharePartCount)
        viewModel.sharePartCount = basketModel.selectedSharePartCount
        viewModel.setInitialCouponCount(basketModel.couponCount)
        viewModel.setCouponCount(basketModel.couponCount)
        updateSelectedCountLabel()
        // The amount shown at start is 2.5 × 4 = 10.0 for four multiple coupons of 2.5. For a
        // shared coupon it is one rounded part price, and otherwise it is the unit amount.
        val amount = if (basketModel.isMultipleCoupon) {
            basketModel.unitAmount * basketModel.couponCount
        } else if (basketModel.isBrasaTra) {
            basketModel.sharePartAmount.rounded()
        } else {
            basketModel.unitAmount
        }
        val infoItems = buildCouponInfoItems(requireContext(), basketModel, amount, appSpecsUtil, isShared, showMultiple)
        mBinding.layoutBasket.layoutBottom.infoContainer.setItems(infoItems, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.half_transparent)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The dialog is not cancelable (see onStart), so back would otherwise do nothing.
        // Dismissing on ACTION_UP only lets the matching ACTION_DOWN pass unhandled.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        analyticsUtil.logFunnelEvent("TJK_Funnel", "View", "Onayla", basketModel.bets?.betName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Outside touches and cancel are disabled so a play in progress cannot be abandoned by
            // accident. Close, back and the warning dialogs are the only ways out.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // This runs on every start and replaces the transparent background set in
            // onCreateDialog.
            dialog.window?.setBackgroundDrawableResource(R.color.clr_e1eaed)
        }
    }

    override fun onDestroy() {
        // Temporary selections made on this screen are dropped when the dialog is destroyed.
        viewModel.bulletinManager.couponSelection.clearTemporary()
        savedSoftInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
        pickerHelper?.release()
        pickerHelper = null
        super.onDestroy()
    }

    /**
     * Committing a fragment after the manager has saved its state throws IllegalStateException. In
     * that case this call does nothing, and the caller gets no error and no dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    override fun onMultipleCouponInfoClick(relatedView: View) {
        if (appSpecsUtil.specs.isMultipleCouponEnabled) {
            showMultipleCouponTooltip(true)
        }
    }

    override fun getAnimationDuration(): Int = 500

    override fun onCouponCountChanged(selection: Int, totalAmountView: TextView) {
        updateCouponCount(selection, totalAmountView)
    }

    override fun getPageSource(source: Any?): PageSource? = null

    override fun onShareCouponInfoClick(relatedView: View) {
        showShareCouponTooltip()
    }

    override fun onCouponCountPickerClick(selection: Int, totalAmountView: TextView, picker: EditableNumberPicker) {
        val pickerDialog: DialogFragment = CouponCountPickerDialog(
            appSpecsUtil.specs.maxCouponCount,
            basketModel.couponCount
        ) { count ->
            picker.setNumber(count, false)
            updateCouponCount(count, totalAmountView)
        }
        pickerDialog.isCancelable = true
        pickerDialog.show(childFragmentManager, CouponCountPickerDialog::class.java.canonicalName)
    }

    override fun onSharePartClick(view: AppCompatTextView, totalAmountView: TextView) {
        val pickerDialog: DialogFragment = SharePartPickerDialog(
            basketModel.sharePartLimit,
            basketModel.totalSharePartCount,
            basketModel.selectedSharePartCount
        ) { count ->
            basketModel.selectedSharePartCount = count
            // The shared-play info row is shown only when every available part is selected.
            setSharedPlayInfoVisible(count == basketModel.totalSharePartCount)
            view.text = getString(
                R.string.hr_my_coupon_detail_part_shared,
                count,
                count,
                basketModel.totalSharePartCount
            )
            viewModel.sharePartCount = count
            updateSelectedCountLabel()
            // The total is the part price times the picked count, for example 12.5 × 3 = 37.5,
            // rounded before display and before the balance check on confirm.
            basketModel.sharedAmount = (basketModel.sharePartAmount * count).rounded()
            totalAmountView.text = String.format(
                getString(R.string.bakiye_tl),
                MoneyFormatter.format(basketModel.sharedAmount)
            )
        }
        pickerDialog.isCancelable = true
        pickerDialog.show(childFragmentManager, SharePartPickerDialog::class.java.canonicalName)
    }

    private fun onPermissionGranted() {
        showShareCouponTooltip()
        showMultipleCouponTooltip()
    }

    private fun setupObservers() {
        MemberStatusObserver().observe(this, viewModel.errorEvent, bulletinDismissListener, appSpecsUtil)
        val items = if (viewModel.bulletinManager.isAlternativePlay && !viewModel.bulletinManager.isAlternativeApplied) {
            viewModel.prepareAlternativeSelections()
            if (viewModel.bulletinManager.isMultiRace) {
                viewModel.createSelectedRaceItems(viewModel.bulletinManager.selectedRaces)
            } else {
                viewModel.createSelectionItems(viewModel.bulletinManager.couponSelection.selections)
            }
        } else {
            viewModel.createAllSelectionItems(viewModel.bulletinManager.couponSelection.allSelections)
        }
        if (!couponsLoaded) {
            // This is a one-shot observer that removes itself after the first emission. LiveData
            // replays its latest value when the owner becomes active, so it also fires when the
            // bulletin was loaded earlier.
            viewModel.bulletinManager.bulletinData.observe(viewLifecycleOwner, object : Observer<TjkResponseModel> {
                override fun onChanged(value: TjkResponseModel) {
                    couponsLoaded = true
                    mBinding.couponListLayout.setCoupons(
                        items,
                        viewModel.bulletinManager.runs,
                        basketModel.bets?.betType,
                        basketModel.talmetra?.detail?.isReserve.orFalse(),
                        basketModel.isBrasaTra,
                        basketModel.couponTitle,
                        couponListListener,
                        basketModel.hasLowOdds,
                        basketModel.isLowOddAccepted,
                        basketModel.isRatioFixed,
                        basketModel.selectionDetails
                    )
                    viewModel.bulletinManager.bulletinData.removeObserver(this)
                }
            })
        }
        observeData(viewModel.playResult) { model ->
            model?.data?.couponId?.let { couponId ->
                bridaTorActivityViewModel.onCouponPlayed(basketModel, couponId)
            }
            val suffix = isCheckBoxChecked().ifTrue("_KosmazAt") ?: ""
            // Both bets and runs must be set whenever a play result arrives. A null value throws
            // here.
            val bets = basketModel.bets!!
            val runs = basketModel.runs!!
            val label = getString(R.string.hr_bet_detail_bet_type, bets.betName, runs.runNumber) + suffix
            analyticsUtil.sendTalmetraEvent(basketModel.talmetra?.detail?.name, label)
            showReserveSuccess(basketModel)
        }
        observeData(viewModel.playError) { error ->
            val code = error?.errors?.firstOrNull()?.code
            // Only error code "5016" on the first error is shown as a failed reservation. Any
            // other non-null error is handed to errorEvent, which the MemberStatusObserver from
            // the top of this method handles.
            if (code == "5016") {
                analyticsUtil.sendTalmetraEvent(basketModel.talmetra?.detail?.name, "Rezerve Edilemedi")
                showReserveFailed()
            } else if (error != null) {
                viewModel.errorEvent.setEvent(error)
            }
        }
        observeData(viewModel.sharedPlayResult) { model ->
            model?.couponId?.let { couponId ->
                bridaTorActivityViewModel.onCouponPlayed(basketModel, couponId)
            }
            viewModel.clearBasket()
            // A null or zero playedPartCount means nothing was bought, so the no-shares dialog is
            // shown and no purchase is logged.
            if ((model?.playedPartCount).orDefault(0) <= 0) {
                showNoSharesLeft()
            } else {
                CouponPlayedHelper.show(
                    model?.couponId,
                    mBinding.layoutBasket.root,
                    mBinding.rootLayout.getViewById(R.id.couponListLayout).findViewById<View>(R.id.couponRecyclerView)
                )
                basketModel.bets?.betName?.let { betName ->
                    if (editorId != 0) {
                        viewModel.logSharedPurchase(
                            "${editorId}_Ortak_6l\u0131",
                            viewModel.selectedCountLabel,
                            betName,
                            if (basketModel.sharedAmount == 0.0) basketModel.sharePartAmount else basketModel.sharedAmount
                        )
                    } else if (isPublic) {
                        if (memberId != null) {
                            viewModel.logSharedPurchase(
                                "${memberId}_Ortak_Ol",
                                viewModel.selectedCountLabel,
                                betName,
                                basketModel.sharePartAmount
                            )
                        } else {
                            viewModel.logSharedPurchase(
                                "Ortak_Ol",
                                viewModel.selectedCountLabel,
                                betName,
                                basketModel.sharePartAmount
                            )
                        }
                    } else {
                        viewModel.logSharedPurchase(
                            "Tekrar_Pay_Al",
                            viewModel.selectedCountLabel,
                            betName,
                            if (basketModel.sharedAmount == 0.0) basketModel.sharePartAmount else basketModel.sharedAmount
                        )
                    }
                }
                val type = TjkMyCouponShareBrasaTraButtonType.GONE
                // The play time is saved only after a successful shared play, not when no parts
                // were left.
                PlayTimeUtils.saveLastPlayTime(sharedPreferences, System.currentTimeMillis())
                val successDialog: DialogFragment = BrasaTraSuccessDialog(
                    soldPartCount = model?.playedPartCount,
                    totalPartCount = basketModel.totalSharePartCount,
                    isPartial = model?.requestedPartCount != model?.playedPartCount,
                    onMyCouponsClick = {
                        dismiss()
                        bridaTorActivityViewModel.onBasketClosed()
                        setFragmentResult(
                            "OPEN_MY_COUPONS_REQUEST_KEY",
                            bundleOf("COUPON_TAB" to CouponTab.SHARED.id)
                        )
                    },
                    onCloseClick = {
                        dismiss()
                        bridaTorActivityViewModel.onBasketClosed()
                    },
                    shareButtonType = type
                )
                successDialog.show(childFragmentManager, SharePartPickerDialog::class.java.canonicalName)
            }
        }
        // Shared-coupon state is collected only while the view is at least STARTED. Collection
        // restarts when it returns.
        if (basketModel.isBrasaTra) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.brasaTraUiState.collect { uiState ->
                        onUiStateChanged(uiState)
                    }
                }
            }
        }
        observeData(viewModel.couponStatusResult) { model ->
            model?.data?.couponId?.let { couponId ->
                bridaTorActivityViewModel.onCouponPlayed(basketModel, couponId)
            }
            // Revenue is reported for the unit amount rounded to 2 decimals, with a count of 1.
            analyticsUtil.trackRevenue(MoneyFormatter.round(basketModel.unitAmount, 2), 1, "EVENT_TOKEN")
            showCouponStatus(model?.data)
            viewModel.resetAfterPlay()
            showMultipleCouponTooltip()
            viewModel.logPurchase(
                "TJK",
                basketModel.unitAmount,
                BetType.fromId(basketModel.bets?.betTypeId).analyticPurchaseName
            )
            analyticsUtil.logEvent("TJK_Funnel", "click", "Success")
            CouponPlayedHelper.show(
                model?.data?.couponNumber,
                mBinding.layoutBasket.root,
                mBinding.rootLayout.getViewById(R.id.couponListLayout).findViewById<View>(R.id.couponRecyclerView)
            )
            PlayTimeUtils.saveLastPlayTime(sharedPreferences, System.currentTimeMillis())
        }
        observeData(viewModel.confirmEvent) {
            // Checks run in this order. First, a non-reserve multiple coupon must be covered by
            // multipleCouponAmount, so a balance of 50.0 against 60.0 stops here. Second, the
            // balance must cover sharedAmount. Third, a member-shared coupon is played directly.
            // Anything else fetches a fresh bulletin and plays on the talmetra found there.
            val currentMemberId = if (memberManager.member != null) memberManager.member.memberId else 0
            val balance = memberManager.member?.balance ?: 0.0
            val isReserve = basketModel.talmetra?.detail?.isReserve == true
            if (!isReserve && basketModel.isMultipleCoupon && balance < basketModel.multipleCouponAmount) {
                showInsufficientBalance(balance)
            } else if (balance < basketModel.sharedAmount) {
                showInsufficientBalance(balance)
            } else if (basketModel.isMemberShared) {
                viewModel.playMemberBrasaTra(basketModel, currentMemberId)
            } else {
                val programId = if (viewModel.bulletinManager.isAlternativePlay) bulletinViewModel.programId else null
                // If selectedTalmetraId is null or missing from the fresh bulletin, no play
                // request is sent and the confirm button stays disabled.
                viewModel.bulletinManager.fetchBulletin(viewModel, false, programId) { tjkResponseModel ->
                    viewModel.bulletinManager.selectedTalmetraId?.let { talmetraId ->
                        tjkResponseModel.findTalmetra(talmetraId)?.let { talmetra ->
                            playOnTalmetra(talmetra)
                        }
                    }
                }
            }
        }
        observeData(viewModel.memberSharedPlayResult) { model ->
            if (model != null) {
                if (model.playedPartCount <= 0) {
                    showNoSharesLeft()
                } else {
                    CouponPlayedHelper.show(
                        model.couponId,
                        mBinding.layoutBasket.root,
                        mBinding.rootLayout.getViewById(R.id.couponListLayout).findViewById<View>(R.id.couponRecyclerView)
                    )
                    viewModel.clearBasket()
                    basketModel.bets?.betName?.let { betName ->
                        viewModel.logSharedPurchase(
                            "OrtakOyna_Bulten",
                            viewModel.selectedCountLabel,
                            betName,
                            basketModel.sharedAmount
                        )
                    }
                    // The public share button is offered only when the spec enables it and the
                    // coupon was not opened as public. Otherwise it stays hidden.
                    val type = if (appSpecsUtil.specs.isShareablePublicEnabled && !isPublic) {
                        shareablePublic
                    } else {
                        TjkMyCouponShareBrasaTraButtonType.GONE
                    }
                    PlayTimeUtils.saveLastPlayTime(sharedPreferences, System.currentTimeMillis())
                    BrasaTraSuccessDialog(
                        model.playedPartCount,
                        basketModel.totalSharePartCount,
                        model.requestedPartCount != model.playedPartCount,
                        {
                            dismiss()
                            bridaTorActivityViewModel.onBasketClosed()
                            setFragmentResult(
                                "OPEN_MY_COUPONS_REQUEST_KEY",
                                bundleOf("COUPON_TAB" to CouponTab.SHARED.id)
                            )
                        },
                        {
                            dismiss()
                            bridaTorActivityViewModel.onBasketClosed()
                        },
                        {
                            viewModel.onShareClicked()
                            dismiss()
                            // The block runs only for a non-empty text, with the text as its
                            // receiver, so this here is the share text.
                            buildShareText(model.shortUrl).isNotNullOrEmpty {
                                copyToClipboard(requireContext(), this)
                                context?.let { shareContext ->
                                    shareText(shareContext, this, this)
                                }
                                enableConfirmButton()
                            }
                        },
                        {
                            val text = buildShareText(model.shortUrl)
                            shareText(requireContext(), text, text)
                        },
                        true,
                        basketModel.totalSharePartCount == model.playedPartCount,
                        model.shortUrl,
                        type,
                        {
                            // Closing the success dialog resets the shared play state so the
                            // basket can be played again.
                            bridaTorActivityViewModel.onBasketClosed()
                            enableConfirmButton()
                            viewModel.resetSharedPlay()
                        }
                    ).show(childFragmentManager, SharePartPickerDialog::class.java.canonicalName)
                    viewModel.resetAfterPlay()
                }
            }
        }
        launchOnView {
            viewModel.uiState.collectLatest { uiState ->
                onUiStateChanged(uiState)
            }
        }
        observeData(viewModel.loadingState) { state ->
            when (state) {
                LoadingState.LOADING -> showLoading()
                else -> hideLoading()
            }
        }
        bulletinViewModel.oddsUpdates.observe(viewLifecycleOwner) { update ->
            mBinding.couponListLayout.updateOdds(update!!)
            // The tagged info views may be absent or of another type. Lookup and cast failures are
            // swallowed so an odds update never breaks the screen.
            try {
                val maxWinningView = mBinding.layoutBasket.layoutBottom.infoContainer
                    .findViewWithTag<View>(BadgeType.MAX_WINNING.tag) as CouponInfoView?
                maxWinningView?.setInfo(basketModel.getMaxWinning(appSpecsUtil))
            } catch (e: Exception) {
            }
            try {
                val ratioView = mBinding.layoutBasket.layoutBottom.infoContainer
                    .findViewWithTag<View>(BadgeType.RATIO_WITH_ARROW.tag) as RatioInfoView?
                if (ratioView != null) {
                    ratioView.setInfo(basketModel.ratio)
                    // The change arrow is shown only for ratio bets whose ratio is not fixed.
                    if (!basketModel.isRatioFixed && BetType.isRatioBet(basketModel.bets?.betTypeId)) {
                        ratioView.showRatioChange(basketModel.ratioChange)
                    }
                }
            } catch (e: Exception) {
            }
        }
        launchOnView {
            viewModel.lowOddsEvent.collect {
                WarningDialogs.showAcceptLowOdds(
                    requireActivity(),
                    lowOddsListener,
                    "accept_low_odd_setting",
                    acceptLowOdds
                )
            }
        }
        viewModel.couponListRefresh.observe(viewLifecycleOwner) {
            bulletinViewModel.couponRefreshEvent.trigger()
            updateConfirmButton()
            // On refresh the items are rebuilt with the same rule as the initial list. The
            // alternative selections are not prepared again here.
            val refreshedItems = if (viewModel.bulletinManager.isAlternativePlay && !viewModel.bulletinManager.isAlternativeApplied) {
                if (viewModel.bulletinManager.isMultiRace) {
                    viewModel.createSelectedRaceItems(viewModel.bulletinManager.selectedRaces)
                } else {
                    viewModel.createSelectionItems(viewModel.bulletinManager.couponSelection.selections)
                }
            } else {
                viewModel.createAllSelectionItems(viewModel.bulletinManager.couponSelection.allSelections)
            }
            mBinding.couponListLayout.setCoupons(
                refreshedItems,
                viewModel.bulletinManager.runs,
                basketModel.bets?.betType,
                basketModel.talmetra?.detail?.isReserve.orFalse(),
                basketModel.isBrasaTra,
                basketModel.couponTitle,
                couponListListener,
                basketModel.hasLowOdds,
                basketModel.isLowOddAccepted,
                basketModel.isRatioFixed,
                basketModel.selectionDetails
            )
            try {
                val maxWinningView = mBinding.layoutBasket.layoutBottom.infoContainer
                    .findViewWithTag<View>(BadgeType.MAX_WINNING.tag) as CouponInfoView?
                maxWinningView?.setInfo(basketModel.getMaxWinning(appSpecsUtil))
                val ratioView = mBinding.layoutBasket.layoutBottom.infoContainer
                    .findViewWithTag<View>(BadgeType.RATIO_WITH_ARROW.tag) as CouponInfoView?
                ratioView?.setInfo(basketModel.ratio)
            } catch (e: Exception) {
            }
        }
        observeNonNullData(viewModel.couponListUpdate) { data ->
            mBinding.couponListLayout.update(data)
        }
    }

    // Keeps the coupon picker in sync with the soft keyboard.
    private fun setupKeyboardObserver() {
        // The observer is released in onDestroy. It is created only while an activity is attached.
        viewLifecycleOwner.lifecycleScope.launch {
            activity?.let { currentActivity ->
                pickerHelper = KeyboardVisibilityObserver(currentActivity) { isVisible, _, _ ->
                    val picker = mBinding.layoutBasket.layoutBottom.infoContainer
                        .findViewById<EditableNumberPicker?>(R.id.couponPicker)
                    // The picker exists only when the multiple-coupon info row was built, so the
                    // callback ignores keyboard changes otherwise.
                    if (picker == null) {
                        return@KeyboardVisibilityObserver
                    }
                    picker.setEditing(isVisible, true)
                    // When the keyboard closes on an empty entry, the picker falls back to the
                    // basket's count so it never shows a blank value.
                    if (!isVisible && picker.instantText.length == 0) {
                        picker.setNumber(basketModel.couponCount, false)
                    }
                }
            }
        }
    }

    private fun openSharedCoupons() {
        // Navigation goes through the activity's navigator, so it needs a BridaTorActivity. In
        // any other host nothing happens.
        if (!isFragmentDetached() && requireActivity() is BridaTorActivity) {
            val bridaTorActivity = requireActivity() as? BridaTorActivity
            if (bridaTorActivity != null) {
                dismiss()
                bridaTorActivity.bridaTorNavigator.navigateTo(BridaTorScreen.SHARED_COUPONS)
            }
        }
    }

    private fun onUiStateChanged(uiState: BasketUiState) {
        if (uiState is BasketUiState.Loading) {
            showLoading()
        } else if (uiState is BasketUiState.Success) {
            refreshBalance()
        }
    }

    private fun showInsufficientBalance(couponAmount: Double) {
        enableConfirmButton()
        // Saving is offered only outside multi-race mode and never for IKILI_FIXED bets. A basket
        // without bets may be saved.
        val canSaveCoupon = if (!viewModel.bulletinManager.isMultiRace) {
            val bets = basketModel.bets
            bets == null || bets.betTypeId != BetType.IKILI_FIXED.betTypeId
        } else {
            false
        }
        WarningDialogs.showInsufficientBalance(requireActivity(), couponAmount, canSaveCoupon, object : InsufficientBalanceListener {
            override fun onDepositClick() {
                appNavigator.openDeposit()
            }

            override fun onSaveCouponClick() {
                val saveCouponDialog = SaveCouponDialog.newInstance(10.0, basketModel.isBrasaTra)
                saveCouponDialog.setListener(saveCouponListener)
                saveCouponDialog.show(childFragmentManager, SaveCouponDialog.fragmentTag)
            }
        })
    }

    private fun setSharedPlayInfoVisible(isBulletinSharedPlayInfoVisibile: Boolean) {
        val view = mBinding.layoutBasket.layoutBottom.llBulletinSharedPlayInfo
        view.visibility = if (isBulletinSharedPlayInfoVisibile) View.VISIBLE else View.GONE
    }

    private fun updateConfirmButton() {
        enableConfirmButton()
        val selections = viewModel.bulletinManager.couponSelection.selections
        // In multi-race mode at least two selections are required before the coupon can be
        // confirmed.
        if (viewModel.bulletinManager.isMultiRace && selections.size < 2) {
            disableConfirmButton()
        }
    }

    private fun playOnTalmetra(tjkTalmetra: TjkTalmetra) {
        val detail = tjkTalmetra.detail
        // A reserve talmetra takes priority over a shared coupon. Only the reserve path passes
        // the checkbox state.
        if (detail?.isReserve == true) {
            viewModel.reserveCoupon(basketModel, x1(), isCheckBoxChecked())
        } else if (basketModel.isBrasaTra) {
            viewModel.playBrasaTra(basketModel, x1())
        } else {
            viewModel.playCoupon(basketModel, x1())
        }
    }

    private fun disableConfirmButton() {
        mBinding.layoutBasket.layoutBottom.btnConfirm.isEnabled = false
    }

    private fun getConfirmButtonText(): String {
        val isReserve = basketModel.talmetra?.detail?.isReserve == true
        return if (isReserve) {
            getString(R.string.reserve)
        } else {
            getString(R.string.onayla_s)
        }
    }

    private fun enableConfirmButton() {
        mBinding.layoutBasket.layoutBottom.btnConfirm.isEnabled = true
    }

    private fun updateCouponCount(couponCount: Int, totalAmountView: TextView) {
        basketModel.couponCount = couponCount
        // multipleCouponAmount is kept in step with the count because the confirm balance check
        // reads it. For example, 2.5 × 4 gives 10.0.
        basketModel.multipleCouponAmount = basketModel.unitAmount * couponCount.toDouble()
        totalAmountView.text = String.format(
            getString(R.string.bakiye_tl),
            MoneyFormatter.format(basketModel.unitAmount * couponCount.toDouble())
        )
        // Max winning depends on the coupon count only in multi-race mode, so the other modes skip
        // this update.
        if (viewModel.bulletinManager.isMultiRace) {
            val maxWinningView = mBinding.layoutBasket.layoutBottom.infoContainer
                .findViewWithTag<View>(BadgeType.MAX_WINNING.tag) as CouponInfoView?
            maxWinningView?.setInfo(basketModel.getMaxWinning(appSpecsUtil))
        }
        // The multiple-coupon marker in the list appears only for counts above 1 and only when the
        // feature is enabled.
        mBinding.couponListLayout.setMultipleCouponVisible(
            viewModel.appSpecsUtil.specs.isMultipleCouponEnabled && basketModel.couponCount > 1
        )
    }

    private fun buildShareText(shortenURL: String?): String {
        return getString(
            R.string.share_coupon_description_for_shared_coupon,
            getUnitAmountText(),
            basketModel.couponTitle,
            shortenURL
        )
    }

    private fun setupBetTracking() {
        // An existing tracking entry is kept, so the first purchase source wins. A null bet name
        // is stored as the text "null".
        if (betTrackerRepository.getTrackingInfo() == null) {
            betTrackerRepository.setTrackingInfo(
                BetTrackingInfo(
                    PurchaseSource.TJK_PURCHASE_FROM_BULLETIN,
                    PurchaseFlow.TJK_BULLETIN_PLAY,
                    PurchaseType.COUPON,
                    basketModel.bets?.betName.toString(),
                    -1
                )
            )
        }
    }

    private fun updateSelectedCountLabel(): String {
        val model = viewModel
        // Only a non-default count is recorded as the last count. Its label is the bare number,
        // for example "3", and the default gives "default_" plus the default count, for example
        // "default_2".
        if (model.sharePartCount != model.defaultSharePartCount) {
            model.setLastSharePartCount(model.sharePartCount)
            model.selectedCountLabel = model.sharePartCount.toString()
        } else {
            model.selectedCountLabel = "default_" + model.defaultSharePartCount
        }
        return model.selectedCountLabel
    }

    private fun showCouponStatus(responseModel: TjkCheckCouponStatusResponseModel?) {
        // Order matters. Pending is checked first, then a final result, then a warning. A warning
        // is shown only outside multi-race mode, so multi-race warnings fall through to the error
        // dialog.
        if (responseModel != null) {
            val status = viewModel.bulletinManager.couponStatusMapper.map(responseModel)
            activity?.let { currentActivity ->
                if (status.isPending) {
                    WarningDialogs.showCouponPending(currentActivity)
                } else if (responseModel.result != null) {
                    WarningDialogs.showCouponResult(
                        currentActivity,
                        basketModel.hasLowOdds,
                        viewModel.bulletinManager.isMultiRace,
                        status,
                        viewModel.isRepeatPlay,
                        dismissListener
                    )
                } else if (responseModel.warningMessage != null && !viewModel.bulletinManager.isMultiRace) {
                    // Only a status of exactly 1.0 is passed as a ratio change. A null status
                    // counts as 0.
                    val isRatioChanged = responseModel.status.orZero() == 1.0
                    WarningDialogs.showCouponWarning(
                        currentActivity,
                        isRatioChanged,
                        responseModel.warningMessage ?: "",
                        viewModel.isRepeatPlay,
                        dismissListener
                    )
                } else {
                    WarningDialogs.showCouponError(
                        currentActivity,
                        dismissListener,
                        viewModel.bulletinManager.isMultiRace,
                        viewModel.isRepeatPlay
                    )
                }
            }
        }
    }

    private fun showMultipleCouponTooltip(isClicked: Boolean = false) {
        if (!isFragmentDetached() && !isFragmentRemoving() && appSpecsUtil.specs.isMultipleCouponEnabled &&
            !basketModel.isBrasaTra && memberManager.encryptedMemberID != null
        ) {
            // The tooltip is shown once per encrypted member ID, unless the user tapped the info
            // icon. It is marked as shown right away, before the posted tooltip actually appears.
            if (!viewModel.isMultipleCouponTooltipShown(memberManager.encryptedMemberID) || isClicked) {
                val view = mBinding.layoutBasket.layoutBottom.infoContainer
                    .findViewById<TextView>(R.id.tvTitleMultipleCoupon)
                // Posting waits for layout so the tooltip can anchor to the title's measured
                // position.
                view.post {
                    val tooltip: DialogFragment = TooltipDialog.newInstance(
                        view!!,
                        getString(R.string.hr_my_coupon_detail_multiple_coupon_tooltip),
                        R.color.sun_shine
                    )
                    tooltip.show(D1(), TooltipDialog.Companion::class.java.name)
                }
                viewModel.setMultipleCouponTooltipShown(memberManager.encryptedMemberID)
            }
        }
    }

    private fun showReserveFailed() {
        WarningDialogs.showReserveFailed(requireActivity(), object : WarningDialogListener {
            override fun onPositiveClick() {
                dismiss()
                setFragmentResult(
                    "OPEN_MY_COUPONS_REQUEST_KEY",
                    bundleOf("COUPON_TAB" to CouponTab.RESERVED.id)
                )
            }

            override fun onNegativeClick() {
                dismiss()
            }

            override fun onCloseClick() {
                dismiss()
            }

            // A failed reservation keeps the dialog open, so confirm is re-enabled for another
            // try.
            override fun onDismiss() {
                super.onDismiss()
                enableConfirmButton()
            }
        })
    }

    private fun showShareCouponTooltip() {
        if (!isFragmentDetached() && !isFragmentRemoving() && appSpecsUtil.specs.isBrasaTraEnabled &&
            basketModel.isBrasaTra
        ) {
            val view = mBinding.layoutBasket.layoutBottom.infoContainer
                .findViewById<TextView>(R.id.tvTitleShareCoupon)
            view.post {
                val tooltip: DialogFragment = TooltipDialog.newInstance(
                    view!!,
                    getString(R.string.hr_my_coupon_detail_shared_coupon_tooltip),
                    R.color.sun_shine
                )
                tooltip.show(D1(), TooltipDialog.Companion::class.java.name)
            }
        }
    }

    private fun isCheckBoxChecked(): Boolean {
        return mBinding.layoutBasket.layoutBottom.checkBox.isChecked
    }

    private fun getUnitAmountText(): String {
        // The unit amount divided by 10, for example 25.0 gives 2.5, is what the share text shows.
        val amount = basketModel.unitAmount / 10.0f
        return MoneyFormatter.formatAmount(amount)
    }

    private fun showNoSharesLeft() {
        WarningDialogs.showNoSharesLeft(requireActivity(), object : WarningDialogListener {
            override fun onPositiveClick() {
                super.onPositiveClick()
                // openSharedCoupons navigates only from a BridaTorActivity. Elsewhere the
                // dialog stays open.
                openSharedCoupons()
            }

            override fun onNegativeClick() {
                super.onNegativeClick()
                dismiss()
                appNavigator.navigateToMain()
            }
        })
    }

    private fun showReserveSuccess(model: TjkBasketModel) {
        WarningDialogs.showReserveSuccess(requireActivity(), model, object : WarningDialogListener {
            override fun onPositiveClick() {
                // Every way out of the reserve-success dialog clears the basket. The secondary
                // action only reopens the bulletin and leaves this dialog on screen.
                dismiss()
                viewModel.clearBasket()
                bridaTorActivityViewModel.sendEvent(HorseRacingEvent.OpenReservedCoupons)
            }

            override fun onNegativeClick() {
                dismiss()
                viewModel.clearBasket()
            }

            override fun onCloseClick() {
                dismiss()
                viewModel.clearBasket()
            }

            override fun onSecondaryClick() {
                viewModel.clearBasket()
                bridaTorActivityViewModel.sendEvent(
                    HorseRacingEvent.ReopenBulletin(viewModel.couponDate, viewModel.couponTalmetra)
                )
            }

            override fun onDismiss() {
                dismiss()
                viewModel.clearBasket()
                enableConfirmButton()
            }
        }, viewModel.isRepeatPlay)
    }

    private fun getCouponTitleText(): String {
        val isReserve = basketModel.talmetra?.detail?.isReserve == true
        return if (isReserve) {
            getString(R.string.hr_tab_title_reserve_coupon_uppercase)
        } else {
            getString(R.string.hr_tab_title_coupon_uppercase)
        }
    }

    private fun refreshBalance() {
        showMultipleCouponTooltip()
        if (appSpecsUtil.specs.isBrasaTraEnabled && basketModel.isBrasaTra) {
            // Like the multiple-coupon tooltip, the share tooltip appears only once per encrypted
            // member ID.
            if (!viewModel.isShareCouponTooltipShown(memberManager.encryptedMemberID)) {
                showShareCouponTooltip()
                viewModel.setShareCouponTooltipShown(memberManager.encryptedMemberID)
            }
        }
        if (memberManager.member?.isBalanceHidden == true) {
            mBinding.layoutBasket.layoutHeader.tvBalance.text = getString(R.string.hidden_balance)
        } else {
            mBinding.layoutBasket.layoutHeader.tvBalance.text = String.format(
                getString(R.string.tl_value),
                MoneyFormatter.format(memberManager.member?.balance ?: 0.0)
            )
        }
    }

    /**
     * The basket is cleared before the activity is told it closed, so observers of that event
     * already see the cleared state.
     */
    fun dismissWithClear(clearBasket: Boolean = false) {
        if (clearBasket) viewModel.clearBasket()
        bridaTorActivityViewModel.onBasketClosed()
        dismiss()
    }

    fun hideLoading() {
        // Returns early only when the fragment is both not added and detached.
        if (!isAdded && isDetached) {
            return
        }
        try {
            // An activity that is a NavigationController owns the loading UI. Otherwise a fullscreen,
            // non-cancelable dialog is built once and reused. Failures are logged, not thrown.
            if (activityContext is NavigationController) {
                (activityContext as NavigationController).hideLoading()
            } else {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun showLoading() {
        if (!isAdded && isDetached) {
            return
        }
        try {
            // The activity's loader is used with the coupon-playing message. The local dialog is
            // created lazily on the first call.
            if (activityContext is NavigationController) {
                (activityContext as NavigationController).setTitleResource(R.string.kupon_oynaniyor)
            } else {
                if (loadingDialog == null) {
                    loadingDialog = Dialog(requireContext(), R.style.DialogTheme)
                    loadingDialog!!.setContentView(R.layout.layout_loading_lottie_fullscreen)
                    loadingDialog!!.setCancelable(false)
                    if (loadingDialog!!.window != null) {
                        loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        loadingDialog!!.window!!.statusBarColor =
                            ContextCompat.getColor(requireContext(), R.color.half_transparent)
                    }
                }
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
        }
    }

    companion object {
        private fun createFragment(
            fragmentManager: FragmentManager, shouldSetDismissResult: Boolean, editorId: Int, isPublic: Boolean,
            memberId: Int?, shareablePublic: TjkMyCouponShareBrasaTraButtonType
        ) {
            val bundle = bundleOf(
                "EDITOR_ID" to editorId,
                "IS_PUBLIC" to isPublic,
                "MEMBER_ID" to memberId,
                "SHAREABLE_PUBLIC" to shareablePublic,
                "SHOULD_SET_DISMISS_RESULT" to shouldSetDismissResult
            )
            val fragment: Fragment = BasketConfirmationDialog()
            // The tag is the class name that show() checks for duplicates.
            fragment.arguments = bundle
            fragmentManager.beginTransaction().add(fragment, BasketConfirmationDialog::class.java.name).j()
        }

        fun show(
            fragmentManager: FragmentManager,
            editorId: Int,
            isPublic: Boolean,
            memberId: Int? = null,
            shareablePublic: TjkMyCouponShareBrasaTraButtonType = TjkMyCouponShareBrasaTraButtonType.GONE,
            shouldSetDismissResult: Boolean = true
        ) {
            // Only one confirmation dialog may exist at a time. A new instance is added only when
            // no fragment is registered under this class name, which is the tag createFragment
            // uses.
            synchronized(this) {
                if (fragmentManager.findFragmentByTag(BasketConfirmationDialog::class.java.name) == null) {
                    createFragment(fragmentManager, shouldSetDismissResult, editorId, isPublic, memberId, shareablePublic)
                }
            }
        }
    }
}
