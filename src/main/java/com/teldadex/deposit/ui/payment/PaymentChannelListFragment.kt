/*
 * Shows the payment channels of the bank currently selected in the activity-wide view model as a
 * list headed by an info card, and handles taps on that list. onViewCreated first wires the
 * adapter, then collects the selected bank while the view is at least STARTED. Each emission
 * replaces selectedBankItem and rebuilds channelItems from scratch, with the header first and then
 * one row per transaction content, before passing it to the adapter. The adapter reports taps
 * through the Listener: a non-direct channel logs an analytics event and opens the detail screen,
 * while the become-client action asks for confirmation before opening the bank's onboarding URL.
 */
package com.teldadex.deposit.ui.payment

import deposit.ui.adapter.PaymentChannelsListAdapter
import app.analytics.AnalyticsUtil
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.PaymentChannelListBinding
import app.payment.channel.HeaderUIModel
import app.payment.channel.PaymentChannelUIModel
import com.teldadex.deposit.model.BankListItemUiModel
import com.teldadex.deposit.model.BankListTransactionContentUiModel
import com.teldadex.deposit.ui.activity.DepositMoneyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.defaults.isNotEmpty
import app.defaults.orFalse
import app.defaults.toTitleCase
import app.ext.openUrl
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources4.DrawableRes
import app.resources4.StringResources

@AndroidEntryPoint
class PaymentChannelListFragment : ViewState(), PaymentChannelsListAdapter.Listener {

    private lateinit var mBinding: PaymentChannelListBinding
    /**
     * activityViewModels gives the instance owned by the host activity, so a bank chosen on
     * another screen of that activity arrives here.
     */
    private val viewModel: DepositMoneyViewModel by activityViewModels()

    private lateinit var paymentChannelsListAdapter: PaymentChannelsListAdapter

    /**
     * Null until selectedBank first emits; in that case the list holds only the header, with an
     * empty image URL.
     */
    private var selectedBankItem: BankListItemUiModel? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * List of items to be displayed in the RecyclerView.
     * The first item is always the info card.
     */
    private val channelItems = mutableListOf<PaymentChannelUIModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = PaymentChannelListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeBankItems()
    }

    private fun setupRecyclerView() = with(mBinding) {
        // Must run before observeBankItems, because refreshChannelList calls the lateinit adapter
        // on every emission.
        paymentChannelsListAdapter = PaymentChannelsListAdapter(listener = this@PaymentChannelListFragment)

        paymentChannelsList.adapter = paymentChannelsListAdapter

        // Add custom divider decoration
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // Replaces the default divider with the app's bank-item drawable, drawn between vertical
        // rows.
        val dividerDrawable = ContextCompat.getDrawable(
            requireContext(), DrawableRes.divider_bank_item
        )!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        paymentChannelsList.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Refresh the channel list with current data
     */
    fun refreshChannelList() {
        with(mBinding) {
            // Clearing first stops rows from piling up across emissions, since the same mutable
            // list instance is passed to the adapter each time.
            channelItems.clear()

            // Add info card as first item
            addInfoItem()

            // Then add all payment channels
            selectedBankItem?.getTransactionContents()?.forEach { transactionContent ->
                channelItems.add(PaymentChannelUIModel(content = transactionContent))
            }

            // Example: a bank with three transaction contents yields four items, with the header
            // at index 0 and channels at indexes 1 to 3.
            paymentChannelsListAdapter.updateChannels(channelItems)
        }
    }

    /**
     * Add the info item to the list
     */
    private fun addInfoItem() {
        // With no selected bank, the image URL falls back to an empty string and a null bank name
        // is passed to the format string.
        val bankImageUrl = selectedBankItem?.getImageUrl().orEmpty()
        val bankName = selectedBankItem?.getTitle()?.toTitleCase()
        val infoText = getString(StringResources.payment_channel_info_text, bankName)

        channelItems.add(
            PaymentChannelUIModel(
                header = HeaderUIModel(
                    imageUrl = bankImageUrl,
                    paymentInfoText = infoText,
                    isTeldadexDirectPaymentProvider = selectedBankItem?.getIsTeldadexDirectPaymentProvider() == true,
                    becomeBankClientVisible = selectedBankItem?.getBankDigitalOnboardingUrl().orEmpty(),
                    isTransactionContentsEmpty = selectedBankItem?.getTransactionContents()?.isNotEmpty() == true,
                )
            )
        )
    }

    /**
     * Observes the selected bank and keeps the adapter in sync with the latest bank info.
     */
    private fun observeBankItems() {
        // Tied to viewLifecycleOwner, so collection ends with the view; repeatOnLifecycle cancels
        // it on STOPPED and restarts it on STARTED, which rebuilds the list again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedBank.collect {
                    selectedBankItem = it
                    refreshChannelList()
                }
            }
        }
    }

    override fun onChannelSelected(channelItem: BankListTransactionContentUiModel) {
        // Channels flagged as direct payment get no handling here; a null flag counts as not
        // direct.
        if (channelItem.getIsDirectPaymentChannel() != true) {
            analyticsUtil.logEvent(
                category = "Tum Bankalar",
                action = "Odeme Kanallari",
                label = selectedBankItem?.getTitle(),
                value = channelItem.getContentName(),
                customValue = null,
            )

            // The event is logged before these checks, so it is recorded even when a missing
            // category id or payment type stops navigation.
            val corporationId = selectedBankItem?.getCategoryId() ?: return
            val paymentType = channelItem.getPaymentType() ?: return
            // Navigate to channel detail screen for non-direct payment channels
            navigateToChannelDetail(corporationId, paymentType)
        }
    }

    /**
     * Navigate to channel detail screen
     */
    private fun navigateToChannelDetail(corporationId: Int, paymentType: Int) {
        // The bank's category id is passed as the corporationId argument.
        val action = PaymentChannelListFragmentDirections.actionPaymentChannelListToChannelDetailFragment(
            corporationId,
            paymentType
        )
        findNavController().navigate(action)
    }

    override fun onBecomeClient() {
        showLeavingAppDialog()
    }

    /**
     * Leaving App Dialog
     */
    private fun showLeavingAppDialog() {
        val materialAlertDialog = AlertDialog.Builder(requireContext())
        materialAlertDialog.setTitle(getString(StringResources.warning))
        materialAlertDialog.setMessage(getString(StringResources.leaving_app))
        materialAlertDialog.setPositiveButton(getString(StringResources.ok)) { _, _ ->
            view?.context?.let {
                // The URL is read when the button is tapped, so it comes from whichever bank is
                // selected then.
                openUrl(it, selectedBankItem?.getBankDigitalOnboardingUrl())
            }
        }

        materialAlertDialog.setNegativeButton(getString(StringResources.dismiss)) { dialog, _ ->
            dialog.dismiss()
        }

        materialAlertDialog.create().show()
    }
}
