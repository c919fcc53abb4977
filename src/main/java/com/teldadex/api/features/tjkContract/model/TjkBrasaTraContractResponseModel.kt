/*
 * Gson response that pairs a signed flag with the related contract.
 */
package com.teldadex.api.features.tjkContract.model

import com.google.gson.annotations.SerializedName

/**
 * The contract has no default, so direct construction must pass it, even if only null.
 */
data class TjkBrasaTraContractResponseModel(
    @SerializedName("tjkBrasaTraContractsSigned")
    var tjkBrasaTraContractsSigned: Boolean? = false,
    @SerializedName("contract")
    var contract: TjkBrasaTraContractModel?
)
