/*
 * Holds an optional name and code, parcelled as the name string followed by the code behind a
 * presence flag.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkParent(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The inner writeInt(1) runs while the argument is evaluated, so code 5 is written as 1
        // and then 5, and a null code as a single 0.
        parcel.writeInt(if (code == null) 0 else {
            parcel.writeInt(1)
            code
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TjkParent> {
            override fun createFromParcel(parcel: Parcel): TjkParent {
                // The first readInt after the name is the flag; a second int is read as the code
                // only when the flag is non-zero.
                return TjkParent(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<TjkParent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
