/*
 * Shows the user's withdrawal requests as a list, with an empty-state message when there are none.
 * Each resume asks CashDrawingViewModel to load, but only when the network is available. While the
 * view exists, a collector on infoStateFlow sends success with items to a new adapter, empty
 * success or error to the no-requests text, and any other state to the loading indicator. A
 * separate LiveData of LoadingState shows or dismisses the loading dialog. Every view access goes
 * through the nullable binding, so callbacks after onDestroyView change nothing.
 */
package com.teldadex.ui.taboutside.myaccount.fragments

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.account.model.enums.WithdrawStatus
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.ui.taboutside.myaccount.viewmodels.CashDrawingViewModel
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CashRequestBinding
import app.ui.binding.CustomListCashRequestBinding
import app.ext.observeLiveData
import app.ext.repeatOnViewLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import resources.DrawableLoader
import app.balance.DataState
import app.ui.helper.Instrumentation
import app.util2.CurrencyFormatter
import app.util2.DeviceUtils
import app.base.viewmodel.LoadingState
import app.withdraw.WaitingWithdrawalUiModel

@AndroidEntryPoint
class WithdrawalRequestsFragment : LocationFragmentBase(), SessionManager.LoginStateListener {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so code outside that window
     * sees null and skips its view updates.
     */
    private var binding: CashRequestBinding? = null

    private val viewModel by viewModels<CashDrawingViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Triggers a load on every resume, not only the first, so returning to this screen fetches the
     * list again.
     */
    override fun onResume() {
        super.onResume()
        loadWithdrawRequests()
        analyticsUtil.trackScreen("Hesabim-ParaCekme-ParaTaleplerim")
    }

    override fun onLoginStateChanged(sessionState: SessionManager.LoginState) {
        // Only the change to logged out alters the UI; a login leaves the views as they are until
        // a later load succeeds.
        if (sessionState.isLogin().not()) {
            binding?.apply {
                noRequestsText.text = getString(R.string.para_talebi_gecersiz_token)
                noRequestsText.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("ParaTaleplerimFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CashRequestBinding.inflate(inflater, container, false)
        setHeaderTexts(binding?.root, -1, R.string.para_taleplerim)
        binding?.topBinding?.backBar?.back?.let {
            // Click listener registered through the instrumentation helper with a source tag
            Instrumentation.trackViewClick(
                it,
                { goBack(view) },
                "com.teldadex.ui.taboutside.myaccount.fragments.ParaTaleplerimFragment:57",
                null
            )
        }
        // Called after binding is assigned, because the collectors write into binding as soon as
        // states arrive.
        observeUiState()
        return binding?.root
    }

    private fun handleUiState(uiState: DataState.SuccessState) {
        // A success state with null data leaves the screen unchanged, including any loading
        // indicator shown before.
        uiState.data?.let {
            if (it.bankAccounts.isNotEmpty()) {
                // A new adapter is built on each success and replaces the previous one on the
                // list.
                val adapter =
                    WithdrawRequestsAdapter(it.bankAccounts, onMoreDetailsClick = {
                        showPendingDialog()
                    })
                binding?.apply {
                    listView.adapter = adapter
                    listView.visibility = View.VISIBLE
                    noRequestsText.visibility = View.GONE
                }
            } else {
                // An empty success shows the same no-requests message as an error state.
                showEmptyState()
            }
        }
    }

    private fun showEmptyState() {
        binding?.apply {
            noRequestsText.text = getString(R.string.para_talebi_yok)
            noRequestsText.visibility = View.VISIBLE
            listView.visibility = View.GONE
        }
    }

    private fun showPendingDialog() {
        // Returns early when isActivityGone reports true, so no dialog is shown then.
        if (isActivityGone()) return
        InfoDialog(
            getString(R.string.withdrawal_request_pending),
            getString(R.string.bank_response_message),
            DrawableLoader.loadDrawable(requireContext(), R.drawable.info_pending),
            positiveButtonText = getString(R.string.ok),
        ).show(parentFragmentManager, InfoDialog::class.java.canonicalName)
    }

    private fun loadWithdrawRequests() {
        val activity = hostActivity
        // With no host activity, nothing is loaded and no message is shown.
        activity ?: return
        // When offline, the view model is not called, so infoStateFlow keeps its last value and
        // only the no-internet message appears.
        if (DeviceUtils.isNetworkAvailable(activity)) {
            viewModel.loadInitialInfo()
        } else {
            showErrorMessage(-1, "", R.string.no_internet)
        }
    }

    private fun observeUiState() {
        repeatOnViewLifecycle {
            // Any state that is neither success nor error, for example a loading state, falls to
            // the else branch and shows the loading indicator.
            viewModel.infoStateFlow.collectLatest { uiState ->
                when (uiState) {
                    is DataState.SuccessState -> handleUiState(uiState)
                    is DataState.ErrorState -> showEmptyState()
                    else -> showLoading()
                }
            }
        }
        observeLiveData(viewModel.sessionExpiredEvent) {
            when (it) {
                // LOADING and REFRESH show the loading indicator, and every other value dismisses
                // it.
                LoadingState.LOADING, LoadingState.REFRESH -> showLoading()
                else -> dismissLoadingDialog()
            }
        }
    }

    inner class WithdrawRequestsAdapter(
        private val items: List<WaitingWithdrawalUiModel>,
        private val onMoreDetailsClick: () -> Unit
    ) :
        BaseAdapter() {
        /**
         * Colors are resolved once when the adapter is built, not on every row bind.
         */
        private val greenColor = ContextCompat.getColor(hostContext, R.color.green_4)
        private val redColor = ContextCompat.getColor(hostContext, R.color.red_6)
        private val casalColor = ContextCompat.getColor(hostContext, R.color.casal)
        private val tealColor = ContextCompat.getColor(hostContext, R.color.teal_5)
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): WaitingWithdrawalUiModel {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val viewHolder: ViewHolder
            // A new row inflates its binding and keeps its ViewHolder in the root's tag, and a
            // recycled row reads the holder back from that tag.
            val binding =
                if (convertView == null) {
                    val binding = CustomListCashRequestBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    viewHolder = ViewHolder(binding)
                    binding.root.tag = viewHolder
                    binding
                } else {
                    // Every convertView passed here must come from this adapter with a ViewHolder
                    // tag, or the cast throws.
                    viewHolder = convertView.tag as ViewHolder
                    viewHolder.binding
                }

            val item = getItem(position)
            viewHolder.bind(item)

            return binding.root
        }

        private inner class ViewHolder(val binding: CustomListCashRequestBinding) {
            fun bind(item: WaitingWithdrawalUiModel) {
                binding.amountText.text = binding.root.context.getString(
                    R.string.tl_value,
                    CurrencyFormatter.formatAmount(item.amount)
                )
                binding.dateText.text = item.date
                binding.descriptionText.text = item.result
                binding.bankText.text = item.bank
                binding.ibanText.text = item.iban
                val status = item.withdrawStatus
                // Only WaitingForPayment rows show the button, whose text is replaced with the
                // more-detail label. A click calls onMoreDetailsClick, which the fragment sends to
                // showPendingDialog.
                if (status == WithdrawStatus.WaitingForPayment.value) {
                    binding.cancelButton.visibility = View.VISIBLE
                    binding.cancelButton.text = getString(R.string.hr_warning_button_more_detail)
                    Instrumentation.trackViewClick(
                        binding.cancelButton,
                        { onMoreDetailsClick() },
                        "com.teldadex.ui.taboutside.myaccount.fragments.ParaTaleplerimFragment\$WithdrawRequestsAdapter\$ViewHolder:184",
                        null
                    )
                } else {
                    // The button is hidden explicitly because a recycled row may still show it
                    // from a WaitingForPayment item it displayed before.
                    binding.cancelButton.visibility = View.GONE
                }
                // The amount color depends only on status, so a recycled row always gets the color
                // of its current item.
                binding.amountText.setTextColor(getStatusColor(item.withdrawStatus))
            }
        }

        /**
         * Paid gives green, NotPaid gives red and WaitingForApproval gives casal. Any other value
         * gives teal, including WaitingForPayment and a null status.
         */
        private fun getStatusColor(status: Int?): Int {
            return if (status == WithdrawStatus.Paid.value) {
                greenColor
            } else if (status == WithdrawStatus.NotPaid.value) {
                redColor
            } else if (status == WithdrawStatus.WaitingForApproval.value) {
                casalColor
            } else {
                tealColor
            }
        }
    }

    companion object
}
