/*
 * Holds only a feed id for a feed privacy request and moves it through a Parcel as one string.
 */
package com.quararo.melbebex.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is FeedId with a capital F, while FeedIdRequestBody and
 * ChangeCommentPrivacyRequestBody use feedId.
 */
data class ChangeFeedPrivacyRequestBody(@SerializedName("FeedId") private val feedId: String) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(feedId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChangeFeedPrivacyRequestBody> {
    override fun createFromParcel(parcel: Parcel): ChangeFeedPrivacyRequestBody {
      return ChangeFeedPrivacyRequestBody(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ChangeFeedPrivacyRequestBody?> {
      return arrayOfNulls(size)
    }
  }
}
