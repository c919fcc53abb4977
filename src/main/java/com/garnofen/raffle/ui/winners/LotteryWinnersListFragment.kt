/*
 * Shows a paged, sortable list of raffle top winners inside a LotteryResultsTabFragment parent,
 * driven by LotteryWinnersListViewModel. onCreateView inflates the binding once, keeps it for
 * later view recreations, subscribes to view-model LiveData and maintenance events, and requests
 * page 1. Responses flow through bindModel, which replaces the adapter contents on page 1 and
 * appends on other pages. Scrolling to the last item asks the view model for the next page. While
 * this fragment is resumed, the parent can reload page 1 through onRefresh. A maintenance event
 * can finish the host activity and open GameMaintenanceActivity.
 */
package com.garnofen.raffle.ui.winners

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.raffle.api.models.RaffleTopWinnersSortedResponseModel
import com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment
import com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel
import analytics.events.AppEvent
import app.analytics.AnalyticsUtil
import app.base.viewmodel.LoadingState
import app.ext.addDivider
import app.ext.launchWhenStarted
import app.raffle.di2.TopWinnersAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import raffle.databinding.LotteryWinnersBinding

@AndroidEntryPoint
class LotteryWinnersListFragment : BaseRaffleFragment(),
    LotteryResultsTabFragment.OnRefreshListener {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    val viewModel: LotteryWinnersListViewModel by viewModels()

    private lateinit var mBinding: LotteryWinnersBinding

    /**
     * Set on the first onCreateView and never cleared, so the binding and its root view outlive
     * each view lifecycle of this fragment instance.
     */
    private var isViewCreated = false

    /**
     * Created with the fragment, not the view, so the loaded items survive view recreation along
     * with the reused binding.
     */
    private val winnersAdapter = TopWinnersAdapter()

    /**
     * Registered only between onResume and onPause, so the parent never refreshes a fragment that
     * is not resumed.
     */
    override fun onPause() {
        super.onPause()

        (parentFragment as? LotteryResultsTabFragment)?.refreshListener = null
    }

    override fun onResume() {
        super.onResume()

        // Counted again on every resume, not once per creation.
        analyticsUtil.trackScreen("EsyaPiyangosu-Kazandirdiklarimiz")

        (parentFragment as? LotteryResultsTabFragment?)?.refreshListener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With 20 items and item 19 last visible, 19 >= 20 - 1 holds and the next page is
                // requested. With an empty list, the layout manager returns NO_POSITION (-1), -1
                // >= -1 holds, and a load is requested too. The check runs on every scroll
                // callback, so it can fire more than once per gesture.
                val currentItemCount =
                    (mBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val totalItemCount = mBinding.recyclerView.adapter?.itemCount ?: 0

                if (currentItemCount >= totalItemCount - 1) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    /**
     * Reloads the winners list from the first page.
     */
    override fun onRefresh() {
        // Keeps the current sort column and order type, so a refresh does not reset the chosen
        // sort.
        viewModel.loadWinners(1, viewModel.orderColumn.value, viewModel.orderType.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reuse the already inflated view
        if (isViewCreated) {
            mBinding.lifecycleOwner = viewLifecycleOwner
            return mBinding.root
        }
        isViewCreated = true
        mBinding = LotteryWinnersBinding.inflate(inflater, container, false)

        mBinding.recyclerView.apply {
            addDivider()
            itemAnimator = null
            adapter = winnersAdapter
        }

        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner

        mBinding.thirdImage.isEnabled = false

        launchWhenStarted {
            viewModel.maintenanceState.collect(MaintenanceStateCollector(this@LotteryWinnersListFragment))
        }

        observeViewModel()

        viewModel.loadWinners(1, viewModel.orderColumn.value, viewModel.orderType.value)
        return mBinding.root
    }

    private fun observeViewModel() {
        // The fragment's lifecycle, not the view's: the view and binding are reused, and observing
        // again per view would replay the last page into the adapter.
        viewModel.sessionExpiredEvent.observe(this) { handleLoadState(it as? LoadingState) }
        viewModel.winnersResponse.observe(this) { bindModel(it) }
        // A value that is not a RequestError reaches handleError as null, so showApiErrors
        // receives a null list.
        viewModel.raceList.observe(this) { handleError(it as? RequestError) }
        viewModel.progressVisibility.observe(this) { notifyResultsTab(it) }
    }

    private fun handleLoadState(viewState: LoadingState?) {
        if (viewState == LoadingState.LOADING) showLoading()
        else dismissLoadingDialog()
    }

    private fun bindModel(model: BaseModel<RaffleTopWinnersSortedResponseModel>?) {

        val data = model?.data
        val list = data?.data

        with(mBinding) {

            // Both handlers are installed again on each response and capture that response's list.
            // After the view-model sort, orderType selects the single image to disable. For
            // secondLabel, a value other than 1 disables firstImage and a value of 1 disables
            // thirdImage. For firstLabel, the same values disable secondImage and fourthImage.
            secondLabel.setOnClickListener {
                viewModel.sortByColumnZero()
                val orderType = viewModel.orderType.value

                if (orderType != 1) {
                    winnersAdapter.replaceItems(list)
                    firstImage.isEnabled = false
                    fourthImage.isEnabled = true
                    secondImage.isEnabled = true
                    thirdImage.isEnabled = true
                } else {
                    winnersAdapter.replaceItems(list)
                    secondImage.isEnabled = true
                    thirdImage.isEnabled = false
                    firstImage.isEnabled = true
                    fourthImage.isEnabled = true
                }
            }

            firstLabel.setOnClickListener {
                viewModel.sortByColumnOne()
                val orderType = viewModel.orderType.value

                if (orderType != 1) {
                    winnersAdapter.replaceItems(list)
                    secondImage.isEnabled = false
                    thirdImage.isEnabled = true
                    firstImage.isEnabled = true
                    fourthImage.isEnabled = true
                } else {
                    winnersAdapter.replaceItems(list)
                    fourthImage.isEnabled = false
                    thirdImage.isEnabled = true
                    secondImage.isEnabled = true
                    firstImage.isEnabled = true
                }
            }
        }

        // Page 1 with rowCount 0 sets the empty flag and leaves the adapter as it was. Any other
        // page, and a response with null data, goes to addItems.
        if (data != null && data.pageNumber == 1) {
            val empty = data.rowCount <= 0
            mBinding.setEmpty(empty)
            if (!empty) {
                winnersAdapter.replaceItems(list)
            }
        } else {
            winnersAdapter.addItems(list)
        }
    }

    private fun handleError(e: RequestError?) {
        // Skips error display once the fragment is detached or being removed.
        if (isAdded && !isRemoving) {
            showApiErrors(e?.exceptionInfoList, -1, false)
        }
    }

    private fun notifyResultsTab(progressVisibility: Int?) {
        // A null visibility is ignored. Otherwise the value is forwarded to the parent tab.
        progressVisibility?.let {
            (parentFragment as? LotteryResultsTabFragment)?.setInternetConnectionVisibility(it)
        }
    }

    private class MaintenanceStateCollector(
        private val fragment: LotteryWinnersListFragment,
    ) : FlowCollector<AppEvent> {
        override suspend fun emit(value: AppEvent) {
            // Other event types fall through this when and are ignored, and so is a maintenance
            // event with isMaintenanceMode false.
            when (value) {
                is AppEvent.MaintenanceModeEvent -> {
                    if (value.isMaintenanceMode) {
                        // Opens the maintenance screen only when the shared MaintenanceState is
                        // not already enabled, but refreshMaintenance runs in both cases.
                        if (!MaintenanceState.INSTANCE.isEnabled) {
                            fragment.hostActivity?.finish()
                            val intent = Intent(
                                fragment.hostContext,
                                GameMaintenanceActivity::class.java,
                            )
                            fragment.startActivity(intent)
                        }
                        fragment.viewModel.refreshMaintenance()
                    }
                }
            }
        }
    }
}
