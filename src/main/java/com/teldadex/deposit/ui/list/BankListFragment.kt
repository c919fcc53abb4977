/*
 * Shows the deposit bank list, reloading it on every start and collecting the view model's UI
 * state while the view is started. Each state either raises an error popup whose OK button
 * finishes the activity, or hands the list to the adapter, ordered by title when sorting is on.
 * Tapping a bank records it in the activity-scoped view model and navigates to the payment channel
 * list, while non-treaty banks open the EFT help page as a deep link. A pending destinationId in
 * the shared view model is opened once and then reset to -1.
 */
package com.teldadex.deposit.ui.list

import deposit.ui.adapter.BankListRecyclerAdapter
import app.analytics.DispatcherProvider
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankListDirections
import app.bank.BankListUiState
import com.teldadex.common.ui.view.ListDividerDecoration
import com.teldadex.deposit.model.BankListItemUiModel
import com.teldadex.deposit.ui.activity.DepositMoneyViewModel
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentBankListBinding
import app.error2.NetworkErrorType
import app.ext.trackSafeClick
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.AppNavigator
import app.resources4.ColorRes
import app.resources4.DrawableRes
import app.resources4.StringResources
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils
import app.defaults.StringUtils

@AndroidEntryPoint
class BankListFragment : BaseListFragment() {

    /**
     * Scoped to the host activity, so its selected bank and destinationId outlive this fragment
     * and are shared with other fragments of that activity.
     */
    private val depositMoneyViewModelDelegate by activityViewModels<DepositMoneyViewModel>()
    /**
     * Scoped to this fragment; it owns loading, sort state, analytics and the UI state stream.
     */
    private val bankListViewModelDelegate by viewModels<BankListViewModel>()

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var analytics: DispatcherProvider

    private lateinit var mBinding: FragmentBankListBinding
    private lateinit var bankListAdapter: BankListRecyclerAdapter
    private lateinit var bankListRv: RecyclerView

    /**
     * Held as a field so the same callback serves adapter clicks and the pending-destination jump
     * in renderUiState.
     */
    private val onBankClick: (BankListItemUiModel) -> Unit = ::onBankSelected
    private val onEftHelpClick: () -> Unit = ::openEftHelp

    /**
     * The adapter must be created before observeState, because renderUiState writes to the
     * lateinit bankListAdapter and would throw if it were uninitialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSortButton()
        observeState()
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart rather than onViewCreated, so the list is requested again each time
        // the fragment becomes visible, including on return from the back stack.
        bankListViewModelDelegate.loadBanks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentBankListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun setupRecyclerView() {
        bankListRv = mBinding.bankListRv
        bankListAdapter = BankListRecyclerAdapter(
            onBankItemClick = onBankClick,
            onNonTreatyBankItemClick = onEftHelpClick
        )

        bankListRv.let {
            it.adapter = bankListAdapter
            // The divider is drawn without a top line.
            it.addItemDecoration(
                ListDividerDecoration(
                    it.context,
                    DrawableRes.divider_bank_item,
                    drawTop = false
                )
            )
        }
    }

    private fun setupSortButton() {
        // The icon and the text both call toggleSort, so either one flips the same sort state.
        mBinding.sortHeader.sortIcon.trackSafeClick(
            onClick = ::onSortIconClicked
        )
        mBinding.sortHeader.sortText.trackSafeClick(
            onClick = ::onSortTextClicked
        )
    }

    private fun onSortIconClicked(view: View) {
        toggleSort()
    }

    private fun onSortTextClicked(view: View) {
        toggleSort()
    }

    private fun openEftHelp() {
        val eftHelpUrl = StringUtils.joinUrl(
            "${AppConfig.baseUrl}/yardim/Para-Islemleri/122/Para-Yatirma#Anlasma-disi-bankalardan-para-yatirma-kanali---EFT",
            "?HibritView=1",
            '#'
        )
        appNavigator.openDeepLink(eftHelpUrl)
        // The label argument is null because this event is not tied to a particular bank.
        bankListViewModelDelegate.trackEvent("Anlaşma Dışı Bankalar - EFT", "Click", null)
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // only when the fragment is.
        bankListViewModelDelegate.sessionExpiredEvent.observe(viewLifecycleOwner) { handleDepositState(it as LoadingState?) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on the next start, so
            // no rendering happens while the view is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    bankListViewModelDelegate.stateFlow.collect(::renderUiState)
                }
            }
        }
    }

    /**
     * LOADING shows the spinner, ERROR shows a popup and hides it, and any other value, null
     * included, only hides it.
     */
    private fun handleDepositState(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> showLoading()

            LoadingState.ERROR -> {
                showErrorPopUp(
                    StringResources.deposit_money_not_succeed,
                    StringResources.deposit_money_not_succeed_default,
                    DrawableRes.ic_error,
                    StringResources.ok,
                    positiveButtonClickListener = ::onErrorDismissed
                )
                hideLoading()
            }

            else -> hideLoading()
        }
    }

    private fun onErrorDismissed() {
        finishActivity()
    }

    private fun toggleSort() {
        // The view model owns the sort flag, and the change reaches the screen only through
        // stateFlow and renderUiState.
        bankListViewModelDelegate.toggleExpanded()
    }

    private fun renderUiState(uiState: BankListUiState) {
        // An error takes precedence over the list: when errorType is set, a popup is shown and the
        // early return leaves the adapter untouched, even if a list is also present.
        uiState.errorType?.let { errorType ->
            if (errorType == NetworkErrorType.NO_CONNECTION) {
                showErrorPopUp(
                    message = StringResources.no_internet,
                    positiveButtonText = StringResources.ok,
                    positiveButtonClickListener = ::onNoInternetDismissed
                )
            } else {
                showErrorPopUp(
                    StringResources.deposit_money_not_succeed,
                    StringResources.deposit_money_not_succeed_default,
                    DrawableRes.ic_error,
                    StringResources.ok,
                    positiveButtonClickListener = ::onDepositErrorDismissed
                )
            }
            return
        }

        uiState.bankListUiModel?.let { bankList ->
            val isSorted = uiState.isSorted
            updateSortIndicator(isSorted)
            // In the sorted state the adapter gets the banks ordered by title; an empty sorted list
            // leaves the adapter's current contents in place.
            if (isSorted) {
                if (CollectionUtils.isNotEmpty(bankList)) {
                    // The key is a nullable title, so banks without a title sort first, for
                    // example titles "B", null, "A" become null, "A", "B".
                    val names = bankList.sortedBy(::bankName)
                    bankListAdapter.updateBankList(CollectionUtils.toArrayList(names))
                }
            } else {
                bankListAdapter.updateBankList(bankList)
                // Open the pending bank once, then clear the pending id
                val destinationId = depositMoneyViewModelDelegate.destinationId
                // A value of -1 means nothing is pending. If destinationId is 62 and a bank has
                // code 62, that bank is opened and the id is reset so later emissions do not
                // navigate again. When no bank matches, the id stays set, so a later list can
                // still match it.
                if (destinationId != -1) {
                    bankList.firstOrNull {
                        it.getBankCode() == destinationId
                    }
                        ?.also {
                            onBankClick(it)
                            depositMoneyViewModelDelegate.destinationId = -1
                        }
                }
            }
        }
    }

    private fun onNoInternetDismissed() {
        finishActivity()
    }

    private fun onDepositErrorDismissed() {
        finishActivity()
    }

    /**
     * Used as the sort key, and it may return null.
     */
    private fun bankName(item: BankListItemUiModel): String? {
        return item.getTitle()
    }

    private fun onBankSelected(bankListItemUiModel: BankListItemUiModel) {
        // The event is tracked and the bank stored in the activity view model before navigation,
        // so the selection is already in place when the next destination is shown.
        val action = BankListDirections.toPaymentChannelList()
        bankListViewModelDelegate.trackEvent("Tum Bankalar", "Click", bankListItemUiModel.getTitle())
        depositMoneyViewModelDelegate.selectBank(bankListItemUiModel)
        findNavController().navigate(action)
    }

    private fun updateSortIndicator(isSorted: Boolean) {
        // When sorted, the icon and text are tinted sun_shine, otherwise white; SRC_IN keeps the
        // icon's shape and replaces only its color.
        val sunShineColor = ContextCompat.getColor(requireContext(), ColorRes.sun_shine)
        val whiteColor = ContextCompat.getColor(requireContext(), ColorRes.white)
        mBinding.sortHeader.let {
            if (isSorted) {
                it.sortIcon.setColorFilter(sunShineColor, PorterDuff.Mode.SRC_IN)
                it.sortText.setTextColor(sunShineColor)
            } else {
                it.sortIcon.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
                it.sortText.setTextColor(whiteColor)
            }
        }
    }

    private fun finishActivity() {
        // Closing the host activity ends the whole deposit flow, not just this screen.
        requireActivity().finish()
    }
}
