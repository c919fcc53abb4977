/*
 * Carries one race payout entry from JSON (bet type, result, prize and optional withdrawn-horse
 * prizes) and flattens it into a Parcel in a fixed field order, which createFromParcel reads back
 * by position. displayDescription builds the entry's text. It prefers description and otherwise
 * composes the text from prizeText and the withdrawnPrizes list.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TjkRaceMoney(

    @SerializedName("betTypeId") private var betTypeId: Int = 0,
    @SerializedName("betTypeName") var betTypeName: String? = null,
    @SerializedName("result") var result: String? = null,
    @SerializedName("prize") private var prize: Double = 0.0,
    @SerializedName("prizeText") private var prizeText: String? = null,
    @SerializedName("description") private var description: String? = null,
    @SerializedName("withdrawnPrize") private var withdrawnPrize: String? = null,
    @SerializedName("withdrawnPrizes") private var withdrawnPrizes: ArrayList<TjkWithdrawnPrizes>? = arrayListOf()

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(betTypeId)
        dest.writeString(betTypeName)
        dest.writeString(result)
        dest.writeDouble(prize)
        dest.writeString(prizeText)
        dest.writeString(description)
        dest.writeString(withdrawnPrize)
        // withdrawnPrizes is written last: 0 for null, otherwise 1, then the count, then each
        // item, so null and an empty list round-trip differently.
        withdrawnPrizes.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Computed on every access. A non-empty description is returned unchanged; a null or empty one
     * yields "₺" plus prizeText, followed by one line pair per withdrawn prize. Example: prizeText
     * "10,50" and one entry with withdrawn "3" and prizeText "12,00" give "₺10,50\nÇıkan 3
     * Atla:\n₺12,00". A null withdrawnPrizes adds nothing after the first part.
     */
    val displayDescription: String
        get() {
            return description.let {
                if (!it.isNullOrEmpty()) it
                else {
                    "₺$prizeText" + (withdrawnPrizes?.fold("") { acc, tjkWithdrawnPrizes ->
                        "$acc\nÇıkan ${tjkWithdrawnPrizes.withdrawn} Atla:\n₺${tjkWithdrawnPrizes.prizeText}"
                    } ?: "")
                }
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelFactory : Parcelable.Creator<TjkRaceMoney> {

        override fun createFromParcel(parcel: Parcel): TjkRaceMoney {
            // Arguments are read in exactly the order writeToParcel writes them; moving a field on
            // only one side would shift every later read.
            return TjkRaceMoney(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // Reads the presence flag, then the count, and rebuilds that many
                    // TjkWithdrawnPrizes through their CREATOR.
                    if (parcel.readInt() == 0) null
                    else parcel.readInt().let { size ->
                        ArrayList<TjkWithdrawnPrizes>(size).apply {
                            for (i in 0 until size) add(
                                TjkWithdrawnPrizes.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TjkRaceMoney?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TjkRaceMoney> = ParcelFactory()
    }
}
