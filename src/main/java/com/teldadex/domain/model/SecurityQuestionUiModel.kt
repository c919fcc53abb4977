/*
 * Holds a security question's id and text as a spinner item that can be passed through a Parcel.
 */
package com.teldadex.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.spinner.BaseSpinnerItem

data class SecurityQuestionUiModel(
    val id: Int,
    val questionText: String
) : BaseSpinnerItem(), Parcelable {

    /**
     * Uses the same two fields as equals, so models that are equal also hash alike.
     */
    override fun hashCode(): Int = id * 31 + questionText.hashCode()

    override fun toString(): String =
        "SecurityQuestionUiModel(id=$id, questionText=$questionText)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val model = other as? SecurityQuestionUiModel ?: return false
        if (id != model.id) return false
        if (questionText != model.questionText) return false
        return true
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the int first and then the string, the same order createFromParcel reads them back
     * in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(questionText)
    }

    companion object CREATOR : Parcelable.Creator<SecurityQuestionUiModel> {
        /**
         * The read order must match writeToParcel; the non-null assertion throws if no string was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): SecurityQuestionUiModel =
            SecurityQuestionUiModel(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<SecurityQuestionUiModel?> = arrayOfNulls(size)
    }
}
