/*
 * Parcelable model for one bank account whose fields are all nullable, so it can be passed between
 * Android components.
 */
package com.teldadex.ui.taboutside.myaccount.changebalance.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccountUiModel(
    val iban: String?,
    val bankName: String?,
    val exp: List<String?>,
    val isDefault: Boolean?,
    val bankId: Int?,
    val bankCode: Int?,
    val bankMemberId: Int?,
    val alias: String?,

    ): Parcelable
