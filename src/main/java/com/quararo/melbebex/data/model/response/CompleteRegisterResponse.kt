/*
 * Holds the JSON body of a completed registration, which Gson fills through each @SerializedName
 * key, so property names can differ from the wire names: memberId becomes id and
 * waitingMessageCount becomes waitingMessages. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and any key missing from the JSON keeps its
 * default: null for strings and the nullable flags, false for other flags, and 0 or 0.0 for
 * numbers.
 */
package com.quararo.melbebex.data.model.response

import com.teldadex.api.features.member.model.Avatar
import com.google.gson.annotations.SerializedName

/**
 * isShownAccountSummaryPopup and captchaRequired are nullable Booleans, so null can mean an absent
 * key while false means the server sent false explicitly.
 */
data class CompleteRegisterResponse(
    @SerializedName("token")
    val token: String? = null,

    @SerializedName("memberId")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("lastName")
    val lastname: String? = null,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("isPasswordChanged")
    val isPasswordChanged: Boolean = false,

    @SerializedName("balance")
    val balance: Double = 0.0,

    @SerializedName("waitingMessageCount")
    val waitingMessages: Int = 0,

    @SerializedName("hasMultipleCouponRight")
    val hasMultipleCouponRight: Boolean = false,

    @SerializedName("isSharingMember")
    val isSharingMember: Boolean = false,

    @SerializedName("hasUnacceptedAgreement")
    val hasUnacceptedAgreement: Boolean = false,

    @SerializedName("encryptedId")
    val encryptedId: String? = null,

    @SerializedName("agreementRequired")
    val isAgreementRequired: Boolean = false,

    @SerializedName("profilImageUri")
    val profilImageUri: String? = null,

    @SerializedName("isBirthday")
    val isBirthday: Boolean = false,

    @SerializedName("noticeId")
    val noticeId: Int = 0,

    @SerializedName("kvkAllowed")
    val isKvkAllowed: Boolean = false,

    @SerializedName("allowContact")
    val isAllowContact: Boolean = false,

    @SerializedName("avatar")
    val avatar: Avatar? = null,

    @SerializedName("isShownAccountSummaryPopup")
    val isShownAccountSummaryPopup: Boolean? = null,

    @SerializedName("captchaRequired")
    val captchaRequired: Boolean? = null,

    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,

    @SerializedName("cacheKey")
    val cacheKey: String? = null
)
