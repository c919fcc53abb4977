/*
 * Holds the bank list as an ArrayList of BankListItemResponseModel that can also be passed as a
 * Parcelable. Each overridden lookup, removal and size call forwards to a named helper that runs
 * ArrayList's own code, so items are still matched by data class equality. Parcelling writes only
 * one int, and CREATOR reads it back into a new empty list.
 */
package com.teldadex.deposit.response

import android.os.Parcel
import android.os.Parcelable

class BankListResponseModel : ArrayList<BankListItemResponseModel>(), Parcelable {

    /**
     * The helper calls super.remove, not remove, so this override and the helper never call each
     * other in a loop.
     */
    override fun remove(element: BankListItemResponseModel): Boolean {
        return removeItem(element)
    }

    fun removeItem(model: BankListItemResponseModel): Boolean {
        return super.remove(model)
    }

    override fun contains(element: BankListItemResponseModel): Boolean {
        return containsItem(element)
    }

    fun containsItem(model: BankListItemResponseModel): Boolean {
        return super.contains(model)
    }

    override fun indexOf(element: BankListItemResponseModel): Int {
        return indexOfItem(element)
    }

    fun indexOfItem(model: BankListItemResponseModel): Int {
        return super.indexOf(model)
    }

    override fun lastIndexOf(element: BankListItemResponseModel): Int {
        return lastIndexOfItem(element)
    }

    fun lastIndexOfItem(model: BankListItemResponseModel): Int {
        return super.lastIndexOf(model)
    }

    /**
     * itemCount must read super.size, because reading size there would call this getter again
     * without end.
     */
    override val size: Int
        get() = itemCount()

    fun itemCount(): Int = super.size

    override fun describeContents(): Int = 0

    // Only a marker value is written; the list items themselves are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<BankListResponseModel> {

        override fun createFromParcel(parcel: Parcel): BankListResponseModel {
            // The marker int is read only to consume it. The list returned is always empty,
            // whatever was in the sent list.
            parcel.readInt()
            val bankList = BankListResponseModel()
            return bankList
        }

        override fun newArray(size: Int): Array<BankListResponseModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankListResponseModel> = ParcelCreator()
    }
}
