/*
 * Holds a race course's type, status and optional weight and carries them across Android Parcels.
 * writeToParcel writes the fields in a fixed order and the private Parcel constructor reads them
 * back in that same order. A presence flag goes ahead of the weight so that a null weight survives
 * the round trip.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

class RaceCourseUiModel(
    var type: String? = null,
    var status: String? = null,
    private var weight: Float? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(status)
        val weight = this.weight
        // A null weight is written as the flag 0 alone, while 2.5f becomes the flag 1 followed by
        // 2.5f, which is what the constructor's readInt check expects.
        if (weight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(weight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RaceCourseUiModel(type=$type, status=$status, weight=$weight)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaceCourseUiModel) return false

        if (type != other.type) return false
        if (status != other.status) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<RaceCourseUiModel> {
        override fun createFromParcel(parcel: Parcel): RaceCourseUiModel {
            return RaceCourseUiModel(parcel)
        }

        override fun newArray(size: Int): Array<RaceCourseUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
