/*
 * Hosts a ViewPager of three MyTicketsListFragment tabs for waiting, winning and losing tickets.
 * The tabs are built by createFragments in the same order as tabTitles. Two overlays sit on top: a
 * login-required view driven by onLoginStateChanged, and an internet-connection view driven by
 * setInternetConnectionVisibility. Both overlays depend on the views bound in onCreateView. Login
 * and refresh clicks go to a TicketsActionListener given through setListener, and refresh also
 * asks an enclosing LotteryFragment to reload. Selecting a page reloads that tab's list.
 */
package com.teldadex.raffle.ui.mytickets.list

import app.analytics.AnalyticsUtil
import app.analytics.LoginManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.raffle.api.models.TicketStatus
import com.teldadex.raffle.ui.main.LotteryFragment
import app.ui.helper.Instrumentation
import javax.inject.Inject
import app.bridator.navigation.IdRes
import app.bridator.navigation.LayoutIds
import app.bridator.navigation.StringResources

class LotteryMyTicketsFragment : MyTicketsListBaseFragment() , SessionManager.LoginStateListener {

    private lateinit var internetConnectionView: View
    private lateinit var internetConnectionRefresh: View
    private lateinit var loginRequired: View
    private lateinit var loginButton: View
    /**
     * Stays null until setListener is called; clicks before then notify no one.
     */
    private var listener: TicketsActionListener? = null

    @Inject
    lateinit var maintenanceHelper: LoginManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil


    /**
     * Does nothing unless the parent fragment's parent is a LotteryFragment.
     */
    private fun refreshParentTab() {
        (parentFragment?.parentFragment as? LotteryFragment)?.refreshData()
    }

    override val layoutRes: Int
        get() = LayoutIds.fragment_lottery_my_tickets

    override val tabTitles: Array<String>
        get() {
        // The order must match createFragments: position 0 is pending/WAITING, 1 is winner/WINNING
        // and 2 is lost/LOSING.
        return arrayOf(getString(StringResources.pending), getString(StringResources.winner), getString(StringResources.lost))
    }

    /**
     * Left empty; the overlay views are looked up in onCreateView instead.
     */
    override fun bindContent(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // Sends the screen view on every resume, including returns from other screens.
        analyticsUtil.sendScreenView("EsyaPiyangosu-Kuponlarim")
    }

    override fun createFragments(): List<MyTicketsListFragment> {
        // This list order fixes the tab positions that onPageSelected and tabTitles rely on.
        return arrayListOf(MyTicketsListFragment.newInstance(TicketStatus.WAITING),
                MyTicketsListFragment.newInstance(TicketStatus.WINNING),
                MyTicketsListFragment.newInstance(TicketStatus.LOSING))

    }

    /**
     * The lateinit views are set here, so onLoginStateChanged and
     * setInternetConnectionVisibility must not run before this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        internetConnectionView = view.findViewById(IdRes.internet_connection_view)
        internetConnectionRefresh = view.findViewById(IdRes.refresh_layout)
        loginRequired = view.findViewById(IdRes.view_login_required)
        loginButton = view.findViewById(IdRes.login_btn)
        return view
    }

    override fun onLoginStateChanged(sessionState: SessionManager.LoginState) {
        // Only the login overlay changes here; the internet connection view keeps whatever
        // visibility it had.
        if (sessionState.isLogin()) {
            loginRequired.visibility = View.GONE
        } else {
            loginRequired.visibility = View.VISIBLE
        }
    }

    override val offscreenPageLimit: Int
        get() = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only onPageSelected does work; the two scroll callbacks are intentionally empty.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Reloads the tickets of the tab shown at this position
            override fun onPageSelected(position: Int) {
                // If pagerAdapter is null or the tag matches no MyTicketsListFragment, the safe
                // calls skip the reload.
                val tag = pagerAdapter?.getSwitcherFragmentTag(position)
                (childFragmentManager.findFragmentByTag(tag) as? MyTicketsListFragment)?.loadPage()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Both buttons are wired through Instrumentation.trackViewClick, which receives the
        // handler and a fixed label string.
        Instrumentation.trackViewClick(loginButton, this::onLoginButtonClick,
                "com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsFragment:74", null)
        Instrumentation.trackViewClick(internetConnectionRefresh, this::onRefreshButtonClick,
                "com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsFragment:78", null)
    }

    private fun onLoginButtonClick(v: View) {
        listener?.onLoginClicked()
    }

    /**
     * The listener is notified first, then the parent reload runs, even when no listener has been
     * set.
     */
    private fun onRefreshButtonClick(v: View) {
        listener?.onRefresh()
        refreshParentTab()
    }

    fun setListener(listener: TicketsActionListener?) {
        this.listener = listener
    }

    fun setInternetConnectionVisibility(visibility: Int) {
        // A visible connection error hides the login prompt so only one overlay shows. Hiding the
        // connection view does not bring the prompt back; it stays GONE until onLoginStateChanged
        // runs again.
        if (visibility == View.VISIBLE) {
            loginRequired.visibility = View.GONE
        }
        internetConnectionView.visibility = visibility
    }

    /**
     * Implemented by the caller of setListener; both methods run on button clicks from this
     * fragment.
     */
    interface TicketsActionListener {
        fun onRefresh()
        fun onLoginClicked()
    }
}
