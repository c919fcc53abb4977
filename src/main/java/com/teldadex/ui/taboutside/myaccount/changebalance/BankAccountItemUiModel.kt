/*
 * Holds one bank account row for the UI and passes it between components through a Parcel.
 * writeToParcel and BankAccountItemCreator must keep the same field order. equals, hashCode and
 * toString all cover the same six fields.
 */
package com.teldadex.ui.taboutside.myaccount.changebalance

import android.os.Parcel
import android.os.Parcelable

class BankAccountItemUiModel constructor(
    var id: Int = 0, val memberId: Int = 0, val iban: String? = null,
    val bankName: String? = null, val alias: String? = null, var isDefault: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any reordering or added field
     * must change both, or values shift into the wrong properties.
     */
    class BankAccountItemCreator : Parcelable.Creator<BankAccountItemUiModel> {
        override fun createFromParcel(parcel: Parcel): BankAccountItemUiModel {
            return BankAccountItemUiModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BankAccountItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(memberId)
        dest.writeString(iban)
        dest.writeString(bankName)
        dest.writeString(alias)
        // The flag is stored as an int, 1 or 0, and read back as true for any nonzero value.
        dest.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountItemUiModel> = BankAccountItemCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountItemUiModel) return false

        if (id != other.id) return false
        if (memberId != other.memberId) return false
        if (iban != other.iban) return false
        if (bankName != other.bankName) return false
        if (alias != other.alias) return false
        return isDefault == other.isDefault
    }

    /**
     * Example: id=1, memberId=2, all strings null and isDefault false gives 1, then 33, 1023,
     * 31713 and 983103, then 30476193 plus false's hash 1237, so 30477430. Because id and
     * isDefault are mutable, changing them changes the hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + memberId
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + isDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankAccountItemUiModel(id=$id, memberId=$memberId, iban=$iban, bankName=$bankName, alias=$alias, isDefault=$isDefault)"
    }

}
