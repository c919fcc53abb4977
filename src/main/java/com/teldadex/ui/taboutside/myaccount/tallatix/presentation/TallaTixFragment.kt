/*
 * Shows the recommend-a-friend campaign screen and lets the user share a referral by QR code or by
 * link. A session listener registered in onViewCreated starts everything: once logged in and
 * online, it reveals the root layout and asks the fragment view model to load the active campaign.
 * The activeCampaign LiveData then picks between content and warning and binds the fields. The
 * share buttons call loadShareInfo, whose result comes back through shareInfo into
 * handleShareModel, which stores it on the activity view model and either opens the QR dialog or
 * starts a text share. The binding is nulled when the view goes, so every view access goes through
 * binding?.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity
import com.teldadex.common.ui.kvkk.KvkFragment
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ImagesUiModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog.RecommendFriendQrDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentTallaTixBinding
import app.defaults.ifNotNullOrEmpty
import app.defaults.ifNotNullOrEmptyOrElse
import app.defaults.isNotNullOrEmpty
import app.common.error.ErrorType
import app.ext.isNetworkAvailable
import app.ext.loadImage
import app.ext.setHtmlText
import app.ext.shareText
import app.ext.trackSafeClick
import app.ext.trackViewClick
import app.helpers.copyToClipboard
import app.base.viewmodel.LoadingState

@AndroidEntryPoint
class TallaTixFragment : HiltTallaTixFragment(),
    KvkFragment.KvkChangeListener {

    companion object;

    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy, so any helper called without
     * a view does nothing.
     */
    private var binding: FragmentTallaTixBinding? = null
    private val viewModel: TallaTixFragmentViewModel by viewModels()
    private val activityViewModel: TallaTixActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayoutTransition()
        observeViewModel()
        // Campaign loading starts from this listener's callbacks, not directly from onViewCreated.
        loginManager.addStateListener(sessionObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTallaTixBinding.inflate(inflater, container, false)
        setupToolbar()
        // Stays hidden until onSessionStateChanged sees a logged-in session with network
        // available.
        binding?.rooCl?.visibility = View.GONE
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Runs from onCreateView right after inflation, so binding is non-null here.
     */
    private fun setupToolbar() = binding?.run {
        setBackAndTitle(
            root,
            -1,
            R.string.recommend_to_friend_title
        )
    }

    /**
     * Logged in and online reveals the root and loads the campaign; logged in but offline only
     * shows the no-internet error; LOGIN_CANCEL closes the activity; any other state does nothing.
     */
    private fun onSessionStateChanged(sessionState: SessionManager.LoginState) {
        if (sessionState.isLogin()) {
            if (context?.isNetworkAvailable() == true) {
                binding?.rooCl?.visibility = View.VISIBLE
                viewModel.loadActiveCampaign()

            } else {
                showErrorResource(
                    -1,
                    "",
                    R.string.no_internet
                )
            }
        } else if (sessionState == SessionManager.LoginState.LOGIN_CANCEL) {
            activity?.finish()
        }
    }

    /**
     * Kept in a property so the same function instance is the one passed to addStateListener.
     */
    private val sessionObserver: (SessionManager.LoginState) -> Unit = ::onSessionStateChanged

    private fun observeViewModel() {
        // Content shows only for a non-null model with no errorStatus and an active campaign; a
        // null model, an error or an inactive campaign shows the warning. Any non-null model is
        // still bound, so score and texts fill in behind the warning too.
        viewModel.activeCampaign.observe(viewLifecycleOwner) { uiModel ->
            when {
                uiModel != null -> {
                    if (uiModel.errorStatus != null) {
                        showWarningState()
                    } else if (uiModel.activeCampaign?.isActive == true) {
                        showContent()
                    } else {
                        showWarningState()
                    }
                    bindCampaign(uiModel)
                }

                else -> {
                    showWarningState()
                }
            }
        }
        // The null check skips empty emissions; after handling, clearShareInfo is called so the
        // same result is not handled twice.
        viewModel.shareInfo.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel != null) {
                handleShareModel(uiModel)
                viewModel.clearShareInfo()
            }
        }
        // Any state other than LOADING, including null, hides the loader.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it == LoadingState.LOADING) {
                showLoading3(true)
            } else {
                hideLoading()
            }
        }
    }

    private fun showContent() = binding?.run {
        contentItemGroup.isVisible = true
        tvWarning.isVisible = false
    }

    private fun showWarningState() = binding?.run {
        contentItemGroup.isVisible = false
        tvWarning.isVisible = true
    }

    /**
     * Animates rooCl's children for 300 ms when siblings appear or disappear, such as
     * contentItemGroup and tvWarning swapping.
     */
    private fun setupLayoutTransition() = binding?.run {
        rooCl?.run {
            val transition: LayoutTransition = LayoutTransition()
            transition.setDuration(300)
            transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            layoutTransition = transition
        }
    }

    /**
     * A null memberDetail shows a score of formatScore(0.0) and a user count of "0".
     */
    private fun bindCampaign(uiModel: RecommendFriendActiveCampaignUiModel) = binding?.run {
        nsvContainer.visibility = View.VISIBLE
        tvScore.text = activityViewModel.formatScore(uiModel.memberDetail?.totalPointAmount ?: 0.0)
        tvUserCount.text = (uiModel.memberDetail?.memberBenefitedFromTotalCount ?: 0).toString()
        tvWhatIs.isVisible = uiModel.activeCampaign?.campaignContent.isNotNullOrEmpty()
        tvWhatIs.setHtmlText(uiModel.activeCampaign?.campaignContent)
        val hasCondition = uiModel.activeCampaign?.campaignCondition.isNotNullOrEmpty()
        // The conditions text, its title and the see-more toggle share one visibility, so the
        // toggle never shows without text to expand.
        tvCampaignConditions.visibility = if (hasCondition) View.VISIBLE else View.GONE
        tvCampaignConditionsTitle.visibility = if (hasCondition) View.VISIBLE else View.GONE
        tvSeeMore.visibility = if (hasCondition) View.VISIBLE else View.GONE
        tvCampaignConditions.setHtmlText(uiModel.activeCampaign?.campaignCondition)
        // Click handlers are set again on every bind and capture this uiModel, so the detail
        // screen always receives the latest bound score and texts.
        vClickable.trackSafeClick {
            if (!requireContext().isNetworkAvailable()) {
                showErrorResource(
                    -1,
                    "",
                    R.string.no_internet
                )
                return@trackSafeClick
            }
            // Computed the same way as tvScore, so the detail screen shows the same value.
            val score =
                activityViewModel.formatScore(uiModel.memberDetail?.totalPointAmount ?: 0.0)
            val navigationToDetail =
                TallaTixFragmentDirections.actionToScoreDetail(
                    score,
                    uiModel.campaignDetail?.pointDetailContent,
                    uiModel.campaignDetail?.pointDetailContentTitle
                )
            findNavController().navigate(navigationToDetail)

        }
        tvClarification.trackSafeClick {

            val intent = android.content.Intent(context, AydinlatmaMetniActivity::class.java)
            requireActivity().startActivity(intent)

        }
        setupSeeMoreToggle()
        setupShareClicks()
        // Loads appUrl into ivRecommendBannerInside only when both images and appUrl are non-null;
        // otherwise the image is left as it was.
        bindQrImage(uiModel.activeCampaign?.images)
    }

    private fun bindQrImage(images: ImagesUiModel?) {
        images?.appUrl?.let { url ->
            binding?.ivRecommendBannerInside?.loadImage(url)
        }
    }

    private fun setupSeeMoreToggle() {
        binding?.tvSeeMore?.trackViewClick { view ->
            toggleDescriptionExpanded(view)
        }
    }

    /**
     * viewModel.isInitialLoad acts as the toggle flag: true means this click expands. For example,
     * with true, the conditions get unlimited lines, "see less" and an up arrow, and the flag
     * becomes false; the next click collapses the text to 5 lines with a down arrow and sets the
     * flag back to true.
     */
    private fun toggleDescriptionExpanded(view: View) = binding?.run {
        val isExpanded = viewModel.isInitialLoad
        if (isExpanded) {
            tvCampaignConditions.maxLines = Integer.MAX_VALUE
            tvSeeMore.text = getString(R.string.see_less)
            tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up_black),
                null
            )
        } else {
            tvCampaignConditions.maxLines = 5
            tvSeeMore.text = getString(R.string.see_more)
            tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down_black),
                null
            )
        }
        viewModel.isInitialLoad = !isExpanded
    }

    /**
     * Both buttons check the network first; the boolean tells the view model whether the request
     * came from the QR button, and the result arrives through the shareInfo observer.
     */
    private fun setupShareClicks() = binding?.run {
        clShareQr.trackSafeClick {
            if (!requireContext().isNetworkAvailable()) {
                showErrorResource(
                    -1,
                    "",
                    R.string.no_internet
                )
            } else {
                viewModel.loadShareInfo(true)
            }
        }
        clShare.trackSafeClick {
            if (!requireContext().isNetworkAvailable()) {
                showErrorResource(
                    -1,
                    "",
                    R.string.no_internet
                )
            } else {
                viewModel.loadShareInfo(false)
            }
        }
    }


    /**
     * After a consent change, the current shareInfo value is handled again only if kvkAllowed is
     * now true, then it is cleared.
     */
    override fun onKvkChanged() {
        if (viewModel.memberManager.info.kvkAllowed) {
            handleShareModel(uiModel = viewModel.shareInfo.value)
            viewModel.clearShareInfo()
        }
    }

    /**
     * errorStatus is checked first; a null model does nothing. A valid model is stored on the
     * activity-scoped view model before either branch runs.
     */
    private fun handleShareModel(uiModel: RecommendFriendShareUiModel?) {
        when {
            uiModel?.errorStatus != null -> {
                showError(uiModel.errorStatus, uiModel.errorMessage)
            }

            uiModel != null -> {
                activityViewModel.shareInfo = uiModel
                when {
                    // The QR dialog opens only for a QR request with a non-empty base64 image, and
                    // the link share only for a link request with a non-empty URL. Anything else
                    // goes to showError: with both errorStatus and errorMessage null, showError
                    // falls through to showErrorStatus(null) and shows the general error.
                    uiModel.isFromQr && activityViewModel.shareInfo?.shareLinkQRCodeBase64.isNotNullOrEmpty() -> {
                        RecommendFriendQrDialog().show(
                            childFragmentManager,
                            RecommendFriendQrDialog::class.java.canonicalName,
                        )
                    }

                    !uiModel.isFromQr && activityViewModel.shareInfo?.shareLinkUrl.isNotNullOrEmpty() -> {
                        // The shared text is the stored model's toString(); an empty result shares
                        // nothing.
                        val text = activityViewModel.shareInfo?.toString() ?: ""
                        text.ifNotNullOrEmpty { shareReferralLink(it) }
                    }

                    else -> {
                        showError(uiModel.errorStatus, uiModel.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * A non-empty server message wins; a null or empty message falls back to text chosen from
     * errorStatus.
     */
    private fun showError(errorStatus: ErrorType?, errorMessage: String?) {
        errorMessage.ifNotNullOrEmptyOrElse(
            notNullBlock = { message: String ->
                showSnackbarMessage(message)
            }
        ) {
            showErrorStatus(errorStatus)
        }
    }

    private fun showSnackbarMessage(message: String) {
        showErrorMessage(
            -1,
            "",
            message
        )
    }

    private fun showErrorStatus(errorStatus: ErrorType?) {
        showErrorMessage(
            -1,
            "",
            getErrorMessage(errorStatus)
        )
    }

    /**
     * Only NO_CONNECTION maps to no_internet; any other status, including null, gets the general
     * error message.
     */
    private fun getErrorMessage(errorStatus: ErrorType?): String {
        return if (errorStatus == ErrorType.NO_CONNECTION) {
            getString(R.string.no_internet)
        } else {
            getString(R.string.general_error_message)
        }
    }

    /**
     * Passes shareLinkUrl along with the text, then also copies the text to the clipboard, passing
     * the text as both arguments.
     */
    private fun shareReferralLink(text: String) {
        requireContext().shareText(
            text,
            activityViewModel.shareInfo?.shareLinkUrl
        )
        context?.copyToClipboard(text, text)
    }


}
