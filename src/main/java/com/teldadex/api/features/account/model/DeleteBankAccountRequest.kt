/*
 * Holds an optional account id that Gson serializes under the key id.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

data class DeleteBankAccountRequest(
    @SerializedName("id") var  accountId: Int? = null)
