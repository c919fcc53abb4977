/*
 * A selectable choice carrying an optional minimum and maximum, flattened to a Parcel field by
 * field and rebuilt by the nested creator in the same order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.melbebex.model.SelectableItem

data class ShareOutRange(
    override val id: Int,
    override val text: String,
    override var isSelected: Boolean,
    val shareOutMin: Int?,
    val shareOutMax: Int?
) : SelectableItem(id, text, isSelected), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
        // Each nullable bound takes a presence flag before its value. For example, shareOutMin
        // null and shareOutMax 500 write 0, 1, 500, and the reader takes a value only after a
        // non-zero flag.
        if (shareOutMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shareOutMin)
        }
        if (shareOutMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shareOutMax)
        }
    }

    class ShareOutRangeCreator : Parcelable.Creator<ShareOutRange> {
        override fun createFromParcel(parcel: Parcel): ShareOutRange {
            with(parcel) {
                // Positional arguments are evaluated left to right, which keeps the reads in write
                // order. Text is asserted non-null, so a parcel holding a null string there
                // throws.
                return ShareOutRange(
                    readInt(),
                    readString()!!,
                    readInt() != 0,
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                )
            }
        }

        override fun newArray(size: Int): Array<ShareOutRange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareOutRange> = ShareOutRangeCreator()
    }
}
