/*
 * Maps one entry of the bank list from JSON with Gson, turning the short keys into readable
 * properties. Every parameter has a default, so Kotlin also generates a no-argument constructor.
 * Keys missing from the JSON keep these defaults: null, or an empty transactionContents list.
 */
package com.teldadex.deposit.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares every property, and the lookups and removal in
 * BankListResponseModel rely on that equality.
 */
data class BankListItemResponseModel(
    @SerializedName("bc")
    val bankCode: Int? = null,
    @SerializedName("burl")
    val bankDigitalOnboardingUrl: String? = null,
    @SerializedName("ci")
    val categoryId: Int? = null,
    @SerializedName("com")
    val commission: Double? = null,
    @SerializedName("ic")
    val imageClass: String? = null,
    @SerializedName("ilsdb")
    val isLastSuccessfulDepositBank: Boolean? = null,
    @SerializedName("indp")
    val isTeldadexDirectPaymentProvider: Boolean? = null,
    @SerializedName("iu")
    val imageUrl: String? = null,
    @SerializedName("nl")
    val nodeLevel: Int? = null,
    @SerializedName("or")
    val order: Int? = null,
    @SerializedName("pi")
    val parentId: Int? = null,
    @SerializedName("sn")
    val shortName: String? = null,
    @SerializedName("tc")
    val transactionContents: List<BankListTransactionContentResponseModel> = emptyList(),
    @SerializedName("tit")
    val title: String? = null
)
