/*
 * Carries a member's session and profile data for the UI through an Android Parcel. writeToParcel
 * writes every field in declaration order, and MemberInfoCreator reads them back by position in
 * that same order. Adding, removing or reordering a field must be mirrored on both sides, or every
 * later value is misread. Booleans travel as ints. The nullable avatar and nationalityId are each
 * preceded by a 1/0 presence marker, and the avatar's strings are written inline.
 */
package com.teldadex.common.model.memberinfo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MemberInfoUiModel(
    val token: String? = null,
    val id: Int = 0,
    val name: String? = null,
    val lastname: String? = null,
    val displayName: String? = null,
    val isPasswordChanged: Boolean = false,
    val balance: Double = 0.0,
    val waitingMessages: Int = 0,
    val hasMultipleCouponRight: Boolean = false,
    val isSharingMember: Boolean = false,
    val hasUnacceptedAgreement: Boolean = false,
    val encryptedId: String? = null,
    val isAgreementRequired: Boolean = false,
    val profilImageUri: String? = null,
    val isBirthday: Boolean = false,
    val noticeId: Int = 0,
    val isKvkAllowed: Boolean = false,
    val isAllowContact: Boolean = false,
    val avatar: AvatarUiModel? = null,
    val nationalityId: Int? = null,
    val hideBalance: Boolean = false,
    val professionId: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(lastname)
        dest.writeString(displayName)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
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
        // Writes a 1 marker followed by the avatar's two strings, or just 0 when it is null, so a
        // null avatar costs one int in the parcel.
        avatar?.let { avatar ->
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        // Uses the same presence marker for the nullable Int, because a bare int cannot express
        // null; nationalityId 7 is written as 1 then 7.
        nationalityId?.let { id: Int ->
            dest.writeInt(1)
            dest.writeInt(id)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (hideBalance) 1 else 0)
        dest.writeInt(professionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberInfoUiModel> = MemberInfoCreator()
    }

    class MemberInfoCreator : Parcelable.Creator<MemberInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): MemberInfoUiModel {
            // The constructor arguments are positional, so their order must match the writes in
            // writeToParcel exactly.
            return MemberInfoUiModel(parcel.readString(),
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
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the avatar's two strings directly from this parcel, continuing at its
                    // current position.
                    AvatarUiModel.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MemberInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
