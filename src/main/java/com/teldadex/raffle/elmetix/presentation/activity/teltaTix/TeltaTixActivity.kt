/*
 * Shows the games of chance as a two-column grid and opens the game the user picks. It reacts to
 * maintenance events from the view model, and reloads the list on each resume when canPromptLogin
 * allows it. When the list arrives, the adapter is filled and the tutorial dialog may be shown. If
 * a numeric type extra came with the intent, that game is opened automatically. A click passes
 * through a login gate when the game needs one, then opens either LotteryActivity or a webview
 * started through a result launcher, whose cancellation clears the stored type extras.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.teldadex.api.core.RequestError
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.raffle.elmetix.domain.enum_.GameType
import app.elmetix.model.ElmeTixGameListUiModel
import app.elmetix.model.ElmeTixUiModelV2 as ElmeTixListResponse
import com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewActivity
import com.teldadex.raffle.ui.main.LotteryActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityGamesOfChanceBinding
import app.common.error.ErrorModel2
import analytics.events.AppEvent
import app.ext.observeActivity
import app.ext.observeActivityEvent
import teltatix.TeltaTixAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import preferences.getBooleanOrDefault
import raffle.R
import app.base.viewmodel.LoadingState
import app.defaults.hasItems
import app.defaults.isNotNullOrEmpty
import app.defaults.isNumber
import app.defaults.toArrayList
import app.defaults.toIntOrDefault
import app.ext.trackSafeClick
@AndroidEntryPoint
class TeltaTixActivity : TeltaTixInjectingActivity() {

    // region Types

    companion object {
        private const val GAMES_TUTORIAL_KEY = "game_of_chance_tutorial_shown"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_LOTTERY_GAME_TYPE = "lottery_game_type"
        private const val GAME_OF_CHANCE_PAGE_NAME = "Sans_oyunlari"

        fun start(context: Context?, type: String?, lotteryGameType: String?) {
            val intent = Intent(context, TeltaTixActivity::class.java)
            // Both extras are written only when type is non-empty, so a lotteryGameType passed
            // with an empty type is dropped. A null context starts nothing.
            if (type.isNotNullOrEmpty()) {
                intent.putExtra(EXTRA_TYPE, type)
                intent.putExtra(EXTRA_LOTTERY_GAME_TYPE, lotteryGameType)
            }
            context?.startActivity(intent)
        }
    }

    // endregion

    // region Properties

    private lateinit var binding: ActivityGamesOfChanceBinding

    private val viewModel: TeltaTixViewModel by viewModels()
    /**
     * Created when the activity is constructed, so every grid item click goes to
     * onGameItemClicked.
     */
    private val adapter = TeltaTixAdapter(
        onItemClicked = ::onGameItemClicked
    )
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var type: String? = null
    private var lotteryGameType: String? = null
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches the started state.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamesOfChanceBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // This collector lives as long as lifecycleScope. A maintenance event with the flag true
        // finishes this screen and opens the maintenance screen only if MaintenanceState is not
        // already enabled. resetMaintenance runs in both cases.
        lifecycleScope.launch {
            viewModel.eventSink.collect { appEvent ->
                when (appEvent) {
                    is AppEvent.MaintenanceModeEvent -> {
                        if (appEvent.isMaintenanceMode) {
                            if (!MaintenanceState.INSTANCE.isEnabled()) {
                                finish()
                                startActivity(Intent(this@TeltaTixActivity, GameMaintenanceActivity::class.java))
                            }
                            viewModel.resetMaintenance()
                        }
                    }
                }
            }
        }
        viewModel.openScreen(this, GAME_OF_CHANCE_PAGE_NAME)
        // These fields are read from the intent in onCreate and are not saved in the bundle, so a
        // recreated activity takes them from the intent again.
        type = intent.getStringExtra(EXTRA_TYPE)
        lotteryGameType = intent.getStringExtra(EXTRA_LOTTERY_GAME_TYPE)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)

        binding.toolbar.topButton.setImageResource(R.drawable.ic_info_new_white)
        binding.toolbar.topButton.trackSafeClick { showGameListDialog() }

        setTitles(-1, R.string.games_of_chance)
        observeViewModel()
    }

    /**
     * The list is requested on every resume, including the return from a launched game, so
     * handleGameList can run many times.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.canPromptLogin()) {
            viewModel.handleEvent(TeltaTixEvent.OnSendScreenLog)
            viewModel.handleEvent(TeltaTixEvent.OnEventGetTeltaTixList)
        }
    }

    // endregion

    // region Observers

    private fun observeViewModel() {
        // Emitted values are cast to LoadingState and RequestError as they arrive; a value of
        // another type makes the cast throw.
        observeActivity(viewModel.sessionExpiredEvent) { handleLoadingState(it as LoadingState?) }
        observeActivityEvent(viewModel.sharedViewModel) { handleGameList(it) }
        observeActivity(viewModel.raceList) { handleRequestError(it as RequestError?) }
        observeActivityEvent(viewModel.errorModel) { handleErrorModel(it) }
    }

    // endregion

    // region Helpers

    private fun onGameItemClicked(elmeTixUiModel: ElmeTixGameListUiModel) {
        // Clearing type here stops a later list delivery on resume from opening the same game
        // again.
        type = null
        if (elmeTixUiModel.loginRequired) {
            // The launch is handed to the view model as a callback, so whether and when the game
            // opens after login is decided there.
            viewModel.handleEvent(TeltaTixEvent.OnLoginRequiredGameClicked {
                launchGame(elmeTixUiModel)
            })
        } else {
            launchGame(elmeTixUiModel)
        }
    }

    // A game type passed in the intent is opened directly once the list is loaded
    private fun isTypeValid(): Boolean {
        // For example, "12" gives true if isNumber accepts it, while null gives false.
        return type?.let {
            it.isNumber() && type.isNotNullOrEmpty()
        } ?: false
    }

    private fun showGameListDialog() {
        // When the view model has no pages, no dialog is shown.
        viewModel.pages?.let {
            ElmeTixTutorialFragment.newInstance(it).show(
                supportFragmentManager, ElmeTixTutorialFragment.Companion::class.java.name
            )
        }
    }

    // endregion

    // region Listeners

    private fun handleActivityResult(result: ActivityResult) {
        // Only a cancelled result clears both extras; any other result code leaves them as they
        // are.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            type = null
            lotteryGameType = null
        }
    }

    // endregion

    // region Observer Handlers

    private fun handleLoadingState(loadingState: LoadingState?) {
        // Only LOADING shows the loader; ERROR, null and any other state hide it.
        return when (loadingState) {
            LoadingState.LOADING -> showLoading2()
            LoadingState.ERROR -> hideLoading()
            else -> hideLoading()
        }
    }

    private fun handleGameList(elmeTixListResponse: ElmeTixListResponse) {
        if (elmeTixListResponse.games.isNotEmpty()) {
            binding.recyclerView.isVisible = true
            binding.tvErrorMessage.isVisible = false
            // The flag defaults to false and is not written in this class, so the tutorial appears
            // on each non-empty list until something else sets it.
            if (!sharedPreferences.getBooleanOrDefault(GAMES_TUTORIAL_KEY, false)) {
                showGameListDialog()
            }
            adapter.setItems(elmeTixListResponse.games.toArrayList())
            // Auto-open runs after setItems. It goes through onGameItemClicked, so the login gate
            // applies and type is cleared. A null result or isShow not true opens nothing.
            if (isTypeValid()) {
                val elmeTix = viewModel.findGame(type.toIntOrDefault())
                if (elmeTix?.isShow == true) {
                    onGameItemClicked(elmeTix)
                }
            }
        } else {
            binding.recyclerView.isVisible = false
            // An empty games list hides the grid and shows the error text instead.
            binding.tvErrorMessage.isVisible = true
        }
    }

    private fun handleRequestError(requestError: RequestError?) {
        // A null error or a null or empty list shows nothing. Otherwise only the first entry is
        // shown, cast to TeldadexApiError, together with the request code.
        requestError?.exceptionInfoList?.let { list ->
            if (list.hasItems()) {
                showApiError(list[0] as TeldadexApiError, requestError.code)
            }
        }
    }

    private fun handleErrorModel(errorModel: ErrorModel2) {
        showApiErrorResponse(errorModel)
    }

    private fun launchGame(elmeTixUiModel: ElmeTixGameListUiModel) {
        // Items whose gameId matches ESYA_VE_KULUP_PIYANGOLARI's garnofenGameId open
        // LotteryActivity with the intent's lotteryGameType. That path bypasses the launcher, so
        // handleActivityResult never sees its result.
        if (elmeTixUiModel.gameId == GameType.ESYA_VE_KULUP_PIYANGOLARI.garnofenGameId) {
            LotteryActivity.start(this@TeltaTixActivity, lotteryGameType, null)
        } else {
            val intent = Intent(this, ElmeTixWebviewActivity::class.java)
            intent.putExtra("URI", elmeTixUiModel.uri)
            // Other games open the webview under the "URI" extra through the launcher, so a
            // cancelled return reaches handleActivityResult.
            launcher.launch(intent)
        }
    }

    // endregion
}
