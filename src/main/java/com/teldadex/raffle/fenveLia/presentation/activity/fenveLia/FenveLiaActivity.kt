/*
 * Shows the list of virtual bet games, asking the view model for it on every resume and showing
 * either the list or an empty label. bindObservers routes loading state, list deliveries and
 * errors to the handlers below, while a coroutine collects view model effects to react to
 * maintenance mode. An optional "type" intent extra names a game that opens by itself once a
 * non-empty list arrives. Games open in VirtualBetWebviewActivity, after a login step when the
 * game requires one.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.events.AppEvent
import app.base.viewmodel.LoadingState
import app.common.error.ErrorModel2
import app.defaults.ifNotNullOrEmpty
import app.defaults.toIntOrDefault
import app.ext.observeActivity
import app.ext.observeActivityEvent
import app.network.AppNavigator
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import pelrero.FenveLiaItem
import pelrero.FenveLiaItem.VirtualGameUiModel
import com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewActivity
import com.teldadex.raffle.fenveLia.presentation.dialog.FenveLiaTutorialDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import raffle.databinding.FenveLiaBinding
import belvivex.FenveLiaRecyclerAdapter as FenveLiaAdapter

class FenveLiaActivity : FenveLiaActivityBase() {

    private lateinit var binding: FenveLiaBinding

    @Inject
    lateinit var viewModelFactory: AppNavigator

    private val viewModel: FenveLiaViewModel by viewModels()
    private val adapter = FenveLiaAdapter(onVirtualGameClicked = ::onVirtualGameClicked)
    /**
     * Requested game id, kept as a string until the list loads. It is cleared once a game opens or
     * the webview comes back cancelled, so a later list delivery does not open it again.
     */
    private var type: String? = null
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                type = null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FenveLiaBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.effects.collect {
                handleMaintenance(it)
            }
        }
        // This is read before bindObservers, so a list delivered as soon as observing starts
        // already sees the requested type.
        readIntentType()
        setupRecyclerView()
        bindObservers()
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so handleFenveLiaList can run many
        // times.
        viewModel.handleEvent(FenveLiaEvent.OnGetVirtualBetList)
    }

    /**
     * Builds the tutorial dialog from the view model's bettingList, and does nothing while that
     * list is null.
     */
    fun onTopBarInfoButtonClicked(view: View) {
        viewModel.bettingList?.let {
            FenveLiaTutorialDialog.newInstance(it)
                .show(supportFragmentManager, FenveLiaTutorialDialog.getTag())
        }

    }

    private fun bindObservers() {
        observeActivity(viewModel.sessionExpiredEvent) { loadingState: Any? ->
            handleLoadingState(
                loadingState as LoadingState?
            )
        }
        observeActivityEvent(viewModel.cache) { fenveLiaList: ArrayList<FenveLiaItem> ->
            handleFenveLiaList(
                fenveLiaList
            )
        }
        observeActivityEvent(viewModel.errorState) { errorModel: ErrorModel2 ->
            handleErrorModel(
                errorModel
            )
        }
    }

    /**
     * Only LOADING shows the spinner. ERROR, null and every other state hide it.
     */
    private fun handleLoadingState(loadingState: LoadingState?) {
        when (loadingState) {
            LoadingState.LOADING -> {
                showLoading2()
            }
            LoadingState.ERROR -> {
                hideLoading()
            }
            else -> {
                hideLoading()
            }
        }
    }

    private fun handleFenveLiaList(fenveLiaList: ArrayList<FenveLiaItem>) {
        if (fenveLiaList.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLabel.visibility = View.GONE
            adapter.updateList(fenveLiaList)
            // Opens the game requested through the intent once the list has arrived
            if (viewModel.isSupportedGameType(type)) {
                // If findGameById returns null, nothing opens and type stays set, so the check
                // runs again on the next delivery.
                viewModel.findGameById(type!!.toIntOrDefault())?.let { virtualGameUiModel ->
                    onVirtualGameClicked(
                        virtualGameUiModel
                    )
                }
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLabel.visibility = View.VISIBLE
        }
    }

    private fun handleErrorModel(errorModel: ErrorModel2) {
        showError(errorModel)
    }

    private fun readIntentType() {
        type = intent.getStringExtra("type")
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun openWebview(uri: String) {
        val intent = Intent(this, VirtualBetWebviewActivity::class.java)
        intent.putExtra("URI", uri)
        // The webview is launched for a result, so the RESULT_CANCELED it sets on back reaches the
        // launcher callback above.
        launcher.launch(intent)
    }

    /**
     * Shows the list again when the view model still has cached items, and the empty label
     * otherwise. showRecyclerView only toggles visibility and leaves the adapter's contents
     * unchanged.
     */
    private fun showError(errorModel: ErrorModel2) {
        viewModel.getCachedItems().ifNotNullOrEmpty(
            {
                showRecyclerView(
                    this
                )
            }) { showEmptyLabel() }
        showApiErrorResponse(errorModel)
    }

    private fun showRecyclerView(list: List<FenveLiaItem>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyLabel.visibility = View.GONE
    }

    private fun showEmptyLabel() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyLabel.visibility = View.VISIBLE
    }

    /**
     * Clearing type first means the automatic open happens at most once per activity creation. For
     * login-only games the webview launch is passed to the view model as a callback, so the page
     * opens only when the view model invokes it.
     */
    private fun onVirtualGameClicked(virtualGameUiModel: VirtualGameUiModel) {
        type = null
        val uri = virtualGameUiModel.uri
        if (virtualGameUiModel.loginRequired) {
            viewModel.handleEvent(
                FenveLiaEvent.OnLoginRequiredVirtualBetItemClicked {
                    openWebview(
                        uri
                    )
                }
            )
        } else {
            openWebview(uri)
        }
    }

    /**
     * Only maintenance events reporting maintenance on are handled. If MaintenanceState is not yet
     * enabled, this activity finishes and starts GameMaintenanceActivity. clearMaintenance is
     * called in both cases.
     */
    private fun handleMaintenance(event: AppEvent) {
        when (event) {
            is AppEvent.MaintenanceModeEvent -> {
                if (event.isMaintenanceMode) {
                    if (!MaintenanceState.INSTANCE.isEnabled()) {
                        finish()
                        val intent = Intent(this, GameMaintenanceActivity::class.java)
                        startActivity(intent)
                    }
                    viewModel.clearMaintenance()
                }
            }
        }
    }

    companion object
}
