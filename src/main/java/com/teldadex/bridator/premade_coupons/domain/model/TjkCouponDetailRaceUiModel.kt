/*
 * Describes one race in a coupon detail view, with its runner selections and winners, and makes it
 * Parcelable by hand. writeToParcel writes the scalar fields first. Each list follows as a count
 * and then every element's own parcel data, and the course type and the next-race flag come last.
 * RaceUiModelCreator reads them back in exactly that order.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.bulletin.data.model.CourseType

data class TjkCouponDetailRaceUiModel(
    var title: String? = "",
    var description: String? = "",
    var raceName: String? = "",
    var raceNo: Int,
    var raceTime: String? = "",
    var selections: List<TjkCouponDetailRunnerUiModel>,
    var winners: List<TjkWinnersUiModel>,
    val raceCourseType: CourseType = CourseType.UNKNOWN,
    val nextBeginRace: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(raceName)
        dest.writeInt(raceNo)
        dest.writeString(raceTime)

        // The count tells the reader how many runner records follow; for example, two selections
        // write 2 and then two runner records.
        dest.writeInt(selections.size)
        selections.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(winners.size)
        winners.forEach {
            it.writeToParcel(dest, flags)
        }

        // The course type travels by name and is restored with valueOf, which throws if the name
        // matches no CourseType constant.
        dest.writeString(raceCourseType.name)

        dest.writeInt(if (nextBeginRace) 1 else 0)
    }

    class RaceUiModelCreator() : Parcelable.Creator<TjkCouponDetailRaceUiModel> {

        override fun createFromParcel(source: Parcel): TjkCouponDetailRaceUiModel {
            val title = source.readString()
            val description = source.readString()
            val raceName = source.readString()
            val raceNo = source.readInt()!!
            val raceTime = source.readString()

            val selectionSize = source.readInt()!!
            // Each element is rebuilt with its type's CREATOR, which reads exactly what that
            // element's writeToParcel wrote.
            val selections = ArrayList<TjkCouponDetailRunnerUiModel>(selectionSize).apply {
                repeat(selectionSize) {
                    add(TjkCouponDetailRunnerUiModel.CREATOR.createFromParcel(source))
                }
            }

            val winnersSize = source.readInt()!!
            val winners = ArrayList<TjkWinnersUiModel>(winnersSize).apply {
                repeat(winnersSize) {
                    add(TjkWinnersUiModel.CREATOR.createFromParcel(source))
                }
            }

            val raceCourseType = CourseType.valueOf(source.readString()!!)

            val nextBeginRace = source.readInt() != 0

            // The arguments are positional, so they must follow the constructor's parameter order.
            return TjkCouponDetailRaceUiModel(title, description, raceName, raceNo, raceTime, selections, winners, raceCourseType, nextBeginRace)
        }

        override fun newArray(size: Int): Array<TjkCouponDetailRaceUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TjkCouponDetailRaceUiModel> = RaceUiModelCreator()
    }

}
