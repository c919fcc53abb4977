package com.teldadex.bridator.bulletin

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import agf.GarmeNoFragment
import app.analytics.AnalyticsUtil
import app.mapper.TalmetraMapper
import app.basket.ui.BasketView
import app.bet.tabs.BetTab
import app.bet.tabs.TabSelectionListener
import app.bulletin.columns.ColumnSelectionListener
import app.bulletin.columns.ColumnTabsController
import app.bulletin.tabs.RaceBetTabController
import app.hilt2.HRBetFragment
import app.network.AppNavigator
import app.ui.binding.ProgramBulletinBinding
import bridator.probables.HRProbablesFragment
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog
import com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.common.ui.CommonViewModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import app.mycoupons.HRMyCouponsFragment
import kotlinx.coroutines.launch
import ui.bulletin.BulletinCommentsFragment
import ui.multiply.MultiplyDialogBase

/**
 * The race bulletin, the main screen's bulletin tab: the day's hippodromes, the bet type and the
 * starting race of the coupon, its columns, the runners of the picked column (a page below, one
 * per bet tab) and the basket with the coupon's sums and its play button.
 */
class HRBulletinFragment : HRBulletinFragmentBase(), BasketView {

    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var appNavigator: AppNavigator
    lateinit var appSpecsUtil: AppSpecRepository
    lateinit var sessionManager: SessionManager
    lateinit var preferences: SharedPreferences

    val bulletinViewModel: HRBulletinViewModel by activityViewModels()
    val bridaTorViewModel: BridaTorActivityViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()
    lateinit var binding: ProgramBulletinBinding
    private lateinit var raceBetTabController: RaceBetTabController
    private lateinit var columnTabsController: ColumnTabsController

    /** The coupon the basket last handed over for playing. */
    var basketModel: TjkBasketModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hr_bulletin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = bulletinViewModel.repository
        raceBetTabController = RaceBetTabController(this)
        columnTabsController = ColumnTabsController(binding.raceList, object : ColumnSelectionListener {
            override fun onColumnSelected(position: Int) {
                repository.selectColumn(position)
                bulletinViewModel.columnChangeEvent.value = app.ext.SingleEvent(position)
            }
        }, repository, analyticsUtil)
        binding.talmetraTabs.setTabSelectionListener(object : app.talmetra.listener.TabSelectionListener {
            override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
                tjkTalmetra.id?.let { if (it != repository.selections.talmetraId) repository.selectTalmetra(it) }
            }
        })
        binding.betTabLayout.setBetTabClickListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) = showPage(BetTab.values().getOrElse(position) { BetTab.BET })
        })
        binding.betTabLayout.setTabSelectionIndex(0)
        binding.basketView.setBasketListener(this)

        repository.bulletinData.observe(viewLifecycleOwner) { onBulletinLoaded() }
        repository.loadError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            val message = error.exceptionInfoList?.firstOrNull()?.toString()
            Toast.makeText(requireContext(), message ?: getString(R.string.hr_warning_title_warn), Toast.LENGTH_LONG).show()
        }
        bulletinViewModel.columnChangeEvent.observe(viewLifecycleOwner) { bindBasket() }
        // The basket confirmation tells of its close ("WARNING_DIALOG_DISMISS"): the basket's balance line shows the balance a play left.
        childFragmentManager.setFragmentResultListener("WARNING_DIALOG_DISMISS", viewLifecycleOwner) { _, _ -> triggerBalanceRefresh() }
        // Its follow-ups to My coupons ("OPEN_MY_COUPONS_REQUEST_KEY": a saved, reserved or shared coupon) open the tab they name.
        childFragmentManager.setFragmentResultListener("OPEN_MY_COUPONS_REQUEST_KEY", viewLifecycleOwner) { _, result -> triggerOpenCouponTab(result.getInt("COUPON_TAB")) }
        // The basket confirmation's links and follow-ups (help pages, My Coupons, the bulletin again) come over the main screen's model.
        viewLifecycleOwner.lifecycleScope.launch { bridaTorViewModel.confirmationClickFlow.collect(BetEventCollector(this@HRBulletinFragment)) }
        // Reselecting the bulletin's tab (BridaTorNavigator.onTabReselected) brings the shown race and the page's top back into view.
        viewLifecycleOwner.lifecycleScope.launch { commonViewModel.eventFlow.collect(ExpandAppBarCollector(this@HRBulletinFragment, binding)) }

        if (childFragmentManager.findFragmentById(R.id.inner_fragment_container) == null) {
            showPage(BetTab.BET)
        }
        val args = arguments
        repository.loadBulletin(
            args?.getInt("KEY_SELECTED_TALMETRA", -1)?.takeIf { it > 0 } ?: repository.selections.talmetraId,
            args?.getInt("KEY_SELECTED_BET_TYPE", -1)?.takeIf { it > 0 } ?: repository.selections.betTypeId,
            args?.getInt("KEY_SELECTED_RUN_ID", -1)?.takeIf { it > 0 } ?: repository.selections.raceId,
        )
    }

    override fun onResume() {
        super.onResume()
        bulletinViewModel.startWorker()
    }

    override fun onPause() {
        bulletinViewModel.cancelWorker()
        super.onPause()
    }

    /** A bulletin came: the tabs, the columns, the race page and the basket follow it. */
    private fun onBulletinLoaded() {
        val repository = bulletinViewModel.repository
        binding.talmetraTabs.setTalmetraList(ArrayList(repository.hippodromes.mapNotNull { TalmetraMapper().toTalmetraUiModel(it) }), repository.selections.talmetraId)
        raceBetTabController.refreshBetTypeSpinner()
        binding.betTabLayout.updateProbableTabName(repository.isFixedBet)
        raceBetTabController.refreshRunTabs()
        columnTabsController.refresh()
        binding.noRunLayout.visibility = if (repository.raceList.isEmpty()) View.VISIBLE else View.GONE
        bulletinViewModel.horseListLiveData.value = true
        bulletinViewModel.columnChangeEvent.value = app.ext.SingleEvent(Unit)
    }

    private fun bindBasket() {
        val repository = bulletinViewModel.repository
        if (repository.bulletinResponse == null) return
        binding.basketView.bind(repository, analyticsUtil, appSpecsUtil.appSpecResponse.memberBrasaTraEnabled, appSpecsUtil.appSpecResponse.memberBrasaTraMinCouponAmount.toIntOrNull())
        // The basket fills in the picks and sums; the coupon's hippodrome, bet type and starting race are the shown ones.
        val coupon = TjkBasketModel(tjkTalmetra = repository.talmetra, betTypes = repository.bets, programId = repository.selections.talmetraId,
            tjkRuns = repository.filterItems?.firstOrNull { it?.value == repository.selections.raceId })
        // A refused coupon shows its reason as the coupon warning of its code, as RequestErrorHandler picks them: -1003 (the combine limits) a warning, any other a coupon that could not be played.
        binding.basketView.bindPlayButton(coupon) { text, code ->
            if (code == "-1003") CouponWarningDialogs.showWarningMessage(requireActivity(), text, object : DialogListener {})
            else CouponWarningDialogs.showPlayFailedWarning(requireActivity(), text, object : DialogListener {})
        }
        columnTabsController.refreshSelections()
    }

    /**
     * The page under the bet tabs: the runners for betting, or the race's probables or comments. The runners' page
     * stays under the others, hidden: its view clears the bulletin's selections when it goes, and the pages read them.
     */
    private fun showPage(tab: BetTab) {
        val page: Fragment? = when (tab) {
            BetTab.PROBABLE -> HRProbablesFragment()
            BetTab.COMMENTS -> BulletinCommentsFragment()
            BetTab.AGF_TAB -> GarmeNoFragment.newInstance()
            else -> null
        }
        val runners = childFragmentManager.findFragmentByTag(BetTab.BET.name)
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it.id == R.id.inner_fragment_container && it !== runners }.forEach { transaction.remove(it) }
        when {
            page != null -> {
                runners?.let { transaction.hide(it) }
                transaction.add(R.id.inner_fragment_container, page)
            }
            runners != null -> transaction.show(runners)
            else -> transaction.add(R.id.inner_fragment_container, HRBetFragment(), BetTab.BET.name)
        }
        transaction.commitNow()
        if (tab == BetTab.PROBABLE) bulletinViewModel.repository.refresh()
    }

    /** The coupon is ready: the member confirms it in the basket confirmation. */
    fun triggerSubmitBasket() {
        val model = basketModel ?: return
        bulletinViewModel.repository.basketModel = model
        BasketConfirmationDialog.show(childFragmentManager, 0, false)
    }

    fun triggerQuickBet() = triggerSubmitBasket()

    /** The balance does not cover the coupon: the member is asked to deposit. */
    fun triggerBetAmountDialog() {
        showAlertMessage(getString(R.string.hr_warning_title_warn), false)
    }

    fun triggerBalanceRefresh() {
        binding.basketView.setMemberBalance(bulletinViewModel.memberWalletBalance)
    }

    /** Opens My Coupons on the coupons of a status. */
    fun triggerOpenCouponTab(statusId: Int) {
        (activity as? BridaTorActivity)?.hrTabHelper?.openTab(4, Bundle().apply {
            putInt(HRMyCouponsFragment.couponStatusKey(), statusId)
        })
    }

    fun getSelectedAmountOf(): Double = basketModel?.couponAmount ?: 0.0

    fun getColumnCallbackOf(): HRSaveCouponNameDialogFragment.SubmitListener = CouponNameListener(this)

    // --- BasketView: what the basket asks of the screen ---

    override fun onPlayClicked(basketModel: TjkBasketModel) {
        this.basketModel = basketModel
        viewLifecycleOwner.lifecycleScope.launch { BasketStakeCheck(this@HRBulletinFragment).run() }
    }

    /**
     * A shared coupon is cut into the specs' number of parts, priced as the basket prices a part;
     * the member takes one part until the confirmation's picker says more.
     */
    override fun onSharedPlayClicked(basketModel: TjkBasketModel) = onPlayClicked(basketModel.apply {
        sharedPartNumber = appSpecsUtil.appSpecResponse.memberBrasaTraShareoutCount
        remainingShareCount = sharedPartNumber
        brasaTraPartAmount = couponPrice / sharedPartNumber
        brasaTraSelectedPartAmount = brasaTraPartAmount * sharedSelectedPartNumber
    })

    /**
     * The basket's save button: a logged-in member names the coupon, which is saved at that price
     * (the bulletin tells nothing of feed sharing, so it is saved unshared); logged-out members get
     * no dialog, as in SaveCouponIfLoggedIn.
     */
    override fun onSaveClicked(couponPrice: Double) {
        if (!sessionManager.isLoggedIn) return
        val dialog = HRSaveCouponNameDialogFragment.newInstance(couponPrice, false)
        dialog.setListener(getColumnCallbackOf())
        dialog.show(childFragmentManager, HRSaveCouponNameDialogFragment.getTag())
    }

    override fun onSharedPlayAmountTooLow() {
        showAlertMessage(getString(R.string.hr_warning_title_warn), false)
    }

    override fun onMultiplySelected(multiply: Int) {
        bulletinViewModel.repository.selections.getCurrentRaceSelection().multiplier = multiply
    }

    override fun onSelectionCheckChanged(isChecked: Boolean) = Unit

    override fun onCombineCouponShowClicked() = Unit

    override fun onCombineCouponInfoClicked() = Unit

    override fun showLoading() = Unit

    override fun showBasket(basketModel: TjkBasketModel) = Unit

    override fun showBasketCount(count: Int) = Unit

    override fun showEmptyState() = Unit

    override fun setCheckoutEnabled(enabled: Boolean) = Unit

    override fun onCheckoutSuccess() = Unit

    override fun onCheckoutFailed() = Unit

    override fun showTotalPrice(price: Double) = Unit

    override fun clearBasket() = Unit

    override fun showPaymentScreen() = Unit

    override fun removeBasketItem(item: TjkBasketModel) = Unit

    override fun showResult(multiplyDialog: MultiplyDialogBase) {
        multiplyDialog.show(childFragmentManager, MultiplyDialogBase::class.java.name)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): HRBulletinFragment = HRBulletinFragment().apply { arguments = bundle }
    }
}
