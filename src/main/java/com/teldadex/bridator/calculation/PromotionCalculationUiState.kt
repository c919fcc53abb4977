/*
 * Bundles the screen state: the selection map, a warning flag, a five-slot selection summary that
 * starts as dashes, program detail, calculation result and a general error.
 */
package com.teldadex.bridator.calculation

import com.teldadex.bridator.calculation.model.ProgramDetail
import app.common.error.ErrorInfo

data class PromotionCalculationUiState(
	val selectionMap: PromotionWinningCalculationScreenMap = LinkedHashMap(),
	val showSelectionWarning: Boolean = true,
	val selections: StringBuilder = StringBuilder("- / - / - / - / - "),
	val programDetail: ProgramDetail? = null,
	val calculationResult: CalculationResult? = null,
	val generalError: ErrorInfo? = null,
)
