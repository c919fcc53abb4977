/*
 * Holds one race leg of a coupon's detail, filled by Gson from the serialized names, renders it as
 * display text and carries it across an Android Parcel. buildWinnersText and buildResultText both
 * turn the winners list into lines; they differ only in what they return when no line is produced.
 * writeToParcel and LegModelCreator share one field order, and each element of the nested
 * selection and winner lists goes through TjkMyCouponDetailSelectionModel's own parcel code. The
 * body fields legIndex, hidden and loaded are never parcelled.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable
import app.locale.TurkishLocale
import com.google.gson.annotations.SerializedName
import util.format.DecimalFormatter

/**
 * Every field has a default, so JSON may leave any key out; only selections and winners are
 * nullable, and the parcel keeps a null list apart from an empty one.
 */
data class TjkMyCouponDetailLegModel constructor(
    @SerializedName("raceNo")
    private var raceNo: Int = 0,
    @SerializedName("description")
    private var description: String = "",
    @SerializedName("raceTime")
    private var raceTime: String = "",
    @SerializedName("selections")
    private var selections: ArrayList<TjkMyCouponDetailSelectionModel?>? = null,
    @SerializedName("winners")
    private var winners: ArrayList<TjkMyCouponDetailSelectionModel?>? = null,
    @SerializedName("title")
    private var title: String = "",
    @SerializedName("raceName")
    private var raceName: String = "",
    @SerializedName("canceledRace")
    private var canceledRace: Boolean = false,
) : Parcelable {

    // The form SharedCouponDetailMapper calls; the leg model keeps no votes text (its caller passes null).
    constructor(raceNo: Int, description: String, raceTime: String, selections: ArrayList<TjkMyCouponDetailSelectionModel?>?,
                votesText: String?, title: String, raceName: String) :
            this(raceNo = raceNo, description = description, raceTime = raceTime, selections = selections, title = title,
                raceName = raceName)

    // UI state only; not serialized and not part of equality
    private var legIndex: Int = 0
    private var hidden: Boolean = false
    private var loaded: Boolean = false

    fun isCanceledRace(): Boolean {
        return canceledRace
    }

    /**
     * Renders each non-null winner as one line "horseNo- horseName / G: ganyan", with ganyan
     * passed through DecimalFormatter.format2 and lines joined by newlines. If winners is null,
     * empty or holds only nulls, no line is produced and the description is returned instead.
     */
    fun buildWinnersText(): String {
        val builder = StringBuilder()
        winners?.forEachIndexed { index, item ->
            item?.let {
                val line = "${it.getHorseNo()}- ${it.getHorseName()} / G: ${
                    DecimalFormatter.format2(it.getGanyan())
                }"
                // The separator goes before every item but index 0, so the text has no trailing
                // newline.
                if (index != 0) {
                    builder.append("\n")
                }
                builder.append(line)
            }
        }

        val result = builder.toString()
        return if (result.isEmpty()) description else result
    }

    /**
     * Builds the same lines as buildWinnersText, but when none are produced it falls back to a
     * heading made from raceNo and raceTime instead of description.
     */
    fun buildResultText(): String {
        val builder = StringBuilder()
        winners?.forEachIndexed { index, item ->
            item?.let {
                val line = "${it.getHorseNo()}- ${it.getHorseName()} / G: ${
                    DecimalFormatter.format2(it.getGanyan())
                }"
                if (index != 0) {
                    builder.append("\n")
                }
                builder.append(line)
            }
        }

        var output = builder.toString()
        if (output.isEmpty()) {
            // Formatted with the Turkish locale; for example raceNo 3 and raceTime "14:30" give
            // "3. KOŞU 14:30".
            output = String.format(TurkishLocale.getLocale(), "%d. KOŞU %s", raceNo, raceTime)
        }

        return output
    }

    fun getTitle(): String {
        return title
    }

    fun getRaceNo(): Int {
        return raceNo
    }

    fun getRaceTime(): String {
        return raceTime
    }

    fun getSelections(): ArrayList<TjkMyCouponDetailSelectionModel?>? {
        return selections
    }

    fun getDisplayTitle(): String {
        return title
    }

    fun getWinners(): ArrayList<TjkMyCouponDetailSelectionModel?>? {
        return winners
    }

    /**
     * These setters change only UI state, which a Parcel round trip resets to 0, false and false,
     * because createFromParcel builds a fresh instance.
     */
    fun setLegIndex(index: Int) {
        this.legIndex = index
    }

    fun setLoaded(value: Boolean) {
        this.loaded = value
    }

    fun setHidden(value: Boolean) {
        this.hidden = value
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in the exact order createFromParcel reads them; adding or moving a field here
     * without the same change there shifts every later read. Each nullable list is a presence int
     * (0 null, 1 present), then its size, then for each element a presence int followed by that
     * element's own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(raceNo)
        dest.writeString(description)
        dest.writeString(raceTime)
        val selections = this.selections
        if (selections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selections.size)
            selections.forEach { item ->
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        val winners = this.winners
        if (winners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(winners.size)
            winners.forEach { item ->
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(title)
        dest.writeString(raceName)
        // Stored as 1 for true; the reader counts any nonzero int as true.
        dest.writeInt(if (canceledRace) 1 else 0)
    }

    /**
     * Reads in writeToParcel's order; the string !! reads match fields that are always written
     * non-null.
     */
    class LegModelCreator : Parcelable.Creator<TjkMyCouponDetailLegModel> {
        override fun createFromParcel(parcel: Parcel): TjkMyCouponDetailLegModel {
            val raceNo = parcel.readInt()
            val description = parcel.readString()!!
            val raceTime = parcel.readString()!!
            val selections = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size presizes the list and drives the loop; a 0 marker puts back a null
                // entry, so positions match the written list.
                ArrayList<TjkMyCouponDetailSelectionModel?>(size).apply {
                    repeat(size) {
                        add(
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                TjkMyCouponDetailSelectionModel.CREATOR.createFromParcel(parcel)
                            }
                        )
                    }
                }
            }
            val winners = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TjkMyCouponDetailSelectionModel?>(size).apply {
                    repeat(size) {
                        add(
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                TjkMyCouponDetailSelectionModel.CREATOR.createFromParcel(parcel)
                            }
                        )
                    }
                }
            }
            val title = parcel.readString()!!
            val raceName = parcel.readString()!!
            val canceledRace = parcel.readInt() != 0
            // Positional call, so argument order must follow the primary constructor's parameter
            // order.
            return TjkMyCouponDetailLegModel(
                raceNo, description, raceTime, selections, winners, title, raceName, canceledRace
            )
        }

        override fun newArray(size: Int): Array<TjkMyCouponDetailLegModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TjkMyCouponDetailLegModel> = LegModelCreator()
    }
}
