/*
 * Holds the display data for one transaction's content and lets it travel between Android
 * components through a Parcel. The sixteen constructor properties drive everything else: equals
 * and hashCode compare and mix all of them by value, and toString prints them. writeToParcel
 * writes the fields in constructor order, putting an int presence flag before each nullable Long,
 * Double or Boolean. ParcelCreator reads them back in exactly that order, so any new, removed or
 * reordered property must be changed in both places together. The CREATOR field exposes the reader
 * to Android.
 */
package com.teldadex.deposit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The properties are read-only references, but images is a MutableList, so changing its elements
 * after construction changes what equals and hashCode report for this object.
 */
class TransactionContentUiModel(
        val paymentType: Long?,
        val contentName: String?,
        val commissionAmount: Double?,
        val commissionTitle: String?,
        val summarizedContent: String?,
        val detailedContent: String?,
        val imagesTitle: String?,
        val images: MutableList<String>?,
        val imageClass: String?,
        val contact: String?,
        val bankCode: Long?,
        val isDirectPaymentChannel: Boolean?,
        val bankImageUrl: String?,
        val isCorporateFieldsDisplayable: Boolean?,
        val corporateIban: String?,
        val corporateName: String?
) : Parcelable {
    /**
     * After the identity and type checks, the method compares field by field with ==. Two nulls
     * count as equal, and images uses list equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionContentUiModel) return false

        if (paymentType != other.paymentType) return false
        if (contentName != other.contentName) return false
        // Boxed comparison, so NaN and signed zeros follow Double.equals
        if ((commissionAmount as Any?) != other.commissionAmount) return false
        if (commissionTitle != other.commissionTitle) return false
        if (summarizedContent != other.summarizedContent) return false
        if (detailedContent != other.detailedContent) return false
        if (imagesTitle != other.imagesTitle) return false
        if (images != other.images) return false
        if (imageClass != other.imageClass) return false
        if (contact != other.contact) return false
        if (bankCode != other.bankCode) return false
        if (isDirectPaymentChannel != other.isDirectPaymentChannel) return false
        if (bankImageUrl != other.bankImageUrl) return false
        if (isCorporateFieldsDisplayable != other.isCorporateFieldsDisplayable) return false
        if (corporateIban != other.corporateIban) return false
        if (corporateName != other.corporateName) return false

        return true
    }

    /**
     * Mixes the same fields as equals, which keeps the two consistent. Each null adds 0 before the
     * next multiply by 31, so an object whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = paymentType?.hashCode() ?: 0
        result = 31 * result + (contentName?.hashCode() ?: 0)
        result = 31 * result + (commissionAmount?.hashCode() ?: 0)
        result = 31 * result + (commissionTitle?.hashCode() ?: 0)
        result = 31 * result + (summarizedContent?.hashCode() ?: 0)
        result = 31 * result + (detailedContent?.hashCode() ?: 0)
        result = 31 * result + (imagesTitle?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (imageClass?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (bankCode?.hashCode() ?: 0)
        result = 31 * result + (isDirectPaymentChannel?.hashCode() ?: 0)
        result = 31 * result + (bankImageUrl?.hashCode() ?: 0)
        result = 31 * result + (isCorporateFieldsDisplayable?.hashCode() ?: 0)
        result = 31 * result + (corporateIban?.hashCode() ?: 0)
        result = 31 * result + (corporateName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransactionContentUiModel(paymentType=$paymentType, contentName=$contentName, commissionAmount=$commissionAmount, commissionTitle=$commissionTitle, summarizedContent=$summarizedContent, detailedContent=$detailedContent, imagesTitle=$imagesTitle, images=$images, imageClass=$imageClass, contact=$contact, bankCode=$bankCode, isDirectPaymentChannel=$isDirectPaymentChannel, bankImageUrl=$bankImageUrl, isCorporateFieldsDisplayable=$isCorporateFieldsDisplayable, corporateIban=$corporateIban, corporateName=$corporateName)"
    }

    /**
     * Returns 0 because only primitives, strings and a string list are written, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. A nullable primitive is written
     * as an int flag and then its value, so a paymentType of 5 writes 1 and then the long 5, while
     * null writes a single 0. Strings go straight to writeString, which keeps nulls on its own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (paymentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paymentType)
        }
        dest.writeString(contentName)
        if (commissionAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(commissionAmount)
        }
        dest.writeString(commissionTitle)
        dest.writeString(summarizedContent)
        dest.writeString(detailedContent)
        dest.writeString(imagesTitle)
        // Read back with createStringArrayList, so the restored list is an ArrayList.
        dest.writeStringList(images)
        dest.writeString(imageClass)
        dest.writeString(contact)
        if (bankCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bankCode)
        }
        // A Boolean takes two ints here: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        if (isDirectPaymentChannel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDirectPaymentChannel) 1 else 0)
        }
        dest.writeString(bankImageUrl)
        if (isCorporateFieldsDisplayable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCorporateFieldsDisplayable) 1 else 0)
        }
        dest.writeString(corporateIban)
        dest.writeString(corporateName)
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so each presence flag is read just
     * before the value it guards, matching the order used in writeToParcel.
     */
    class ParcelCreator : Parcelable.Creator<TransactionContentUiModel> {
        override fun createFromParcel(parcel: Parcel): TransactionContentUiModel {
            // Each `if (parcel.readInt() == 0) null else …` reads nothing more when the flag is 0.
            // Booleans are rebuilt as value != 0.
            return TransactionContentUiModel(if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readString())
        }

        /**
         * Android uses this to size arrays of the model, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TransactionContentUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on the class, which is where Android looks
         * for the Parcelable reader.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionContentUiModel> = ParcelCreator()
    }
}
