/*
 * Pairs a feed id with an integer privacy level for a privacy-change request, named feedId and
 * privacyLevel in JSON, and writes them to a Parcel as a string followed by an int.
 */
package com.quararo.melbebex.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangeCommentPrivacyRequestBody(@SerializedName("feedId") private val feedId: String,
                                           @SerializedName("privacyLevel") private val privacyLevel: Int) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(feedId)
      writeInt(privacyLevel)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChangeCommentPrivacyRequestBody> {
    override fun createFromParcel(parcel: Parcel): ChangeCommentPrivacyRequestBody {
      // Reads the string and then the int to match the write order; a null feed id throws through
      // !!.
      return ChangeCommentPrivacyRequestBody(parcel.readString()!!, parcel.readInt())
    }

    override fun newArray(size: Int): Array<ChangeCommentPrivacyRequestBody?> {
      return arrayOfNulls(size)
    }
  }
}
