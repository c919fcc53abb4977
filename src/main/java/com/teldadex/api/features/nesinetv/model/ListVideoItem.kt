/*
 * Describes a video entry that Gson fills from JSON and that Android can pass through a Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.teldadex.api.features.nesinetv.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ListVideoItem(

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("subTitle")
	val subTitle: String? = null,

	@SerializedName("releaseDate")
	val releaseDate: Date? = null,

	@SerializedName("platformId")
	val platformId: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("videoImage")
	val videoImage: String? = null
) : Parcelable {
	/**
	 * The write order is title, subTitle, releaseDate, platformId, id, videoImage. Changing it
	 * without matching createFromParcel shifts every later field.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(title)
		writeString(subTitle)
		writeSerializable(releaseDate)
		writeString(platformId)
		// presence flag followed by the value
		if (id == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(id)
		}
		writeString(videoImage)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ListVideoItem> {
			// The flag is read before the id: 0 gives a null id, and any other value means the
			// next int is the id, so 1 then 42 yields 42.
			override fun createFromParcel(parcel: Parcel) = ListVideoItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readSerializable() as Date?,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<ListVideoItem>(size)
		}
	}
}
