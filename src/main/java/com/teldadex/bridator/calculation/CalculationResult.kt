/*
 * Holds a computed minimum and maximum amount as text, plus an error flag.
 */
package com.teldadex.bridator.calculation

data class CalculationResult(
    val minAmount: String = "",
    val maxAmount: String = "",
    val error: Boolean = false
)
