/*
 * Holds one direct payment provider entry tied to a bank, with its names, images, descriptions,
 * label and commission, and makes it parcelable. The Parcel constructor passes its arguments by
 * position, so they follow the declared parameter order, which is also the order writeToParcel
 * writes; the three lists must stay aligned. Nullable ints and the commission use a 0 flag for
 * null or a 1 flag followed by the value, while strings rely on Parcel's null handling. The
 * companion object itself is the Creator.
 */
package com.teldadex.deposit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * id, providerImage, providerLargeImage, providerImageClass, providerDescription and
 * providerDescriptionMobile have no getter and only appear in parceling, equals, hashCode and
 * toString.
 */
class TeldadexDirectBankListItemUIModel(
    private val id: Int?,
    private val bankId: Int?,
    private val providerName: String?,
    private val providerImage: String?,
    private val providerLargeImage: String?,
    private val providerImageClass: String?,
    private val providerDescription: String?,
    private val providerDescriptionMobile: String?,
    private val providerDescriptionRoutingUrl: String?,
    private val label: String?,
    private val commission: Double?,
    private val imageUrl: String?
) :
    Parcelable {

    fun getImageUrl(): String? = imageUrl

    fun getLabel(): String? = label

    fun getProviderName(): String? = providerName

    fun getProviderDescriptionRoutingUrl(): String? = providerDescriptionRoutingUrl

    fun getBankId(): Int? = bankId

    fun getCommission(): Double? = commission


    /**
     * Arguments are positional. The first two conditionals fill id and bankId, the eight strings
     * run from providerName to label, the flagged double fills commission, and the last string
     * fills imageUrl. Inserting a field means editing this list, the parameter list and
     * writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the id when present, so id 7 gives 1, 7 and a null id gives only 0.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        if (bankId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bankId) }
        parcel.writeString(providerName)
        parcel.writeString(providerImage)
        parcel.writeString(providerLargeImage)
        parcel.writeString(providerImageClass)
        parcel.writeString(providerDescription)
        parcel.writeString(providerDescriptionMobile)
        parcel.writeString(providerDescriptionRoutingUrl)
        parcel.writeString(label)
        if (commission == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(commission) }
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeldadexDirectBankListItemUIModel) return false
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
        // Compares commission by bit pattern rather than with ==, so two NaN values count as equal
        // and 0.0 differs from -0.0. This matches Double.hashCode, which is also derived from the
        // bits.
        if (commission?.toBits() != other.commission?.toBits()) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    /**
     * Folds all twelve fields with multiplier 31 in the same order as equals; a null field adds 0.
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

    override fun toString(): String {
        return "TeldadexDirectBankListItemUIModel(id=$id, bankId=$bankId, providerName=$providerName, providerImage=$providerImage, providerLargeImage=$providerLargeImage, providerImageClass=$providerImageClass, providerDescription=$providerDescription, providerDescriptionMobile=$providerDescriptionMobile, providerDescriptionRoutingUrl=$providerDescriptionRoutingUrl, label=$label, commission=$commission, imageUrl=$imageUrl)"
    }

    companion object CREATOR : Parcelable.Creator<TeldadexDirectBankListItemUIModel> {
        override fun createFromParcel(parcel: Parcel): TeldadexDirectBankListItemUIModel {
            return TeldadexDirectBankListItemUIModel(parcel)
        }
        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<TeldadexDirectBankListItemUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
