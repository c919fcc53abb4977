/*
 * Wraps one nullable alert id, sent as the JSON field alertId and defaulting to an empty string,
 * and moves it through a Parcel as one string.
 */
package com.quararo.melbebex.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApproveAlertRequest(@SerializedName("alertId")
                               private var alertId: String? = "") : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(alertId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ApproveAlertRequest> {
    override fun createFromParcel(parcel: Parcel): ApproveAlertRequest {
      // No !! here, so a null id survives the parcel round trip.
      return ApproveAlertRequest(parcel.readString())
    }

    override fun newArray(size: Int): Array<ApproveAlertRequest?> {
      return arrayOfNulls(size)
    }
  }
}
