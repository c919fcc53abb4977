/*
 * Shows a member's notification settings as a list and lets them subscribe to or unsubscribe from
 * each option. The fragment acts as the adapter's listener, turning row events into view-model
 * calls, dialogs or a new activity. The view-model's live data flows back through observers that
 * drive the loading dialog, the list contents, API errors and a no-internet message. Each onResume
 * reloads settings, or leaves the screen when no member is signed in.
 */
package app.injection.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsUtil
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils
import app.ext.observeFragment
import app.ext.disableClicks
import app.ui.binding.NotificationSettingsBinding
import com.teldadex.R
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.notification.model.NotificationSettingOption
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.common.ui.view.ListDividerDecoration
import com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivity
import com.teldadex.ui.taboutside.myaccount.settings.notification.HiltNotificationSettingsFragment
import com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsViewModel
import com.newrelic.agent.android.NewRelic
import dialog.NotificationDisabledDialog
import javax.inject.Inject
import preferences.PreferencesHelper

class NotificationSettingsFragment : HiltNotificationSettingsFragment(), NotificationSettingsAdapter.OptionListener {

    @Inject
    lateinit var memberManager: MemberSession

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    val viewModel by viewModels<NotificationSettingsViewModel>()

    private var adapter: NotificationSettingsAdapter? = null

    private lateinit var mBinding: NotificationSettingsBinding

    // The view is inflated once and reused on later onCreateView calls
    private var initialized: Boolean = false

    override fun onDisabledToggle() {
        NotificationDisabledDialog().show(parentFragmentManager, "d")
    }

    override fun onInfoClicked(description: String?) {
        InfoDialog(
                getString(R.string.to_inform),
                description,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_popup_info),
                true,
                getString(R.string.ok),
                messageDescriptionCenterAligned = true
        ).show(parentFragmentManager, InfoDialog::class.java.name)
    }

    /**
     * Four streams feed four handlers; the first stream carries loading states and the third
     * carries request errors, which are cast before use.
     */
    private fun observeViewModel() {
        observeFragment(viewModel.sessionExpiredEvent) {
            handleLoadState(it as LoadingState?)
        }

        observeFragment(viewModel.settingsLiveData) {
            updateList(it)
        }

        observeFragment(viewModel.raceList) {
            showError(it as RequestError?)
        }

        observeFragment(viewModel.updateStatusLiveData) {
            showNoInternet(it)
        }
    }

    /**
     * Only LOADING shows the dialog; every other state, null included, dismisses it.
     */
    private fun handleLoadState(state: LoadingState?) = when (state) {
        LoadingState.LOADING -> showLoading()
        LoadingState.ERROR -> dismissLoadingDialog()
        else -> dismissLoadingDialog()
    }

    private fun updateList(list: List<Any>) {
        // An empty list hides the list view but leaves the adapter's old items in place, so they
        // reappear if a later non-empty list arrives.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            // The items are copied into a new mutable list before they reach the adapter.
            adapter?.setItems(list.toMutableList<Any>())
        }
    }

    private fun showError(error: RequestError?) {
        // A null error still reaches showApiErrors, with a null info list and code -1.
        showApiErrors(error?.exceptionInfoList, error?.code ?: -1, false)
    }

    private fun showNoInternet(isNoInternet: Boolean?) {
        if (isNoInternet == true) showErrorMessage(-1, "", R.string.no_internet)
    }

    private fun loadSettingsOrRefresh() {
        // With no member there is nothing to load, so the screen goes back instead of calling
        // loadSettings.
        if (memberManager.member == null) navigateBack()
        else viewModel.loadSettings()
    }

    override fun onResume() {
        super.onResume()

        analyticsUtil.trackScreen("Hesabim-Ayarlarım-Bildirim")

        // Rows are redrawn from the adapter's current items before the reload below swaps in fresh
        // data through settingsLiveData.
        adapter?.notifyDataSetChanged()

        this.loadSettingsOrRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here so that the load started in onResume, which runs later,
        // has its results handled.
        this.observeViewModel()
    }

    override fun onEnableRequested(item: NotificationSettingOption) {
        // Clicks on the whole view are turned off before the activity starts, so repeated taps
        // cannot start it more than once.
        view?.disableClicks()
        startActivity(Intent(hostActivity, MultipleChoiceActivity::class.java))
    }

    override fun onSwitchOn() {
        // The flag defaults to true, so the tutorial shows on the first switch-on. It is set to
        // false before the dialog appears, which means it is shown only once.
        val isFirstTimeOnSwitch = PreferencesHelper.getBoolean(preferences, "kupondas_notification_info", true)
        if (isFirstTimeOnSwitch) {
            PreferencesHelper.putBoolean(preferences, "kupondas_notification_info", false)
            showErrorDialog(-1, null, getString(R.string.kupondas_notifications_tutorial))
        }
    }

    override fun onItemClicked(item: NotificationSettingOption) {
        // The row's current state decides the call: for example, a subscribed item leads to
        // unsubscribe.
        if (item.isSubscribed) viewModel.unsubscribe(item)
        else viewModel.subscribe(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NewRelic.setInteractionName("NotificationsSettingFragment")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Later calls return the same root, so the adapter and the divider decoration are set up
        // only once and the dividers do not stack.
        return if (initialized) mBinding.root
        else {
            initialized = true

            mBinding = NotificationSettingsBinding.inflate(inflater, container, false)

            // The adapter starts with an empty list; updateList fills it once settings arrive.
            adapter = NotificationSettingsAdapter(ArrayList(), this@NotificationSettingsFragment)

            mBinding.recyclerView.addItemDecoration(
                    ListDividerDecoration(
                            context,
                            R.drawable.divider
                    )
            )
            // Item animations are turned off for this list.
            mBinding.recyclerView.itemAnimator = null
            mBinding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
            mBinding.recyclerView.adapter = adapter

            return mBinding.root
        }
    }

    companion object {

    }
}
