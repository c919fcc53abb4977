/*
 * Holds a bank account record that Gson parses from short JSON keys, with getters for every field
 * and equals, hashCode and toString over all eight. Every parameter has a default, which gives the
 * class Kotlin's no-argument constructor, so missing keys leave nulls and an empty exp list.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BankAccountResponseModel(
    @SerializedName("Id")
    private var Id: Int? = null,
    @SerializedName("mi")
    private var memberId: Int? = null,
    @SerializedName("Iban")
    private var Iban: String? = null,
    @SerializedName("Al")
    private var alias: String? = null,
    @SerializedName("isd")
    private var isDefault: Boolean? = null,
    @SerializedName("bc")
    private var bankCode: Int? = null,
    @SerializedName("bn")
    private var bankName: String? = null,
    @SerializedName("exp")
    private var exp: ArrayList<String> = arrayListOf(),
) {
    fun getAlias() = alias
    fun getBankCode() = bankCode
    fun getBankName() = bankName
    /**
     * Returns the model's own list, so changes a caller makes to it show up in this object and in
     * its equality.
     */
    fun getExp() = exp
    fun getIban() = Iban
    fun getId() = Id
    fun getMemberId() = memberId
    fun getIsDefault() = isDefault

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountResponseModel) return false

        if (Id != other.Id) return false
        if (memberId != other.memberId) return false
        if (Iban != other.Iban) return false
        if (alias != other.alias) return false
        if (isDefault != other.isDefault) return false
        if (bankCode != other.bankCode) return false
        if (bankName != other.bankName) return false
        // ArrayList equality compares elements in order, so the same strings in a different order
        // make two accounts unequal.
        if (exp != other.exp) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable hashCode calls give 0 for null, so a model built with every default still
        // hashes consistently with equals.
        var result = Id.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + Iban.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + bankCode.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + exp.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankAccountResponseModel(Id=$Id, memberId=$memberId, Iban=$Iban, alias=$alias, isDefault=$isDefault, bankCode=$bankCode, bankName=$bankName, exp=$exp)"
    }


}
