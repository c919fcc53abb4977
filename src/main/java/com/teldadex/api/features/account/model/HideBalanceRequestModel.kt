/*
 * Request body carrying the balance-hidden preference, which is false unless set, serialized by
 * Gson.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

data class HideBalanceRequestModel(@SerializedName("balanceHiddenPreference") val balanceHiddenPreference : Boolean = false)
