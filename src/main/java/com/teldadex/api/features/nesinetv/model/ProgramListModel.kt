/*
 * Holds one program entry that Gson fills from the keys named in SerializedName, and implements
 * Parcelable so it can be passed in a Parcel between Android components. writeToParcel and the
 * Parcel constructor must handle the same eight values in the same order, and CREATOR joins them
 * for the framework. equals, hashCode and toString cover all eight properties, and parsedDate
 * reparses programDate on every read.
 */
package com.teldadex.api.features.nesinetv.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.config.SessionTimeouts
import app.locale.TurkishLocale

import java.text.SimpleDateFormat
import java.util.Date
import java.util.SimpleTimeZone

@Suppress("CanBeParameter")
class ProgramListModel(
    @SerializedName("programDescription")
    var programDescription: String? = null,

    @SerializedName("programName")
    var programName: String? = null,

    @SerializedName("programDate")
    var programDate: String? = null,

    @SerializedName("displayDate")
    val displayDate: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("id")
    val id: Int? = null,
    var dateText: String? = null,
    var timeText: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: five strings, the id flag and its value,
     * then dateText and timeText. Moving any one of these reads would shift every value that
     * follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing id, otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programDescription)
        parcel.writeString(programName)
        parcel.writeString(programDate)
        parcel.writeString(displayDate)
        parcel.writeString(imageUrl)
        // writeInt cannot carry null, so a 0 or 1 flag comes before the id, and the constructor
        // reads that flag first.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(dateText)
        parcel.writeString(timeText)
    }

    /**
     * Returns 0 because this object writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when programDate is null. Otherwise a new formatter parses it with the pattern
     * shown, using a zone whose offset comes from SessionTimeouts.sessionTimeoutMillis, and text
     * that does not match the pattern throws ParseException.
     */
    fun getParsedDate(): Date? {
        val dateStr = programDate ?: return null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", TurkishLocale.locale)
        format.timeZone = SimpleTimeZone(SessionTimeouts.sessionTimeoutMillis, "UTC")
        return format.parse(dateStr)
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with getParsedDate, which would otherwise
     * have the same signature.
     */
    val parsedDate: Date?
        @JvmName("parsedDate") get() = getParsedDate()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramListModel) return false

        if (programDescription != other.programDescription) return false
        if (programName != other.programName) return false
        if (programDate != other.programDate) return false
        if (displayDate != other.displayDate) return false
        if (imageUrl != other.imageUrl) return false
        if (id != other.id) return false
        if (dateText != other.dateText) return false
        if (timeText != other.timeText) return false

        return true
    }

    /**
     * Folds the properties in declaration order with a multiplier of 31 and counts each null as 0,
     * so an instance with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (programDescription?.hashCode() ?: 0)
        result = 31 * result + (programName?.hashCode() ?: 0)
        result = 31 * result + (programDate?.hashCode() ?: 0)
        result = 31 * result + (displayDate?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (id ?: 0)
        result = 31 * result + (dateText?.hashCode() ?: 0)
        result = 31 * result + (timeText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramListModel(programDescription=$programDescription, programName=$programName, programDate=$programDate, displayDate=$displayDate, imageUrl=$imageUrl, id=$id, dateText=$dateText, timeText=$timeText)"
    }

    /**
     * Named CREATOR so Android can find it as the class's static creator, and newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ProgramListModel> {
        override fun createFromParcel(parcel: Parcel): ProgramListModel {
            return ProgramListModel(parcel)
        }

        override fun newArray(size: Int): Array<ProgramListModel?> {
            return arrayOfNulls(size)
        }
    }
}
