/*
 * Holds one tutorial page (an optional image resource id, a header, an explanation and an optional
 * image URL) and packs it into a Parcel by hand. writeToParcel and createFromParcel must use the
 * same field order: presence flag, resource id, header, explanation, URL.
 */
package com.teldadex.common.model.tutorial

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class TutorialUiModel(
    val imageSrc: Int? = null,
    val headerText: CharSequence,
    val explanation: CharSequence,
    val imageUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the optional image resource
        if (imageSrc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageSrc)
        }
        // TextUtils writes the CharSequence with its parcelable spans, so styled header and
        // explanation text survives the trip.
        TextUtils.writeToParcel(headerText, dest, flags)
        TextUtils.writeToParcel(explanation, dest, flags)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TutorialUiModel> {
            override fun createFromParcel(parcel: Parcel): TutorialUiModel {
                // Reads in the order written: imageSrc 5 is written as 1 then 5 and read back as
                // 5, while a null is written as a lone 0 and the id read is skipped.
                return TutorialUiModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TutorialUiModel?> {
                return arrayOfNulls(size)
            }
        }

        /** The same page under the names some tutorials pass. */
        operator fun invoke(image: Int?, header: CharSequence, text: CharSequence) =
            TutorialUiModel(imageSrc = image, headerText = header, explanation = text)
    }
}
