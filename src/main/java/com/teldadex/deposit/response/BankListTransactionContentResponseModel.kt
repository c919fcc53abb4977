/*
 * Maps one transaction content from JSON with Gson, found under a bank item's "tc" key. It holds
 * corporate account details, commission values and payment channel flags. All fields are nullable
 * and default to null.
 */
package com.teldadex.deposit.response

import com.google.gson.annotations.SerializedName

/**
 * Equality covers every field, so contents differing in any flag differ.
 */
data class BankListTransactionContentResponseModel(
    @SerializedName("ciban")
    val corporateIban: String? = null,
    @SerializedName("ciu")
    val contentImageUrl: String? = null,
    @SerializedName("cn")
    val contentName: String? = null,
    @SerializedName("cname")
    val corporateName: String? = null,
    @SerializedName("coa")
    val commissionAmount: Double? = null,
    @SerializedName("cot")
    val commissionTitle: String? = null,
    @SerializedName("icfd")
    val isCorporateFieldsDisplayable: Boolean? = null,
    @SerializedName("idpc")
    val isDirectPaymentChannel: Boolean? = null,
    @SerializedName("pt")
    val paymentType: Int? = null,
    @SerializedName("icad")
    val isCommissionAmountDisabled: Boolean? = null
)
