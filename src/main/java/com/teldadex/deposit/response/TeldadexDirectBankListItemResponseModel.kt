/*
 * Maps one bank or provider entry from JSON, where Gson fills fields from short keys such as "bid"
 * and "pn". Every field is nullable and defaults to null, so a key missing from the payload stays
 * null. equals and hashCode compare and mix all twelve fields by value, and toString lists them in
 * declaration order.
 */
package com.teldadex.deposit.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM, so an instance can be built with no arguments.
 */
class TeldadexDirectBankListItemResponseModel constructor(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("bid")
        val bankId: Int? = null,

        @SerializedName("pn")
        val providerName: String? = null,

        @SerializedName("pi")
        val providerImage: String? = null,

        @SerializedName("pli")
        val providerLargeImage: String? = null,

        @SerializedName("pc")
        val providerImageClass: String? = null,

        @SerializedName("pd")
        val providerDescription: String? = null,

        @SerializedName("pdm")
        val providerDescriptionMobile: String? = null,

        @SerializedName("pdru")
        val providerDescriptionRoutingUrl: String? = null,

        @SerializedName("lbl")
        val label: String? = null,

        @SerializedName("com")
        val commission: Double? = null,

        @SerializedName("iu")
        val imageUrl: String? = null
) {
    /**
     * After the identity and type checks, the method compares the fields one by one with ==. Two
     * nulls are equal, and the first field that differs returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeldadexDirectBankListItemResponseModel) return false

        if (id != other.id) return false
        if (bankId != other.bankId) return false
        if (providerName != other.providerName) return false
        if (providerImage != other.providerImage) return false
        if (providerLargeImage != other.providerLargeImage) return false
        if (providerImageClass != other.providerImageClass) return false
        if (providerDescription != other.providerDescription) return false
        if (providerDescriptionMobile != other.providerDescriptionMobile) return false
        if (providerDescriptionRoutingUrl != other.providerDescriptionRoutingUrl) return false
        if (label != other.label) return false
        // Boxed comparison, so NaN and signed zeros follow Double.equals
        if ((commission as Any?) != other.commission) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Uses the same twelve fields as equals, with null adding 0. For example, an item with only id
     * = 1 set hashes to 31^11, with Int overflow wrapping the result.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (bankId?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (providerImage?.hashCode() ?: 0)
        result = 31 * result + (providerLargeImage?.hashCode() ?: 0)
        result = 31 * result + (providerImageClass?.hashCode() ?: 0)
        result = 31 * result + (providerDescription?.hashCode() ?: 0)
        result = 31 * result + (providerDescriptionMobile?.hashCode() ?: 0)
        result = 31 * result + (providerDescriptionRoutingUrl?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (commission?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, with null values shown as "null".
     */
    override fun toString(): String {
        return "TeldadexDirectBankListItemResponseModel(id=$id, bankId=$bankId, providerName=$providerName, providerImage=$providerImage, providerLargeImage=$providerLargeImage, providerImageClass=$providerImageClass, providerDescription=$providerDescription, providerDescriptionMobile=$providerDescriptionMobile, providerDescriptionRoutingUrl=$providerDescriptionRoutingUrl, label=$label, commission=$commission, imageUrl=$imageUrl)"
    }

}
