/*
 * Hosts the raffle section: a nested navigation host switches between listing, results and
 * my-tickets tabs, and a balance row shows the session member's balance. In onCreateView, the
 * navigation controller is taken from the child host, the three tab buttons are wired to onClick,
 * and the fragment registers as a destination listener. onDestinationChanged then keeps exactly
 * one tab button selected for each known screen. View-model LiveData and a shared flow drive the
 * balance text and tab switches. Launch arguments can open a specific tab once, and a successful
 * login reloads the data through refreshData.
 */
package com.teldadex.raffle.ui.main

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsFragment
import com.teldadex.raffle.ui.raffle.list.LotteryListFragment
import com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment
import dagger.hilt.android.AndroidEntryPoint
import raffle.databinding.FragmentLotteryBinding
import app.draw.category.DrawCategory
import app.raffle2.PagingParamsFactory
import app.util2.CurrencyFormatter
import app.ui.helper.Instrumentation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lottery.LotteryResultType
import app.di.raffle.NavigationModule
import app.network.AppNavigator
import app.defaults.DoubleDefaults
import app.bridator.navigation.IdRes
import app.bridator.navigation.StringResources
import app.raffle.results2.LotteryResultsTabDirections
import app.member.state.LoadState

@AndroidEntryPoint
internal class LotteryFragment : HiltLotteryFragment(),
    View.OnClickListener,
    NavController.OnDestinationChangedListener,
    SessionManager.LoginStateListener {
    private lateinit var binding: FragmentLotteryBinding
    /**
     * Assigned in onCreateView before the listener registration and argument handling that use it;
     * it is used by navigateTo and onDestroyView.
     */
    private lateinit var mNavController: NavController

    @Inject
    lateinit var utils: AppSpecRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appNavigator: AppNavigator

    private val lotteryViewModel: LotteryFragmentViewModel by viewModels()
    private val sharedViewModel: LotterySharedViewModel by activityViewModels()

    private fun observeState() {
        lotteryViewModel.success.observe(viewLifecycleOwner, this::updateProgressVisibility)
        // The cast throws if result ever emits anything other than a MemberModel.
        lotteryViewModel.result.observe(viewLifecycleOwner) { updateBalance(it as MemberModel) }
        lotteryViewModel.drawResult.observe(viewLifecycleOwner, this::updateLotteryState)

        // Switches to the tickets tab whenever the shared view model signals it
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on resume. collectLatest
            // drops work for a stale value when a new one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                sharedViewModel.getState().collectLatest {
                    if(it){
                        // This goes through onClick, so it does nothing when the tickets tab is
                        // already selected, but hideLoading still runs.
                        binding.ticketsButton.performClick()
                        sharedViewModel.hideLoading()
                    }
                }
            }
        }

    }


    private fun updateProgressVisibility(success: Boolean) {
        // Despite the method name, this toggles the whole balance row and not a progress
        // indicator.
        binding.balanceRow.visibility = if (success) View.VISIBLE else View.GONE
    }

    private fun updateBalance(memberModel: MemberModel) {
        // The amount comes from the session's member balance, not from memberModel.
        binding.balanceValue.text =
            if (memberModel.hideBalance) getString(StringResources.hidden_balance) else CurrencyFormatter.formatAmount(
                (sessionManager.member?.balance ?: 0.0)
            ) + " " + getString(
                StringResources.tl
            )
        // The visibility toggle is disabled while the balance is hidden.
        binding.visibilityIcon.isEnabled = !memberModel.hideBalance
        // The digit count comes from the same session balance, defaulting to 0.0, so the size
        // matches the number shown.
        adjustTextSize(
            DoubleDefaults.digitCount(
                (sessionManager.member?.balance ?: 0.0)
            )
        )
    }

    private fun updateLotteryState(value: LoadState) {
        when (value) {
            is LoadState.Success -> {
                binding.balanceValue.visibility = View.VISIBLE
                // Only the session balance is stored here; the balance text is left as it is.
                // Empty and Error replace the text with a dash.
                sessionManager.member?.balance = value.data
            }

            is LoadState.Empty ->
                binding.balanceValue.text = "-"

            is LoadState.Error ->
                binding.balanceValue.text = "-"
        }
    }


    private fun openResultsTab(type: LotteryResultType) {
        val direction = LotteryResultsTabDirections.toLotteryResultsTabAction(type.id)
        navigateTo(direction)
    }

    private fun navigateTo(direction: NavDirections) {
        mNavController.navigate(direction)
    }

    private fun handleLaunchArguments() {
        // With no arguments, the draw id defaults to 0 and the raffle type to null.
        val drawId = if (arguments == null) 0 else requireArguments().getInt("draw_id", 0)
        val raffleType = if (arguments == null) null else requireArguments().getString("raffle_type")
        when (DrawCategory.findByEpSegmentId(raffleType)) {
            null -> Unit

            // The draw id is used only for the active-draws case.
            DrawCategory.activeDraws -> navigateTo(PagingParamsFactory.createPagingParams(drawId))

            DrawCategory.myCoupons -> binding.ticketsButton.performClick()

            DrawCategory.results -> openResultsTab(LotteryResultType.DRAW_RESULTS)

            DrawCategory.winsByGarnofen -> openResultsTab(LotteryResultType.WINS_BY_GARNOFEN)
        }
        // The keys are cleared only when a raffle type was given, so a later onCreateView call on
        // the same instance does not repeat the deep link.
        raffleType?.let {
            arguments?.run {
                remove("raffle_type")
                remove("draw_id")
            }
        }
    }

    // Picks the balance text size from the screen width and the number of digits shown
    private fun adjustTextSize(length: Int) {
        val displayMetrics = context?.resources?.displayMetrics
        displayMetrics?.let {
            val widthPixels = it.widthPixels
            // Example: at width 480, 7 digits give 9, 6 give 10 and 5 give 12. At width 600, 7
            // digits give 10. Widths of 0 or above 720 always give 12.
            val textSize = if (widthPixels in 1..480) {
                if (length >= 7) {
                    9f
                } else if (length < 6) {
                    12f
                } else {
                    10f
                }
            } else if (widthPixels in 481..720) {
                if (length <= 6) {
                    12f
                } else {
                    10f
                }
            } else {
                12f
            }
            binding.balanceValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Every destination in the tab graph must be a fragment destination, otherwise this cast
        // throws.
        val className =
            (destination as FragmentNavigator.Destination).className
        // Matching is by fully qualified class name. An unknown screen yields null, which clears
        // all three buttons.
        val selectedViewId: Int? =
            if (className == LotteryListFragment::class.java.name) {
                binding.listingButton.id
            } else if (className == LotteryResultsTabFragment::class.java.name) {
                binding.resultsButton.id
            } else if (className == LotteryMyTicketsFragment::class.java.name) {
                binding.ticketsButton.id
            } else {
                null
            }
        for (view in arrayOf(
            binding.listingButton,
            binding.resultsButton,
            binding.ticketsButton
        )) {
            // The selection set here is what onClick checks to skip re-navigating to the current
            // tab.
            view.isSelected = view.id == selectedViewId
        }
    }

    /**
     * Public entry point that reloads both the lottery data and the draw result into the view
     * model's LiveData.
     */
    fun refreshData() {
        lotteryViewModel.loadLotteryData()
        lotteryViewModel.fetchLotteryResult()
    }

    override fun onLoginStateChanged(sessionState: SessionManager.LoginState) {
        // Only a login triggers a reload; other state changes are ignored.
        if (sessionState.isLogin()) {
            refreshData()
        }
    }

    override fun onClick(v: View?) {

        // The tab that is already shown needs no navigation
        if (v?.isSelected == true) return

        val viewId = v?.id

        // The listing tab always opens with draw id 0, and the results tab always opens on draw
        // results. A view with an unknown id gives null and no navigation.
        val direction: NavDirections? =
            if (viewId == binding.listingButton.id) {
                PagingParamsFactory.createPagingParams(0)
            } else if (viewId == binding.resultsButton.id) {
                LotteryResultsTabDirections.toLotteryResultsTabAction(LotteryResultType.DRAW_RESULTS.id)
            } else if (viewId == binding.ticketsButton.id) {
                NavigationModule.provideNavigator()
            } else {
                null
            }
        if (direction != null) {
            navigateTo(direction)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is created after the super call and is the view returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLotteryBinding.inflate(inflater, container, false)
        // The cast throws if the tab navigation host is not found in the child fragment manager.
        val navHostFragment =
            this.childFragmentManager.findFragmentById(IdRes.nav_host_tab_fragment) as NavHostFragment
        mNavController = navHostFragment.navController
        // The fragment itself is passed as the click listener for the three tab buttons. The
        // balance area instead gets a listener that opens the login screen.
        Instrumentation.trackViewClick(
            binding.listingButton,
            this,
            "com.teldadex.raffle.ui.main.LotteryFragment:63",
            null
        )
        Instrumentation.trackViewClick(
            binding.resultsButton,
            this,
            "com.teldadex.raffle.ui.main.LotteryFragment:64",
            null
        )
        Instrumentation.trackViewClick(
            binding.ticketsButton,
            this,
            "com.teldadex.raffle.ui.main.LotteryFragment:65",
            null
        )
        Instrumentation.trackViewClick(
            binding.balanceLayout,
            View.OnClickListener { appNavigator.openLoginScreen() },
            "com.teldadex.raffle.ui.main.LotteryFragment:66",
            null
        )
        // Registration happens before handleLaunchArguments, so a tab opened from the arguments
        // also updates the button selection.
        mNavController.addOnDestinationChangedListener(this)
        observeState()
        handleLaunchArguments()
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView, so the controller stops calling back into a
        // fragment whose view binding is gone.
        mNavController.removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }
}
