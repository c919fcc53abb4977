/*
 * Holds a race result string and a race course type read by Gson, and passes them between Android
 * components as a Parcelable. writeToParcel writes result first and raceCourseType second, and
 * createFromParcel reads them back in that same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TjkScore(
    @SerializedName("result") var result: String? = null,
    @SerializedName("raceCourseType") var raceCourseType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(raceCourseType)
    }

    companion object CREATOR : Parcelable.Creator<TjkScore> {
        override fun createFromParcel(parcel: Parcel): TjkScore {
            return TjkScore(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TjkScore?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TjkScore) return false

        if (result != other.result) return false
        if (raceCourseType != other.raceCourseType) return false

        return true
    }

    /**
     * Combines the two nullable strings with the usual multiplier of 31, counting a null as 0, so
     * it matches the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (raceCourseType?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "TjkScore(result=$result, raceCourseType=$raceCourseType)"
    }
}
