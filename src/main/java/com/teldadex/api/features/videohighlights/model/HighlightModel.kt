/*
 * Carries one highlight event across Android Parcel boundaries and compares events by value on all
 * four fields. writeToParcel and createFromParcel must keep one field order: type name, time,
 * side, uuid.
 */
package com.teldadex.api.features.videohighlights.model

import android.os.Parcel
import android.os.Parcelable
import matchevents.EventType

class HighlightModel(
    val eventType: EventType,
    var eventTime: Int,
    val eventSide: Int,
    val uuid: String
) : Parcelable {
    /**
     * Only side 2 makes this true; any value other than 1 or 2 fails both side checks.
     */
    fun isSideTwo(): Boolean {
        return eventSide == 2
    }

    fun isSideOne(): Boolean {
        return eventSide == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType.name)
        parcel.writeInt(eventTime)
        parcel.writeInt(eventSide)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightModel) return false
        if (eventType != other.eventType) return false
        if (eventTime != other.eventTime) return false
        if (eventSide != other.eventSide) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        // eventTime is mutable and hashed, so changing it while the object is used as a hash key
        // loses the entry.
        result = 31 * result + eventTime
        result = 31 * result + eventSide
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "HighlightModel(eventType=$eventType, eventTime=$eventTime, eventSide=$eventSide, uuid=$uuid)"
    }

    companion object CREATOR : Parcelable.Creator<HighlightModel> {
        /**
         * Reads in write order; valueOf throws on an unknown name, and !! throws if a string read
         * back is null.
         */
        override fun createFromParcel(parcel: Parcel): HighlightModel {
            return HighlightModel(
                EventType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HighlightModel?> {
            return arrayOfNulls(size)
        }
    }
}
