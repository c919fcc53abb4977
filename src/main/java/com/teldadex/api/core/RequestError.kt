/*
 * Carries an API error code and a nullable list of error entries, and makes them Parcelable so
 * they can travel in a Bundle or Intent. writeToParcel writes the code, then a 0/1 null marker,
 * then the size and each entry as a Serializable. createFromParcel reads these back in the same
 * order, so the two methods must change together.
 */
package com.teldadex.api.core

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.teldadex.api.basemodel.TeldadexApiError

class RequestError(
    val code: Int = 0,
    val exceptionInfoList: List<TeldadexApiError?>? = ArrayList(),
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestError> {
        override fun createFromParcel(parcel: Parcel): RequestError {
            val code = parcel.readInt()
            var ex: ArrayList<TeldadexApiError?>? = null
            // A 0 marker restores a null list, not an empty one.
            if (parcel.readInt() != 0) {
                val size1 = parcel.readInt()
                ex = ArrayList(size1)
                for (j in 0 until size1) {
                    // Entries may come back null, matching nulls written from the list.
                    ex.add(parcel.readSerializable() as TeldadexApiError?)
                }
            }
            return RequestError(code, ex)
        }

        override fun newArray(size: Int): Array<RequestError?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(code)
            if (exceptionInfoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val size = exceptionInfoList.size
                writeInt(size)
                for (i in 0 until size)
                    writeSerializable(exceptionInfoList[i])
            }
        }
    }
}
