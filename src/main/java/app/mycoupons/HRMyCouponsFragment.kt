/*
 * Shows the user's coupons as a swipeable set of tabs, one HRMyCouponListFragment per coupon
 * status, with the SHARED tab present only when the view model reports coupons enabled. onCreate
 * reads the host intent and the fragment arguments before any view exists. It stores a
 * winning-coupon id in the activity-scoped view model and a starting tab index in the fragment's
 * own view model. onCreateView then builds the pager in setupTabs, which reads both values to
 * choose the first page. Login-state callbacks toggle the login prompt and, once logged in, start
 * the notification flow with a callback that shows a settings alert.
 */
package app.mycoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.analytics.LoginManager
import app.network.ClientPreferences as AppDataProvider
import app.defaults.hasValue
import app.defaults.isNotBlankOrEmpty
import app.defaults.orFalse
import app.ext.launchWhenStarted
import app.ext.observeFragment
import app.ext.scrollTabTo
import app.ui.binding.ViewPagerTabsBinding
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.ui.CommonViewModel
import com.teldadex.common.util.DialogHelper
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.mycoupons.HRMyCouponsViewModel
import com.teldadex.bridator.mycoupons.MyCouponsInjectedFragment
import com.teldadex.bridator.mycoupons.list.HRMyCouponListFragment
import com.teldadex.managers.notification.NotificationFlowController
import com.teldadex.managers.notification.NotificationHost
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HRMyCouponsFragment : MyCouponsInjectedFragment(), SessionManager.LoginStateListener {
    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var notificationDialogManager: NotificationFlowController

    @Inject
    lateinit var appDataProvider: AppDataProvider

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    // Set by MyCouponsFragment_MembersInjector.injectNavigator.
    @Inject
    lateinit var preferencesHelper: app.auth.biometric.MemberSession

    private var pagerAdapter: CouponsPagerAdapter? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, and every use goes through a safe call, so
     * tab requests or events arriving without a view do nothing.
     */
    private var binding: ViewPagerTabsBinding? = null
    /**
     * Stays false unless arguments were supplied, and is handed only to the SAVED list.
     */
    private var showSavedCoupons = false

    private val myCouponsViewModel by viewModels<HRMyCouponsViewModel>()
    private val bridaTorViewModel by activityViewModels<BridaTorActivityViewModel>()
    private val commonViewModel by activityViewModels<CommonViewModel>()

    /**
     * Lets the notification flow use this fragment's child fragment manager and disposables. Any
     * priority shows the same disabled-notifications alert, and dismissals are ignored.
     */
    private val notificationDialogCallback = object : NotificationHost {
        override fun getFragmentManager(): FragmentManager = childFragmentManager
        override fun getDisposables(): CompositeDisposable = this@HRMyCouponsFragment.disposables
        override fun scheduleNotification(priority: Int) {
            DialogHelper.showAlert(
                hostContext,
                R.string.alert_notifications_disabled,
                R.string.kapat,
                R.string.go_to_settings
            )
        }

        override fun dismissNotification(policy: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Pages and titles are looked up by the same position, so both lists must have equal length
     * and order. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the others
     * stay merely started.
     */
    class CouponsPagerAdapter(
        fm: androidx.fragment.app.FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun getItem(position: Int): Fragment = fragments[position]
    }

    private fun observeSelectOldTab() {
        // Each value from pendingJob must be a Boolean, otherwise the cast throws.
        observeFragment(this, bridaTorViewModel.pendingJob) {
            selectOldTab(it as Boolean)
        }
    }

    /** Opens the tab of the given coupon status, as the coupon detail asks. */
    fun onCouponTabRequested(tabId: Int) {
        // Switches pages without animation after mapping the status id through tabPosition.
        binding?.viewPager?.setCurrentItem(tabPosition(tabId), false)
    }

    // Without the shared tab (position 4 in setupTabs), every later tab sits one position earlier.
    private fun tabPosition(statusId: Int) =
        if (!myCouponsViewModel.isCouponsEnabled && statusId > MyCouponsTab.SHARED.id) statusId - 1 else statusId

    private fun selectOldTab(fromCoupons: Boolean) {
        binding?.viewPager?.setCurrentItem(MyCouponsTab.OLD.id, false)
    }

    private fun setupTabs() {
        // Without an inflated view there is nothing to configure.
        val b = binding ?: return

        // Exactly one of the two tab strips is visible, and the same flag picks which one is
        // attached to the pager below.
        b.tabLayout.isVisible = myCouponsViewModel.isCouponsEnabled
        b.stretchedTabs.isVisible = !myCouponsViewModel.isCouponsEnabled

        // With coupons enabled the order is WAITING, WIN, LOSE, RESERVED, SHARED, SAVED, OLD at
        // indices 0–6. Without them there are six pages, and SAVED and OLD fall to 4 and 5.
        val fragments = ArrayList<Fragment>().apply {
            add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.WAITING))
            add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.WIN))
            add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.LOSE))
            add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.RESERVED))
            if (myCouponsViewModel.isCouponsEnabled) {
                add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.SHARED))
            }
            add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.SAVED, showSavedCoupons))
            add(HRMyCouponListFragment.newInstance(TjkEnumCouponType.OLD))
        }
        // Mirrors the page list entry for entry, including the conditional SHARED title, so titles
        // stay aligned with pages.
        val titles = ArrayList<String>().apply {
            add(getString(R.string.hr_my_coupons_tab_waiting))
            add(getString(R.string.hr_my_coupons_tab_win))
            add(getString(R.string.hr_my_coupons_tab_lose))
            add(getString(R.string.hr_my_coupons_tab_reserved))
            if (myCouponsViewModel.isCouponsEnabled) {
                add(getString(R.string.hr_my_coupons_tab_shared))
            }
            add(getString(R.string.hr_my_coupons_tab_saved))
            add(getString(R.string.hr_my_coupons_tab_old))
        }

        pagerAdapter = CouponsPagerAdapter(childFragmentManager, fragments, titles)
        b.viewPager.adapter = pagerAdapter
        b.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(value: Int) {}

            // Any page change, by swipe or by code, clears the activity's pendingUpdate flag.
            override fun onPageSelected(position: Int) {
                bridaTorViewModel.pendingUpdate = false
            }
        })
        if (myCouponsViewModel.isCouponsEnabled) b.tabLayout.setupWithViewPager(b.viewPager)
        else b.stretchedTabs.setupWithViewPager(b.viewPager)

        // The login button lives inside tabsContainer, which onLoginStateChanged hides once the
        // user is logged in.
        b.tabsContainer.findViewById<Button>(R.id.login_btn).setOnClickListener(::onLoginClick)

        // A pending coupon id opens the second tab
        if (bridaTorViewModel.dialogState?.first.hasValue()) {
            // Index 1 comes before the shared tab, so it is the same page in both layouts and
            // needs no tabPosition mapping.
            myCouponsViewModel.selectedIndex = 1
            b.viewPager.currentItem = myCouponsViewModel.selectedIndex
        } else if (myCouponsViewModel.selectedIndex != 0) {
            b.viewPager.currentItem = tabPosition(myCouponsViewModel.selectedIndex)
            // The requested index is consumed here, so it is applied once and later view rebuilds
            // start on the first page.
            myCouponsViewModel.selectedIndex = 0
        }
    }

    private fun onLoginClick(v: View) {
        // The result callback does nothing; visibility changes come through onLoginStateChanged
        // instead.
        loginManager.login(true, ::onLoginResult)
    }

    private fun onLoginResult(v: SessionManager.LoginState) {
    }

    private fun submitCouponSearch(
        id: String,
        isBrasaTra: Boolean
    ) {
        // Kept in the activity-scoped view model, where setupTabs checks its first element to
        // decide the starting tab.
        bridaTorViewModel.dialogState = Pair(id, isBrasaTra)
    }

    override fun onLoginStateChanged(sessionState: SessionManager.LoginState) {
        if (sessionState.isLogin()) {
            binding?.tabsContainer?.isVisible = false
            // The listener is assigned before start so the flow can already reach the alert
            // callback.
            notificationDialogManager.listener = notificationDialogCallback
            notificationDialogManager.start(
                appDataProvider,
                preferences,
                appSpecsUtil
            )
        } else {
            binding?.tabsContainer?.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenStarted {
            // Each event re-scrolls both tab strips to their selected tab, the hidden one
            // included, so the chosen tab stays in view.
            commonViewModel.eventFlow.collect {
                binding?.run {
                    tabLayout.scrollTabTo(tabLayout.selectedTabPosition)
                    stretchedTabs.scrollTabTo(stretchedTabs.selectedTabPosition)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are optional. A missing activity or extra gives a null id and a false shared
        // flag.
        val id = hostActivity?.intent?.getStringExtra("tjkWinningCouponId")
        val isBrasaTra =
            hostActivity?.intent?.getBooleanExtra("IS_SHARED_COUPON", false).orFalse()

        // A null id skips the coupon search entirely.
        id?.let {
            it.isNotBlankOrEmpty {
                submitCouponSearch(it, isBrasaTra)
            }
        }
        // Any non-null bundle counts. Bundle.getInt returns 0 when the TAG key is absent, yet the
        // saved coupons are still shown.
        arguments?.let {
            myCouponsViewModel.selectedIndex = it.getInt(
                TAG
            )
            showSavedCoupons = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation must come first because setupTabs returns early while binding is null.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hr_my_coupons, container, false)

        setupTabs()
        // Registered after setupTabs so the pager already has its adapter when a jump to the old
        // tab arrives.
        observeSelectOldTab()

        return binding?.root
    }

    companion object {
        /**
         * The class name doubles as the argument key read in onCreate.
         */
        val TAG = HRMyCouponsFragment::class.java.name

        /** The argument key under which onCreate reads the selected coupon status. */
        fun couponStatusKey(): String = TAG

        /**
         * A null bundle leaves arguments unset, so onCreate keeps the default tab and hides the
         * saved coupons.
         */
        fun newInstance(bundle: Bundle?) = HRMyCouponsFragment().apply {
            arguments = bundle
        }
    }
}
