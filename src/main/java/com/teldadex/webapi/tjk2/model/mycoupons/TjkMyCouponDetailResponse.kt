/*
 * Holds one coupon's detail as returned in JSON, with Gson's SerializedName annotations mapping
 * each JSON key onto a constructor property, and lets Android carry the object between components
 * as a Parcelable. writeToParcel flattens the properties into a Parcel in one fixed order.
 * CREATOR.createFromParcel reads them back in that same order and rebuilds the object through the
 * primary constructor. Nested models such as legs, results, errors, bet types, multiple coupons
 * and the share button status write and read themselves through their own writeToParcel and
 * CREATOR. The two methods form one format, so adding, removing or reordering a property in one
 * must be mirrored in the other, or every value read after that point is shifted.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.model.TjkEnumCouponType
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a caller such as the secondary constructor below can name only
 * the values it knows and leave the rest at their defaults. The private properties have no
 * accessor outside the class, and apart from construction the shown code touches them only in the
 * parcel round trip. The parameters from footer through isPublicShared carry no SerializedName
 * annotation, yet all of them are still parcelled.
 */
class TjkMyCouponDetailResponse(
    @SerializedName("reserveNo")
    var reserveNo: String = "",
    @SerializedName("playWithoutDisableRunner")
    var playWithoutDisableRunner: Boolean? = null,
    @SerializedName("couponId")
    var couponId: String? = null,
    @SerializedName("tjkCouponId")
    var tjkCouponId: String = "",
    @SerializedName("talmetraName")
    var talmetraName: String = "",
    @SerializedName("betType")
    var betType: Int? = 0,
    @SerializedName("betTypeText")
    var betTypeText: String = "",
    @SerializedName("complete")
    var isComplete: Boolean = false,
    @SerializedName("racesText")
    var racesText: String = "",
    @SerializedName("combination")
    var combination: Int = 0,
    @SerializedName("multiplier")
    var multiplier: Int = 0,
    @SerializedName("costText")
    var costText: String = "",
    @SerializedName("sharedCostText")
    var sharedCostText: String = "",
    @SerializedName("sharedBetTypeText")
    val sharedBetTypeText: String? = null,
    @SerializedName("shareAmountText")
    var shareAmountText: String = "",
    @SerializedName("playedDateEpoch")
    var playedDateEpoch: Long = 0L,
    @SerializedName("prizeText")
    private var prize: String = "",
    @SerializedName("status")
    var status: TjkEnumCouponType = TjkEnumCouponType.WAITING, // Coupon Status
    @SerializedName("statusText")
    var statusText: String = "",
    @SerializedName("taxText")
    private var taxAmountText: String = "",
    @SerializedName("refundText")
    private var refundAmountText: String = "",
    @SerializedName("cancelEnabled")
    private var isCancelable: Boolean = false,
    @SerializedName("legs")
    var legs: ArrayList<TjkMyCouponDetailLegModel?>? = null,
    @SerializedName("results")
    var results: ArrayList<ArrayList<TjkMyCouponDetailResult?>?>? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("errorMessageText")
    var errorMessageText: String? = null,
    @SerializedName("errors")
    val errors: List<ErrorModel>? = null,
    @SerializedName("programId")
    var programId: Int? = 0,
    @SerializedName("raceNo")
    var raceNo: Int? = 0,
    @SerializedName("playStatus")
    var playStatus: Boolean = false,
    @SerializedName("isReservedCoupon")
    var isReservedCoupon: Boolean = false,
    @SerializedName("isBrasaTra")
    var isBrasaTra: Boolean = false,
    @SerializedName("playedDate")
    var playedDate: String = "",
    @SerializedName("sharePrizeText")
    var sharePrizeText: String = "",
    @SerializedName("resultsText")
    var resultsText: String = "",
    @SerializedName("cancelRequest")
    var cancelRequest: Boolean = false,
    @SerializedName("createDate")
    var createDate: String = "",
    @SerializedName("totalShareCount")
    var totalShareCount: Int = 0,
    @SerializedName("shortenURL")
    var shortenURL: String? = null,
    @SerializedName("totalNumberofShares")
    private var totalNumberOfShares: Int = 0,
    @SerializedName("sharedCountOfCoupon")
    var sharedCountOfCoupon: Int = 0,
    @SerializedName("shareout")
    var shareout: Int = 0,
    @SerializedName("encMemberBrasaTraId")
    var encMemberBrasaTraId: String = "",
    @SerializedName("brasaTraStatus")
    var brasaTraStatus: TjkEnumBrasaTraType = TjkEnumBrasaTraType.PENDING_FOR_SHARE_COMPLETED,
    @SerializedName("isCancelled")
    var isCancelled: Boolean = false,
    @SerializedName("betTypes")
    var betTypeList: ArrayList<BetType?>? = null,
    @SerializedName("reserveDate")
    var reserveDate: String? = "",
    @SerializedName("savedDate")
    var savedDate: String? = "",
    @SerializedName("playNewCoupon")
    val playNewCoupon: Boolean? = false,
    @SerializedName("playNow")
    val playNow: Boolean? = false,
    @SerializedName("buttonType")
    var buttonType: Int? = -1,
    @SerializedName("raceDate")
    var raceDate: String? = "",
    @SerializedName("creatorType")
    val creatorType: TjkEnumCreatorType? = TjkEnumCreatorType.NONE,
    @SerializedName("creatorName")
    val creatorName: String? = null,
    @SerializedName("editorName")
    val editorName: String? = null,
    @SerializedName("deductionAmount")
    val deductionAmount: Double? = null,
    @SerializedName("deductionAmountText")
    val deductionAmountText: String? = null,
    @SerializedName("isFob")
    val isFob: Boolean? = false,
    @SerializedName("maxWinningAmount")
    val maxWinningAmount: Double? = null,
    @SerializedName("maxWinningAmountText")
    val maxWinningAmountText: String? = null,
    @SerializedName("odd")
    val odd: Double? = null,
    @SerializedName("oddText")
    val oddText: String = "",
    @SerializedName("multipleCouponCount")
    val multipleCouponCount: Int = 0,
    @SerializedName("multipleCoupons")
    val multipleCoupons: ArrayList<TjkMultipleCouponInfo>? = null,
    @SerializedName("groupId")
    val groupId: String = "",
    @SerializedName("isArchieveButtonEnabled")
    private val isArchiveButtonEnabled: Boolean? = false,
    @SerializedName("isDifferentFobCoupon")
    val isDifferentFobCoupon: Boolean? = false,
    @SerializedName("singleCostAmount")
    val singleCostAmount: Double = 0.0,
    @SerializedName("singleCostText")
    val singleCostText: String = "",
    @SerializedName("isShared")
    val isSharedMelbeBex: Boolean = false,
    private val footer: String = "Footer",
    private var isSaved: Boolean = false,
    private var reserveCouponStatus: TjkEnumReserveCouponStatus = TjkEnumReserveCouponStatus.UNKNOWN,
    private val remainingNumberofShares: Int? = null,
    private val isShareable: Boolean = false,
    private val shareablePublicStatus: TjkMyCouponShareBrasaTraButtonType? = null,
    private var isDeeplinkRouted: Boolean = false,
    private var isPublicShared: Boolean = false,
    @SerializedName("programDateEpoch")
    var programDateEpoch: Long? = null,
    @SerializedName("programDate")
    var programDate: String? = null
) : Parcelable {

    // The names SharedCouponDetailMapper builds a shared coupon's detail with: raceId is the programme
    // id and isShareoutCoupon marks a shared coupon.
    constructor(complete: Boolean, multiplier: Int, raceId: Int?, betType: Int?, raceNo: Int?, isShareoutCoupon: Boolean,
                legs: ArrayList<TjkMyCouponDetailLegModel?>?) :
            this(isComplete = complete, multiplier = multiplier, programId = raceId, betType = betType, raceNo = raceNo,
                isBrasaTra = isShareoutCoupon, legs = legs)
    // Returning 0 declares that the written contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values follow one convention: an int 0 stands for null, while an int 1 is followed
    // by the value itself. Booleans go out as int 1 or 0. Nullable strings are the exception:
    // writeString accepts null and readString gives it back, so they need no flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Non-null strings must really hold a value when written, since the reader asserts each of
        // them with !! and a null would throw there.
        dest.writeString(reserveNo)
        // Example: null writes the single int 0, false writes 1 then 0, and true writes 1 then 1;
        // the reader always takes the first int as the presence flag.
        if (playWithoutDisableRunner == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (playWithoutDisableRunner!!) 1 else 0)
        }
        // couponId is nullable and is written without a flag, relying on writeString's own null
        // handling.
        dest.writeString(couponId)
        dest.writeString(tjkCouponId)
        dest.writeString(talmetraName)
        // The !! cannot be dropped: betType is a var, so Kotlin does not smart-cast it after the
        // null check.
        if (betType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(betType!!)
        }
        dest.writeString(betTypeText)
        // The reader turns any non-zero int back into true.
        dest.writeInt(if (isComplete) 1 else 0)
        dest.writeString(racesText)
        dest.writeInt(combination)
        dest.writeInt(multiplier)
        dest.writeString(costText)
        dest.writeString(sharedCostText)
        dest.writeString(sharedBetTypeText)
        dest.writeString(shareAmountText)
        dest.writeLong(playedDateEpoch)
        dest.writeString(prize)
        // Enums travel by constant name and are rebuilt with valueOf, so the name written here
        // must exist in the enum when the parcel is read.
        dest.writeString(status.name)
        dest.writeString(statusText)
        dest.writeString(taxAmountText)
        dest.writeString(refundAmountText)
        dest.writeInt(if (isCancelable) 1 else 0)
        // Lists write a presence flag, then the size, then each element preceded by its own flag
        // because elements may be null. Example: legs = [a, null] writes 1, 2, 1, a's own fields,
        // 0.
        if (legs == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(legs!!.size)
            for (v in legs!!) {
                if (v == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    // The leg model appends its fields after the element flag. Its CREATOR must
                    // read back exactly what it writes here, or every later field of this object
                    // is misaligned.
                    v.writeToParcel(dest, flags)
                }
            }
        }
        // Results is a list of lists, so the same flag-and-size scheme repeats at two levels.
        // Example: [[r], null] writes 1, 2, 1, 1, 1, r's fields, 0. Here the outer size is 2, the
        // first inner list has size 1, and the second inner entry is null.
        if (results == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(results!!.size)
            for (v in results!!) {
                if (v == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(v.size)
                    for (v1 in v) {
                        if (v1 == null) dest.writeInt(0) else {
                            dest.writeInt(1)
                            v1.writeToParcel(dest, flags)
                        }
                    }
                }
            }
        }
        dest.writeString(name)
        dest.writeString(errorMessageText)
        // errors holds non-null elements, so after the flag and size the items follow with no
        // per-element flag, and the reader below matches that. Being a val, it is smart-cast after
        // the null check and needs no !!.
        if (errors == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(errors.size)
            for (v in errors) {
                v.writeToParcel(dest, flags)
            }
        }
        // programId and raceNo each write their flag, then their value only when present.
        if (programId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(programId!!)
        }
        if (raceNo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(raceNo!!)
        }
        dest.writeInt(if (playStatus) 1 else 0)
        dest.writeInt(if (isReservedCoupon) 1 else 0)
        dest.writeInt(if (isBrasaTra) 1 else 0)
        dest.writeString(playedDate)
        dest.writeString(sharePrizeText)
        dest.writeString(resultsText)
        dest.writeInt(if (cancelRequest) 1 else 0)
        dest.writeString(createDate)
        dest.writeInt(totalShareCount)
        // shortenURL is nullable and written without a flag.
        dest.writeString(shortenURL)
        dest.writeInt(totalNumberOfShares)
        dest.writeInt(sharedCountOfCoupon)
        dest.writeInt(shareout)
        dest.writeString(encMemberBrasaTraId)
        // brasaTraStatus is non-null, so its name is written with no flag, like status.
        dest.writeString(brasaTraStatus.name)
        dest.writeInt(if (isCancelled) 1 else 0)
        // Same three-part layout as legs: list flag, size, and a flag before each possibly null
        // bet type.
        if (betTypeList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(betTypeList!!.size)
            for (v in betTypeList!!) {
                if (v == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    v.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(reserveDate)
        dest.writeString(savedDate)
        // playNewCoupon, playNow and the other nullable Boolean vals below use the two-int form
        // shown for playWithoutDisableRunner, with no !! since vals smart-cast.
        if (playNewCoupon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (playNewCoupon) 1 else 0)
        }
        if (playNow == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (playNow) 1 else 0)
        }
        // buttonType defaults to -1 but may still be null, so it keeps the flag.
        if (buttonType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(buttonType!!)
        }
        dest.writeString(raceDate)
        // This enum is nullable, so its name is preceded by a presence flag, unlike status,
        // brasaTraStatus and reserveCouponStatus.
        if (creatorType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(creatorType.name)
        }
        dest.writeString(creatorName)
        dest.writeString(editorName)
        // Nullable doubles write the int flag and then a double, which the reader takes with
        // readDouble only when the flag is set.
        if (deductionAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(deductionAmount)
        }
        dest.writeString(deductionAmountText)
        if (isFob == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isFob) 1 else 0)
        }
        if (maxWinningAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(maxWinningAmount)
        }
        dest.writeString(maxWinningAmountText)
        if (odd == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(odd)
        }
        dest.writeString(oddText)
        dest.writeInt(multipleCouponCount)
        // Like errors, multipleCoupons has non-null elements and so no per-element flags.
        if (multipleCoupons == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(multipleCoupons.size)
            for (v in multipleCoupons) {
                v.writeToParcel(dest, flags)
            }
        }
        dest.writeString(groupId)
        if (isArchiveButtonEnabled == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isArchiveButtonEnabled) 1 else 0)
        }
        if (isDifferentFobCoupon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isDifferentFobCoupon) 1 else 0)
        }
        // singleCostAmount is non-null and written as a plain double without a flag.
        dest.writeDouble(singleCostAmount)
        dest.writeString(singleCostText)
        dest.writeInt(if (isSharedMelbeBex) 1 else 0)
        // footer and the properties after it are not mapped from JSON, yet they are written so
        // that values set on the object survive the round trip.
        dest.writeString(footer)
        dest.writeInt(if (isSaved) 1 else 0)
        // reserveCouponStatus is non-null and goes out by name like status.
        dest.writeString(reserveCouponStatus.name)
        if (remainingNumberofShares == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(remainingNumberofShares)
        }
        dest.writeInt(if (isShareable) 1 else 0)
        // The share button status is nullable, so its own fields follow only after a 1 flag.
        if (shareablePublicStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            shareablePublicStatus.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isDeeplinkRouted) 1 else 0)
        dest.writeInt(if (isPublicShared) 1 else 0)
        // programDateEpoch and programDate are the last two entries, and the reader takes them
        // inside the constructor call rather than as separate locals.
        if (programDateEpoch == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(programDateEpoch!!)
        }
        dest.writeString(programDate)
    }

    companion object CREATOR : Parcelable.Creator<TjkMyCouponDetailResponse> {
        /**
         * Reads each value with the matching Parcel call in the writer's order into a local, then
         * passes all of them by name to the primary constructor. A read of the wrong type or out
         * of turn desynchronises every later value.
         */
        override fun createFromParcel(parcel: Parcel): TjkMyCouponDetailResponse {
            // !! turns an unexpected null string into a NullPointerException here instead of a
            // null in a non-null property.
            val reserveNo = parcel.readString()!!
            // The flag is read first, and the value int is read only when the flag is non-zero, so
            // a null consumes one int and a present value two. Example: ints 1, 0 give false, and
            // the next read starts after both.
            val playWithoutDisableRunner: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val couponId = parcel.readString()
            val tjkCouponId = parcel.readString()!!
            val talmetraName = parcel.readString()!!
            val betType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val betTypeText = parcel.readString()!!
            val isComplete = parcel.readInt() != 0
            val racesText = parcel.readString()!!
            val combination = parcel.readInt()
            val multiplier = parcel.readInt()
            val costText = parcel.readString()!!
            val sharedCostText = parcel.readString()!!
            val sharedBetTypeText = parcel.readString()
            val shareAmountText = parcel.readString()!!
            val playedDateEpoch = parcel.readLong()
            val prize = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the written name matches no constant.
            val status = TjkEnumCouponType.valueOf(parcel.readString()!!)
            val statusText = parcel.readString()!!
            val taxAmountText = parcel.readString()!!
            val refundAmountText = parcel.readString()!!
            val isCancelable = parcel.readInt() != 0
            // The size int is read once, when the range is built. count() of 0 until n equals n,
            // or 0 when n is not positive, and repeat runs that many times. Each pass reads an
            // element flag and, if it is non-zero, the leg itself. Example: 1, 2, 1, leg, 0 yields
            // [leg, null].
            val legs: ArrayList<TjkMyCouponDetailLegModel?>? =
                if (parcel.readInt() == 0) null else ArrayList<TjkMyCouponDetailLegModel?>().apply {
                    repeat((0 until parcel.readInt()).count()) {
                        add(if (parcel.readInt() == 0) null else TjkMyCouponDetailLegModel.CREATOR.createFromParcel(parcel))
                    }
                }
            val results: ArrayList<ArrayList<TjkMyCouponDetailResult?>?>? =
                if (parcel.readInt() == 0) null else ArrayList<ArrayList<TjkMyCouponDetailResult?>?>().apply {
                    repeat((0 until parcel.readInt()).count()) {
                        add(if (parcel.readInt() == 0) null else ArrayList<TjkMyCouponDetailResult?>().apply {
                            repeat((0 until parcel.readInt()).count()) {
                                add(if (parcel.readInt() == 0) null else TjkMyCouponDetailResult.CREATOR.createFromParcel(
                                    parcel
                                )
                                )
                            }
                        })
                    }
                }
            val name = parcel.readString()
            val errorMessageText = parcel.readString()
            // No per-element flag is read here, matching the writer, which sends the error items
            // back to back.
            val errors: List<ErrorModel>? =
                if (parcel.readInt() == 0) null else ArrayList<ErrorModel>().apply {
                    repeat((0 until parcel.readInt()).count()) {
                        add(ErrorModel.CREATOR.createFromParcel(parcel))
                    }
                }
            // programId and raceNo each read a flag and then their value only when it is non-zero.
            val programId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val raceNo: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val playStatus: Boolean = parcel.readInt() != 0
            val isReservedCoupon = parcel.readInt() != 0
            val isBrasaTra = parcel.readInt() != 0
            val playedDate = parcel.readString()!!
            val sharePrizeText = parcel.readString()!!
            val resultsText = parcel.readString()!!
            val cancelRequest = parcel.readInt() != 0
            val createDate = parcel.readString()!!
            val totalShareCount = parcel.readInt()
            val shortenURL = parcel.readString()
            val totalNumberOfShares = parcel.readInt()
            val sharedCountOfCoupon = parcel.readInt()
            val shareout = parcel.readInt()
            val encMemberBrasaTraId = parcel.readString()!!
            val brasaTraStatus = TjkEnumBrasaTraType.valueOf(parcel.readString()!!)
            val isCancelled = parcel.readInt() != 0
            // Same layout as legs, with BetType's CREATOR reading each present element.
            val betTypeList: ArrayList<BetType?>? =
                if (parcel.readInt() == 0) null else ArrayList<BetType?>().apply {
                    repeat((0 until parcel.readInt()).count()) {
                        add(if (parcel.readInt() == 0) null else BetType.CREATOR.createFromParcel(parcel))
                    }
                }
            val reserveDate: String? = parcel.readString()
            val savedDate: String? = parcel.readString()
            val playNewCoupon: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val playNow: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val buttonType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val raceDate: String? = parcel.readString()
            // The flag guards the name string, matching the writer's nullable enum branch.
            val creatorType: TjkEnumCreatorType? =
                if (parcel.readInt() == 0) null else TjkEnumCreatorType.valueOf(parcel.readString()!!)
            val creatorName = parcel.readString()
            val editorName = parcel.readString()
            // The flag decides whether a double follows; a null consumes only the int.
            val deductionAmount: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val deductionAmountText = parcel.readString()
            val isFob: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val maxWinningAmount: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val maxWinningAmountText = parcel.readString()
            val odd: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val oddText = parcel.readString()!!
            val multipleCouponCount = parcel.readInt()
            // Items are read back to back with no per-element flags, as the writer sent them.
            val multipleCoupons: ArrayList<TjkMultipleCouponInfo>? =
                if (parcel.readInt() == 0) null else ArrayList<TjkMultipleCouponInfo>().apply {
                    repeat((0 until parcel.readInt()).count()) {
                        add(
                            TjkMultipleCouponInfo.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            val groupId = parcel.readString()!!
            val isArchiveButtonEnabled: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isDifferentFobCoupon: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val singleCostAmount = parcel.readDouble()
            val singleCostText = parcel.readString()!!
            val isSharedMelbeBex = parcel.readInt() != 0
            // footer comes back as written, so any value given to it before parcelling is kept
            // rather than reset to the default.
            val footer = parcel.readString()!!
            val isSaved = parcel.readInt() != 0
            val reserveCouponStatus =
                TjkEnumReserveCouponStatus.valueOf(parcel.readString()!!)
            val remainingNumberofShares: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val isShareable: Boolean = parcel.readInt() != 0
            // The share button status reads its own fields through its CREATOR only after a
            // non-zero flag.
            val shareablePublicStatus: TjkMyCouponShareBrasaTraButtonType? =
                if (parcel.readInt() == 0) null else TjkMyCouponShareBrasaTraButtonType.CREATOR.createFromParcel(
                    parcel
                )
            val isDeeplinkRouted: Boolean = parcel.readInt() != 0
            val isPublicShared: Boolean = parcel.readInt() != 0
            // Kotlin evaluates call arguments in the order they are written. The two reads inside
            // this call therefore run after every local above has been read, which matches the
            // writer putting programDateEpoch and programDate last. programDateEpoch's flag and
            // long are read before programDate's string because its argument comes first.
            return TjkMyCouponDetailResponse(
                reserveNo = reserveNo,
                playWithoutDisableRunner = playWithoutDisableRunner,
                couponId = couponId,
                tjkCouponId = tjkCouponId,
                talmetraName = talmetraName,
                betType = betType,
                betTypeText = betTypeText,
                isComplete = isComplete,
                racesText = racesText,
                combination = combination,
                multiplier = multiplier,
                costText = costText,
                sharedCostText = sharedCostText,
                sharedBetTypeText = sharedBetTypeText,
                shareAmountText = shareAmountText,
                playedDateEpoch = playedDateEpoch,
                prize = prize,
                status = status,
                statusText = statusText,
                taxAmountText = taxAmountText,
                refundAmountText = refundAmountText,
                isCancelable = isCancelable,
                legs = legs,
                results = results,
                name = name,
                errorMessageText = errorMessageText,
                errors = errors,
                programId = programId,
                raceNo = raceNo,
                playStatus = playStatus,
                isReservedCoupon = isReservedCoupon,
                isBrasaTra = isBrasaTra,
                playedDate = playedDate,
                sharePrizeText = sharePrizeText,
                resultsText = resultsText,
                cancelRequest = cancelRequest,
                createDate = createDate,
                totalShareCount = totalShareCount,
                shortenURL = shortenURL,
                totalNumberOfShares = totalNumberOfShares,
                sharedCountOfCoupon = sharedCountOfCoupon,
                shareout = shareout,
                encMemberBrasaTraId = encMemberBrasaTraId,
                brasaTraStatus = brasaTraStatus,
                isCancelled = isCancelled,
                betTypeList = betTypeList,
                reserveDate = reserveDate,
                savedDate = savedDate,
                playNewCoupon = playNewCoupon,
                playNow = playNow,
                buttonType = buttonType,
                raceDate = raceDate,
                creatorType = creatorType,
                creatorName = creatorName,
                editorName = editorName,
                deductionAmount = deductionAmount,
                deductionAmountText = deductionAmountText,
                isFob = isFob,
                maxWinningAmount = maxWinningAmount,
                maxWinningAmountText = maxWinningAmountText,
                odd = odd,
                oddText = oddText,
                multipleCouponCount = multipleCouponCount,
                multipleCoupons = multipleCoupons,
                groupId = groupId,
                isArchiveButtonEnabled = isArchiveButtonEnabled,
                isDifferentFobCoupon = isDifferentFobCoupon,
                singleCostAmount = singleCostAmount,
                singleCostText = singleCostText,
                isSharedMelbeBex = isSharedMelbeBex,
                footer = footer,
                isSaved = isSaved,
                reserveCouponStatus = reserveCouponStatus,
                remainingNumberofShares = remainingNumberofShares,
                isShareable = isShareable,
                shareablePublicStatus = shareablePublicStatus,
                isDeeplinkRouted = isDeeplinkRouted,
                isPublicShared = isPublicShared,
                programDateEpoch = if (parcel.readInt() == 0) null else parcel.readLong(),
                programDate = parcel.readString()
            )
        }

        /**
         * Supplies an array of the requested size with every slot null, for code that reads arrays
         * of this type from a parcel.
         */
        override fun newArray(size: Int): Array<TjkMyCouponDetailResponse?> = arrayOfNulls(size)
    }
}
