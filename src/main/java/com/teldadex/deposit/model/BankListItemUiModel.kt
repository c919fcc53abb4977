/*
 * Carries one bank entry of a deposit bank list, including its nested transaction contents, and
 * moves it between Android components through a Parcel. writeToParcel lays the fields down in a
 * fixed order and the Parcel constructor reads them back in exactly that order, so the two must
 * always change together. Nested BankListTransactionContentUiModel items are written by their own
 * writeToParcel and read back through their CREATOR. Nullable numbers and booleans travel as a
 * presence flag followed by the value, while strings rely on Parcel's own null handling.
 */
package com.teldadex.deposit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * imageClass, nodeLevel, order, parentId and shortName have no getter, so outside this class they
 * only show up through parceling, equals, hashCode and toString.
 */
class BankListItemUiModel(
    private val bankCode: Int?,
    private val bankDigitalOnboardingUrl: String?,
    private val categoryId: Int?,
    private val commission: Double?,
    private val imageClass: String?,
    private val isLastSuccessfulDepositBank: Boolean?,
    private val isTeldadexDirectPaymentProvider: Boolean?,
    private val imageUrl: String?,
    private val nodeLevel: Int?,
    private val order: Int?,
    private val parentId: Int?,
    private val shortName: String?,
    private val transactionContents: List<BankListTransactionContentUiModel>,
    private val title: String?
) : Parcelable {

    /**
     * Kotlin evaluates named arguments in the order they are written here, not in parameter order,
     * so these lines fix the read order and must mirror writeToParcel. Each nullable number first
     * reads a flag inside the condition, and only a nonzero flag leads to a second read for the
     * value. For example, the ints 1, 42 give bankCode 42, while a lone 0 gives null and the next
     * read belongs to bankDigitalOnboardingUrl.
     */
    constructor(parcel: Parcel) : this(
        bankCode = if (parcel.readInt() == 0) null else parcel.readInt(),
        bankDigitalOnboardingUrl = parcel.readString(),
        categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
        commission = if (parcel.readInt() == 0) null else parcel.readDouble(),
        imageClass = parcel.readString(),
        isLastSuccessfulDepositBank = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isTeldadexDirectPaymentProvider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        imageUrl = parcel.readString(),
        nodeLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
        order = if (parcel.readInt() == 0) null else parcel.readInt(),
        parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
        shortName = parcel.readString(),
        transactionContents = mutableListOf<BankListTransactionContentUiModel>().apply {
            // The count written by writeToParcel comes first. A count of 0 leaves an empty list
            // and reads nothing more; otherwise each item consumes its own fields in turn, so the
            // item layout must match BankListTransactionContentUiModel's writer exactly or every
            // later field, title included, is misread.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(BankListTransactionContentUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        title = parcel.readString()
    )

    /**
     * The layout for nullable numbers is a flag of 0 for null, or 1 followed by the value, so a
     * null bankCode writes one int and bankCode 42 writes 1 then 42. flags is passed straight on
     * to each nested item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bankCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankCode)
        }
        parcel.writeString(bankDigitalOnboardingUrl)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (commission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(commission)
        }
        parcel.writeString(imageClass)
        // A present boolean needs two ints: true writes 1, 1, false writes 1, 0 and null writes
        // just 0, which the constructor maps back through readInt() != 0.
        if (isLastSuccessfulDepositBank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLastSuccessfulDepositBank) 1 else 0)
        }
        if (isTeldadexDirectPaymentProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTeldadexDirectPaymentProvider) 1 else 0)
        }
        parcel.writeString(imageUrl)
        if (nodeLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodeLevel)
        }
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(shortName)
        // The size goes before the items so the reader knows how many to create; an empty list
        // writes only 0.
        parcel.writeInt(transactionContents.size)
        transactionContents.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    fun getBankCode(): Int? = bankCode

    fun getBankDigitalOnboardingUrl(): String? = bankDigitalOnboardingUrl

    fun getCategoryId(): Int? = categoryId

    fun getCommission(): Double? = commission

    fun getImageUrl(): String? = imageUrl

    fun getTitle(): String? = title

    fun getTransactionContents(): List<BankListTransactionContentUiModel> = transactionContents

    fun getIsTeldadexDirectPaymentProvider(): Boolean? = isTeldadexDirectPaymentProvider

    fun getIsLastSuccessfulDepositBank(): Boolean? = isLastSuccessfulDepositBank

    /**
     * Compares every field, including those without getters; transactionContents uses List
     * equality, so the two lists must hold equal items in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankListItemUiModel) return false
        if (bankCode != other.bankCode) return false
        if (bankDigitalOnboardingUrl != other.bankDigitalOnboardingUrl) return false
        if (categoryId != other.categoryId) return false
        if (commission != other.commission) return false
        if (imageClass != other.imageClass) return false
        if (isLastSuccessfulDepositBank != other.isLastSuccessfulDepositBank) return false
        if (isTeldadexDirectPaymentProvider != other.isTeldadexDirectPaymentProvider) return false
        if (imageUrl != other.imageUrl) return false
        if (nodeLevel != other.nodeLevel) return false
        if (order != other.order) return false
        if (parentId != other.parentId) return false
        if (shortName != other.shortName) return false
        if (transactionContents != other.transactionContents) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals compares them. A null field
     * adds 0 and a non-null Int adds its own value, while the list's hash is built from its items'
     * hashCode, so item order changes the result.
     */
    override fun hashCode(): Int {
        var result = bankCode ?: 0
        result = 31 * result + (bankDigitalOnboardingUrl?.hashCode() ?: 0)
        result = 31 * result + (categoryId ?: 0)
        result = 31 * result + (commission?.hashCode() ?: 0)
        result = 31 * result + (imageClass?.hashCode() ?: 0)
        result = 31 * result + (isLastSuccessfulDepositBank?.hashCode() ?: 0)
        result = 31 * result + (isTeldadexDirectPaymentProvider?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (nodeLevel ?: 0)
        result = 31 * result + (order ?: 0)
        result = 31 * result + (parentId ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + transactionContents.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankListItemUiModel(" +
                "bankCode=$bankCode, " +
                "bankDigitalOnboardingUrl=$bankDigitalOnboardingUrl, " +
                "categoryId=$categoryId, " +
                "commission=$commission, " +
                "imageClass=$imageClass, " +
                "isLastSuccessfulDepositBank=$isLastSuccessfulDepositBank, " +
                "isTeldadexDirectPaymentProvider=$isTeldadexDirectPaymentProvider, " +
                "imageUrl=$imageUrl, " +
                "nodeLevel=$nodeLevel, " +
                "order=$order, " +
                "parentId=$parentId, " +
                "shortName=$shortName, " +
                "transactionContents=$transactionContents, " +
                "title=$title)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankListItemUiModel> = object : Parcelable.Creator<BankListItemUiModel> {
            override fun createFromParcel(parcel: Parcel): BankListItemUiModel {
                return BankListItemUiModel(parcel)
            }

            // Returns an array of nulls that the caller fills in.
            override fun newArray(size: Int): Array<BankListItemUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
