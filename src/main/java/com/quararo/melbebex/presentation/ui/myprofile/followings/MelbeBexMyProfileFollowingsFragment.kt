/*
 * Shows the member's list of followed members, each with a notification switch, plus one
 * screen-wide notification toggle. setupViews passes the userId argument to the view model, starts
 * observeState and wires paging and scroll-position saving on the list; onResume re-syncs the
 * toggle from the stored flag and asks for a refresh. User actions become FollowingsAction
 * dispatches, and the results come back as FollowingsState values that update item following
 * flags, the toggle and the empty label. The stored "is_kupondas_notification_actived" flag is
 * shared state, read and written on several of these paths.
 */
package com.quararo.melbebex.presentation.ui.myprofile.followings

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.following.buddies.FollowingsAdapter
import melbebex.R
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.CommonViewModel
import com.teldadex.common.ui.dialog.ConfirmDialog
import com.teldadex.common.ui.dialog.DialogTags
import com.teldadex.common.util.DateHelper
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import app.navigation.StringResources
import app.melbebex.binding.FragmentMelbeBexProfileFollowingsBinding
import app.defaults.orFalse
import app.defaults.toIntOrDefault
import app.util2.DeviceUtils
import app.common.error.ErrorType
import app.ext.getFirstVisibleItemTop
import app.ext.launchOnLifecycle
import app.ext.scrollToOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.auth.biometric.MemberSession
import app.melbebex.model.MemberFollowingsUiModel as MemberFollowingsUIModel
import navigation.navigateToProfile
import app.network.ClientPreferences
import preferences.PreferencesHelper
import timber.log.Timber
import app.helpers.setLinearAdapter
/**
 * Also serves as the toggle's OnCheckedChangeListener; code that sets the toggle by hand detaches
 * this listener first and re-attaches it afterwards, so the change does not re-enter
 * onCheckedChanged.
 */
class MelbeBexMyProfileFollowingsFragment : FollowingsHiltFragment<FragmentMelbeBexProfileFollowingsBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Holds a saved first position and offset from getTabState, applied once after the first
     * cached list load and then cleared.
     */
    private var pendingScrollState: Pair<Int, Int>? = null

    @Inject
    lateinit var memberManager: MemberSession

    @Inject
    lateinit var analyticsTracker: ClientPreferences

    @Inject
    lateinit var storageHelper: DateHelper

    private var loginRequired = false

    private val followingsViewModel: MelbeBexMyProfileFollowingsViewModel by viewModels()

    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()

    /**
     * Built at construction, so the item callbacks below outlive any single view and must reach
     * views through getBindingOrNull.
     */
    private val followingsAdapter = FollowingsAdapter(
        onClickedItem = ::onFollowingBuddyClicked, notificationStatePressed = ::onFollowingBuddyStatusChanged
    )

    private fun onFollowingBuddyClicked(item: MemberFollowingsUIModel) {
        // Sends the item's userName with a fixed label and screen name before leaving the screen.
        sharedViewModel.trackAnalyticsEventWithDefaults(
            item.userName,
            "Takip Ettiklerim",
            screenName = "Profile"
        )
        findNavController().navigateToProfile(false, item.encryptedMemberId)
    }

    /**
     * Handles one item's switch: following needs notification permission, a token and a device id,
     * and may first ask to turn on notifications.
     */
    private fun onFollowingBuddyStatusChanged(
        model: MemberFollowingsUIModel,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        val memberId = memberManager.token
        val deviceId = DeviceUtils.getAndroidId(getContext())

        // Without permission a ConfirmDialog appears and, whichever way it closes, the item is set
        // back to not followed.
        if (!DeviceUtils.hasNotificationPermission(requireContext())) {
            showLoginDialog {
                restoreFollowingState(model)
            }
            return
        }

        // With an empty token or a device id of "0", this returns without dispatching or
        // reverting, so the switch keeps the user's state.
        if (TextUtils.isEmpty(memberId) || "0".equals(deviceId, ignoreCase = true)) return
        try {
            if (isChecked) {
                // Follow action
                if (!DeviceUtils.hasNotificationPermission(requireContext())) {
                    showLoginDialog {
                        revertFollowingStatus(model)
                    }
                } else if (!PreferencesHelper.getBoolean(
                        getSharedPreferences(),
                        "is_kupondas_notification_actived", false
                    )
                ) {
                    // When the stored flag is false, the dialog asks first: OK stores the flag and
                    // subscribes, while the negative button unchecks this switch and the screen
                    // toggle.
                    showNotificationDialog(onDialogSuccess = {
                        enableNotificationsAndFollow(model, deviceId)
                    }, onGiveUpMelbeBexNotification = {
                        revertToggleAfterDialog(compoundButton, model)
                    })
                } else {
                    // The flag is already on, so it subscribes right away; the item is marked
                    // followed only when SuccessOnAddSubscriber arrives.
                    followingsViewModel.dispatch(
                        FollowingsAction.OnAddSubscriber(
                            model.encryptedMemberId, deviceId!!
                        )
                    )
                }
            } else {
                // Forces the switch off before dispatching the removal; handleMemberStatus marks
                // the item unfollowed once it succeeds.
                compoundButton.isChecked = false
                followingsViewModel.dispatch(
                    FollowingsAction.OnRemoveSubscriber(
                        model.encryptedMemberId, deviceId!!
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception here, including one from the null assertion on deviceId, is logged at
            // debug level and dropped, and the switch stays as the user left it.
            Timber.d(e)
        }
    }

    private fun revertFollowingStatus(model: MemberFollowingsUIModel) {
        // Sets the item's following flag to false in the view model, so the list draws its switch
        // unchecked.
        followingsViewModel.updateFollowingState(
            encryptedMemberId = model.encryptedMemberId,
            isFollowing = false
        )
    }

    private fun enableNotificationsAndFollow(model: MemberFollowingsUIModel, deviceId: String?) {
        // Stores the flag before subscribing, so later follows skip the dialog even if this
        // subscription fails.
        PreferencesHelper.putBoolean(getSharedPreferences(), "is_kupondas_notification_actived", true)
        followingsViewModel.dispatch(FollowingsAction.OnAddSubscriber(model.encryptedMemberId, deviceId!!))
    }

    private fun restoreFollowingState(model: MemberFollowingsUIModel) {
        // Same rollback as revertFollowingStatus: the item is marked not followed.
        followingsViewModel.updateFollowingState(
            encryptedMemberId = model.encryptedMemberId, isFollowing = false
        )
    }

    private fun revertToggleAfterDialog(compoundButton: CompoundButton, model: MemberFollowingsUIModel) {
        compoundButton.isChecked = false
        // The listener is detached while the toggle is unchecked and locked, so onCheckedChanged
        // does not run and dispatch OnAllNotificationStatusChange.
        getBindingOrNull()?.notificationStatusToggle?.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            isClickableDisabled = true
            setOnCheckedChangeListener(this@MelbeBexMyProfileFollowingsFragment)
            followingsViewModel.updateFollowingState(encryptedMemberId = model.encryptedMemberId, isFollowing = false)
        }
    }

    private fun handleNotificationState(
        successState: FollowingsState.SuccessOnAddSubscriber
    ) {
        // A successful subscription marks the item followed, switches the toggle on and unlocks
        // it, and stores the flag as true.
        followingsViewModel.updateFollowingState(
            encryptedMemberId = successState.userId, isFollowing = true
        )
        // The listener stays attached here, so a change from off to on also runs onCheckedChanged.
        getBindingOrNull()?.notificationStatusToggle?.isChecked = true
        getBindingOrNull()?.notificationStatusToggle?.isClickableDisabled = false
        PreferencesHelper.putBoolean(getSharedPreferences(), "is_kupondas_notification_actived", true)
    }

    /**
     * Receives state.data from SuccessOnAllNotificationStatusChange.
     */
    private fun applyNotificationToggle(enabled: Boolean) {
        if (enabled) {
            updateNotificationPreference(true)
        } else {
            updateNotificationPreference(false)
        }
    }

    private fun showNotificationDialog(onDialogSuccess: () -> Unit, onGiveUpMelbeBexNotification: () -> Unit) {
        // Unless isAdded() is true and isStateSaved() false, no dialog appears and neither callback runs, so the
        // item's toggle keeps its checked state.
        if (!isAdded() || isStateSaved()) return
        // The dialog cannot be cancelled, so only its two buttons close it and exactly one
        // callback runs each time it is shown.
        val builder = AlertDialog.Builder(requireContext())
        val dialog: AlertDialog =
            builder.setCancelable(false).setMessage(getString(R.string.melbebex_notifications_will_open))
                .setPositiveButton(StringResources.ok, { dialog, _ ->
                    onDialogSuccess.invoke()
                    dialog.dismiss()
                }).setNegativeButton(StringResources.vazgec, { dialog, _ ->
                    onGiveUpMelbeBexNotification.invoke()
                    dialog.dismiss()
                }).create()
        dialog.show()
    }

    private fun showLoginDialog(onGiveUp: () -> Unit) {
        val confirmDialog = ConfirmDialog()
        val beginTransaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be added even after state is saved; the callback
        // is set just after, while the commit is still pending.
        beginTransaction.add(confirmDialog, DialogTags.getTag())
        beginTransaction.commitAllowingStateLoss()
        confirmDialog.setCallback(object : ConfirmDialog.Callback {
            override fun onShown() {
            }

            // Confirming and closing both run onGiveUp, so whichever way the dialog ends, the
            // pending change is rolled back.
            override fun onConfirmed() {
                onGiveUp.invoke()
                confirmDialog.dismissAllowingStateLoss()
            }

            override fun close() {
                onGiveUp.invoke()
                confirmDialog.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Sets the toggle from the stored flag without firing onCheckedChanged and tells the view
     * model the resulting state.
     */
    private fun bindToggle(binding: FragmentMelbeBexProfileFollowingsBinding) {
        attachToggleListener()
        val isKuponNotifActive = PreferencesHelper.getBoolean(
            getSharedPreferences(),
            "is_kupondas_notification_actived", false
        )
        if (DeviceUtils.hasNotificationPermission(requireContext())) {
            binding.notificationStatusToggle.apply {
                setOnCheckedChangeListener(null)
                // With permission the toggle is checked and clickable only when the flag is true.
                isClickableDisabled = isKuponNotifActive.not()
                isChecked = isKuponNotifActive
                setOnCheckedChangeListener(this@MelbeBexMyProfileFollowingsFragment)
            }
            // isNotificationEnabled returns isClickableDisabled, so this passes the flag's value:
            // a true flag unlocks the toggle, giving false, and true is sent.
            lifecycleScope.launch { followingsViewModel.updateNotificationState(!isNotificationEnabled()) }
        } else {
            // Without permission the toggle still shows the flag but is locked, and the view model
            // is told notifications are off.
            binding.notificationStatusToggle.apply {
                setOnCheckedChangeListener(null)
                isChecked = isKuponNotifActive
                isClickableDisabled = true
                setOnCheckedChangeListener(this@MelbeBexMyProfileFollowingsFragment)
            }
            lifecycleScope.launch { followingsViewModel.updateNotificationState(false) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a permission change made in system settings is
        // picked up and the list is refetched.
        sharedViewModel.getSelectedProfile()?.let { profileChange ->
            followingsViewModel.setProfileChange(profileChange = profileChange)
        }
        getBindingOrNull()?.let {
            bindToggle(binding = it)
        }
        followingsViewModel.dispatch(FollowingsAction.GetMemberMyProfileFollowings(isRefresh = true))
    }

    companion object {
        /**
         * The userId argument set here is read back in setupViews.
         */
        fun newInstance(encryptedMemberId: String) = MelbeBexMyProfileFollowingsFragment().apply {
            setArguments(bundleOf("userId" to encryptedMemberId))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMelbeBexProfileFollowingsBinding {
        return FragmentMelbeBexProfileFollowingsBinding.inflate(inflater, container, false)
    }

    override fun isBackPressEnabled(): Boolean {
        return loginRequired
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getArguments()?.let {
            val userId = it.getString("userId", "")
            // The "" default means a missing key yields "" rather than null, so the assertion
            // holds.
            followingsViewModel.dispatch(FollowingsAction.OnSetCurrentUserMemberId(userId!!))
            pendingScrollState = sharedViewModel.getTabState("MY_PROFILE_FOLLOWING_LIST")
        }
        observeState()
        getBindingOrNull()?.let { binding ->
            binding.rvFollowings.setLinearAdapter(followingsAdapter)

            // Requests the next page when the last item is visible and no load is running or the
            // end has not been reached; with 20 items, a last visible position of 19 is at least
            // 19 and triggers it.
            binding.rvFollowings.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // With no items the threshold is -1, so any visible position passes the
                    // comparison.
                    val totalItemCount = getBindingOrNull()?.rvFollowings?.adapter?.itemCount ?: 0

                    if (!followingsViewModel.isLoading() &&
                        !followingsViewModel.isEndReached &&
                        lastVisiblePosition >= totalItemCount - 1
                    ) {
                        followingsViewModel.dispatch(
                            FollowingsAction.GetMemberMyProfileFollowings(isPaging = true)
                        )
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Saves the first visible item and its top on every scroll state change, for
                    // the restore in onFollowingsLoaded.
                    val firstVisibleItemState = getBindingOrNull()?.rvFollowings?.getFirstVisibleItemTop()
                    firstVisibleItemState?.let {
                        sharedViewModel.updateTabState("MY_PROFILE_FOLLOWING_LIST", firstVisibleItemState)
                    }
                }
            })

        }
    }

    /**
     * Handles the screen-wide toggle; without permission it shows the dialog and then flips the
     * toggle back.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!DeviceUtils.hasNotificationPermission(requireContext())) {
            showLoginDialog { restoreToggle(buttonView, isChecked) }
            buttonView?.setOnClickListener(null)
            return
        }

        // The info flag defaults to true, so the first check only shows the tutorial message and
        // clears the flag, with no dispatch; later changes dispatch OnAllNotificationStatusChange.
        val isKuponNotifInfo = PreferencesHelper.getBoolean(getSharedPreferences(), "kupondas_notification_info", true)
        if (isChecked.and(isKuponNotifInfo)) {
            PreferencesHelper.putBoolean(getSharedPreferences(), "kupondas_notification_info", false)
            val apiError = TeldadexApiError().apply {
                code = ""
                message = getString(R.string.melbebex_profile_following_notifications_tutorial)
            }
            // The message goes through handleApiError with an empty code and show set to false.
            handleApiError(apiError, apiError.code.toIntOrDefault(), show = false)
        } else {
            // The result comes back as SuccessOnAllNotificationStatusChange and reaches
            // updateNotificationPreference through applyNotificationToggle.
            val deviceId = DeviceUtils.getAndroidId(getContext())
            followingsViewModel.dispatch(
                FollowingsAction.OnAllNotificationStatusChange(
                    udid = deviceId!!, isActive = isChecked
                )
            )
        }
        buttonView?.setOnClickListener(null)
    }

    private fun restoreToggle(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.apply {
            setOnCheckedChangeListener(null)
            // Sets the opposite of the value the user tried, with the listener detached so this
            // does not recurse.
            this.isChecked = isChecked.orFalse().not()
            setOnCheckedChangeListener(this@MelbeBexMyProfileFollowingsFragment)
        }
    }

    /**
     * Stores the toggle result: the flag is written, the toggle is locked or unlocked, and the
     * view model gets the state.
     */
    private fun updateNotificationPreference(enabled: Boolean) {
        val memberId = followingsViewModel.getMemberId()
        var deviceId = PreferencesHelper.getString(getSharedPreferences(), "teldadex_device_id", "0")
        // Replaces the stored device id with the Android ID only when the stored value is empty.
        if (TextUtils.isEmpty(deviceId) && !"0".equals(deviceId, ignoreCase = true)) {
            deviceId = DeviceUtils.getAndroidId(requireContext())
            PreferencesHelper.putString(getSharedPreferences(), "teldadex_device_id", deviceId)
        }
        // The stored id defaults to "0", so when none is stored this returns and neither the flag
        // nor the toggle changes.
        if (TextUtils.isEmpty(memberId) || "0".equals(deviceId, ignoreCase = true)) return
        try {
            if (enabled) {
                PreferencesHelper.putBoolean(
                    getSharedPreferences(),
                    "is_kupondas_notification_actived", true
                )
                getBindingOrNull()?.notificationStatusToggle?.isClickableDisabled = false
            } else {
                PreferencesHelper.putBoolean(
                    getSharedPreferences(),
                    "is_kupondas_notification_actived", false
                )
                getBindingOrNull()?.notificationStatusToggle?.isClickableDisabled = true
            }
            // The view model gets enabled only while permission is still granted; otherwise it
            // gets false.
            lifecycleScope.launch {
                if (!DeviceUtils.hasNotificationPermission(requireContext())) {
                    followingsViewModel.updateNotificationState(false)
                } else {
                    followingsViewModel.updateNotificationState(enabled)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun isNotificationEnabled(): Boolean {
        // True means the toggle is locked; a missing binding gives false.
        return getBindingOrNull()?.notificationStatusToggle?.isClickableDisabled.orFalse()
    }

    private fun attachToggleListener() {
        getBindingOrNull()?.notificationStatusToggle?.setOnCheckedChangeListener(this)
    }

    private fun observeState() {
        // Every event on eventFlow scrolls the list smoothly to its top, whatever the event
        // carries.
        launchOnLifecycle {
            commonViewModel.eventFlow.collect {
                // Every event on eventFlow scrolls the list smoothly to its top, whatever the event carries.
                getBindingOrNull()?.rvFollowings?.smoothScrollToPosition(0)
            }
        }

        getBindingOrNull()?.swipeRefreshLayout?.setOnRefreshListener {
            // When refreshing, get all data again
            followingsViewModel.dispatch(
                FollowingsAction.GetMemberMyProfileFollowings(isRefresh = true)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it comes
            // back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                followingsViewModel.followingsState.collectLatest { state ->
                    when (state) {
                        FollowingsState.Loading -> showLoadingDefault()
                        is FollowingsState.Error -> {
                            hideLoading()
                            // A no-connection error only hides loading; this return also skips the
                            // isRefreshing reset at the end of the block.
                            if (state.error?.errorType == ErrorType.NO_CONNECTION) return@collectLatest
                            val apiError = TeldadexApiError().apply {
                                code = state.error?.code ?: ""
                                message = state.error?.message
                            }
                            handleApiError(apiError, state.error?.code.toIntOrDefault(), show = false)

                            // profileError says what to roll back: Failed and Succeeded carry a
                            // member id to mark unfollowed or followed, and Idle carries a flag
                            // for the toggle.
                            when (val profileError = state.profileError) {
                                is ViewState.Failed -> followingsViewModel.updateFollowingState(
                                    encryptedMemberId = profileError.value,
                                    isFollowing = false
                                )

                                is ViewState.Succeeded -> followingsViewModel.updateFollowingState(
                                    encryptedMemberId = profileError.value,
                                    isFollowing = true
                                )

                                is ViewState.Idle -> getBindingOrNull()?.notificationStatusToggle?.apply {
                                    // For Idle, a value of true leaves the toggle unchecked and
                                    // locked, and false leaves it checked and clickable.
                                    isChecked = profileError.value.not()
                                    isClickableDisabled = profileError.value
                                }

                                ViewState.Unavailable -> Timber.e("OnGetFollowingsError error")
                                ViewState.Loaded -> Timber.e("OnGetAllFollowingsData error")
                            }
                            updateEmptyState()
                        }

                        is FollowingsState.SuccessFollowings -> {
                            hideLoading()
                            getBindingOrNull()?.swipeRefreshLayout?.isRefreshing = false
                            onFollowingsLoaded(state.isFromCache, state.memberFollowingsList)
                            updateEmptyState()
                        }

                        is FollowingsState.SuccessOnAddSubscriber -> {
                            hideLoading()
                            handleNotificationState(state)
                            updateEmptyState()
                        }

                        is FollowingsState.SuccessOnRemoveSubscriber -> {
                            hideLoading()
                            handleMemberStatus(state)
                            updateEmptyState()
                        }

                        is FollowingsState.None -> {
                            hideLoading()
                            updateEmptyState()
                        }

                        is FollowingsState.SuccessOnAllNotificationStatusChange -> {
                            hideLoading()
                            applyNotificationToggle(state.data)
                        }

                        is FollowingsState.Initial -> hideLoading()
                    }
                    // Stops the refresh spinner after each handled state, so a pull-to-refresh
                    // ends whatever the result.
                    getBindingOrNull()?.swipeRefreshLayout?.isRefreshing = false
                }
            }
        }
    }

    /**
     * Syncs the notification state, shows the list and restores the saved scroll position once.
     */
    private fun onFollowingsLoaded(
        isFromCache: Boolean, memberFollowingsList: ArrayList<MemberFollowingsUIModel>
    ) {
        getBindingOrNull()?.swipeRefreshLayout?.isRefreshing = false
        if (!DeviceUtils.hasNotificationPermission(requireContext())) {
            followingsViewModel.updateNotificationState(false)
        } else {
            followingsViewModel.updateNotificationState(!isNotificationEnabled())
        }
        followingsAdapter.submitItems(memberFollowingsList)
        if (isFromCache) {
            val pair = pendingScrollState
            if (pair != null) {
                pendingScrollState = null
                // Posted so the scroll runs after the list lays out the newly submitted items; the
                // state is cleared first, so later cached loads do not jump.
                getBindingOrNull()?.rvFollowings?.post {
                    getBindingOrNull()?.rvFollowings?.scrollToOffset(pair.first, pair.second)
                }
            }
        }
    }

    /**
     * Marks the member as no longer followed after the subscription was removed.
     */
    private fun handleMemberStatus(successState: FollowingsState.SuccessOnRemoveSubscriber) {
        followingsViewModel.updateFollowingState(
            encryptedMemberId = successState.userId, isFollowing = false
        )
    }

    private fun updateEmptyState() {
        val itemCount = followingsAdapter.itemCount
        // Shows the no-data label exactly when the adapter holds zero items.
        getBindingOrNull()?.tvNoData?.isVisible = itemCount == 0
    }

}
