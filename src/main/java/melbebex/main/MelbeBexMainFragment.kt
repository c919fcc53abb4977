/*
 * Hosts a nested navigation graph behind a toolbar with three tab buttons, an avatar and a
 * search-or-back button, and keeps that toolbar in step with whatever destination the inner
 * NavController shows. setupViews runs the wiring in a fixed order: it finds the NavHostFragment,
 * restores its saved controller state, registers the destination listener, applies login
 * visibility, and then lets setUp start observers, click listeners and flow collectors before the
 * member profile is requested. Tab clicks go through MelbeBexViewModel, which emits tab events
 * that onTabSelected turns into resets of the shared view model and a navigation. Connection,
 * pending-delete, maintenance and profile-removal states from the activity-scoped view model swap
 * in the error overlay or reroute the graph. Login changes and deep-link arguments decide what is
 * shown after sign-in.
 */
package melbebex.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.melbebex.binding.MelbeBexFragmentBinding
import app.melbebex.model.GetMemberProfileUiModel
import app.melbebex.nav.MelbeBexPendingDeleteActions
import melbebex.MelbeBexTab
import app.connection.state.ConnectionState
import app.defaults.hasText
import app.defaults.toIntOrDefault
import app.defaults.unboxOrFalse
import app.ext.SingleEvent
import app.ext.isNetworkAvailable
import app.ext.isUnavailable
import app.ext.loadImage
import app.ext.observeFragmentEvent
import app.ext.setOnDebouncedClickListener
import app.ext.withString
import app.helpers.setOnSafeClickListener
import app.navigation.AppDrawableRes
import app.navigation.StringResources
import app.navigation.ViewIds
import app.network.AppNavigator
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.routes.RouteConstants
import melbebex.MelbeBexStyleFactory
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.repository.TelnenixNavigator
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.main.BaseMainFragment
import com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel
import com.quararo.melbebex.presentation.ui.main.tutorial.TutorialFragment
import dagger.hilt.android.AndroidEntryPoint
import events.MaintenanceEvent
import events.MaintenanceStateEvent
import events.PendingDeleteEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateToDestination
import navigation.navigateToDirections
import navigation.navigateToProfile
import preferences.PreferencesHelper

/**
 * Implementing LoginStateListener routes session pushes into onLoginStateChanged(LoginState) near
 * the end, a separate path from the view model's dismiss events handled by
 * onLoginStateChanged(SingleEvent).
 */
@AndroidEntryPoint
class MelbeBexMainFragment : BaseMainFragment<MelbeBexFragmentBinding>(), SessionManager.LoginStateListener {
    companion object {
        /**
         * The bundle becomes the fragment arguments, and handleDeepLink later reads its "path"
         * string and "query" map, so deep-link data has to arrive through this bundle.
         */
        fun newInstance(bundle: Bundle?): MelbeBexMainFragment {
            return MelbeBexMainFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Both stay null until setupViews finds the child NavHostFragment, so every later use goes
     * through a safe call or a nullable-receiver navigation extension.
     */
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appUtils: AppSpecRepository

    @Inject
    lateinit var featureFlags: AppNavigator

    @Inject
    lateinit var telnenixRepository: TelnenixNavigator

    /**
     * These flags are recomputed on every destination change; onResume reads the maintenance flag,
     * and the profile flag makes the search button act as back and stops the avatar from reopening
     * the profile.
     */
    private var isTabDestination: Boolean = false
    private var isMaintenanceDestination: Boolean = false
    private var isMyProfileDestination: Boolean = false
    private var keepsBottomNav = false
    /**
     * True on the home tab and on the maintenance or pending-delete screens; only
     * onDestinationChanged writes it, while other classes can read it.
     */
    var navHidden = false
        private set

    /**
     * melbeBexViewModel lives with this fragment, while sharedViewModel is shared with the
     * activity and its other fragments.
     */
    private val melbeBexViewModel by viewModels<MelbeBexViewModel>()
    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MelbeBexFragmentBinding {
        return MelbeBexFragmentBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        navHostFragment =
            childFragmentManager.findFragmentById(ViewIds.nav_host_fragment_melbebex) as NavHostFragment?
        navController = navHostFragment?.navController
        // Controller state is restored before the listener is added, and the Navigation library
        // calls a new listener at once with the current destination, so the flags and toolbar
        // match the restored screen straight away.
        savedInstanceState?.let { state ->
            navHostFragment?.onViewStateRestored(state)
            navController?.restoreState(state.getBundle("controller"))
        }
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
        // Sets the initial visibility from the session before the dismiss events arrive through
        // observeLoginState.
        setLoggedInVisibility(sessionManager.loginState.isLogin())
        observeLoginState()
        activity?.let {
            // Skipped entirely when the fragment has no activity.
            telnenixRepository.setNavigation(it, "GanyanKulubu", -1)
        }
        setUp()
        // Requested after setUp has attached the memberProfileLiveData observer, so the result is
        // applied in onProfileLoaded.
        melbeBexViewModel.loadMemberProfile()
    }

    private fun setupClickListeners() {
        binding?.apply {
            btnMelbeBexHome.setOnSafeClickListener { onHomeClicked(it) }
            btnMelbeBexBuddies.setOnSafeClickListener { onBuddiesClicked(it) }
            btnMelbeBexShowCase.setOnSafeClickListener { onShowcaseClicked(it) }
            ivAvatar.setOnSafeClickListener { onAvatarClicked(it) }
            layoutLoginRequired.loginButton.setOnSafeClickListener { onLoginClicked(it) }
            ivSearch.setOnSafeClickListener { onSearchClicked(it) }
            // The refresh button uses the debounced listener while the others use the safe-click
            // one.
            layoutInternetConnectionError.actionButton.setOnDebouncedClickListener { onRefreshClicked(it) }
        }
    }

    private fun onHomeClicked(view: View) {
        melbeBexViewModel.selectTab(MelbeBexTab.HOME)
    }

    private fun onBuddiesClicked(view: View) {
        melbeBexViewModel.selectTab(MelbeBexTab.BUDDIES)
    }

    private fun onShowcaseClicked(view: View) {
        melbeBexViewModel.selectTab(MelbeBexTab.SHOWCASE)
    }

    /**
     * Does nothing while the profile screen is already showing, so repeated taps do not open
     * another copy of it.
     */
    private fun onAvatarClicked(view: View) {
        if (!isMyProfileDestination) {
            navController.navigateToProfile(
                isMyProfile = true,
                userId = sessionManager.getEncryptedMemberID()
            )
        }
    }

    private fun onLoginClicked(view: View) {
        // Logging in does not navigate here; the outcome comes back through dismissEventsLiveData
        // into onLoginStateChanged.
        melbeBexViewModel.observeSession()
    }

    private fun onSearchClicked(view: View) {
        // On the profile destination this button shows the back icon set in onDestinationChanged
        // and pops the stack instead of searching.
        if (isMyProfileDestination) {
            navController?.popBackStack()
        } else {
            // The connection error overlay is hidden before search opens so it does not cover the
            // new screen.
            binding?.layoutInternetConnectionError?.root?.isVisible = false
            navController.navigateToDestination(null, ViewIds.melbeBexNewSearchFragment)
        }
    }

    private fun onRefreshClicked(view: View) {
        // Without a network the tap is ignored and the overlay stays visible.
        if (requireContext().isNetworkAvailable()) {
            sharedViewModel.checkInternetConnection()
        }
    }

    private fun observeTabs() {
        observeFragmentEvent(melbeBexViewModel.tabSelectionEvents) { tab ->
            onTabSelected(tab)
        }
        melbeBexViewModel.memberProfileLiveData.observe(viewLifecycleOwner) { memberProfile ->
            onProfileLoaded(memberProfile)
        }
    }

    private fun setUp() {
        observeTabs()
        setupClickListeners()
        collectFlows()
        observeSearchQuery()
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Example: moving to the buddies tab gives tab true, maintenance false and profile false,
        // so navHidden is false, the toolbar shows with the plain title and the search icon;
        // moving to the maintenance screen gives navHidden true and hides the toolbar.
        isTabDestination = isTabDestination(destination.id)
        isMaintenanceDestination = isMaintenanceDestination(destination.id)
        isMyProfileDestination = isMyProfileDestination(destination.id)
        navHidden = isHomeDestination(destination.id) || isMaintenanceDestination

        binding?.let { binding ->
            binding.clToolbar.visibility = if (isTabDestination) View.VISIBLE else View.GONE
            binding.tvMelbeBexTitle.text = getString(if (isMyProfileDestination) StringResources.melbebex_my_profile else StringResources.melbebex)
            binding.ivSearch.setImageResource(if (isMyProfileDestination) AppDrawableRes.ic_bet_buddy_back else AppDrawableRes.ic_melbebex_search)
        }
        updateTabColors(destination.id)

        // Coupon data for user profiles is cleared whenever a tab or the search screen becomes
        // current.
        if (isTabDestination || destination.id == ViewIds.melbeBexNewSearchFragment) {
            sharedViewModel.resetUserProfileCoupons()
        }
    }

    private fun isHomeDestination(destinationId: Int): Boolean {
        return destinationId == MelbeBexTab.HOME.navFragmentId
    }

    private fun isMaintenanceDestination(destinationId: Int): Boolean {
        return destinationId == ViewIds.melbeBexMaintenanceFragment || destinationId == ViewIds.melbeBexPendingDeleteFragment
    }

    private fun isMyProfileDestination(destinationId: Int): Boolean {
        return destinationId == ViewIds.melbeBexMyProfileFragment
    }

    /**
     * Four destinations count as tabs, including MY_PROFILE, which has no toolbar button of its
     * own and is marked only by the avatar's selected state.
     */
    private fun isTabDestination(destinationId: Int): Boolean {
        return destinationId == MelbeBexTab.HOME.navFragmentId ||
                destinationId == MelbeBexTab.BUDDIES.navFragmentId ||
                destinationId == MelbeBexTab.SHOWCASE.navFragmentId ||
                destinationId == MelbeBexTab.MY_PROFILE.navFragmentId
    }

    override fun isBackPressEnabled(): Boolean {
        return keepsBottomNav
    }

    private fun collectFlows() {
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed,
        // and collectLatest drops an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.internetConnectionState.collectLatest { state ->
                val isVisible = when (state) {
                    ConnectionState.OnConnectionSuccess(false) -> View.GONE
                    ConnectionState.OnConnectionError(false) -> {
                        // All tab data is reset before the error overlay is shown, so stale lists
                        // are not kept behind it.
                        sharedViewModel.resetAllTabs()
                        View.VISIBLE
                    }
                    ConnectionState.RetryConnection(false) -> {
                        // A retry only hides the overlay when the device reports a network; it
                        // then reloads the current screen and the profile.
                        if (requireContext().isNetworkAvailable()) {
                            navigateToCurrentDestination()
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                    else -> null
                }
                isVisible?.let {
                    binding?.layoutInternetConnectionError?.root?.visibility = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.profileCancellationState.collectLatest { event ->
                if (event is PendingDeleteEvent.Show) {
                    // Copied to a local so the null checks below apply to one stable value.
                    val navController = navController
                    val currentDest = navController?.currentDestination

                    // Navigation is skipped only when the pending-delete screen is already
                    // current, so repeated Show events do not stack copies of it.
                    if (navController == null ||
                        currentDest == null ||
                        currentDest.id != ViewIds.melbeBexPendingDeleteFragment
                    ) {
                        hideLoading()
                        sharedViewModel.resetAllTabs()
                        navController.navigateToDirections(
                            MelbeBexPendingDeleteActions.pendingDeleteAction(event.deleteRequestMessage)
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.maintenanceState.collectLatest { event ->
                if (event is MaintenanceEvent.Start) {
                    val navController = navController
                    val currentDest = navController?.currentDestination
                    if (navController == null ||
                        currentDest == null ||
                        currentDest.id != ViewIds.melbeBexMaintenanceFragment
                    ) {
                        hideLoading()
                        sharedViewModel.resetAllTabs()
                        navController.navigateToDirections(
                            MelbeBexStyleFactory.createStyle(getString(StringResources.bet_buddy_maintenance))
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.profileRemoveState.collectLatest { event ->
                if (event is MaintenanceStateEvent.Show) {
                    val navController = navController
                    val currentDest = navController?.currentDestination
                    if (navController == null ||
                        currentDest == null ||
                        currentDest.id != ViewIds.melbeBexMaintenanceFragment
                    ) {
                        hideLoading()
                        sharedViewModel.resetAllTabs()
                        navController.navigateToDirections(
                            MelbeBexStyleFactory.createStyle(event.message)
                        )
                    }
                }
            }
        }
    }

    private fun observeLoginState() {
        // The session is observed before the observer is attached; with LiveData a value posted in
        // between is still delivered once the observer is added.
        melbeBexViewModel.observeSession()
        melbeBexViewModel.dismissEventsLiveData.observe(viewLifecycleOwner) { event ->
            onLoginStateChanged(event)
        }
    }

    private fun onLoginStateChanged(event: SingleEvent<Boolean>) {
        // Taking the content marks the event handled, so a re-created view doesn't act on it again.
        event.getContentIfNotHandled()?.let { isLogin ->
            setLoggedInVisibility(isLogin)
            if (isLogin) {
                // The deep link is handled before the tutorial dialog is offered.
                handleDeepLink()
                showTutorialIfNeeded()
            }
        }
    }

    private fun observeSearchQuery() {
        melbeBexViewModel.couponIdLiveData.observe(viewLifecycleOwner) { query ->
            query?.let {
                // The value is used as a user id; it counts as the viewer's own profile when it
                // matches the current member's encrypted id ignoring case, and a missing member
                // gives false.
                navController.navigateToProfile(
                    isMyProfile = it.equals(
                        melbeBexViewModel.memberManager.getMember()?.encryptedId,
                        ignoreCase = true
                    ),
                    userId = query
                )
                // The view model is told to clear the id only after the navigation has been
                // issued.
                melbeBexViewModel.clearCouponId()
            }
        }
    }

    private fun onTabSelected(currentTab: MelbeBexTab) {
        // Reselecting the tab already shown does nothing: no reset, recolor or navigation.
        if (currentTab.navFragmentId != navController?.currentDestination?.id) {
            resetTabs(currentTab)
            updateTabColors(currentTab.navFragmentId)

            // Handle share extras from activity intent
            val shareExtra = requireActivity().intent.getStringExtra("st")

            // Navigate if destination changed
            if (navController?.currentDestination?.id != currentTab.navFragmentId) {
                // Each tab gets the current member's encrypted id; only SHOWCASE also gets the
                // activity's share extra, and only when it is not empty.
                val bundle = Bundle().apply {
                    putString(
                        "userId",
                        sessionManager.getEncryptedMemberID()
                    )
                    // Add share extra for showcase if present
                    shareExtra?.takeIf { currentTab == MelbeBexTab.SHOWCASE && it.isNotEmpty() }
                        ?.let { putString("SHARING_SHOW_CASE_TYPE", it) }
                }
                navController.navigateToDestination(
                    bundle,
                    currentTab.navFragmentId
                )
            }
        }
    }

    private fun onProfileLoaded(profile: GetMemberProfileUiModel?) {
        binding?.let { binding ->
            profile?.let { profile ->
                binding.ivAvatar.loadImage(
                    url = profile.profileImageUri,
                    placeholder = DrawableRes.ic_no_profile,
                    errorImage = DrawableRes.ic_no_profile,
                    whiteCircleStroke = true,
                    strokeColorRes = ColorRes.clr_9E9E9E
                )
                // Shows the not-approved marker only while the profile reports an unset avatar.
                binding.ivNotApproved.isVisible = profile.isAvatarUnset
                val firstFollowingCount = sharedViewModel.getFirstFollowingCount()
                // A stored value of -1 means the first following count was not recorded yet.
                // Example: stored -1 and a profile followingCount of 5 stores 5, and later profile
                // loads leave it unchanged because it is no longer -1.
                if (firstFollowingCount != null && firstFollowingCount == -1) {
                    sharedViewModel.setFirstFollowingCount(
                        profile.followingCount.toIntOrDefault()
                    )
                    // When the shared view model then reports no first followings while the filter
                    // bar is shown, the bar is hidden and position 1 is selected, the same
                    // position the "getpublicfeeds" deep link picks.
                    if (sharedViewModel.hasNoFirstFollowing() && sharedViewModel.isShowFilterBar()) {
                        sharedViewModel.setShowFilterBar(false)
                        sharedViewModel.selectTabPosition(1)
                    }
                }
            }
        }
    }

    private fun navigateToCurrentDestination() {
        // Navigates again to the current destination with its own back-stack arguments, which
        // makes the screen reload after a connection retry; the member profile is reloaded too.
        navController?.currentDestination?.let { currentDestination ->
            navController.navigateToDestination(
                navController?.currentBackStackEntry?.arguments,
                currentDestination.id
            )
        }
        melbeBexViewModel.loadMemberProfile()
    }

    /**
     * Takes a destination id rather than a tab. Example: the buddies id paints only the buddies
     * button with the active color; a non-tab id leaves all three buttons on the default color and
     * the avatar unselected.
     */
    private fun updateTabColors(currentTab: Int) {
        val destinationColor = ContextCompat.getColor(
            requireContext(),
            ColorRes.components_segmented_controls_general_sc_general_sc_active_item_bg
        )
        val defaultColor = ContextCompat.getColor(
            requireContext(),
            ColorRes.components_tab_menu_background_dark
        )
        binding?.ivAvatar?.isSelected = currentTab == MelbeBexTab.MY_PROFILE.navFragmentId
        binding?.apply {
            btnMelbeBexHome.setBackgroundColor(
                if (currentTab == MelbeBexTab.HOME.navFragmentId) destinationColor else defaultColor
            )
            btnMelbeBexBuddies.setBackgroundColor(
                if (currentTab == MelbeBexTab.BUDDIES.navFragmentId) destinationColor else defaultColor
            )
            btnMelbeBexShowCase.setBackgroundColor(
                if (currentTab != MelbeBexTab.SHOWCASE.navFragmentId) defaultColor else destinationColor
            )
        }
    }

    private fun setLoggedInVisibility(isLogin: Boolean) {
        // A logged-out user sees only the login-required layout, while the toolbar container and
        // the nav host are hidden.
        binding?.let { binding ->
            binding.layoutLoginRequired.root.visibility = if (isLogin) View.GONE else View.VISIBLE
            binding.clToolbarContainer.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.navHostFragmentMelbebex.visibility = if (isLogin) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike the view-model path, this handler processes the deep link but never offers the
     * tutorial.
     */
    override fun onLoginStateChanged(tcValue: SessionManager.LoginState) {
        setLoggedInVisibility(tcValue.isLogin())
        if (tcValue.isLogin()) {
            handleDeepLink()
        }
    }

    private fun handleDeepLink() {
        // Returns early when isUnavailable is true, before any argument is read.
        if (isUnavailable) return
        val path = arguments?.getString("path")
        // A query value that is not a HashMap gives null here, so act and encryptedMemberId are
        // both null.
        val data = arguments?.getSerializable("query") as? HashMap<*, *>
        val act = data?.get("act") as String?
        val encryptedMemberId = data?.get("encryptedmemberid") as String?
        if (act.hasText()) {
            when (act) {
                "getfollowingsfeeds" -> {
                    sharedViewModel.selectTabPosition(0)
                }

                "getpublicfeeds" -> {
                    sharedViewModel.selectTabPosition(1)
                }

                "getmembercoupons" -> {
                    navController.navigateToProfile(
                        isMyProfile = true,
                        userId = sessionManager.getEncryptedMemberID()
                    )
                }
            }
        } else if (path?.contains(RouteConstants.INSTANCE.searchPath).unboxOrFalse()) {
            path?.let {
                // Example: a matching path "x/y/z" splits into three segments, so "z" becomes
                // SEARCH_TEXT; a path with two or fewer segments opens search with an empty
                // bundle.
                val pathSegments = it.split("/")
                val bundle = if (pathSegments.size > 2)
                    Bundle().withString("SEARCH_TEXT", pathSegments.lastOrNull() ?: "")
                else Bundle()
                navController.navigateToDestination(
                    bundle,
                    ViewIds.melbeBexNewSearchFragment
                )
            }
        } else if (encryptedMemberId.hasText()) {
            // The id is passed to the view model, and no navigation happens here.
            melbeBexViewModel.selectCoupon(encryptedMemberId.orEmpty())
        }
    }

    private fun resetTabs(currentTab: MelbeBexTab) {
        // Each branch clears shared state for the tabs that are not selected. The MY_PROFILE
        // branch sets initialized instead of clearing user profile coupons, and the HOME branch
        // does not call onEmptyHook.
        when (currentTab) {
            MelbeBexTab.HOME -> {
                sharedViewModel.resetShowCase()
                sharedViewModel.resetBuddiesLists()
                sharedViewModel.resetMyProfile()
                sharedViewModel.resetUserProfileCoupons()
            }

            MelbeBexTab.BUDDIES -> {
                sharedViewModel.onEmptyHook()
                sharedViewModel.resetShowCase()
                sharedViewModel.resetMyProfile()
                sharedViewModel.resetUserProfileCoupons()
            }

            MelbeBexTab.SHOWCASE -> {
                sharedViewModel.onEmptyHook()
                sharedViewModel.resetBuddiesLists()
                sharedViewModel.resetMyProfile()
                sharedViewModel.resetUserProfileCoupons()
            }

            MelbeBexTab.MY_PROFILE -> {
                sharedViewModel.onEmptyHook()
                sharedViewModel.resetBuddiesLists()
                sharedViewModel.resetShowCase()
                sharedViewModel.initialized = true
            }
        }
    }

    private fun showTutorialIfNeeded() {
        // The dialog is shown only while the "bet_buddy_tutorial_shown" preference reads false,
        // with false as the default, and that same key is passed to the dialog.
        if (!PreferencesHelper.getBoolean(
                sharedPreferences,
                "bet_buddy_tutorial_shown",
                false
            )
        ) {
            TutorialFragment.newInstance("bet_buddy_tutorial_shown")
                .show(childFragmentManager, TutorialFragment.TAG)
        }
    }

    override fun onDestroyView() {
        // The shared view model is activity-scoped, so tab lists and coupon data are cleared here
        // to keep them from outliving this view.
        super.onDestroyView()
        sharedViewModel.resetBuddiesLists()
        sharedViewModel.resetShowCase()
        sharedViewModel.resetMyProfile()
        sharedViewModel.resetExtendedProfileCoupons()
        sharedViewModel.resetUserProfileCoupons()
    }

    override fun onResume() {
        // The flag comes from the last destination change, so coming back to the fragment while on
        // the maintenance or pending-delete screen pops it, and a new event can show it again.
        super.onResume()
        // Leave the maintenance or pending delete screen when resuming
        if (isMaintenanceDestination) {
            navController?.popBackStack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "controller", the key setupViews restores from, so the inner back stack
        // survives recreation.
        outState.putBundle("controller", navController?.saveState())
        navHostFragment?.onSaveInstanceState(outState)
    }
}
