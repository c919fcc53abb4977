/*
 * Wraps a nullable list of TjkComment and parcels it by handing each element to TjkComment's own
 * writeToParcel and CREATOR. This keeps the element layout defined in one place.
 */
package com.teldadex.bulletin.data.model.comments

import android.os.Parcel
import android.os.Parcelable

data class TjkCommentModel(
    private val comments: ArrayList<TjkComment>? = arrayListOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        comments = parcel.run {
            // A leading 0 means the list was null and no count follows; otherwise a count and that
            // many comments are read.
            if (readInt() == 0) {
                null
            } else {
                val list = ArrayList<TjkComment>()
                repeat(readInt()) {
                    list.add(TjkComment.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            comments ?: let {
                writeInt(0)
                // Leaves the with block right after the 0 flag, so no size or elements are written
                // for a null list.
                return@with
            }

            writeInt(1)
            writeInt(comments.size)
            comments.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TjkCommentModel> {
        override fun createFromParcel(parcel: Parcel): TjkCommentModel {
            return TjkCommentModel(parcel)
        }

        override fun newArray(size: Int): Array<TjkCommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
