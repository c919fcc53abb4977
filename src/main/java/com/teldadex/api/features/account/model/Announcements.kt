/*
 * Holds an announcement record that Gson fills from JSON and that Android components pass to each
 * other as a Parcelable. Only id, header and startDate have getters, while equals, hashCode and
 * toString cover all seven fields. writeToParcel and createFromParcel must keep the same field
 * order and the same presence-flag scheme for nullable integers, or a read will shift every later
 * field.
 */
package com.teldadex.api.features.account.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Announcements(

    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("header")
    private val header: String? = null,

    @SerializedName("contentText")
    private val contentText: String? = null,

    @SerializedName("startDate")
    private val startDate: String? = null,

    @SerializedName("endDate")
    private val endDate : String? = null,
    @SerializedName("totalPageCount")
    private val totalPageCount: Int? = null,
    @SerializedName("pageCount")
    private val pageCount: Int? = null


) : Parcelable {
    fun getHeader() = header
    fun getId() = id
    fun getStartDate() = startDate
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Announcements) return false

        if (id != other.id) return false
        if (header != other.header) return false
        if (contentText != other.contentText) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (totalPageCount != other.totalPageCount) return false
        if (pageCount != other.pageCount) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable Int is the Kotlin extension that gives 0 for null, which matches
        // the explicit null checks below.
        var result = id.hashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (contentText?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (totalPageCount?.hashCode() ?: 0)
        result = 31 * result + (pageCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Announcements(id=$id, header=$header, contentText=$contentText, startDate=$startDate, endDate=$endDate, totalPageCount=$totalPageCount, pageCount=$pageCount)"
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a flag followed by the value: null writes just 0, while
        // 5 writes 1 and then 5.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(header)
        dest.writeString(contentText)
        dest.writeString(startDate)
        dest.writeString(endDate)
        if (totalPageCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPageCount)
        }
        if (pageCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageCount)
        }
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Announcements> {
        override fun createFromParcel(parcel: Parcel): Announcements {
            // Kotlin evaluates these arguments left to right, so each flag read is followed at
            // once by its value read, mirroring writeToParcel.
            return Announcements(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Announcements?> {
            return arrayOfNulls(size)
        }
    }

}
