/*
 * Shows the results of one lottery draw. onCreateView reads the drawId argument and asks the view
 * model to load it, and observers bind the loaded model to the image, the binding and both lists.
 * The view model's loading stream toggles a dialog, and its error stream shows errors and leaves
 * the screen. Maintenance-mode events can replace the host activity with the maintenance screen.
 */
package com.teldadex.raffle.ui.results.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsUtil
import app.base.viewmodel.LoadingState
import app.ext.launchWhenStarted
import app.ext.loadImage
import app.ext.observeFragment
import app.bridator.navigation.DrawableRes
import app.bridator.navigation.StringResources
import app.raffle.adapter2.DescriptionAdapter
import app.ui.helper.Instrumentation
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.raffle.api.models.LotteryModel
import analytics.events.AppEvent
import prizes.PrizeListAdapter
import raffle.databinding.LotteryResultsDetailBinding

class LotteryResultsDetailFragment : LotteryResultsDetailBaseFragment() {

    private lateinit var mBinding: LotteryResultsDetailBinding

    val viewModel by viewModels<LotteryResultsDetailViewModel>()
    /**
     * A single adapter is kept for the fragment's life and refilled on each load, while the
     * description list gets a new adapter for every model.
     */
    private var adapter: PrizeListAdapter = PrizeListAdapter()
    /**
     * handleModel reads this without a check, so it must be assigned before the first detail
     * result arrives.
     */
    lateinit var analyticsUtil: AnalyticsUtil

    private fun observeState() {
        observeFragment(viewModel.detailResult) { handleModel(it) }
        // Values from sessionExpiredEvent are handled as loading states and values from raceList
        // as request errors; any other value reaches handleError as null.
        observeFragment(viewModel.sessionExpiredEvent) { handleLoading(it as LoadingState) }
        observeFragment(viewModel.raceList) { handleError(it as? RequestError) }
    }

    private fun handleModel(model: BaseModel<*>?) {
        // A null model gives a null LotteryModel, so every binding below receives null and the
        // screen name ends with an empty title.
        val lotteryModel = model?.data as LotteryModel?

        analyticsUtil.setScreenName("EsyaPiyangosu-CekilisSonucları-" + (lotteryModel?.drawDetail?.shortTitle.orEmpty()))

        mBinding.carouselImage.loadImage(
            lotteryModel?.drawPicture, DrawableRes.lottery_empty,
            DrawableRes.lottery_empty
        )
        mBinding.setModel(lotteryModel)
        adapter.replaceItems(lotteryModel?.prizeItems)
        mBinding.prizeList.adapter = DescriptionAdapter(lotteryModel?.descriptions)
    }

    private fun handleLoading(state: LoadingState) {
        if (state == LoadingState.LOADING) showLoading() else dismissLoadingDialog()
    }

    private fun handleError(requestError: RequestError?) {
        // Skips showing errors and navigating back once the fragment is detached or being removed.
        if (isAdded && !isRemoving) {
            showApiErrors(requestError?.exceptionInfoList, -1, false)
            navigateBack()
        }
    }

    private fun onDrawClicked(drawId: Int?, view: View) {
        viewModel.loadDetail(drawId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = LotteryResultsDetailBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner

        setHeaderTexts(mBinding.topBinding.root, StringResources.kapat, StringResources.cekilis_detay)
        // getInt returns 0 when the arguments lack the key, so id 0 is requested; only null
        // arguments give null, which loadDetail ignores.
        val drawId = arguments?.getInt("drawId")

        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = adapter.createLayoutManager(context)
        mBinding.prizeList.itemAnimator = null
        viewModel.loadDetail(drawId)

        Instrumentation.trackViewClick(
            mBinding.noInternetBinding.actionButton, { onDrawClicked(drawId, it) },
            "com.teldadex.raffle.ui.results.detail.LotteryResultsDetailFragment:49", null
        )

        launchWhenStarted {
            viewModel.maintenanceFlow.collect { event ->
                when (event) {
                    is AppEvent.MaintenanceModeEvent -> {
                        if (event.isMaintenanceMode) {
                            // Finishes the host and opens the maintenance screen only if
                            // MaintenanceState is not already enabled; refreshMaintenance runs for
                            // every maintenance-mode event, and other events are ignored.
                            if (!MaintenanceState.INSTANCE.isEnabled()) {
                                hostActivity?.finish()
                                startActivity(Intent(context, GameMaintenanceActivity::class.java))
                            }
                            viewModel.refreshMaintenance()
                        }
                    }
                }
            }
        }
        observeState()

        return mBinding.root
    }
}
