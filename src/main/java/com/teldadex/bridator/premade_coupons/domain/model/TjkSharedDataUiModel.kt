/*
 * Holds one shared coupon's display data and moves it between Android components through
 * hand-written Parcel serialization. writeToParcel writes every property in declaration order, and
 * the private Parcel constructor reads them back in the same order, so the two must always change
 * together; one missing or extra read shifts every value after it. Nullable numbers, booleans and
 * enums are written as an int presence flag (0 for null, 1 followed by the value). Strings rely on
 * Parcel's own null handling, enums travel as their constant name, and lists of Parcelable models
 * carry a count plus a flag for each element where elements may be null. Android rebuilds
 * instances through the CREATOR companion, which is the only caller of the private constructor.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.membership.CouponPlayStatus
import app.membership.MembershipRole
import com.teldadex.webapi.tjk2.model.mycoupons.BetType

/**
 * Only betTypeList, legs, results and savedDate have defaults, so every other property must be
 * passed explicitly; betTypeList, results and savedDate are var and can be replaced after
 * construction, and the parcel round trip carries whatever they hold at write time.
 */
data class TjkSharedDataUiModel(
    val betType: Int?,
    val isBrasaTra: Boolean,
    val betTypeText: String?,
    val betTypeOrderText: String?,
    var betTypeList: ArrayList<BetType?>? = null,
    val buttonType: Int?,
    val combination: Int?,
    val complete: Boolean?,
    val costText: String?,
    val couponAmount: Double?,
    val couponId: String?,
    val creatorName: String?,
    val creatorTypeId: MembershipRole?,
    val date: String?,
    val dateEpoch: Double?,
    val editorId: Int?,
    val talmetraName: String?,
    val legs: List<TjkCouponDetailRaceUiModel> = emptyList(),
    val multiplier: Int?,
    val name: String?,
    val place: String?,
    val playNewCoupon: Boolean?,
    val playNow: Boolean?,
    val playStatus: CouponPlayStatus?,
    val programId: Int?,
    val raceDate: String?,
    val raceDateEpoch: Double?,
    val raceNo: Int?,
    val raceTime: String?,
    val racesText: String?,
    val remainingNumberofShares: Int?,
    var results: List<List<TjkCouponDetailWinnerUiModel?>?>? = emptyList(),
    var savedDate: String? = "",
    val savedDateEpoch: Double?,
    val shareAmount: Double?,
    val shareAmountText: String?,
    val sharedPublicDateText: String,
    val totalCount: Int?,
    val totalNumberofShares: Int
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // A zero flag means writeToParcel saw a null list and wrote nothing more for it; an
            // empty list arrives as flag 1 then count 0, so null and empty stay distinct after the
            // round trip.
            0 -> null
            else -> {
                // This value is the element count written after the list's
                // presence flag, not a boolean.
                val count = parcel.readInt()
                val list = ArrayList<BetType?>(count)
                repeat(count) {
                    // Each element carries its own flag, so null entries keep their positions; for
                    // example [a, null] is written as 1, 2, 1, a's data, 0 and is read back as two
                    // elements.
                    list.add(if (parcel.readInt() == 0) null else BetType.CREATOR.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else MembershipRole.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let {
            // legs is never null, so no presence flag precedes it and this first int is already
            // the element count; two legs arrive as 2 followed by two race records back to back.
            val list = ArrayList<TjkCouponDetailRaceUiModel>(it)
            // There is no per-element flag because the element type is non-null, so each race
            // record must consume exactly the bytes its own writeToParcel produced, or every later
            // field is misread.
            repeat(it) { list.add(TjkCouponDetailRaceUiModel.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else CouponPlayStatus.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                // Read only after the outer flag was 1; the count then drives how many inner-list
                // flags follow.
                val count = parcel.readInt()
                val list = ArrayList<List<TjkCouponDetailWinnerUiModel?>?>(count)
                repeat(count) {
                    list.add(when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            // Each non-null inner list brings its own count, so inner lists of
                            // different lengths are kept as written.
                            val innerCount = parcel.readInt()
                            val innerList = ArrayList<TjkCouponDetailWinnerUiModel?>(innerCount)
                            repeat(innerCount) {
                                innerList.add(if (parcel.readInt() == 0) null else TjkCouponDetailWinnerUiModel.CREATOR.createFromParcel(parcel))
                            }
                            innerList
                        }
                    })
                }
                list
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt()
    )

    /**
     * The flags argument is passed unchanged to every nested model's writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, betType 5 is written as 1 then 5, while null is written as a single 0,
        // which is what the constructor's first let expects.
        when (betType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(betType)
            }
        }
        // isBrasaTra is non-nullable and is written as a single 0/1 int with no presence flag.
        parcel.writeInt(if (isBrasaTra) 1 else 0)
        parcel.writeString(betTypeText)
        parcel.writeString(betTypeOrderText)
        // betTypeList is a var property, which Kotlin does not smart-cast after the null check,
        // hence the !! on each use below.
        when (betTypeList) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(betTypeList!!.size)

                betTypeList!!.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        when (buttonType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(buttonType)
            }
        }
        when (combination) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(combination)
            }
        }
        // A nullable Boolean has three states on the wire: null is 0, false is 1 then 0, and true
        // is 1 then 1.
        when (complete) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (complete) 1 else 0)
            }
        }
        parcel.writeString(costText)

        when (couponAmount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(couponAmount)
            }
        }
        parcel.writeString(couponId)
        parcel.writeString(creatorName)

        // Enums are stored by constant name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name it does not know, so renaming a MembershipRole or
        // CouponPlayStatus constant changes what this method writes.
        when (creatorTypeId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(creatorTypeId.name)
            }
        }
        parcel.writeString(date)

        when (dateEpoch) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(dateEpoch)
            }
        }

        when (editorId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(editorId)
            }
        }

        parcel.writeString(talmetraName)

        // No presence flag precedes the size because legs is non-null; the size alone tells the
        // reader how many race records follow.
        parcel.writeInt(legs.size)
        legs.forEach {
            it.writeToParcel(parcel, flags)
        }

        when (multiplier) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(multiplier)
            }
        }

        parcel.writeString(name)
        parcel.writeString(place)

        when (playNewCoupon) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (playNewCoupon) 1 else 0)
            }
        }
        when (playNow) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (playNow) 1 else 0)
            }
        }

        when (playStatus) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(playStatus.name)
            }
        }
        when (programId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(programId)
            }
        }
        parcel.writeString(raceDate)
        when (raceDateEpoch) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(raceDateEpoch)
            }
        }

        when (raceNo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(raceNo)
            }
        }
        parcel.writeString(raceTime)
        parcel.writeString(racesText)
        when (remainingNumberofShares) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(remainingNumberofShares)
            }
        }
        // Three levels of flags are written here; for example [[w, null], null] becomes 1, 2, then
        // 1, 2, 1, w's data, 0 for the first inner list, then 0 for the null second one.
        when (results) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)

                parcel.writeInt(results!!.size)

                results!!.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(it.size)

                            it.forEach {
                                when (it) {
                                    null -> parcel.writeInt(0)
                                    else -> {
                                        parcel.writeInt(1)

                                        it.writeToParcel(parcel, flags)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        // writeString records a null string itself, so strings need no separate presence flag, and
        // a null savedDate stays null when it is read back.
        parcel.writeString(savedDate)

        when (savedDateEpoch) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(savedDateEpoch)
            }
        }
        when (shareAmount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(shareAmount)
            }
        }
        parcel.writeString(shareAmountText)
        // The constructor substitutes "" if this reads back as null, so the non-null property
        // always gets a value.
        parcel.writeString(sharedPublicDateText)
        when (totalCount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(totalCount)
            }
        }
        // totalNumberofShares is the last field and is non-null, so it is written as a bare int
        // that matches the constructor's final readInt.
        parcel.writeInt(totalNumberofShares)
    }

    /**
     * Zero declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects; naming the
     * companion object CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<TjkSharedDataUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkSharedDataUiModel {
            return TjkSharedDataUiModel(parcel)
        }

        /**
         * Arrays are created empty with null slots, which the framework fills as it reads each
         * element.
         */
        override fun newArray(size: Int): Array<TjkSharedDataUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
