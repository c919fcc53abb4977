/*
 * Value holder for a coupon's misli count and amount text, which travels inside
 * PromotionCalculationModel's parcel. Equality and hashing use both fields, and the parcel layout
 * is an int followed by a string.
 */
package com.teldadex.bridator.calculation.model

import android.os.Parcel
import android.os.Parcelable

class PromotionCalculationCouponDetail(
    val misli: Int,
    val couponAmount: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionCalculationCouponDetail) return false

        if (misli != other.misli) return false
        return couponAmount == other.couponAmount
    }

    override fun hashCode(): Int {
        // Starts from misli itself, so for misli 2 and an amount whose hash is h the result is 31
        // * 2 + h = 62 + h.
        var result = misli
        result = 31 * result + couponAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotionCalculationCouponDetail(" +
            "misli=$misli, couponAmount=$couponAmount)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(misli)
        dest.writeString(couponAmount)
    }

    companion object CREATOR : Parcelable.Creator<PromotionCalculationCouponDetail> {
        override fun createFromParcel(parcel: Parcel): PromotionCalculationCouponDetail {
            // The amount string is read with a non-null assertion, since the constructor requires
            // a non-null String.
            return PromotionCalculationCouponDetail(
                parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromotionCalculationCouponDetail?> {
            return arrayOfNulls(size)
        }
    }
}
