/*
 * Holds one league entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Equality, hashing and toString all use the same five fields,
 * including the selection flag, so two entries that differ only in isIsSelected are not equal.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order: category, code,
 * id, the selection flag as an int, then name.
 */
package com.teldadex.ui.taboutside.myaccount.settings.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LeagueDTO(

  @SerializedName("category") val category: String = "",
  @SerializedName("code") val code: String = "",
  @SerializedName("id") val id: Int = 0,
  @SerializedName("isSelected") val isIsSelected: Boolean = false,
  @SerializedName("name") val name: String = ""

) :
    Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeagueDTO) return false

    val leagueDTO = other
    if (category != leagueDTO.category) return false
    if (code != leagueDTO.code) return false
    if (id != leagueDTO.id) return false
    return if (isIsSelected != leagueDTO.isIsSelected) false else name == leagueDTO.name

  }

  override fun hashCode(): Int {
    var result = category.hashCode()
    result = 31 * result + code.hashCode()
    // The id is added as-is rather than hashed, so ids 1 and 2 with all other fields equal give
    // hashes that differ by exactly 1 before the remaining two steps.
    result = 31 * result + id
    result = 31 * result + isIsSelected.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "LeagueDTO(category=$category, code=$code, id=$id, isIsSelected=$isIsSelected, name=$name)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(category)
    dest.writeString(code)
    dest.writeInt(id)
    // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
    dest.writeInt(if (isIsSelected) 1 else 0)
    dest.writeString(name)
  }

  class ParcelCreator : Parcelable.Creator<LeagueDTO> {

    override fun createFromParcel(parcel: Parcel): LeagueDTO {
      // The fields are read in the order they were written, and each !! throws if its string slot
      // holds null.
      return LeagueDTO(
          parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<LeagueDTO?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for it by name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LeagueDTO> = ParcelCreator()
  }
}
