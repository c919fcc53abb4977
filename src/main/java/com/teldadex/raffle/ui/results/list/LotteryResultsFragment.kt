/*
 * Shows resulted raffle draws in a two-column paged grid and opens a draw's result screen when it
 * is tapped or passed in as an argument. The view is built only once: the first onCreateView
 * inflates the layout, wires the adapter and observers and requests page 1, and later calls return
 * the same root. Results come back through the view model's LiveData, where page 1 replaces the
 * grid and installs the endless scroll listener, and any other page is appended. The parent tab
 * fragment can trigger a reload only while this fragment is resumed, and a maintenance event can
 * finish the host and open the maintenance screen.
 */
package com.teldadex.raffle.ui.results.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import analytics.events.AppEvent
import app.base.viewmodel.LoadingState
import app.ext.launchInScope
import app.ext.observeFragment
import app.bridator.navigation.IdRes
import app.raffle.di.LotteryResultsAdapter
import app.raffle.results.ResultsFactory
import app.ui.helper.Instrumentation
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.common.ui.view.EndlessScrollListener
import com.teldadex.raffle.api.models.PagingList
import com.teldadex.raffle.api.models.ResultedRaffleDrawsResponse
import com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment
import kotlinx.coroutines.flow.FlowCollector
import raffle.databinding.FragmentLotteryListBinding

class LotteryResultsFragment : LotteryResultsBaseFragment(), LotteryResultsTabFragment.OnRefreshListener {

    private lateinit var mBinding: FragmentLotteryListBinding
    private lateinit var mNavController: NavController
    /**
     * Guards onCreateView so the binding, listeners and first load are set up only on the first
     * call, keeping the loaded list when the view is requested again.
     */
    private var bindingCreated = false

    private val viewModel: LotteryResultsViewModel by viewModels()
    private val resultsAdapter = LotteryResultsAdapter()
    /**
     * Total row count from the first page, used by the scroll listener to stop paging; -1 means
     * not yet known, so paging is not blocked.
     */
    private var lastPage = -1
    private val responseHandler: (ResultedRaffleDrawsResponse) -> Unit = { item -> onResultClicked(item) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (bindingCreated) {
            return mBinding.root
        }
        bindingCreated = true
        mBinding = FragmentLotteryListBinding.inflate(inflater, container, false)
        
        // The same controller serves both the draw_id argument and item clicks below.
        mNavController = hostActivity.findNavController(IdRes.nav_host_fragment)

        resultsAdapter.clickListener = responseHandler

        with(mBinding.recyclerView) {
            itemAnimator = null
            layoutManager = GridLayoutManager(hostContext, 2)
            adapter = resultsAdapter
        }

        // The response reaches the fragment through the LiveData observers registered in
        // observeViewModel, which still deliver the latest value because LiveData replays it to a
        // new observer.
        loadPage(1)

        Instrumentation.trackViewClick(
            mBinding.noInternetLayout!!.actionButton,
            ::onRetryClicked,
            "com.teldadex.raffle.ui.results.list.LotteryResultsFragment:57",
            null
        )

        launchInScope {
            viewModel.maintenanceFlow.collect(MaintenanceCollector(this@LotteryResultsFragment))
        }

        observeViewModel()

        // A missing argument or 0 leaves the list on screen; a positive id goes straight to that
        // draw's result screen on top of it.
        val drawId = arguments?.getInt("draw_id", 0) ?: 0
        if (drawId > 0) {
            val direction = ResultsFactory.create(drawId)
            mNavController.navigate(direction)
        }

        return mBinding.root
    }

    private fun observeViewModel() {
        // sessionExpiredEvent carries the LoadingState passed to composeRequestState and drives
        // the loading dialog, while raceList carries the RequestError set in the view model's
        // onError.
        observeFragment(viewModel.sessionExpiredEvent) { onLoadingStateChanged(it as LoadingState) }
        observeFragment(viewModel.resultsLiveData, ::onResultsLoaded)
        observeFragment(viewModel.raceList) { onResultsError(it as? RequestError) }
        // loadingLiveData holds a View visibility, forwarded to the parent tab to show or hide its
        // connection view.
        observeFragment(viewModel.loadingLiveData, ::notifyTabSelected)
    }

    private fun onLoadingStateChanged(it: LoadingState) {
        if (it == LoadingState.LOADING) {
            showLoading()
        } else {
            dismissLoadingDialog()
        }
    }

    private fun onResultsLoaded(it: BaseModel<*>?) {
        // A null model or null data falls to the else branch, which calls addItems with null.
        val response = it?.data as PagingList<ResultedRaffleDrawsResponse>?
        mBinding.container.visibility = View.GONE

        // Example: page 1 with 10 items and rowCount 25 shows the grid and sets lastPage to 25,
        // while page 1 with an empty list or rowCount 0 hides the grid and shows the empty text.
        if (response?.pageNumber == 1) {
            if (!response.list.isNullOrEmpty() && (response.rowCount ?: 0) > 0) {
                mBinding.emptyText.visibility = View.GONE
                mBinding.resultedEmptyText.visibility = View.GONE
                mBinding.recyclerView.isVisible = true
                lastPage = response.rowCount ?: -1
                resultsAdapter.replaceItems(response.list)
                setupScrollListener()
            } else {
                mBinding.recyclerView.isVisible = false
                mBinding.resultedEmptyText.visibility = View.VISIBLE
            }
        } else {
            resultsAdapter.addItems(response?.list)
        }
    }

    private fun onResultsError(it: RequestError?) {
        if (isAdded && !isRemoving) {
            showApiErrors(it?.exceptionInfoList, -1, false)
        }
    }

    private fun notifyTabSelected(visibility: Int?) {
        if (visibility != null) {
            (parentFragment as? LotteryResultsTabFragment)?.setInternetConnectionVisibility(visibility)
        }
    }

    private fun setupScrollListener() {
        // Clearing first keeps a single listener when page 1 is loaded again by retry or refresh.
        mBinding.recyclerView.clearOnScrollListeners()
        val layoutManager = mBinding.recyclerView.layoutManager

        mBinding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager, 1) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // All rows are already loaded
                if (lastPage != -1 && lastPage <= totalItemsCount) return
                // Example: with lastPage 25 and 20 items shown, the next page is requested, and
                // with 25 items it returns early.
                loadPage(page)
            }
        })
    }

    private fun onResultClicked(item: ResultedRaffleDrawsResponse) {
        val direction = ResultsFactory.create(item.drawId)
        mNavController.navigate(direction)
    }

    private fun loadPage(pageNumber: Int) {
        viewModel.loadPage(pageNumber)
    }

    private fun onRetryClicked(view: View) {
        loadPage(1)
    }

    override fun onPause() {
        super.onPause()
        (parentFragment as? LotteryResultsTabFragment)?.refreshListener = null
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? LotteryResultsTabFragment)?.refreshListener = this
    }

    override fun onRefresh() {
        loadPage(1)
    }

    /**
     * Collects maintenance events for the fragment; any event type other than MaintenanceModeEvent
     * is ignored.
     */
    private class MaintenanceCollector(
        private val fragment: LotteryResultsFragment,
    ) : FlowCollector<AppEvent> {
        override suspend fun emit(value: AppEvent) {
            when (value) {
                is AppEvent.MaintenanceModeEvent -> {
                    if (value.isMaintenanceMode) {
                        // The maintenance screen is opened only if the shared MaintenanceState is
                        // not already enabled, but a refresh is requested whenever the event
                        // reports maintenance mode.
                        if (!MaintenanceState.INSTANCE.isEnabled) {
                            fragment.hostActivity?.finish()
                            val intent = Intent(fragment.hostContext, GameMaintenanceActivity::class.java)
                            fragment.startActivity(intent)
                        }
                        fragment.viewModel.refreshMaintenance()
                    }
                }
            }
        }
    }

    companion object
}
