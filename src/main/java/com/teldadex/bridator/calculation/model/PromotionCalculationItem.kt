/*
 * Defines the two kinds of entries the promotion calculation list can hold: Horse rows, which
 * carry a runner's selection state and display data, and Header2 rows, which carry only a title.
 * Horse is a Parcelable data class so it can be stored in ColumnDetail and parcelled with it,
 * while Header2 implements value equality by hand and is not parcelled. The formatted agf text and
 * the stablemate icon are computed on each access rather than stored.
 */
package com.teldadex.bridator.calculation.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.R
import app.helpers.formatTwoDecimalsLeadingZero
sealed class PromotionCalculationItem {
    data class Horse(
        val name: String,
        val agf: Double,
        val horseNo: Int,
        val stablemate: Int,
        val isSelected: Boolean,
        val columnNo: Int,
        val agfOrder: Int,
        val place: String? = null,
        val isWinner: Boolean = false,
        val isOut: Boolean = false,
        val isInSelections: Boolean = true
    ) : PromotionCalculationItem(), Parcelable {

        /**
         * A zero or negative agf, for example -1.5, shows as "%0.00" without calling the
         * formatter; a positive value gets a "%" prefix before the formatted number.
         */
        val agfText get() = if (agf <= 0.00) "%0.00" else "%${agf.formatTwoDecimalsLeadingZero()}"

        /**
         * Only stablemate values 1 through 10 have an icon; 0, 11 or any other value yields null.
         */
        val stablemateIcon: Int?
            get() = when (stablemate) {
                1 -> R.drawable.ic_stablemate_1
                2 -> R.drawable.ic_stablemate_2
                3 -> R.drawable.ic_stablemate_3
                4 -> R.drawable.ic_stablemate_4
                5 -> R.drawable.ic_stablemate_5
                6 -> R.drawable.ic_stablemate_6
                7 -> R.drawable.ic_stablemate_7
                8 -> R.drawable.ic_stablemate_8
                9 -> R.drawable.ic_stablemate_9
                10 -> R.drawable.ic_stablemate_10
                else -> null
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as 1 or 0, and place may be null. createFromParcel reads the same
         * eleven values in this order, so adding a field means changing both methods together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeDouble(agf)
            dest.writeInt(horseNo)
            dest.writeInt(stablemate)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(columnNo)
            dest.writeInt(agfOrder)
            dest.writeString(place)
            dest.writeInt(if (isWinner) 1 else 0)
            dest.writeInt(if (isOut) 1 else 0)
            dest.writeInt(if (isInSelections) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Horse> {
            override fun createFromParcel(parcel: Parcel): Horse {
                return Horse(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Horse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Header2(val title: String) : PromotionCalculationItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Header2) return false

            return title == other.title
        }

        override fun hashCode(): Int {
            return title.hashCode()
        }

        override fun toString(): String {
            return "Header(title=$title)"
        }
    }
}
