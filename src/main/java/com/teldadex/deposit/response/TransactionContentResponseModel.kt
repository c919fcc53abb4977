package com.teldadex.deposit.response

import com.google.gson.annotations.SerializedName

/**
 * Model representing the transaction content response.
 * @property paymentType Payment type.
 * @property contentName Content name.
 * @property commissionAmount Commission amount.
 * @property commissionTitle Commission title.
 * @property summarizedContent Summarized content text.
 * @property detailedContent Detailed content text.
 * @property imagesTitle Images title.
 * @property images List of images.
 * @property imageClass Image class.
 * @property contact Contact information.
 * @property bankCode Bank code.
 * @property isCorporateFieldsDisplayable Flag indicating if corporate fields are displayable.
 * @property isDirectPaymentChannel Flag indicating if it is a direct payment channel.
 * @property bankImageUrl Bank image URL.
 * @property corporateIban Corporate IBAN.
 * @property corporateName Corporate name.
 */
data class TransactionContentResponseModel(

    @SerializedName("pt")
    val paymentType: Long,

    @SerializedName("cn")
    val contentName: String,

    @SerializedName("coa")
    val commissionAmount: Double,

    @SerializedName("cot")
    val commissionTitle: String,

    @SerializedName("sc")
    val summarizedContent: String,

    @SerializedName("dc")
    val detailedContent: String,

    @SerializedName("it")
    val imagesTitle: String,

    @SerializedName("i")
    val images: List<String>,

    @SerializedName("ic")
    val imageClass: String,

    @SerializedName("ct")
    val contact: String,

    @SerializedName("bc")
    val bankCode: Long,

    @SerializedName("icfd")
    val isCorporateFieldsDisplayable: Boolean,

    @SerializedName("idpc")
    val isDirectPaymentChannel: Boolean,

    @SerializedName("biu")
    val bankImageUrl: String,

    @SerializedName("ciban")
    val corporateIban: String,

    @SerializedName("cname")
    val corporateName: String,
)
