package com.teldadex.bridator.calculation

import com.teldadex.bridator.calculation.model.PromotionCalculationItem
import app.util2.CurrencyFormatter

class PromotionCalculator {

	private var averageBonus: Double? = null
	private var multiplier: Int = 1
	private var combinationCount: Double? = null
	private var deviationRate: Int? = null

	/**
	 * setParameters must set these before calculateRange, or the getters throw
	 * IllegalStateException.
	 */
	private fun getAverageBonus(): Double {
		return averageBonus ?: throw IllegalStateException("averageBonus is not initialized")
	}

	private fun getMultiplier(): Int {
		return multiplier
	}

	private fun getCombinationCount(): Double {
		return combinationCount ?: throw IllegalStateException("combinationCount is not initialized")
	}

	private fun getDeviationRate(): Int {
		return deviationRate ?: throw IllegalStateException("deviationRate is not initialized")
	}

	/**
	 * reduce throws on an empty list of legs.
	 */
	fun calculateRange(horses: List<List<PromotionCalculationItem.Horse>>): Pair<String, String> {
		// Sum of the AGF ratios of each leg
		val legRatios = horses.map { legHorses ->
			legHorses.sumOf { horse -> (horse.agf.toDouble() / 100.0) }
		}

		// Product of all leg ratios, scaled by the combination count, gives the constant C
		val averageBonus = legRatios.reduce { acc, it -> acc * it } * getCombinationCount()

		// Average bonus divided by the constant C, times the multiplier
		@Suppress("UnnecessaryVariable")
		val preEstimate = getAverageBonus() / averageBonus * getMultiplier()

		// Range of deviationRate percent around the pre-estimate
		val assertValue = preEstimate
		// This fails when legs×count is below the multiplier, e.g. 0.5 and 0.4 with count 2 give
		// 0.4.
		if (assertValue > getAverageBonus()) {
			throw IllegalStateException("preEstimate cannot be bigger than averageBonus")
		}
		// With legs 0.5 and 0.4, count 10, bonus 100, multiplier 1 and deviation 10, the range is
		// 45.0 to 55.0.
		val variationValue = assertValue * getDeviationRate() / 100
		val min = assertValue - variationValue
		val max = assertValue + variationValue

		return CurrencyFormatter.roundTo(min, 2).toString() to CurrencyFormatter.roundTo(max, 2).toString()
	}

	fun setParameters(
		averageBonus: Double?,
		count: Double?,
		deviationRate: Int?,
		multiplier: Int,
	) {
		this.averageBonus = averageBonus
		this.combinationCount = count
		this.deviationRate = deviationRate
		this.multiplier = multiplier
	}
}
