/*
 * Holds a member's profile and session token as mapped from JSON, and lets it pass between Android
 * components as a Parcelable. The secondary constructor reads a Parcel in exactly the order
 * writeToParcel writes it, so adding, removing or reordering a field means changing both in step.
 * CREATOR rebuilds instances through that constructor. isUserPassive has no JSON name, so it is
 * set in code or through the parcel.
 */
package com.teldadex.api.features.member.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MemberModel(
    @SerializedName("token") var token: String? = null,
    @SerializedName("memberId") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("lastName") var lastname: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("isPasswordChanged") var isPasswordChanged: Boolean = false,
    @SerializedName("balance") var balance: Double = 0.0,
    @SerializedName("waitingMessageCount") var waitingMessages: Int = 0,
    @SerializedName("hasMultipleCouponRight") var hasMultipleCouponRight: Boolean = false,
    @SerializedName("isSharingMember") var isSharingMember: Boolean = false,
    @SerializedName("hasUnacceptedAgreement") var hasUnacceptedAgreement: Boolean = false,
    @SerializedName("encryptedId") var encryptedId: String? = null,
    @SerializedName("agreementRequired") var isAgreementRequired: Boolean = false,
    @SerializedName("profilImageUri") var profilImageUri: String? = null,
    @SerializedName("isBirthday") var isBirthday: Boolean = false,
    @SerializedName("noticeId") var noticeId: Int = 0,
    @SerializedName("kvkAllowed") var isKvkAllowed: Boolean = false,
    @SerializedName("allowContact") var isAllowContact: Boolean = false,
    @SerializedName("avatar") var avatar: Avatar? = null,
    @SerializedName("nationalityId") var nationalityId: Int? = null,
    var isUserPassive: Boolean = false,
    @SerializedName("hideBalance") var hideBalance: Boolean = false,
    @SerializedName("professionId") var professionId: Int = 0
) : Parcelable {
    /** isKvkAllowed under the name the refer-a-friend screen reads. */
    val kvkAllowed: Boolean get() = isKvkAllowed

    /** token under the share dialog's name. */
    val sessionToken: String? get() = token

    // Reads values in the same sequence writeToParcel writes them; booleans come back from ints,
    // so 1 becomes true and 0 becomes false.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(MemberModel::class.java.classLoader),
        // A leading 0 marks a missing nationality; otherwise the value follows a 1
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    // Each boolean is written as an int, 1 or 0, since the reader turns any nonzero int back into
    // true; avatar writes itself using the same flags.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(lastname)
        dest.writeString(displayName)
        dest.writeInt(if (isPasswordChanged) 1 else 0)
        dest.writeDouble(balance)
        dest.writeInt(waitingMessages)
        dest.writeInt(if (hasMultipleCouponRight) 1 else 0)
        dest.writeInt(if (isSharingMember) 1 else 0)
        dest.writeInt(if (hasUnacceptedAgreement) 1 else 0)
        dest.writeString(encryptedId)
        dest.writeInt(if (isAgreementRequired) 1 else 0)
        dest.writeString(profilImageUri)
        dest.writeInt(if (isBirthday) 1 else 0)
        dest.writeInt(noticeId)
        dest.writeInt(if (isKvkAllowed) 1 else 0)
        dest.writeInt(if (isAllowContact) 1 else 0)
        dest.writeParcelable(avatar, flags)
        // Copies the property to a local val so the null check can smart-cast it; a mutable
        // property can't be smart-cast.
        val nationalityId = nationalityId
        // Example: null writes only 0, while 42 writes 1 and then 42, and the reader's first int
        // tells it which form follows.
        if (nationalityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nationalityId)
        }
        dest.writeInt(if (isUserPassive) 1 else 0)
        dest.writeInt(if (hideBalance) 1 else 0)
        dest.writeInt(professionId)
    }

    // Returns 0, declaring that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR because Android looks for a static field of that name when it unparcels the
    // class.
    companion object CREATOR : Parcelable.Creator<MemberModel> {
        override fun createFromParcel(parcel: Parcel): MemberModel {
            return MemberModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MemberModel?> {
            return arrayOfNulls(size)
        }
    }
}
