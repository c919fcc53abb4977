/*
 * Shows the details of one payment channel. The view model's state flow is collected while the
 * view is started, and each state goes through handleState to one of three outcomes: a loading
 * indicator, an error popup that pops back, or renderContent, which fills in the sections and
 * shows or hides them. onViewCreated binds the click handlers, starts observing and then asks the
 * view model to load, so the binding made in onCreateView must already exist. The copy and
 * screenshot handlers read the current state again at click time instead of keeping their own
 * copies of the data.
 */
package com.teldadex.deposit.ui.paymentchanneldetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.PaymentChannelDetailBinding
import app.resources4.DrawableRes
import app.resources4.StringResources
import app.tooltip.CopyTooltipDialog
import app.ext.loadImage
import app.defaults.isNotNullOrEmpty
import app.helpers.copyToClipboard
import app.ext.trackSafeClick
import app.ext.trackViewClick
import com.teldadex.deposit.model.TransactionContentUiModel
import kotlinx.coroutines.launch

class PaymentChannelDetailFragment : PaymentChannelBaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws, so every method here relies on the view
     * having been created first.
     */
    private lateinit var mBinding: PaymentChannelDetailBinding
    private val viewModelDelegate by viewModels<PaymentChannelDetailViewModel>()

    // Show the screenshots button only when there are bank images
    private fun updateScreenshotButton() {
        val currentState = viewModelDelegate.state.value

        if (currentState is PaymentChannelState.Success) {
            val data = currentState.data ?: return

            mBinding.btnBankScreenShots.visibility =
                if (data.images.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    // Observe Ui State
    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, and
            // the flow's current value is then handled again, so renderContent must tolerate
            // running repeatedly.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.state.collect { state ->
                    handleState(state)
                }
            }
        }
    }

    // Open Bank Screenshots
    private fun openBankScreenshots(bankImageList: List<String>) {
        // The navigation argument takes an array, so the list is copied into one; the order of
        // images is kept.
        val direction =
            PaymentChannelDetailFragmentDirections.actionPaymentChannelDetailFragmentToBankScreenshotsFragment(
                bankImageList.toTypedArray()
            )
        findNavController().navigate(direction)
    }

    // Click handlers are registered together with their source location
    private fun bindClickListeners() {
        mBinding.constraintCorporateName.trackViewClick(
            { copyCorporateName(it) },
            "com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailFragment:45",
            null
        )
        mBinding.constraintCorporateIban.trackViewClick(
            { copyCorporateIban(it) },
            "com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailFragment:52",
            null
        )
        mBinding.btnBankScreenShots.trackSafeClick(
            0L,
            { onBankScreenshotsClick(it) },
            1,
            null,
            "com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailFragment:59",
            null
        )
    }

    private fun copyCorporateName(view: View) {
        val currentState = viewModelDelegate.state.value
        // The cast requires the state to be Success when the row is clicked; null data or a null
        // name ends the click with nothing copied and no tooltip.
        val data = (currentState as PaymentChannelState.Success).data ?: return
        val corporateName = data.corporateName ?: return

        requireContext().copyToClipboard(corporateName, corporateName)

        CopyTooltipDialog.create(mBinding.imgCopiedCorporateName).let { copyTooltipDialog ->
            val tag = CopyTooltipDialog.Companion::class.java.name
            copyTooltipDialog.show(childFragmentManager, tag)
        }
    }

    private fun copyCorporateIban(view: View) {
        val currentState = viewModelDelegate.state.value
        val data = (currentState as PaymentChannelState.Success).data ?: return
        val corporateIban = data.corporateIban ?: return

        requireContext().copyToClipboard(corporateIban, corporateIban)

        CopyTooltipDialog.create(mBinding.imgCopiedCorporateIban).let { copyTooltipDialog ->
            val tag = CopyTooltipDialog.Companion::class.java.name
            copyTooltipDialog.show(childFragmentManager, tag)
        }
    }

    private fun onBankScreenshotsClick(view: View) {
        val currentState = viewModelDelegate.state.value
        // A null image list does nothing, but an empty list would still navigate;
        // updateScreenshotButton hides the button in that case.
        val data = (currentState as PaymentChannelState.Success).data ?: return
        val bankImages = data.images ?: return
        openBankScreenshots(bankImages)
    }

    // Rendering the Content
    private fun renderContent(data: TransactionContentUiModel) {
        // Reads the view model's current state rather than the data parameter; when called from
        // the Success branch, both refer to the same content.
        updateScreenshotButton()
        mBinding.root.isVisible = true

        // Bank Image
        mBinding.imgBank.loadImage(data.bankImageUrl)

        // Header...
        mBinding.txtContentName.text = data.contentName

        // Summary Content Field
        mBinding.txtSummarizedContent.text = data.summarizedContent

        // Detailed Information Field
        data.detailedContent?.takeIf { it.isNotEmpty() }?.let {
            mBinding.linearDetailedContentSection.isVisible = true
            // The heading is the content name followed directly by the resource text, with no
            // separator added here.
            mBinding.txtDetailedContentName.text =
                data.contentName + getString(StringResources.detailed_information_for)
            mBinding.txtDetailedContent.text = data.detailedContent
        } ?: run {
            mBinding.linearDetailedContentSection.isVisible = false
        }

        // A null flag counts as false, so the corporate section is shown only when the flag is
        // exactly true.
        data.isCorporateFieldsDisplayable.let { corporateFieldsDisplayable ->
            if (corporateFieldsDisplayable == true) {
                // Corporate Name and Iban Field
                mBinding.linearCorporateSection.isVisible = true
                mBinding.txtCorporateNameValue.text = data.corporateName
                mBinding.txtCorporateIbanValue.text = data.corporateIban
            } else {
                mBinding.linearCorporateSection.isVisible = false
            }
        }

        // Commission Info Field
        data.commissionTitle?.takeIf { it.isNotEmpty() }?.let {
            mBinding.txtCommissionInfo.isVisible = true
            mBinding.txtCommissionInfo.text = data.commissionTitle
        } ?: run {
            mBinding.txtCommissionInfo.isVisible = false
        }


    }

    // Handling State
    private fun handleState(state: PaymentChannelState) {
        // Only Loading shows the indicator. Empty changes nothing, so whatever was visible before
        // stays as it is.
        when (state) {
            is PaymentChannelState.Loading -> {
                showLoading()
            }

            is PaymentChannelState.Success -> {
                hideLoading3()                                // ProgressBar Invisible
                // A Success with null data hides the loader but leaves the previously rendered
                // content on screen.
                state.data?.let { renderContent(it) }         // Render Data
            }

            is PaymentChannelState.Error -> {
                hideLoading3()                            // ProgressBar Invisible

                // The popup's OK button pops this screen off the back stack, so the user never
                // stays on a screen with no detail.
                showErrorPopUp(
                    StringResources.deposit_money_not_succeed,
                    StringResources.deposit_money_not_succeed_default,
                    DrawableRes.ic_error,
                    StringResources.ok,
                    positiveButtonClickListener = { popBackOnAction() }
                )
            }

            is PaymentChannelState.Empty -> {
                // ⚠️ Empty State
            }

            is PaymentChannelState.ErrorNetwork -> {
                hideLoading3()                            // ProgressBar Invisible

                // Only the message and button are given here, so the title and icon fall back to
                // the defaults of showErrorPopUp.
                showErrorPopUp(
                    message = StringResources.no_internet,
                    positiveButtonText = StringResources.ok,
                    positiveButtonClickListener = { popBackOnNoConnection() }
                )
            }
        }
    }

    // Navigate To Back
    private fun popBackOnAction() {
        findNavController().popBackStack()
    }

    private fun popBackOnNoConnection() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()  // Click Listeners
        observeUiState()     // Observe Ui Data Field

        // Runs on every view creation, so coming back to this screen from the screenshots screen
        // loads the detail again.
        viewModelDelegate.loadDetail()   // Load the channel detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is ignored; this fragment's root is always the
        // inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = PaymentChannelDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
