/*
 * Describes one transaction content entry of a bank, such as its commission and payment type, and
 * makes it parcelable so BankListItemUiModel can embed a list of them. writeToParcel and the
 * Parcel constructor share one fixed field order: strings are written as they are, and nullable
 * numbers and booleans as a 0 flag for null or a 1 flag followed by the value. BankListItemUiModel
 * writes and reads these items back to back inside its own parcel, so any change to this layout
 * shifts every field that follows the nested items. equals, hashCode and toString take all ten
 * fields into account.
 */
package com.teldadex.deposit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * corporateIban, corporateName, commissionTitle and isCorporateFieldsDisplayable have no getter;
 * they are reachable only through parceling, equals, hashCode and toString.
 */
class BankListTransactionContentUiModel(
    private val corporateIban: String?,
    private val contentImageUrl: String?,
    private val contentName: String?,
    private val corporateName: String?,
    private val commissionAmount: Double?,
    private val commissionTitle: String?,
    private val isCorporateFieldsDisplayable: Boolean?,
    private val isDirectPaymentChannel: Boolean?,
    private val isCommissionAmountDisabled: Boolean?,
    private val paymentType: Int?
) : Parcelable {

    fun getCommissionAmount(): Double? = commissionAmount

    fun getContentImageUrl(): String? = contentImageUrl

    fun getContentName(): String? = contentName

    fun getPaymentType(): Int? = paymentType

    fun getIsCommissionAmountDisabled(): Boolean? = isCommissionAmountDisabled

    fun getIsDirectPaymentChannel(): Boolean? = isDirectPaymentChannel

    /**
     * Named arguments are evaluated in the order written, so these lines define the read order and
     * must mirror writeToParcel. Each conditional reads a flag first; for the booleans the second
     * int is nonzero for true.
     */
    constructor(parcel: Parcel) : this(
        corporateIban = parcel.readString(),
        contentImageUrl = parcel.readString(),
        contentName = parcel.readString(),
        corporateName = parcel.readString(),
        commissionAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        commissionTitle = parcel.readString(),
        isCorporateFieldsDisplayable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isDirectPaymentChannel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isCommissionAmountDisabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        paymentType = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * flags is not used. The order here is what the Parcel constructor, and through CREATOR
     * BankListItemUiModel's reader, expect: for commissionAmount 2.5 the parcel gets the int 1
     * then the double 2.5, and for null it gets only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corporateIban)
        parcel.writeString(contentImageUrl)
        parcel.writeString(contentName)
        parcel.writeString(corporateName)
        if (commissionAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(commissionAmount)
        }
        parcel.writeString(commissionTitle)
        // A present boolean takes two ints: false gives 1, 0 and true gives 1, 1.
        if (isCorporateFieldsDisplayable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorporateFieldsDisplayable) 1 else 0)
        }
        if (isDirectPaymentChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDirectPaymentChannel) 1 else 0)
        }
        if (isCommissionAmountDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommissionAmountDisabled) 1 else 0)
        }
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentType)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Compares all ten fields; BankListItemUiModel relies on this when it compares its
     * transactionContents lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankListTransactionContentUiModel) return false
        if (corporateIban != other.corporateIban) return false
        if (contentImageUrl != other.contentImageUrl) return false
        if (contentName != other.contentName) return false
        if (corporateName != other.corporateName) return false
        if (commissionAmount != other.commissionAmount) return false
        if (commissionTitle != other.commissionTitle) return false
        if (isCorporateFieldsDisplayable != other.isCorporateFieldsDisplayable) return false
        if (isDirectPaymentChannel != other.isDirectPaymentChannel) return false
        if (isCommissionAmountDisabled != other.isCommissionAmountDisabled) return false
        if (paymentType != other.paymentType) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order. A null field adds 0 and
     * paymentType adds its raw int value; List.hashCode in BankListItemUiModel builds on this
     * result for each item.
     */
    override fun hashCode(): Int {
        var result = corporateIban?.hashCode() ?: 0
        result = 31 * result + (contentImageUrl?.hashCode() ?: 0)
        result = 31 * result + (contentName?.hashCode() ?: 0)
        result = 31 * result + (corporateName?.hashCode() ?: 0)
        result = 31 * result + (commissionAmount?.hashCode() ?: 0)
        result = 31 * result + (commissionTitle?.hashCode() ?: 0)
        result = 31 * result + (isCorporateFieldsDisplayable?.hashCode() ?: 0)
        result = 31 * result + (isDirectPaymentChannel?.hashCode() ?: 0)
        result = 31 * result + (isCommissionAmountDisabled?.hashCode() ?: 0)
        result = 31 * result + (paymentType ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankListTransactionContentUiModel(" +
                "corporateIban=$corporateIban, " +
                "contentImageUrl=$contentImageUrl, " +
                "contentName=$contentName, " +
                "corporateName=$corporateName, " +
                "commissionAmount=$commissionAmount, " +
                "commissionTitle=$commissionTitle, " +
                "isCorporateFieldsDisplayable=$isCorporateFieldsDisplayable, " +
                "isDirectPaymentChannel=$isDirectPaymentChannel, " +
                "isCommissionAmountDisabled=$isCommissionAmountDisabled, " +
                "paymentType=$paymentType)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankListTransactionContentUiModel> = object : Parcelable.Creator<BankListTransactionContentUiModel> {
            override fun createFromParcel(parcel: Parcel): BankListTransactionContentUiModel {
                return BankListTransactionContentUiModel(parcel)
            }

            override fun newArray(size: Int): Array<BankListTransactionContentUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
