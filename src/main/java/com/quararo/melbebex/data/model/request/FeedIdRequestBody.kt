/*
 * Sends a single feed id under the JSON key feedId and moves it through a Parcel as one string.
 */
package com.quararo.melbebex.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeedIdRequestBody(@SerializedName("feedId") private val feedId: String) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(feedId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FeedIdRequestBody> {
    override fun createFromParcel(parcel: Parcel): FeedIdRequestBody {
      // A null string read from the parcel throws through !! because feedId is non-null.
      return FeedIdRequestBody(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<FeedIdRequestBody?> {
      return arrayOfNulls(size)
    }
  }
}
