/*
 * Holds up to six optional TjkParent entries, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel share one format: for each entry, an int presence flag and then that entry's own
 * parcel data. Both must therefore list the fields in the same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The last three fields are private, so outside code cannot read them and only the parcel code
 * here uses them; Gson still fills them by reflection.
 */
data class TjkParents(
    @SerializedName("mother") val mother: TjkParent? = null,
    @SerializedName("father") val father: TjkParent? = null,
    @SerializedName("fatherOfMother") val fatherOfMother: TjkParent? = null,
     @SerializedName("fatherOfFather") private val fatherOfFather: TjkParent? = null,
     @SerializedName("motherOfFather") private val motherOfFather: TjkParent? = null,
     @SerializedName("motherOfMother") private val motherOfMother: TjkParent? = null
) : Parcelable {
    // Each parent is preceded by a presence flag: 0 = null, otherwise the parent follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TjkParent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TjkParent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TjkParent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TjkParent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TjkParent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) TjkParent.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Writes in the same order the parcel constructor reads. For example, with only mother set the
     * output is 1, then mother's data, then five 0 flags. Adding, removing or reordering a field
     * here without the same change in the constructor shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mother == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mother.writeToParcel(dest, flags)
        }
        if (father == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            father.writeToParcel(dest, flags)
        }
        if (fatherOfMother == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fatherOfMother.writeToParcel(dest, flags)
        }
        if (fatherOfFather == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fatherOfFather.writeToParcel(dest, flags)
        }
        if (motherOfFather == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            motherOfFather.writeToParcel(dest, flags)
        }
        if (motherOfMother == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            motherOfMother.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field Android uses to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TjkParents> {
        override fun createFromParcel(parcel: Parcel): TjkParents {
            return TjkParents(parcel)
        }

        override fun newArray(size: Int): Array<TjkParents?> {
            return arrayOfNulls(size)
        }
    }
}
