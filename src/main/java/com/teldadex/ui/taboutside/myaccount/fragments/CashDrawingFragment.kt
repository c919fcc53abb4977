/*
 * Drives a cash-withdrawal screen: it loads the user's bank accounts, any pending withdrawal and
 * the balance, lets the user pick an account and enter an amount in two fields, and submits a
 * withdrawal request. onResume calls loadData, which asks the view model for account info and
 * balance. Results come back through four flows and two observed values collected in
 * launchCollectors, and each handler updates the view binding and shows dialogs. The binding
 * exists only between onCreateView and onDestroyView, so every view helper returns early when it
 * is null. Two selection fields are kept in step: selectAccount sets the account that is submitted
 * and edited, and the spinner and the initial load set the one that is displayed.
 */
package com.teldadex.ui.taboutside.myaccount.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsUtil
import app.ext.observeFragment
import app.balance.ContentState
import app.balance.ErrorType
import app.balance.ScreenState
import app.balance.TransferState
import app.balance2.BalanceDetailUiModel
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import resources.DrawableLoader
import app.network.AppNavigator
import app.network2.AuthInterceptor
import app.ui.binding.CashDrawingBinding
import app.ui.helper.Instrumentation
import app.util2.CurrencyFormatter
import app.util2.DeviceUtils
import app.withdraw.BankAccountsWaitingWithdrawUiModel
import app.withdraw.DrawMoneyUiModel
import app.withdraw.WaitingWithdrawalUiModel
import com.teldadex.R
import com.teldadex.adapter.BankAccountAdapter
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.account.model.DrawMoneyRequest
import com.teldadex.common.repository.TelnenixNavigator
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity
import com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivity
import com.teldadex.ui.taboutside.myaccount.activities.InfoActivity
import com.teldadex.ui.taboutside.myaccount.activities.ParaTaleplerimActivity
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel
import com.teldadex.ui.taboutside.myaccount.viewmodels.ActionState
import com.teldadex.ui.taboutside.myaccount.viewmodels.CashDrawingViewModel
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashDrawingFragment : CashDrawingFragmentBase(), View.OnClickListener {

    companion object {
        private val TAG = CashDrawingFragment::class.java.name

        /**
         * Strips leading and trailing characters up to and including the space character, so
         * control characters go too. A null TextView or null text yields an empty string.
         */
        fun trimText(tv: TextView?): String {
            return tv?.text?.toString()?.trim { it <= ' ' } ?: ""
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Any callback that arrives outside that
     * window sees null and skips its view work.
     */
    private var binding: CashDrawingBinding? = null
    /**
     * Holds a copy of the last loaded account list. It is also the data source for the account
     * picker and for findDefaultAccount.
     */
    private var bankAccounts: ArrayList<BankAccountUiModel>? = null
    /**
     * The account that submitWithdrawal and openEditAccount use. Only selectAccount assigns it.
     */
    private var selectedAccount: BankAccountUiModel? = null
    /**
     * Holds the last successful accounts response. showErrorState and checkWaitingWithdrawal do
     * nothing while it is null.
     */
    private var witdrawalState: BankAccountsWaitingWithdrawUiModel? = null
    private var balanceInfo: BalanceDetailUiModel? = null
    /**
     * The account shown in the alias and IBAN labels and marked in the picker. It is set on load
     * and when the user picks from the spinner.
     */
    private var selectedBankAccount: BankAccountUiModel? = null

    @Inject
    lateinit var preferences: AuthInterceptor
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var repository: TelnenixNavigator

    val viewModel: CashDrawingViewModel by viewModels()

    /**
     * Applied to the web view's text zoom both at setup and after each HTML load, keeping text at
     * its default scale.
     */
    private val textZoom = 100

    /**
     * Picks which balance labels to show. When both balance and total are present and differ,
     * balance goes in as totalBalance and total as drawableBalance, and the block is made visible.
     * For balance 500 and total 300, the label reads 300 as withdrawable, the detail line reads
     * 500, and the block shows. When the two are equal or total is missing, only balance is shown
     * and the block is hidden. When balanceInfo or balance is null, the block is only hidden.
     */
    private fun refreshBalance() {
        balanceInfo?.apply {
            balance
                ?.toDouble()
                ?.let { bal ->
                    total
                        ?.toDouble()
                        ?.let { total ->
                            if (bal.compareTo(total) != 0) {
                                updateBalanceLabels(true, bal, total)
                            } else {
                                updateBalanceLabels(false, bal)
                            }
                        }
                        ?: updateBalanceLabels(false, bal)
                }
                ?: setBalanceVisibility(false)
        } ?: setBalanceVisibility(false)
    }

    /**
     * Shows the error layout for a 401 code, otherwise the account layout.
     *
     * @param errorCode The status code of the last state.
     */
    private fun showErrorState(errorCode: Int) {
       // Runs after every submit and draw state, with -1 when the state carries no numeric code.
       // Any value other than 401 therefore restores the normal account layout.
       val binding = this.binding ?: return
        if (witdrawalState == null) return
        if (CollectionUtils.isEmpty(witdrawalState!!.bankAccounts)) {
            // An empty account list always wins over the error code and shows the no-account
            // layout.
            this@CashDrawingFragment.setNoAccountVisibility(true)
        } else {
            // A 401 code hides the account content and the send and add buttons, and shows only
            // the error layout.
            if (401 == errorCode) {
                binding.errorLayout.visibility = View.VISIBLE
                binding.centerLayout.visibility = View.GONE
                binding.layoutNoAccount.root.visibility = View.GONE
                binding.btnAddNewAccount.visibility = View.GONE
                binding.bakiyeLayout.visibility = View.GONE
                binding.sendButton.visibility = View.GONE
            } else
                this@CashDrawingFragment.setNoAccountVisibility(false)
        }
    }

    private fun bindWaitingWithdrawal(waitingWithdrawal: WaitingWithdrawalUiModel?) {
        val binding = this.binding ?: return
        if (waitingWithdrawal == null) return
        binding.clWaitingWithdrawal.ibanText.text = waitingWithdrawal.iban
        binding.clWaitingWithdrawal.bankText.text = waitingWithdrawal.bank
        binding.clWaitingWithdrawal.dateText.text = waitingWithdrawal.date
        // The amount is formatted by CurrencyFormatter and then inserted into the tl_value string
        // resource.
        binding.clWaitingWithdrawal.amountText.text =
            getString(R.string.tl_value, CurrencyFormatter.formatAmount(waitingWithdrawal.amount))
        binding.clWaitingWithdrawal.descriptionText.text = waitingWithdrawal.result
    }

    private fun showRequestDoneDialog(message: String?) {
        // Used when a draw request succeeds and carries a message. It has only an OK button.
        val icon = ContextCompat.getDrawable(hostContext, R.drawable.ic_green_approve)
        InfoDialog(
            getString(R.string.title_request_done),
            message,
            icon,
            positiveButtonText = getString(R.string.ok),
        ).show(parentFragmentManager, InfoDialog::class.java.name)
    }

    /**
     * isError picks both the icon and the title. The negative button runs openHomeAfterDialog,
     * which only hides the navigator's progress dialog.
     */
    private fun showResultDialog(isError: Boolean, message: String?) {
        val icon: Drawable? = if (isError)
            ContextCompat.getDrawable(hostContext, R.drawable.ic_error)
        else
            ContextCompat.getDrawable(hostContext, R.drawable.ic_green_approve)

        InfoDialog(
            title = if (isError) getString(R.string.change_balance_not_succeed)
            else getString(R.string.pop_up_approve_title),
            message = message,
            icon = icon,
            positiveButtonText = getString(R.string.ok),
            negativeButtonText = getString(R.string.return_home_page),
            onPositiveClick = null,
            onNegativeClick = { openHomeAfterDialog() }
        ).show(parentFragmentManager, InfoDialog::class.java.name)
    }

    private fun openHomeAfterDialog() {
        appNavigator.hideProgressDialog()
    }

    private fun showSpinnerDialog() {
        // A new translucent dialog is built on every tap. Touching outside it or pressing back
        // cancels it without changing the selection.
        val notificationDialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        notificationDialog.setCanceledOnTouchOutside(true)
        notificationDialog.setCancelable(true)

        notificationDialog.setContentView(R.layout.popup_spinner_list)
        val listView = notificationDialog.findViewById<ListView>(R.id.listView)

        // The adapter receives the current selectedBankAccount, so the picker can mark the account
        // that is on screen.
        val accountsAdapter = BankAccountAdapter(
            activity,
            bankAccounts,
            selectedBankAccount
        )
        listView.adapter = accountsAdapter
        accountsAdapter.notifyDataSetChanged()

        notificationDialog.show()

        // The listener is attached after show(). Taps are only possible once the dialog is
        // visible, so the order has no effect.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                onBankAccountSelected(notificationDialog, position)
            }
    }


    /**
     * Updates both selection fields through selectAccount, so the picked account is the one
     * displayed and the one submitted. The dialog is cancelled even when bankAccounts is null.
     */
    private fun onBankAccountSelected(dialog: Dialog, position: Int) {
        bankAccounts?.get(position)?.let { selectedAccount ->
            this@CashDrawingFragment.selectedBankAccount = selectedAccount
            this@CashDrawingFragment.selectAccount(selectedAccount)
        }
        dialog.cancel()
    }

    /**
     * Handles a successful withdrawal request.
     *
     * @param uiState The success state of the withdrawal request.
     */

    private fun handleSuccessState(uiState: ActionState.Success) {
        // A Success with null data, or a missing view, does nothing. In that case the inputs are
        // not cleared and no reload starts.
        val response = uiState.data ?: return
        val binding = binding ?: return
        binding.sendButton.isEnabled = true
        // The result dialog appears only when the response carries a message. The inputs are
        // cleared and data reloaded either way.
        response.message?.let { msg -> showResultDialog(false, msg) }
        binding.inputTl.setText("")
        binding.inputKurus.setText("")
        binding.inputTl.clearFocus()
        binding.inputKurus.clearFocus()
        // Reloading after success refreshes the pending withdrawal card and the balance.
        loadData()
    }

    private fun onAccountsLoaded(uiState: ScreenState.SuccessState) {
        val response = uiState.data
        if (binding == null) return
        val list = response.bankAccounts
        // Always builds a fresh list, so a null account list in the response becomes an empty list
        // rather than null.
        bankAccounts = ArrayList<BankAccountUiModel>().apply { if (list != null) addAll(list) }
        witdrawalState = response
        // Must run after bankAccounts is replaced, because findDefaultAccount reads that field.
        selectedBankAccount = findDefaultAccount()
        selectAccount(selectedBankAccount)
        bindWithdrawalState(response)

    }

    private fun loadData() {
        // With no network, only the no_internet error is shown and neither request is made. The
        // screen keeps whatever it showed before.
        if (!DeviceUtils.isNetworkAvailable(hostActivity)) {
            this@CashDrawingFragment.showErrorMessage(
                -1,
                "",
                R.string.no_internet
            )
            return
        }
        // Both loads start together. Their results arrive on submitStateFlow and balanceStateFlow,
        // in no fixed order.
        viewModel.loadSubmitInfo()
        viewModel.loadBalance()
    }

    /**
     * Runs from the pending withdrawal's cancel button. It stops quietly if there is no loaded
     * response, no pending withdrawal or no id, and otherwise passes the id, as an Int, to
     * loadDrawingAmount.
     */
    private fun checkWaitingWithdrawal() {
        val model = witdrawalState ?: return
        val waitingWithdrawal = model.waitingWithdrawal ?: return
        val withdrawalId = waitingWithdrawal.id ?: return
        viewModel.loadDrawingAmount(withdrawalId.toInt())
    }

    /**
     * Submits the withdrawal request for the selected bank account with the entered amount.
     */
    private fun submitWithdrawal() {
        // Same network guard as loadData. No request is built while offline.
        if (!DeviceUtils.isNetworkAvailable(hostActivity)) {
            this@CashDrawingFragment.showErrorMessage(
                -1,
                "",
                R.string.no_internet
            )
            return
        }
        // Without a selected account the tap is ignored silently, even though the amount has
        // already passed validation in onClick.
        val account=selectedAccount ?:return
        val request = DrawMoneyRequest()
        request.iban = account.iban
        // The amount is the Double built from the two input fields. See parseAmount.
        request.amount = parseAmount()
        viewModel.submitDrawMoney(
            request
        )
    }

    private fun handleAccountError(uiState: ActionState.Error) {
        // Dialogs are shown only while the fragment is attached. A non-blank message gives a
        // failure result dialog, and anything else gives the network-retry prompt.
        if (isAdded && !isDetached) {
            val info = uiState.error
            val message = info?.message
            if (!message.isNullOrBlank()) {
                showResultDialog(true, message)
            } else {
                this@CashDrawingFragment.showNetworkRetry()
            }
        }
    }

    private fun handleWithdrawalResult(uiState: ContentState.ErrorState) {
        val info = uiState.error
        if (isAdded && !isDetached) {
            // If showing the error dialog throws, the exception is swallowed and the network-retry
            // prompt is shown instead.
            try {
                if (info != null) {
                    this@CashDrawingFragment.showErrorDialog(-1, info.code, info.message
                    )
                } else {
                    this@CashDrawingFragment.showNetworkRetry()
                }
            } catch (ignored: Exception) {
                this@CashDrawingFragment.showNetworkRetry()
            }
        }
    }

    /**
     * Mirrors handleWithdrawalResult for errors from the account-info flow instead of the draw
     * flow.
     */
    private fun handleDrawResult(uiState: ScreenState.ErrorState) {
        val info = uiState.error
        if (isAdded && !isDetached) {
            try {
                if (info != null) {
                    this@CashDrawingFragment.showErrorDialog(-1, info.code, info.message
                    )
                } else {
                    this@CashDrawingFragment.showNetworkRetry()
                }
            } catch (ignored: Exception) {
                this@CashDrawingFragment.showNetworkRetry()
            }
        }
    }

    private fun showDrawFailure(uiState: TransferState.ErrorState) {
        dismissLoadingDialog()
        // With no connection, confirming the dialog finishes the host activity. Every other error
        // type gets a generic failure dialog that leaves the screen open.
        if (uiState.error == ErrorType.NO_CONNECTION) {
            InfoDialog(
                message = getString(R.string.no_internet),
                positiveButtonText = getString(R.string.ok),
                onPositiveClick = { finishActivity() }
            ).show(childFragmentManager, InfoDialog::class.java.canonicalName)
        } else {
            InfoDialog(
                title = getString(R.string.change_balance_not_succeed),
                message = getString(R.string.change_balance_not_succeed_message),
                icon = DrawableLoader.get(requireContext(), R.drawable.ic_error),
                positiveButtonText = getString(R.string.ok)
            ).show(childFragmentManager, InfoDialog::class.java.canonicalName)

        }
    }

    private fun finishActivity() {
        hostActivity?.finish()
    }

    /**
     * Returns the default bank account.
     *
     * @return The default bank account.
     */
    private fun findDefaultAccount(): BankAccountUiModel? {
        // Returns the first account whose isDefault is exactly true, and a null isDefault counts
        // as false. With no default it falls back to the first account, and it returns null for a
        // null or empty list.
        val accounts = bankAccounts
        if (accounts != null) {
            val defaultAccount = accounts.firstOrNull { account -> account.isDefault == true }
            if (defaultAccount != null) return defaultAccount
        }
        return accounts?.getOrNull(0)
    }

    private fun formatIban(iban: String): String {
        // Removes spaces, then adds a space after every four characters and trims the trailing
        // one. For example, ABCD1234EFGH becomes ABCD 1234 EFGH, and a length that is not a
        // multiple of four leaves a shorter last group.
        val cleaned = iban.replace(" ", "")
        return cleaned.replace(Regex("(.{4})"), "$1 ").trim { it <= ' ' }
    }

    /**
     * Converts the amount entered by the user into a standard format.
     *
     * @return For example, 246.35.
     */
    private fun parseAmount(): Double {
        // The whole part comes from inputTl and the fraction from inputKurus. A whole part that
        // cannot be parsed is passed to StringUtils.parseInt with 0 as the fallback.
        val whole = trimText(binding?.inputTl)
        var frac = trimText(binding?.inputKurus)
        val wholeInt: Int = StringUtils.parseInt(whole, 0)
        // An empty fraction, or the literal text null, becomes 0. A single digit is padded on the
        // right, so 246 and 3 give 246.30, which is 246.3. Two digits pass through unchanged, so
        // 246 and 35 give 246.35.
        if ((frac == "") || frac.equals("null", ignoreCase = true)) {
            frac = "0"
        } else if (frac.length < 2) {
            frac = "${frac}0"
        }
        // The string is rebuilt from the parsed Int, so leading zeros in the whole part drop out:
        // 007 and 5 give 7.50.
        return StringUtils.parseDouble("$wholeInt.$frac", 0.0)
    }

    /**
     * Called on every onResume. The question-mark icon opens InfoActivity.
     */
    private fun bindInfoButton() {
        val binding = this.binding ?: return
        Instrumentation.trackViewClick(binding.icQuestionMark, View.OnClickListener { v ->
            openInfoScreen(v)
        }, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:123", null)
    }

    private fun openInfoScreen(v: View) {
        startActivity(Intent(activity, InfoActivity::class.java))
    }

    /**
     * Also called on every onResume. It attaches a listener that opens BalanceDetailActivity to
     * the same header button that setupListeners routes to onClick.
     */
    private fun bindBalanceDetailButton() {
        val binding = this.binding ?: return
        Instrumentation.trackViewClick(binding.header.topButton, View.OnClickListener { v ->
            openBalanceDetail(v)
        }, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:132", null)
    }

    private fun openBalanceDetail(v: View) {
        startActivity(Intent(activity, BalanceDetailActivity::class.java))
    }

    /**
     * A null account means adding a new one. The view model's drawEnabled flag is passed along
     * with it.
     */
    private fun openEditAccount(account: BankAccountUiModel?) {
        startActivity(
            HesapBilgileriGuncelleActivity.createIntent(
                context,
                viewModel.drawEnabled,
                account
            )
        )
    }

    private fun handleViewState(uiState: ActionState) {
        // Idle and any unknown state both show the loading indicator. Only Success and Error end
        // it with a result.
        when (uiState) {
            is ActionState.Idle -> showLoading()
            is ActionState.Success -> handleSuccessState(uiState)
            is ActionState.Error -> handleAccountError(uiState)
            else -> showLoading()
        }
    }


    /**
     * Each collector runs only while the view is at least STARTED and restarts from scratch on the
     * next start. If a flow replays its latest value, the last result is handed back again, which
     * is why resetStates follows each handled result.
     */
    private fun launchCollectors() = viewLifecycleOwner.lifecycleScope.apply {
        launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Carries the account-info result that loadData starts. A success fills the
                // account list, the selection and the pending-withdrawal card.
                viewModel.submitStateFlow.collect { uiState ->
                    when (uiState) {
                        is ScreenState.LoadingState -> showLoading()
                        is ScreenState.SuccessState -> {
                            onAccountsLoaded(uiState)
                            viewModel.resetStates()
                        }

                        is ScreenState.ErrorState -> {
                            handleDrawResult(uiState)
                            viewModel.resetStates()
                        }

                        // NoneState is ignored and does not reset. It still falls through to
                        // showErrorState with -1.
                        ScreenState.NoneState -> {}
                        else -> {
                            showNetworkRetry()
                            viewModel.resetStates()
                        }
                    }
                    // The error's code is used as the status code here, or -1 when there is none
                    showErrorState(
                        (uiState as? ScreenState.ErrorState)?.error?.code?.toIntOrNull() ?: -1
                    )
                }
            }
        }

        launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Carries the result of the draw-amount request started by checkWaitingWithdrawal.
                // A success reloads everything so the cancelled withdrawal disappears.
                viewModel.drawStateFlow.collect { uiState ->
                    when (uiState) {
                        is ContentState.LoadingState -> showLoading()
                        is ContentState.SuccessState -> {
                            uiState.data?.message?.let { msg ->
                                showRequestDoneDialog(msg)
                            }
                            loadData()
                            viewModel.resetStates()
                        }

                        is ContentState.ErrorState -> {
                            handleWithdrawalResult(uiState)
                            viewModel.resetStates()
                        }

                        ContentState.NoneState -> {}
                        else -> {
                            showNetworkRetry()
                            viewModel.resetStates()
                        }
                    }
                    showErrorState(
                        (uiState as? ContentState.ErrorState)?.error?.code?.toIntOrNull() ?: -1
                    )
                }
            }
        }

        launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events come from the view model's event flow, which carries withdrawal
                // submissions. collectLatest drops the handling of an event still in progress when
                // a newer one arrives.
                viewModel.eventFlow.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collectLatest { event ->
                    handleViewState(event)
                }
            }
        }

        launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.balanceStateFlow.collect { uiState ->
                    if (uiState != null) {
                        when (uiState) {
                            is TransferState.SuccessState -> {
                                dismissLoadingDialog()
                                // The balance detail is stored before refreshBalance, because
                                // refreshBalance reads only this field.
                                balanceInfo = uiState.data.getMemberBalanceDetailInfoUiModel
                                refreshBalance()
                            }

                            is TransferState.LoadingState -> showLoading()
                            is TransferState.ErrorState -> showDrawFailure(uiState)
                            else -> dismissLoadingDialog()
                        }
                    }
                }
            }
        }


        // LOADING and REFRESH show the loading indicator, and any other state dismisses it.
        observeFragment(this@CashDrawingFragment, viewModel.sessionExpiredEvent) { processState ->
            when (processState) {
                LoadingState.LOADING, LoadingState.REFRESH -> showLoading()
                else -> dismissLoadingDialog()
            }
        }

        // Only values that are RequestError instances are shown, and only while the fragment is
        // attached. Other values are dropped.
        observeFragment(this@CashDrawingFragment, viewModel.raceList) { error ->
            val requestError = error as? RequestError
            if (isAdded && !isDetached && requestError != null) {
                showApiErrors(
                    requestError.exceptionInfoList,
                    requestError.code,
                    false
                )
            }
        }
    }


    fun setupListeners() {
        // Needs binding to be set already, which onCreateView does before calling this.
        val binding = this.binding ?: return
        binding.header.topButton.setImageResource(R.drawable.ic_info)
        // These seven views all route to onClick, which tells them apart by view id.
        Instrumentation.trackViewClick(binding.header.topButton, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:394", null)
        Instrumentation.trackViewClick(binding.btnMoneyRequest, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:395", null)
        Instrumentation.trackViewClick(binding.btnAddNewAccount, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:396", null)
        Instrumentation.trackViewClick(binding.spinnerLayout, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:397", null)
        Instrumentation.trackViewClick(binding.sendButton, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:398", null)
        Instrumentation.trackViewClick(binding.imgEditIban, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:399", null)
        Instrumentation.trackViewClick(binding.layoutNoAccount.addAccountButton, this, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:400", null)
        // A transparent background lets the HTML body, whose own background is transparent, sit on
        // the screen's background.
        binding.webView.setBackgroundColor(0)
        val webSettings = binding.webView.settings

        webSettings.textZoom = textZoom
        // The cancel button on the pending-withdrawal card uses trackSafeClick instead of
        // trackViewClick.
        Instrumentation.trackSafeClick(binding.clWaitingWithdrawal.cancelButton, 0L, { v: View ->
            onCancelClicked(v)
        }, 1, null, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:405", null)
    }

    private fun onCancelClicked(v: View) {
        this@CashDrawingFragment.checkWaitingWithdrawal()
    }

    /**
     * Checks whether both amount fields are empty or zero.
     *
     * @return True if no amount was entered, otherwise false.
     */
    private fun isAmountEmpty(): Boolean {

        // Each field counts as empty when it is blank or parses to zero. For example, 0 and 00
        // count as empty, but 0 and 5 do not. Text that does not parse, such as abc, is not blank
        // and not zero, so it counts as entered.
        val whole = binding?.inputTl?.text?.toString().orEmpty().trim()
        val frac = binding?.inputKurus?.text?.toString().orEmpty().trim()
        val wholeBD = whole.toBigDecimalOrNull()
        val fracBD = frac.toBigDecimalOrNull()

        val wholeIsEmpty = whole.isEmpty() || (wholeBD?.compareTo(BigDecimal.ZERO) == 0)
        val fracIsEmpty = frac.isEmpty() || (fracBD?.compareTo(BigDecimal.ZERO) == 0)

        return wholeIsEmpty && fracIsEmpty
    }

    private fun onBackClicked(v: View) {
        this@CashDrawingFragment.goBack(this@CashDrawingFragment.view)
    }

    /**
     * Switches between the account layout and the no-account layout. Whichever is chosen, the
     * error layout is hidden and the money-request button stays visible.
     */
    private fun setNoAccountVisibility(noAccount: Boolean) {
        val binding = this.binding ?: return
        val isVisible = !noAccount
        // The no-account text is set on every call, including calls that hide that layout.
        binding.layoutNoAccount.noAccountText.text = getString(R.string.para_cekme_banka_yok)
        binding.centerLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layoutNoAccount.root.visibility = if (!isVisible) View.VISIBLE else View.GONE
        binding.bakiyeLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.sendButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tutarLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.btnMoneyRequest.visibility = View.VISIBLE
        binding.balanceLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.btnAddNewAccount.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.addAccountLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    /**
     * Updates all balance labels based on the given total and withdrawable balance.
     *
     * @param totalBalance     The total account balance.
     * @param drawableBalance  The withdrawable balance, if it differs from the total.
     */
    private fun updateBalanceLabels(isVisible: Boolean, totalBalance: Double, drawableBalance: Double? = null) {
        (binding ?: return).let {binding->
            if (drawableBalance != null) {
                // When a separate withdrawable amount is given, it becomes the main figure with
                // the withdrawable label. Otherwise the total is the main figure with the
                // account-balance label.
                binding.txtAmount.text =
                    String.format(getString(R.string.tl_value), CurrencyFormatter.formatAmount(drawableBalance))
                binding.cashBalanceLabel.text = getString(R.string.cekilebilir_bakiyeniz)
            } else {
                binding.txtAmount.text = String.format(
                    getString(R.string.tl_value),
                    CurrencyFormatter.formatAmount(totalBalance)
                )
                binding.cashBalanceLabel.text = getString(R.string.hesap_bakiyeniz)
            }

            // The detail line always shows totalBalance, whichever figure is the main one.
            binding.balanceDetail.text = String.format(
                getString(R.string.tl_value),
                CurrencyFormatter.formatAmount(totalBalance)
            )
        }

        setBalanceVisibility(isVisible)
    }

    private fun setBalanceVisibility(isVisible: Boolean) {
        val binding = this.binding ?: return
        // Shows or hides the balance block together with the question-mark icon that opens the
        // info screen.
        binding.hesapBakiyeLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.icQuestionMark.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun bindSelectedAccount() {
        // Requires both selection fields to be non-null, but displays selectedBankAccount. The
        // alias is used when it is not empty, and the bank name otherwise.
        val binding = this.binding ?: return
        selectedAccount ?: return
        val account = selectedBankAccount ?: return
        val display = account.alias?.takeIf(CharSequence::isNotEmpty)
            ?: account.bankName
        binding.accountAlias.text = display
        val formatIban = account.iban?.let(::formatIban)
        binding.tvCurAccountIban.text = formatIban
        // Falls back to the display text when StringUtils reports the bank name empty.
        binding.tvCurAccountName.text = account.bankName.takeIf {
            StringUtils.isNotEmpty(it)
        } ?: display
    }

    /**
     * A null item leaves both the selection and the web view untouched. This happens when the
     * loaded list is empty.
     */
    private fun selectAccount(item: BankAccountUiModel?) {
        if (item == null) return
        selectedAccount = item
        bindSelectedAccount()
        // The web view is rebuilt only when the account has explanation lines. Otherwise it keeps
        // its previous content and visibility.
        if (item.exp.isNotEmpty()) {
            val expArr = item.exp
            var exp = ""
            var i = 0
            val length = expArr.size
            while (i < length) {
                // The first line becomes a bold paragraph that opens a list, and later lines
                // become list items, with a closing list tag appended after each line. For
                // example, lines A and B build <p><b>A</b></p><ul></ul><p><li>B</li></p></ul>.
                exp =
                    exp + (if (i == 0) """<p><b>${expArr[i]}</b></p><ul>""" else """<p><li>${expArr[i]}</li></p>""") + "</ul>"
                i++
            }
            val htmlString =
                """
            <html> 
            <head> 
            <style type="text/css"> 
            body {background-color: transparent; font-family: "Sans-Serif"; font-size: 15px; color: #22494e;}
            </style> 
            <body>$exp</body> 
            </html>
            """.trimIndent()
            val binding = binding ?: return
            // A null base URL and UTF-8 encoding are used. The page's styling comes only from the
            // inline CSS above.
            binding.webView.loadDataWithBaseURL(
                null, htmlString, "text/html", "UTF-8", null
            )
            binding.webView.visibility = View.VISIBLE
            binding.webView.settings.textZoom = textZoom
        }
    }

    private fun bindWithdrawalState(uiModel: BankAccountsWaitingWithdrawUiModel) {
        val binding = this.binding ?: return
        // The message banner and the pending-withdrawal card are each shown only when their data
        // is present. Otherwise they are hidden, so stale content from an earlier load does not
        // stay on screen.
        binding.clMessage.root.visibility =
            if (StringUtils.isNotEmpty(uiModel.message)) View.VISIBLE else View.GONE
        binding.clWaitingWithdrawal.root.visibility =
            if (uiModel.waitingWithdrawal != null) View.VISIBLE else View.GONE
        uiModel.waitingWithdrawal?.let { bindWaitingWithdrawal(it) }
        if (StringUtils.isNotEmpty(uiModel.message)) {
            binding.clMessage.messageText.text = uiModel.message
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the helpers that check binding treat the view as gone from here
        // on.
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, followed by a fresh load, so returning from the account editor or
        // another screen refreshes the data.
        analyticsUtil.trackScreen("Hesabim-ParaCekme")
        this@CashDrawingFragment.loadData()
        this@CashDrawingFragment.bindBalanceDetailButton()
        this@CashDrawingFragment.bindInfoButton()
    }

    override fun onClick(v: View) {
        val viewId = v.id
        // add_account_btn and imgEditIban both open the editor for the currently selected account,
        // while btnAddNewAccount opens it with no account.
        when (viewId) {
            R.id.add_account_btn, R.id.imgEditIban -> this@CashDrawingFragment.openEditAccount(
            selectedAccount
            )

            R.id.btnAddNewAccount -> openEditAccount(null)
            R.id.btnMoneyRequest -> {
                val intent =
                    Intent().setClass(hostActivity, ParaTaleplerimActivity::class.java)
                startActivity(intent)
            }

            R.id.send_button -> {
                // An empty or zero amount shows the tutar_bos error and sends nothing.
                if (isAmountEmpty()) {
                    showErrorDialog(-1, null, getString(R.string.tutar_bos))
                } else {
                    this@CashDrawingFragment.submitWithdrawal()
                }
            }

            R.id.spinner_layout -> this@CashDrawingFragment.showSpinnerDialog()
        }
        // Hides the keyboard after every handled click, including ids that match no branch.
        this@CashDrawingFragment.hideKeyboard(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interaction is named with the fully qualified class name held in TAG.
        NewRelic.setInteractionName(TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned first inside apply, because setupListeners and launchCollectors both
        // read this.binding and would otherwise return or bind nothing.
        val inflate = CashDrawingBinding.inflate(inflater, container, false).apply {
            binding = this
            // Sets the header title to the para_cekme string and passes -1 for the other two
            // arguments.
            setupTopButton(root, -1, R.string.para_cekme, -1)
            Instrumentation.trackViewClick(header.header.back, View.OnClickListener { v ->
                onBackClicked(v)
            }, "com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragment:107", null)
            setupListeners()
            launchCollectors()
        }
        return inflate.root
    }
}
