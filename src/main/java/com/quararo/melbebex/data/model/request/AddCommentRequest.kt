/*
 * Carries a comment's text and its feed id, named for Gson as commentText and feedId, and flattens
 * both into a Parcel as strings.
 */
package com.quararo.melbebex.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddCommentRequest(@SerializedName("commentText") private var commentText: String,
                             @SerializedName("feedId") private var feedId: String) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(commentText)
      writeString(feedId)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AddCommentRequest> {
    override fun createFromParcel(parcel: Parcel): AddCommentRequest {
      // Must read in the order writeToParcel writes, text then feed id; a null string read from
      // the parcel throws through !!.
      return AddCommentRequest(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AddCommentRequest?> {
      return arrayOfNulls(size)
    }
  }
}
