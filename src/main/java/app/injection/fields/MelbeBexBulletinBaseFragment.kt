/*
 * Base for fragments that show shared-coupon lists and react to their row actions. onCreateView
 * inflates the subclass binding and resolves parentNavHostController; onViewCreated then registers
 * the back callback, calls setupViews and starts observing the statistics state, so the controller
 * exists before anything navigates. Profile, user-list and comments clicks navigate through
 * parentNavHostController only once the view is resumed, while other actions open dialogs on
 * parentFragmentManager or go to the shared view model. A play-now click loads statistics in the
 * fragment's view model; success then either asks for confirmation or goes straight to
 * launchDeepLink, which submits the selection and starts the bulletin intent.
 */
package app.injection.fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import app.melbebex.settings.CouponSettingsDialog
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import navigation.navigateToDestination
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.melbebex.ui.ExtendedCouponAdapter as BulletinListener
import app.melbebex.listeners.CouponActionListener
import app.deeplink.BulletinDeepLinks
import app.navigation.AppDrawableRes
import app.navigation.StringResources
import app.navigation.ViewIds
import app.network.ClientPreferences
import app.result.Resource
import app.ext.EventObserver
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.dialogs.HRWarningDialogFragment
import com.teldadex.common.ui.base.MirrorCheckFragment
import com.teldadex.common.util.DateHelper
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigateToProfile
import navigation2.FragmentNavigationListener
import androidx.viewbinding.ViewBinding
import app.ext.isUnavailable
import app.ext.hasChildFragments
import tooltip.ui.TooltipDialogFragment

/**
 * Subclasses supply the binding, whether back is intercepted and their own view setup; the
 * CouponActionListener row callbacks are handled here, with onCouponRemoved and
 * sendUserProfileEvent left open for overriding.
 */
abstract class MelbeBexBulletinBaseFragment<VB : ViewBinding> : MirrorCheckFragment(), CouponActionListener {
    /**
     * Non-null only from onCreateView until onDestroyView, so subclasses must not keep it past the
     * view's life; only this class assigns it.
     */
    var binding: VB? = null
        private set

    /**
     * Assigned in onViewCreated; onDestroyView removes it and so expects onViewCreated to have run
     * first.
     */
    private lateinit var backPressCallback: OnBackPressedCallback

    var listener: BulletinListener? = null
    @Inject lateinit var analytics: ClientPreferences
    @Inject lateinit var resourceProvider: DateHelper
    @Inject lateinit var featureHelper: FragmentNavigationListener
    @Inject lateinit var internalDeeplinkHelper: BulletinDeepLinks
    var hasPremiumAccess: Boolean = false

    /**
     * Assigned in onCreateView and used by the back callback and every navigating click, so none
     * of them may run before the view is created.
     */
    lateinit var parentNavHostController: NavController
    /**
     * Called once per view creation; its root becomes the fragment's view.
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    /**
     * Read only when the back callback is built, so the enabled state is fixed for that view's
     * lifetime.
     */
    protected abstract fun isBackPressEnabled(): Boolean
    protected abstract fun setupViews(savedInstanceState: Bundle?)
    /**
     * Scoped to this fragment; holds the section chosen by play-now and publishes the statistics
     * state handled below.
     */
    private val viewModel: MelbeBexBulletinViewModel by viewModels()

    /**
     * Removes the back callback and drops the binding so nothing keeps pointing at the destroyed
     * view; the next view creation sets both again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback.remove()
        binding = null
    }

    /**
     * The back callback is in place before subclass setup, and the statistics observer is attached
     * last, tied to the view lifecycle so it stops with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackPressCallback()
        setupViews(savedInstanceState)
        observeViewModel()
    }

    /**
     * When enabled, back goes up in parentNavHostController instead of the default handling;
     * registering with viewLifecycleOwner limits it to the current view.
     */
    private fun setupBackPressCallback() {
        backPressCallback = object : OnBackPressedCallback(isBackPressEnabled()) {
            override fun handleOnBackPressed() {
                parentNavHostController.navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before the controller lookup; returning binding?.root hands the subclass's
        // layout to the fragment.
        binding = createBinding(inflater, container)
        // The fallback applies only when the fragment has no activity. Otherwise the
        // activity-level melbebex host is used.
        parentNavHostController = activity?.findNavController(ViewIds.nav_host_fragment_melbebex) ?: findNavController()
        return binding?.root
    }

    /**
     * A playable section is bound and loaded, with the outcome arriving through the statistics
     * observer; otherwise a dialog asks the user to follow the coupon's owner, named by userName.
     */
    override fun onPlayNowClick(couponStatisticSection: CouponStatisticSection) {
        if (couponStatisticSection.isPlayableAndVisible) {
            viewModel.bindSection(couponStatisticSection)
            viewModel.loadStatistics()
        } else {
            showApiErrorDialog(-1, -1, getString(StringResources.follow_for_play_this_coupon, couponStatisticSection.userName))
        }
    }

    override fun onTooltipClick(clickedView: View, couponStatisticSection: CouponStatisticSection) {
        // Does nothing when isUnavailable or hasChildFragments() is true, so taps then open no
        // tooltip.
        if (isUnavailable || hasChildFragments()) return

        // The format string receives userName first and multipleCouponCount second; the dialog is
        // anchored to the tapped view.
        TooltipDialogFragment.create(
            refView = clickedView,
            description = String.format(
                getString(StringResources.bet_buddy_statistic_multiple_coupon_tooltip),
                couponStatisticSection.userName, couponStatisticSection.multipleCouponCount
            ),
            dialogBackground = AppDrawableRes.bg_white_radius_4
        ).show(
            /* manager = */ parentFragmentManager,
            /* tag = */ TooltipDialogFragment.Companion::class.java.name
        )
    }

    /**
     * Only taps outside a profile act: the event hook runs at once, and navigation waits for the
     * resumed view.
     */
    override fun onProfileClick(isFromProfile: Boolean, isOwner: Boolean, encryptedMemberId: String, userName: String) {
        if (isUnavailable) return
        if (!isFromProfile) {
            sendUserProfileEvent(userName)
            viewLifecycleOwner.lifecycleScope.launch {
                // The block waits for RESUMED and runs once. It
                // is cancelled when the view is destroyed.
                viewLifecycleOwner.withResumed {
                    parentNavHostController.navigateToProfile(
                        isMyProfile = isOwner,
                        userId = encryptedMemberId
                    )
                }
            }
        }
    }

    /**
     * The rows' other actions, the same on every shared-coupon list (my profile's coupons, a member's profile).
     */
    private val couponsSharedViewModel: MelbeBexSharedViewModel by activityViewModels()

    /** The list's own removal of a coupon that its settings dialog deleted. */
    open fun onCouponRemoved(item: CouponStatisticSection) {}

    /**
     * Handled by the activity-scoped view model, so every list in the activity feeds the same
     * details state.
     */
    override fun onDetailsClick(couponStatisticSection: CouponStatisticSection) {
        couponsSharedViewModel.loadCouponStatistics(couponStatisticSection)
    }

    /**
     * Opens the user list with feedId, isOwner and infoType in the bundle, after the view is
     * resumed, like the profile click.
     */
    override fun onCouponActionClick(feedId: String, isOwner: Boolean, infoType: Int) {
        if (isUnavailable()) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.withResumed {
                parentNavHostController.navigateToDestination(
                    bundleOf(
                        "feedId" to feedId,
                        "isOwner" to isOwner,
                        "infoType" to infoType
                    ),
                    ViewIds.navigateMelbeBexUserListFragment
                )
            }
        }
    }

    /**
     * No action in this base; subclasses may override it.
     */
    override fun onCongratulateClick(couponStatisticSection: CouponStatisticSection) {}

    /**
     * Opens comments with the item's feedId, comment privacy level and owner flag, waiting for the
     * resumed view.
     */
    override fun onCommentsClick(item: CouponStatisticSection) {
        if (isUnavailable()) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.withResumed {
                parentNavHostController.navigateToDestination(
                    bundleOf(
                        "feedId" to item.feedId,
                        "privacyLevel" to item.commentPrivacyLevel,
                        "isOwner" to item.isOwner
                    ),
                    ViewIds.navigateMelbeBexCommentsFragment
                )
            }
        }
    }

    /**
     * Opens the settings dialog for this item; each of its outcomes ends in a message dialog, and
     * a deletion also calls onCouponRemoved.
     */
    override fun onMoreClick(item: CouponStatisticSection) {

        val dialog = CouponSettingsDialog.newInstance(item)
        dialog.setListener(object : CouponSettingsDialog.CouponSettingsListener {
            override fun onMessage(message: String) {
                showApiErrorDialog(-1, -1, message)
            }

            override fun onCouponDeleted() {
                val message =
                    if (item.isOwner)
                        // Owners see the removed-your-coupon text, others the removed-this-coupon
                        // text.
                        getString(StringResources.bet_buddy_removed_your_coupon)
                    else
                        getString(StringResources.bet_buddy_removed_this_coupon)
                // The coupon is removed from the shown list before the confirmation is shown.
                onCouponRemoved(item)
                showApiErrorDialog(-1, -1, message)
            }

            override fun onMadePublic() {
                showApiErrorDialog(-1, -1, getString(StringResources.bet_buddy_coupon_info_alert_share))
            }

        })
        dialog.show(parentFragmentManager, CouponSettingsDialog::class.java.name)
    }

    /**
     * Called by onProfileClick before navigating; this base only writes a debug log, so subclasses
     * override it to send their event.
     */
    open fun sendUserProfileEvent(userName: String) {
        timber.log.Timber.d("Super sendUserProfileEvent invoke")
    }

    private fun observeViewModel() {
        // Each state is handled once, so a re-created view doesn't act on the last one again.
        viewModel.statistics.observe(viewLifecycleOwner, EventObserver { state ->
            handleViewModelState(state)
        })
    }

    /**
     * Example: Loading shows the default loader; Success hides it and then calls
     * handleDeleteRequest; any other state only hides it.
     */
    private fun handleViewModelState(state: Resource<*>) {
        // Every non-Loading state hides loading; only a loaded bulletin moves on to the delete check.
        if (state is Resource.Loading) showLoadingDefault() else {
            hideLoading()
            if (state is Resource.Success) handleDeleteRequest()
        }
    }

    /**
     * When isValid is true the deep link waits for the user to confirm the warning; when false it
     * launches directly.
     */
    private fun handleDeleteRequest() {
        if (viewModel.isValid) {
            showDeleteWarningDialog(activity)
        } else launchDeepLink()
    }

    /**
     * submitSelection runs before the intent is built, then the counts are passed as first, third,
     * second, the argument order that createBulletinIntent receives.
     */
    private fun launchDeepLink() {
        with(viewModel) {
            submitSelection()

            val intent = internalDeeplinkHelper.createBulletinIntent(
                context,
                firstCount, thirdCount, secondCount
            )
            // With no activity attached the intent is built but not started.
            activity?.startActivity(intent)
        }
    }

    private fun showDeleteWarningDialog(activity: FragmentActivity?) {
        // Skips the dialog when there is no activity or it is finishing or destroyed, so nothing
        // is shown on a closing screen.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // These strings come from app.res.ids.StringResources, not the StringResources imported
        // above.
        val data = HRWarningDialogFragment.Data(
            title = getString(app.res.ids.StringResources.warning),
            message = getString(app.res.ids.StringResources.hr_warning_delete_selections),
            type = HRWarningDialogFragment.DialogType.WARN,
            okButtonText = getString(app.res.ids.StringResources.delete),
            secondaryButtonText = getString(app.res.ids.StringResources.vazgec)
        )

        // The positive button runs launchDeepLink, the same path taken when no confirmation is
        // needed; the other callbacks do nothing.
        HRWarningDialogFragment.show(
            activity,
            object : DialogListener {
                override fun onShow() {}
                override fun onCancel() {}
                override fun onPositiveClick() = launchDeepLink()
                override fun onNegativeClick() {}
                override fun onNeutralClick() {}
                override fun onDismiss() {}
            },
            data
        )
    }
}
