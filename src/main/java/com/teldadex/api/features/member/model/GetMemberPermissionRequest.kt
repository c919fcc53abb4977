/*
 * Holds the encrypted member id under its JSON key, and is Java-Serializable.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMemberPermissionRequest(
    @SerializedName("encryptedMemberId") val encryptedMemberId: String
) : Serializable
