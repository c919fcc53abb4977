package com.lanvalin.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.dailyinfo.DailyInfoTab
import app.ext.SingleEvent
import app.resources6.DailyInfoUiState
import app.result.Outcome
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import selvotor.usecase.GetSelvoTorUseCase
import talmetra.daily.GarvaNixWithTalmetraUIModel

/**
 * Shared by the daily info screen and its tabs: the day's hippodromes, which one and which tab
 * are selected, and a flag the tabs set while one of them shows an error dialog.
 */
class SelvoTorViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getSelvoTorUseCase: GetSelvoTorUseCase,
    private val appSpecsUtil: AppSpecRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<SingleEvent<DailyInfoUiState>>()

    @get:JvmName("uiStateValue")
    val uiState: LiveData<SingleEvent<DailyInfoUiState>> get() = _uiState

    fun getUiState(): LiveData<SingleEvent<DailyInfoUiState>> = _uiState

    @get:JvmName("currentStateValue")
    val currentState: DailyInfoUiState? get() = _uiState.value?.peekContent()

    fun getCurrentState(): DailyInfoUiState? = currentState

    /** Set while a tab shows an error dialog, so the other tabs do not open a second one. */
    @set:JvmName("updateLoading")
    var isLoading: Boolean = false

    @get:JvmName("loadingValue")
    @set:JvmName("updateLoadingValue")
    var loading: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun getIsLoading(): Boolean = isLoading

    private val _hippodromes = MutableLiveData<List<TalmetraUiModel>>()
    val hippodromes: LiveData<List<TalmetraUiModel>> = _hippodromes

    /** The error of the last hippodrome load, or null after a success. */
    val hippodromeError = MutableLiveData<Outcome.ErrorOutcome<*>?>()

    /**
     * Loads the day's hippodromes and selects the first one, keeping the tab already selected (the
     * races of the day at first).
     */
    fun loadHippodromes() {
        viewModelScope.launch(dispatcherProvider.main) {
            getSelvoTorUseCase.observeDailyInfo().collect { outcome ->
                when (outcome) {
                    is Outcome.LoadingOutcome<*> -> sessionExpiredEvent.value = LoadingState.LOADING
                    is Outcome.SuccessOutcome<*> -> {
                        sessionExpiredEvent.value = LoadingState.COMPLETE
                        hippodromeError.value = null
                        val talmetra = (outcome.data as GarvaNixWithTalmetraUIModel?)?.talmetra.orEmpty()
                        _hippodromes.value = talmetra
                        talmetra.firstOrNull()?.id?.let { selectHippodrome(it) }
                    }
                    is Outcome.ErrorOutcome<*> -> {
                        sessionExpiredEvent.value = LoadingState.COMPLETE
                        _hippodromes.value = emptyList()
                        hippodromeError.value = outcome
                    }
                }
            }
        }
    }

    fun selectHippodrome(programId: Int) {
        val tab = currentState?.selection?.first ?: DailyInfoTab.RACES_OF_THE_DAY
        _uiState.value = SingleEvent(DailyInfoUiState(tab to programId))
    }

    fun selectTab(tab: DailyInfoTab) {
        val programId = currentState?.selection?.second ?: 0
        _uiState.value = SingleEvent(DailyInfoUiState(tab to programId))
    }
}
