/*
 * Keeps the UI state for a payout-range calculator that works over horse selections grouped by
 * column. loadModel stores the selection map and program detail, then fetches payout parameters on
 * the IO dispatcher. On success it passes those parameters to PromotionCalculator, marks winners
 * and their stablemates as selected, and recalculates. User toggles go through applyHorseChecked
 * and then recalculateResult, which asks for a min/max range once every column has a selection and
 * reports each result to the click stream. All state sits in one MutableStateFlow changed through
 * update, so any step that reads state, such as fetchAlnoVex, depends on earlier steps having
 * written it.
 */
package com.teldadex.bridator.calculation

import androidx.lifecycle.viewModelScope
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.common.util.DateHelper
import com.teldadex.bridator.calculation.model.ColumnDetail
import com.teldadex.bridator.calculation.model.PromotionCalculationItem.Horse
import com.teldadex.bridator.calculation.model.PromotionCalculationModel
import com.garnofen.analytics.domain.model.CouponCalculateData
import com.garnofen.analytics.domain.model.CouponCalculateDataModel
import formatter.ShortDateFormatter
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import app.result.Outcome.SuccessOutcome
import app.analytics.ClickStreamRepository
import app.analytics.DispatcherProvider
import payout.AlnoVexUiModel
import timber.log.Timber
import coupon.data.RepositoryProxy
import app.helpers.toErrorResponseType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The calculator is stateful: setParameters must run before calculateRange gives results for the
 * loaded program, and fetchAlnoVex keeps that order.
 */
class PromotionCalculationViewModel(
    private val estimatedProgramPayoutUseCase: RepositoryProxy,
    private val calculationUseCase: PromotionCalculator,
    private val dispatcherProvider: DispatcherProvider,
    private val sessionManager: SessionManager,
    private val clickStreamRepository: ClickStreamRepository,
    private val dateUtils: DateHelper,
) : BaseViewModel() {

    /**
     * Single source of UI state; every method below reads it through value or changes it with
     * update.
     */
    private val _state = MutableStateFlow<PromotionCalculationUiState>(PromotionCalculationUiState())
    val state = _state

    fun loadModel(promotionCalculationData: PromotionCalculationModel) {
        val map = promotionCalculationData.horseSelectionMap
        val detail = promotionCalculationData.programDetail
        // State must hold programDetail first, because fetchAlnoVex reads it from state.
        _state.update { it.copy(selectionMap = map, programDetail = detail) }
        // Coupon detail or its misli may be null, and fetchAlnoVex then falls back to a multiplier
        // of 1.
        fetchAlnoVex(promotionCalculationData.couponDetail?.misli)
    }

    // A horse is selected when it has won or its stablemate has won.
    private fun mergeSelections(selectionMap: HashMap<Int, ColumnDetail>) {
        // A copy of the current state's map is written, and a HashMap copy of it becomes the new state.
        _state.update { current ->
            val newMap = HashMap(current.selectionMap)
            // Assigning newMap[index] only replaces values of keys already in the map, so the
            // HashMap's structure does not change while it is being iterated.
            newMap.forEach { (index, column) ->
                val updatedHorses = column.horses.map { horse ->
                    if (horse.isWinner) {
                        horse.copy(isSelected = true)
                    } else {
                        // Only isSelected changes in this pass, so the winner check on a
                        // counterpart gives the same answer whichever column was processed first.
                        val counterpart = findCounterpart(horse, newMap[horse.columnNo]?.horses)
                        if (counterpart?.isWinner == true) horse.copy(isSelected = true) else horse
                    }
                }
                newMap[index] = column.copy(horses = ArrayList(updatedHorses))
            }
            current.copy(
                selectionMap = HashMap(newMap)
            )
        }
        // Runs after the update has committed, so the recalculation sees the merged selections.
        recalculateResult()
    }

    /**
     * A stablemate of zero or less means the horse has no partner, so null comes back. For
     * example, horses 3 and 7 that both have stablemate 2 are each other's counterparts.
     */
    private fun findCounterpart(changedHorse: Horse?, horses: List<Horse>?): Horse? {
        return if (changedHorse != null && changedHorse.stablemate > 0) {
            findOtherHorseInColumn(horses, changedHorse)
        } else null
    }

    private fun findOtherHorseInColumn(
        horses: List<Horse>?, changedHorse: Horse
    ): Horse? {
        // Only the first other horse in the same stablemate group is returned, so a third horse
        // sharing the group is never found.
        return horses?.firstOrNull {
            it.stablemate == changedHorse.stablemate && it.horseNo != changedHorse.horseNo
        }
    }

    /**
     * The selection must be committed before recalculating, because recalculateResult reads the
     * selection map from state.
     */
    fun onHorseChecked(columnNo: Int, horseNo: Int, isChecked: Boolean) {
        applyHorseChecked(columnNo, horseNo, isChecked)
        recalculateResult()
    }

    /**
     * Turns a value such as "14.5" into "14.5%"; null becomes an empty string.
     */
    private fun String?.toSearchPattern(): String {
        return if (this != null) this + "%" else ""
    }

    /**
     * Without a program detail in state nothing is fetched and the state stays unchanged.
     */
    private fun fetchAlnoVex(misliTotal: Int?) {
        val programDetail = _state.value.programDetail ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            when (val response =
                estimatedProgramPayoutUseCase.fetch(programDetail.programId, programDetail.raceNumber)) {
                is SuccessOutcome<*> -> {
                    // A success with no payout data is shown as a NOT_DEFINED error.
                    val alnoVex = response.data as AlnoVexUiModel?
                    if (alnoVex != null) {
                        val makeEverySelectionMap = _state.value.selectionMap
                        // Parameters are set before the merge because mergeSelections ends in
                        // recalculateResult, which calls calculateRange.
                        calculationUseCase.setParameters(
                            alnoVex.averageBonus,
                            alnoVex.combinationCount,
                            alnoVex.deviationRate,
                            misliTotal ?: 1
                        )
                        mergeSelections(makeEverySelectionMap)
                    } else {
                        _state.update { it.copy(generalError = ErrorInfo(ErrorType.NOT_DEFINED)) }
                    }
                }
                is ErrorOutcome -> {
                    // The error carried by the failed outcome is shown as the general error.
                    _state.update { it.copy(generalError = response.exception) }
                }
                is LoadingOutcome -> Unit
            }
        }
    }

    /**
     * Joins the numbers of selected horses with commas inside a column, writes " - " for a column
     * with no selection, and puts " / " after every column except the last one iterated. For
     * example, column 1 with horses 3 and 5 and an empty column 2 give "3,5 /  - ". Column order
     * is the map's iteration order.
     */
    private fun buildSelectionSummary(): StringBuilder {
        val map = _state.value.selectionMap
        val selectionBuilder = StringBuilder()
        for ((columnIndex, column) in map) {
            val selected = column.horses.filter { it.isSelected }
            if (selected.isEmpty()) {
                selectionBuilder.append(" - ")
                if (columnIndex != map.keys.lastOrNull()) selectionBuilder.append(" / ")
                continue
            }
            selected.forEachIndexed { index, horse ->
                selectionBuilder.append(horse.horseNo)
                if (index != selected.lastIndex) selectionBuilder.append(",")
            }
            if (columnIndex != map.keys.lastOrNull()) selectionBuilder.append(" / ")
        }
        return selectionBuilder
    }

    private fun logCalculation(
        calculationResult: Pair<String, String>,
        horses: List<List<Horse>>
    ) {
        val selectedHorses = horses
        val memberId = if (sessionManager.isLoggedIn) sessionManager.member?.id else 0
        // Each entry is the agf sum of one column's selected horses, so agf values 10.5 and 4.0
        // give "14.5".
        val agfs = mutableListOf<String>().apply {
            selectedHorses.forEach { column ->
                var totalAgf = 0.0
                column.forEach { horse ->
                    totalAgf += horse.agf
                }
                add(totalAgf.toString())
            }
        }

        val programDetail = _state.value.programDetail
        if (programDetail != null) {
            val coupon = CouponCalculateData(
                data = CouponCalculateDataModel(
                    memberId = memberId.toString(),
                    programId = programDetail.programId,
                    raceOrder = programDetail.raceOrder,
                    raceOrderName = programDetail.raceOrderName,
                    startingRaceNo = programDetail.startingRaceNo,
                    dateTime = ShortDateFormatter.format(dateUtils.appCalendar.time),
                    leg1 = agfs.getOrNull(0).toSearchPattern(),
                    leg2 = agfs.getOrNull(1).toSearchPattern(),
                    leg3 = agfs.getOrNull(2).toSearchPattern(),
                    leg4 = agfs.getOrNull(3).toSearchPattern(),
                    leg5 = agfs.getOrNull(4).toSearchPattern(),
                    leg6 = agfs.getOrNull(5).toSearchPattern(),
                    predictionMax = calculationResult.second,
                    predictionMin = calculationResult.first,
                    platformId = 51
                )
            )
            Timber.d(coupon.toString())
            val flow = clickStreamRepository.sendCouponCalculate(
                data = coupon
            )
            // Values from the send flow are not used. catch logs flow errors, and the ErrorHandler
            // logs exceptions thrown outside the flow.
            viewModelScope.launch(dispatcherProvider.io + ErrorHandler(CoroutineExceptionHandler, scope = viewModelScope)) {
                flow.catch {
                    Timber.d(it)
                    ErrorOutcome<Any>(
                        null,
                        ErrorInfo(type = it.toErrorResponseType())
                    )
                }.collect {

                }
            }
        }
    }

    private fun toggleHorseWithPartners(
        horses: List<Horse>,
        isChecked: Boolean,
        changedHorse: Horse
    ): List<Horse> {
        // Checking a winner applies the change to every winner in the column and their
        // stablemates. Checking any other horse applies it only to that horse and its stablemate.
        val selectedHorseNumbers = if (changedHorse.isWinner) {
            horses.filter { it.isWinner }.flatMap { winner ->
                listOfNotNull(
                    winner,
                    findCounterpart(winner, horses),
                )
            }
        } else {
            listOfNotNull(
                changedHorse,
                findCounterpart(changedHorse, horses),
            )
        }
        // All horses outside the chosen set are deselected. For example, toggling non-winner 2 on
        // in a column where 1 is a winner clears 1.
        return horses.map { horse ->
            val shouldBeSelected = selectedHorseNumbers.any { it.horseNo == horse.horseNo }
            if (shouldBeSelected) horse.copy(isSelected = isChecked)
            else horse.copy(isSelected = false)
        }
    }

    /**
     * Recomputes the summary text on every call. The range is computed only when each column has
     * at least one selected horse; otherwise the selection warning is shown.
     */
    private fun recalculateResult() {
        _state.update { current ->
            val map = current.selectionMap.toMutableMap()
            // all returns true for an empty map, so with no columns calculateRange receives an
            // empty list.
            val hasAtLeastOneSelectionForEachRace = map.values.all { rc ->
                rc.horses.any { it.isSelected }
            }
            val horseSelectionLists = map.values.map { column -> column.horses.filter { it.isSelected } }
            if (hasAtLeastOneSelectionForEachRace) {
                // Any exception from the calculation or from logging is shown as an error result
                // instead of leaving an earlier range in place.
                try {
                    val calculationResult =
                        calculationUseCase.calculateRange(horseSelectionLists)
                    logCalculation(calculationResult, horseSelectionLists)
                    current.copy(
                        showSelectionWarning = false,
                        selections = buildSelectionSummary(),
                        calculationResult = CalculationResult(
                            minAmount = calculationResult.first,
                            maxAmount = calculationResult.second,
                            error = false,
                        )
                    )
                } catch (e: Exception) {
                    current.copy(
                        showSelectionWarning = false,
                        selections = buildSelectionSummary(),
                        calculationResult = CalculationResult(
                            error = true
                        )
                    )
                }

            } else {
                current.copy(
                    showSelectionWarning = true,
                    selections = buildSelectionSummary()
                )
            }
        }
    }

    private fun applyHorseChecked(columnNo: Int, horseNo: Int, isChecked: Boolean) {
        _state.update { current ->
            val map = current.selectionMap.toMutableMap()
            // A missing column gives an empty list, so the horse is not found and the map is only
            // copied.
            val columnHorses = map[columnNo]?.horses?.toList().orEmpty()
            val initialHorseEntry = columnHorses.firstOrNull { it.horseNo == horseNo }
            if (initialHorseEntry != null) {
                val updated = toggleHorseWithPartners(columnHorses, isChecked, initialHorseEntry)
                map[columnNo] = current.selectionMap[columnNo]?.copy(horses = ArrayList(updated))
                    ?: ColumnDetail(false, ArrayList(updated))
                current.copy(selectionMap = HashMap(map))
            } else current.copy(selectionMap = HashMap(map))
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so it receives uncaught exceptions from
     * the click-stream coroutine and logs them.
     */
    private class ErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val scope: CoroutineScope
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            val outcome = ErrorOutcome<Any>(null, ErrorInfo(type = exception.toErrorResponseType()))
            scope.launch(context) { outcome }
        }
    }
}
