/*
 * Holds an optional money request id that Gson serializes under the key mri.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

data class CancelWithdrawRequest(@SerializedName("mri") var  moneyRequestId: Int? = null)
