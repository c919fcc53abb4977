/*
 * Carries a Gson-mapped list of summaries, read from the JSON key "cards" into hippodromes, and
 * makes it a Parcelable so it can pass between Android components. writeToParcel turns the list
 * into a flat sequence of ints and nested summaries. CREATOR.createFromParcel reads the same
 * sequence back in the same order. Each summary writes and reads its own fields through
 * AllSharingTalmetraSummaryResponse.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AllSharingResponse(
    @SerializedName("cards")
    val hippodromes: List<AllSharingTalmetraSummaryResponse?>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, and nothing else follows it. A leading 1 is followed by
        // the size and then the items, so an empty list writes 1 then 0 and reads back as an empty
        // list, not as null.
        if (hippodromes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hippodromes.size)
            for (item in hippodromes) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSharingResponse> =
            object : Parcelable.Creator<AllSharingResponse> {
                override fun createFromParcel(parcel: Parcel): AllSharingResponse {
                    val hippodromes = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<AllSharingTalmetraSummaryResponse?>(count).apply {
                            repeat(count) {
                                // Each element has its own presence int, so [a, null] is stored as
                                // 1, 2, 1, a's fields, 0, and null entries keep their positions.
                                add(if (parcel.readInt() == 0) null else AllSharingTalmetraSummaryResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                    return AllSharingResponse(hippodromes = hippodromes)
                }

                override fun newArray(size: Int): Array<AllSharingResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
