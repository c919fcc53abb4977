/*
 * Holds one editor's display data, including a selection flag, a prepared coupon count and a list
 * of bet numbers. It converts all of this to and from a Parcel. The write and read sides follow
 * the same sequence: a null marker with an optional id, two strings, the flag, the count, then a
 * length-prefixed list. If either side changes, the other must change to match.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TjkPremadeCouponEditorUiModel(
    var editorId: Int? = -1,
    var editorFullName: String? = "",
    var smallImageUrl: String? = "",
    var isSelected: Boolean = false,
    val preparedCouponCount: Int = 0,
    val betList: List<Number> = emptyList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val editorId = this.editorId
        // Marker 0 stands for a null id and is not followed by a value. Marker 1 is followed by
        // the id.
        if (editorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(editorId)
        }
        dest.writeString(editorFullName)
        dest.writeString(smallImageUrl)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(preparedCouponCount)
        // The list length is written first so the reader knows how many ints to read. An empty
        // list writes only 0.
        dest.writeInt(betList.size)
        for (number in betList) {
            // Each Number is narrowed with toInt, and every element is read back as an Int. For
            // example, 2.5 is written as 2 and returns as 2.
            dest.writeInt(number.toInt())
        }
    }

    companion object CREATOR : Parcelable.Creator<TjkPremadeCouponEditorUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkPremadeCouponEditorUiModel {
            // This read must come first because writeToParcel writes the id marker before anything
            // else.
            val editorId = if (parcel.readInt() == 0) null else parcel.readInt()
            val editorFullName = parcel.readString()
            val smallImageUrl = parcel.readString()
            val isSelected = parcel.readInt() != 0
            val preparedCouponCount = parcel.readInt()
            val size = parcel.readInt()
            // The ArrayList is given the decoded size as its capacity. For a size of 0 the loop
            // below does not run and betList stays empty.
            val betList = ArrayList<Number>(size)
            for (i in 0 until size) {
                betList.add(parcel.readInt())
            }
            return TjkPremadeCouponEditorUiModel(
                editorId,
                editorFullName,
                smallImageUrl,
                isSelected,
                preparedCouponCount,
                betList
            )
        }

        /**
         * Returns a nullable array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TjkPremadeCouponEditorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
