/*
 * Carries a list of members, an optional current member, a load-button flag, a points count and an
 * order string, parsed by Gson and passed between components as a Parcel. Members are written
 * through MelbeBexMember's own writeToParcel and read back with its CREATOR, so both sides of that
 * type must agree on layout. The constructor reads in the exact order writeToParcel writes.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RenmeRiaResponse(
    @SerializedName("currentMember") val currentMember: MelbeBexMember?,
    @SerializedName("isShowLoadButton") val isShowLoadButton: Boolean,
    @SerializedName("showCountMemberPoints") val showCountMemberPoints: Int,
    @SerializedName("members") val members: List<MelbeBexMember>,
    @SerializedName("order") val order: String
) : Parcelable {
    /**
     * The list is rebuilt by reading a count and then calling createFromParcel that many times; a
     * count of 2 reads two members in turn. The order string is read with !!, which throws if the
     * parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MelbeBexMember.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        List(parcel.readInt()) { MelbeBexMember.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional current member
        if (currentMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentMember.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isShowLoadButton) 1 else 0)
        parcel.writeInt(showCountMemberPoints)
        // The size written first tells the constructor how many members follow. An empty list
        // writes just 0 and no member data.
        parcel.writeInt(members.size)
        for (member in members) {
            member.writeToParcel(parcel, flags)
        }
        parcel.writeString(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenmeRiaResponse> {
        override fun createFromParcel(parcel: Parcel): RenmeRiaResponse {
            return RenmeRiaResponse(parcel)
        }

        override fun newArray(size: Int): Array<RenmeRiaResponse?> {
            return arrayOfNulls(size)
        }
    }

}
