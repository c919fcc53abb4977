/*
 * Gson response holding an estimated payout's average bonus, combination count and deviation rate,
 * each null when absent.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class EstimatedProgramPayoutResponseModel(

	@field:SerializedName("averageBonus")
	var averageBonus: Double?,

	@field:SerializedName("combinationCount")
	var combinationCount: Double?,

	@field:SerializedName("deviationRate")
	var deviationRate: Int?
)
