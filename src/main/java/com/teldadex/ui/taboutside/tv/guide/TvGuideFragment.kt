/*
 * Shows the live TV program list. onCreateView inflates the layout, logs a screen view, attaches a
 * TvGuideAdapter to the recycler, observes the view model and starts the fetch. Success fills the
 * adapter, while failure only reports a lost connection.
 */
package com.teldadex.ui.taboutside.tv.guide

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import app.ui.binding.TvGuideBinding
import app.ext.observeFragment
import javax.inject.Inject
import app.tvguide.TvGuideAdapter
import app.util2.DeviceUtils

class TvGuideFragment : TvGuideFragmentBase() {

    private lateinit var binding: TvGuideBinding

    @Inject lateinit var analyticsUtil: AnalyticsUtil

    private val viewModel: TvGuideViewModel by viewModels()
    private val adapter = TvGuideAdapter()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must run before setupRecycler, which reads the lateinit binding and would throw if
        // it were still unset.
        binding = TvGuideBinding.inflate(inflater, container, false)
        analyticsUtil.logScreenView("Teldadex_TV_Yayin_Akisi")
        setupRecycler()
        // The observers are registered before loadChannels so the handlers are in place when the
        // view model posts a result.
        observeViewModel()

        showLoading()
        viewModel.loadChannels()

        return binding.root
    }

    private fun setupRecycler() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        observeFragment(viewModel.error, ::handleError)
        observeFragment(viewModel.data, ::handleSuccess)
    }

    private fun handleSuccess(responseData: BaseModel<List<com.teldadex.api.features.nesinetv.model.ProgramListModel>>?) {
        dismissLoadingDialog()
        // A null response or null data is handed to the adapter as null.
        adapter.setItems(responseData?.data)
    }

    private fun handleError(error: Throwable) {
        dismissLoadingDialog()
        // If a network is available, the error only closes the loading state and shows nothing.
        if (!DeviceUtils.isNetworkAvailable(hostContext)) {
            showErrorMessage(R.string.connection_error, "", R.string.no_internet)
        }
    }
}
