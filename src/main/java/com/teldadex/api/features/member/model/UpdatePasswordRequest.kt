/*
 * Request body for setting a password, carrying tcNo and password plus optional security question,
 * birth date, name and wallet or serial numbers.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

/**
 * Only password lacks a default; the security fields default to null, and name and surname default
 * to empty strings.
 */
data class UpdatePasswordRequest(
    @SerializedName("tcNo")
    val tcNo: String = "",
    @SerializedName("password")
    val password: String,
    @SerializedName("securityQuestion")
    val securityQuestion: String? = null,
    @SerializedName("securityAnswer")
    val securityAnswer: String? = null,
    @SerializedName("birthDate")
    val birthDate: String = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("surname")
    val surname: String? = "",
    @SerializedName("walletSerialNumber")
    val walletSerialNumber: String = "",

    @SerializedName("walletOrderNumber")
    val walletOrderNumber: String = "",

    @SerializedName("serialNumber")
    val serialNumber: String = "",
)
