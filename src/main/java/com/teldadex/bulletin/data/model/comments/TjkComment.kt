/*
 * Holds one editor comment with its coupon selections, uses Gson names to map the JSON fields, and
 * converts it to and from an Android Parcel. The private Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The nullable editorId travels behind a 1/0 presence
 * flag. The selection travels as an outer count followed by one string list per row.
 */
package com.teldadex.bulletin.data.model.comments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkComment(
    @SerializedName("editorId") val editorId: Int? = 0,
    @SerializedName("editorName") val editorName: String? = "",
    @SerializedName("comment") val comment: String? = "",
    @SerializedName("imageUrl") val imageUrl: String? = "",
    @SerializedName("premadeCouponCount") private val premadeCouponCount: Int = 0,
    @SerializedName("selection") val selection: ArrayList<ArrayList<String>>
) : Parcelable {

    /**
     * Null when the count is 0, "99+" above 99, otherwise the plain digits, so 150 shows "99+" and
     * 7 shows "7".
     */
    val premadeCouponText: String?
        get() = when {
            premadeCouponCount == 0 -> null
            premadeCouponCount > 99 -> "99+"
            else -> premadeCouponCount.toString()
        }

    private constructor(parcel: Parcel) : this(
        editorId = parcel.run { if (readInt() == 0) null else readInt() },
        editorName = parcel.readString(),
        comment = parcel.readString(),
        imageUrl = parcel.readString(),
        premadeCouponCount = parcel.readInt(),
        selection = arrayListOf<ArrayList<String>>().apply {
            // The outer count written by writeToParcel decides how many inner string lists follow
            // in the parcel.
            repeat(parcel.readInt()) {
                add(parcel.createStringArrayList()!!)
            }
        }
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A leading 1 marks a stored id, so the reader can tell a null id apart from a real
            // value of 0.
            editorId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(editorName)
            writeString(comment)
            writeString(imageUrl)
            writeInt(premadeCouponCount)
            writeInt(selection.size)
            selection.forEach {
                writeStringList(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TjkComment> {
        override fun createFromParcel(parcel: Parcel): TjkComment {
            return TjkComment(parcel)
        }

        override fun newArray(size: Int): Array<TjkComment?> {
            return arrayOfNulls(size)
        }
    }
}
