/*
 * Shows a list of games fed by the view model's load state and opens a chosen game's uri in
 * ValnoRoWebViewActivity; games that need login go through a view model event first. onCreate
 * inflates the binding, reads an optional "type" extra, starts collecting the maintenance flow,
 * wires the adapter, then observes UI state. The type field links the intent, the first successful
 * load, the click handlers and the activity result: it picks one game to open automatically, and
 * it is cleared whenever a game is opened or the web view comes back cancelled. A reload is
 * requested on each resume when the view model allows it.
 */
package com.teldadex.raffle.valnoro.presentation.activity

import app.dravolin.list.DravoLinAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import dagger.hilt.android.AndroidEntryPoint
import raffle.databinding.ValnoRoBinding
import app.common.error.ErrorType
import analytics.events.AppEvent
import app.ext.trackSafeClick
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.valnoro.ValnoRoUiModel as UiModel
import app.bridator.navigation.DrawableRes
import app.bridator.navigation.StringResources
import app.state.LoadState
import app.defaults.hasContent
import app.defaults.isNotEmptyListStrict
import app.defaults.toIntOrDefault
@AndroidEntryPoint
class ValnoRoActivity : HiltValnoRoActivity() {

    /**
     * Nullable until onCreate inflates it, so every view access uses safe calls and does nothing
     * before that.
     */
    private var binding: ValnoRoBinding? = null
    /**
     * Raw "type" extra, parsed as a game id when the first game list arrives.
     */
    private var type: String? = null
    /**
     * Makes the automatic open happen on the first non-empty load only, so later reloads (such as
     * the one from onResume) don't reopen the game.
     */
    private var initialSelectionDone = false

    @Inject
    lateinit var dravoLinAdapter: DravoLinAdapter

    private val viewModel: ValnoRoViewModel by viewModels()

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * reaches STARTED; only a cancelled result clears type.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_CANCELED) {
                type = null
            }
        }

    private fun launchWebView(uri: String) {
        val intent = Intent(this, ValnoRoWebViewActivity::class.java)
        intent.putExtra("URI", uri)
        resultLauncher.launch(intent)
    }

    /**
     * Hides the loader and shows the list area, not the empty view. A null error shows nothing
     * more; NO_CONNECTION gets a fixed dialog, and any other type is wrapped in a
     * TeldadexApiError, with its code also converted to an int for showApiError.
     */
    private fun handleUiState(uiState: LoadState.ErrorState) {
        hideLoading()
        val error = uiState.error
        toggleEmptyView(false)
        error?.let {
            when (it.type) {
                ErrorType.NO_CONNECTION -> showErrorDialog(
                    -1,
                    "",
                    StringResources.no_internet
                )

                else -> {
                    val apiError = TeldadexApiError().apply {
                        code = it.code.orEmpty()
                        message = it.message
                    }
                    val resolvedCode = it.code.toIntOrDefault()
                    showApiError(apiError, resolvedCode)
                }
            }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start; collectLatest drops
            // the handling of an older state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is LoadState.LoadingState -> {
                            showLoading2()
                        }

                        is LoadState.SuccessState -> {
                            toggleEmptyView(false)
                            val uiState: UiModel = uiState.data
                            // The info button is shown only when there are tutorials to display.
                            if (uiState.tutorials.isNotEmptyListStrict()) {
                                binding?.topBar?.topButton?.visibility = View.VISIBLE
                            } else {
                                binding?.topBar?.topButton?.visibility = View.GONE
                            }

                            hideLoading()
                            val gameList = uiState.games
                            // A null or empty game list switches to the empty view instead.
                            if (gameList != null && gameList.isNotEmptyListStrict()) {
                                dravoLinAdapter.submitList(uiState.games)
                                // For example, type "12" gives id 12 and opens the first game
                                // whose gameId is 12; a null type or "0" skips the lookup.
                                if (!initialSelectionDone) {
                                    // Open the game whose id was passed in as "type", if any
                                    type?.toInt()?.takeIf { it != 0 }?.let { selectedTypeId ->
                                        uiState.games.firstOrNull { it.gameId == selectedTypeId }
                                            ?.let { selected ->
                                                openUriChecked(
                                                    selected.uri,
                                                    selected.loginRequired
                                                )
                                            }
                                    }
                                    // Set even when no game matched, so the lookup is tried only
                                    // once.
                                    initialSelectionDone = true
                                }
                            } else {
                                toggleEmptyView(true)
                            }
                        }

                        is LoadState.ErrorState -> handleUiState(uiState)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding?.apply {
            recyclerView.adapter = dravoLinAdapter
            // Both callbacks open the uri and track the screen by title in the same way.
            dravoLinAdapter.setCallbacks(
                { uri, loginRequired, title ->
                    openUriChecked(uri, loginRequired)
                    viewModel.trackGameScreen(title)
                },
                { uri, loginRequired, title ->
                    openUriChecked(uri, loginRequired)
                    viewModel.trackGameScreen(title)
                })
            // Stays hidden until a success state with tutorials makes it visible.
            topBar.topButton.visibility = View.GONE
            topBar.topButton.setImageResource(DrawableRes.ic_info_new_white)
            topBar.topButton.trackSafeClick { showFilterDialog() }
        }
        setTitles(-1, StringResources.txt_numerical_games)
    }

    private fun openUriChecked(uri: String, loginRequired: Boolean) {
        // Cleared before launching so that a manual open also stops any pending automatic
        // selection.
        type = null
        if (loginRequired) {
            // The web view is launched from the callback inside the event, so the view model
            // decides whether and when it opens.
            viewModel.handleEvent(DravoLinEvent.OnLoginRequiredGameClicked { launchWebView(uri) })
        } else {
            launchWebView(uri)
        }
    }

    private fun showFilterDialog() {
        // No dialog appears while the view model has no game list.
        viewModel.gameList?.let {
            ValnoRoTutorialFragment.newInstance(it)
                .show(
                    supportFragmentManager,
                    ValnoRoTutorialFragment.Companion::class.java.name
                )
        }
    }

    /**
     * Keeps the empty view and the RecyclerView mutually exclusive.
     */
    private fun toggleEmptyView(isVisible: Boolean) {
        binding?.apply {
            emptyView.visibility = if (isVisible) View.VISIBLE else View.GONE
            recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ValnoRoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        type = intent.getStringExtra("type")

        lifecycleScope.launch {
            // Collected in lifecycleScope without repeatOnLifecycle, so events are handled even
            // while the activity is stopped.
            viewModel.maintenanceFlow.collect {
                when (it) {
                    is AppEvent.MaintenanceModeEvent -> {
                        if (it.isMaintenanceMode) {
                            // Leaves for the maintenance screen only when maintenance isn't
                            // already marked enabled, but asks the view model to refresh
                            // maintenance in both cases.
                            if (!MaintenanceState.INSTANCE.isEnabled) {
                                finish()
                                val intent = Intent(
                                    this@ValnoRoActivity,
                                    GameMaintenanceActivity::class.java
                                )
                                startActivity(intent)
                            }
                            viewModel.refreshMaintenance()
                        }
                    }
                }
            }
        }
        // Wires the views before observation starts, so the adapter is attached by the time states
        // arrive.
        setupViews()
        observeUiState()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list, but only when canShowBiometricLogin returns true.
        if (viewModel.canShowBiometricLogin()) {
            viewModel.handleEvent(DravoLinEvent.OnEventGetDravoLinList)
        }
    }

    companion object {
        fun start(context: Context?, type: String? = null) {
            val intent = Intent(
                context,
                ValnoRoActivity::class.java
            ).apply {
                // The extra is added only when type has content, so the activity otherwise reads a
                // null type.
                if (type.hasContent()) {
                    putExtra("type", type)
                }
            }
            context?.startActivity(intent)
        }
    }
}
