/*
 * The activity shows the games in a two-column grid driven by the view model's uiState. It can
 * also auto-open one game whose numeric id arrived in the "type" extra, once the first non-empty
 * list is delivered. Games open in TalnoRioWebViewActivity, launched for a result, and
 * login-required games go through a view-model event first. A separate collector handles
 * maintenance events, and onResume reloads the list when the view model reports biometric login is
 * needed.
 */
package com.teldadex.raffle.talnorio.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import raffle.databinding.TalnoRioBinding
import app.common.error.ErrorType
import analytics.events.AppEvent
import app.gamelist.GameListAdapter
import app.ext.trackSafeClick
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.bridator.navigation.DrawableRes
import app.bridator.navigation.StringResources
import app.state2.UiState
import app.defaults.isNotNullOrEmpty
import app.defaults.toIntOrDefault
internal class TalnoRioActivity : TalnoRioInjectingActivity() {
    companion object {
        /**
         * The "type" extra is added only when the value is non-null and non-empty, so callers
         * without a target game start a plain list screen.
         */
        fun start(context: Context?, type: String? = null) {
            val intent = Intent(context, TalnoRioActivity::class.java)
            if (type.isNotNullOrEmpty()) {
                intent.putExtra("type", type)
            }
            context?.startActivity(intent)
        }
    }

    private val viewModelDelegate = viewModels<TalnoRioViewModel>()
    private val viewModel get() = viewModelDelegate.value

    private var binding: TalnoRioBinding? = null

    @Inject
    lateinit var talnoRioGameAdapter: GameListAdapter

    /**
     * Holds the pending game id as a string from the launching intent; it is cleared once a game
     * is opened or a web view returns RESULT_CANCELED.
     */
    private var type: String? = null
    /**
     * Guards the auto-open so it is attempted at most once per activity instance, even though
     * uiState may emit Success many times.
     */
    private var actionHandled = false

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            type = null
        }
    }

    private fun startWebView(uri: String) {
        val intent = Intent(this, TalnoRioWebViewActivity::class.java)
        intent.putExtra("URI", uri)
        resultLauncher.launch(intent)
    }

    /**
     * type is cleared before opening so a stale pending id is never reused. For login-required
     * games, opening is deferred to a callback that the view model receives with the event.
     */
    private fun openUri(uri: String, isLoginRequired: Boolean) {
        type = null
        if (isLoginRequired) {
            viewModel.onEvent(TalnoRioGameEvent.OnLoginRequiredGameClicked { startWebView(uri) })
        } else {
            startWebView(uri)
        }
    }

    /**
     * The tutorial dialog is shown only when viewModel.games is non-null; otherwise the tap does
     * nothing.
     */
    private fun showInfoDialog() {
        viewModel.games?.let { items ->
            TalnoRioTutorialFragment.newInstance(items).show(supportFragmentManager, TalnoRioTutorialFragment.TalnoRioTutorialFragmentFactory::class.java.name)
        }
    }

    /**
     * Exactly one of the empty view and the game list is visible at a time.
     */
    private fun updateEmptyState(show: Boolean) {
        binding?.let {
            it.llTalnoRioEmptyView.visibility = if (show) View.VISIBLE else View.GONE
            it.rvTalnoRio.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    private fun setupViews() {
        binding?.run {
            rvTalnoRio.layoutManager = GridLayoutManager(this@TalnoRioActivity, 2)
            rvTalnoRio.adapter = talnoRioGameAdapter

            talnoRioGameAdapter.setClickListener { uri, isLoginRequired, eventGameTitle ->
                openUri(uri, isLoginRequired)
                viewModel.trackGameTitle(eventGameTitle)
            }

            // The info button starts hidden; observeTutorialState makes it visible only when a
            // Success state carries tutorials.
            imageHeader.topButton.run {
                visibility = View.GONE
                setImageResource(DrawableRes.ic_info_new_white)
                trackSafeClick { showInfoDialog() }
            }
        }
        setTitles(-1, StringResources.txt_kazi_kazan)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TalnoRioBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        type = intent.getStringExtra("type")

        // This collector is not tied to repeatOnLifecycle, so it keeps running until
        // lifecycleScope is cancelled. On a maintenance event, the screen closes and the
        // maintenance screen opens only if MaintenanceState is not already enabled, but
        // reloadMaintenance is called in both cases.
        lifecycleScope.launch {
            viewModel.maintenanceState.collect { event ->
                when (event) {
                    is AppEvent.MaintenanceModeEvent -> {
                        if (event.isMaintenanceMode) {
                            if (MaintenanceState.INSTANCE.isEnabled().not()) {
                                this@TalnoRioActivity.finish()
                                startActivity(Intent(this@TalnoRioActivity, GameMaintenanceActivity::class.java))
                            }
                            viewModel.reloadMaintenance()
                        }
                    }
                }
            }
        }
        // The adapter is attached in setupViews before observation starts, so the first submitList
        // has a RecyclerView to fill.
        setupViews()
        observeTutorialState()
    }

    override fun onResume() {
        super.onResume()
        // The game list is re-requested on resume only when isBiometricLoginNeeded returns true.
        if (viewModel.isBiometricLoginNeeded()) {
            viewModel.onEvent(TalnoRioGameEvent.OnEventGetTalnoRioGameList)
        }
    }

    /**
     * Loading is hidden and the list view restored before any dialog appears. A null error shows
     * nothing further. NO_CONNECTION shows a generic dialog, and any other type is wrapped in a
     * TeldadexApiError whose code falls back to an empty string.
     */
    private fun handleResponseState(errorState: UiState.Error) {
        hideLoading()
        updateEmptyState(false)
        errorState.error?.let { error ->
            when (error.type) {
                ErrorType.NO_CONNECTION -> {
                    showErrorDialog(-1, "", StringResources.no_internet)
                }

                else -> {
                    showApiError(
                        TeldadexApiError().apply {
                            this.code = error.code.orEmpty()
                            this.message = error.message
                        },
                        error.code.toIntOrDefault()
                    )
                }
            }
        }
    }

    private fun observeTutorialState() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return. collectLatest cancels
            // handling of an older state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is UiState.Loading -> {
                            showLoading2()
                        }

                        is UiState.Success -> {
                            hideLoading()
                            uiState.data.let { data ->
                                binding?.imageHeader?.topButton?.visibility = if (data.tutorials.isNotNullOrEmpty()) View.VISIBLE else View.GONE

                                if (data.games.isNotNullOrEmpty()) {
                                    talnoRioGameAdapter.submitList(data.games)
                                    updateEmptyState(false)

                                    if (actionHandled.not()) {
                                        // For example, type "12" looks up the game with gameId 12
                                        // and opens its uri, while "0" is skipped. If nothing
                                        // matches, nothing opens.
                                        type?.toInt()?.let { gameId ->
                                            if (gameId != 0) {
                                                data.games?.find { it.gameId == gameId }?.let { game ->
                                                    openUri(game.uri, game.isLoginRequired)
                                                }
                                            }
                                        }
                                        // The flag is set even when no game matched, so later
                                        // Success emissions never retry the auto-open.
                                        actionHandled = true
                                    }
                                } else {
                                    // An empty game list leaves actionHandled false, so a later
                                    // non-empty list can still trigger the auto-open.
                                    updateEmptyState(true)
                                }
                            }
                        }

                        is UiState.Error -> {
                            handleResponseState(uiState)
                        }
                    }
                }
            }
        }
    }
}
