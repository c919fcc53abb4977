/*
 * Holds one coupon's detail data as Gson fills it from the server's field names, and turns it into
 * display texts, flags, colour resources and the ordered item list a detail adapter shows. Many
 * helpers combine status, isBrasaTra, isSaved and isDeeplinkRouted, so these fields together
 * decide which labels, buttons and sections appear. buildItems walks selectionDetails in one of
 * three layouts, then appends info sections in a fixed order and ends with the footer string.
 * updateFrom copies an older detail model into this object and folds its flat selection fields
 * into a one-element selectionDetails list. writeToParcel and CREATOR carry the object between
 * Android components and must write and read the same fields in the same order.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.button.ButtonType
import app.defaults.CalendarComparator
import app.defaults.isNotNullOrEmpty
import app.defaults.orDefault
import app.defaults.toDoubleOrDefault
import app.defaults.unboxOrFalse
import app.util2.DateFormats
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.util.DateHelper
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.BalanceInfoDTO as BalanceInfo
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.CombinationDTO as CombinationInfo
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.CombineCouponCancelledHorseInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.CombineCouponNonRunningHorseInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.DisableRunnerDTO as DisableRunnerInfo
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.FixedOddSavedInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.FixedOddStartingPriceSavedInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.FobItemFooterModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.FobItemHeaderModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.MultipleCouponInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.PlayedWarningModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.SharedPlayInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.SharedShareCouponInfo as SharedShareCouponInfoModel
import com.teldadex.bridator.mycoupons.detail.MyCouponDetailAdapter.StartingPriceInfoModel
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; JSON keys
 * that are absent keep these defaults. The parameter order is also the positional order CREATOR
 * passes, so inserting, removing or reordering a parameter means changing writeToParcel and
 * createFromParcel the same way. The last eight parameters have no SerializedName, but they are
 * still written to and read from the parcel.
 */
open class TjkMyCouponDetailResponseV2(
    @SerializedName(value = "couponId") var couponId: String? = null,
    @SerializedName(value = "tjkCouponId") var tjkCouponId: String = "",
    @SerializedName(value = "playedDate") var playedDate: String = "",
    @SerializedName(value = "playedDateEpoch") var playedDateEpoch: Long = 0L,
    @SerializedName(value = "prizeText") var prize: String = "",
    @SerializedName(value = "refundText") var refundAmountText: String = "",
    @SerializedName(value = "taxText") var taxAmountText: String="",
    @SerializedName(value = "status") var status: TjkEnumCouponType = TjkEnumCouponType.WAITING,
    @SerializedName(value = "statusText") var statusText: String = "",
    @SerializedName(value = "complete") var isComplete: Boolean = false,
    @SerializedName(value = "combination") var combination: Int = 0,
    @SerializedName(value = "resultsText") var resultsText: String = "",
    @SerializedName(value = "cancelEnabled") var isCancelable: Boolean = false,
    @SerializedName(value = "isReservedCoupon") var isReservedCoupon: Boolean = false,
    @SerializedName(value = "playWithoutDisableRunner") var playWithoutDisableRunner: Boolean? = null,
    @SerializedName(value = "isFob") var isFob: Boolean? = false,
    @SerializedName(value = "maxWinningAmount") var maxWinningAmount: Double? = null,
    @SerializedName(value = "maxWinningAmountText") var maxWinningAmountText: String? = null,
    @SerializedName(value = "deductionAmount") var deductionAmount: Double? = null,
    @SerializedName(value = "deductionAmountText") var deductionAmountText: String? = null,
    @SerializedName(value = "isArchieveButtonEnabled") var isArchiveButtonEnabled: Boolean? = false,
    @SerializedName(value = "groupId") var groupId: String = "",
    @SerializedName(value = "isDifferentFobCoupon") var isDifferentFobCoupon: Boolean? = false,
    @SerializedName(value = "multipleCouponCount") var multipleCouponCount: Int = 0,
    @SerializedName(value = "multipleCoupons") var multipleCoupons: ArrayList<TjkMultipleCouponInfo>? = null,
    @SerializedName(value = "selectionDetails") var selectionDetails: ArrayList<MyCouponsSelectionDetails>? = null,
    @SerializedName(value = "playNow") var playNow: Boolean? = false,
    @SerializedName(value = "playNewCoupon") var playNewCoupon: Boolean? = false,
    @SerializedName(value = "costText") var costText: String = "",
    @SerializedName(value = "racesText") var racesText: String = "",
    @SerializedName(value = "multiplier") var multiplier: Int = 0,
    @SerializedName(value = "buttonType") var buttonType: Int? = -1,
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "betTypeText") var betTypeText: String = "",
    @SerializedName(value = "oddText") var oddText: String = "",
    @SerializedName(value = "betTypes") var betTypeList: ArrayList<BetType?>? = null,

    @SerializedName(value = "sharePrizeText") var sharePrizeText: String = "",
    @SerializedName(value = "reserveNo") var reserveNo: String = "",
    @SerializedName(value = "sharedCostText") var sharedCostText: String = "",
    @SerializedName(value = "shareAmountText") var shareAmountText: String = "",
    @SerializedName(value = "errorMessageText") var errorMessageText: String? = null,
    @SerializedName(value = "errors") var errors: List<ErrorModel>? = null,
    @SerializedName(value = "playStatus") var playStatus: Boolean = false,
    @SerializedName(value = "isBrasaTra") var isBrasaTra: Boolean = false,
    @SerializedName(value = "sharedBetTypeText") var sharedBetTypeText: String? = null,

    @SerializedName(value = "cancelRequest") var cancelRequest: Boolean = false,
    @SerializedName(value = "createDate") var createDate: String = "",
    @SerializedName(value = "totalShareCount") var totalShareCount : Int = 0,
    @SerializedName(value = "shortenURL") var shortenURL : String? = null,
    @SerializedName(value = "totalNumberofShares") var totalNumberOfShares : Int = 0,
    @SerializedName(value = "sharedCountOfCoupon") var sharedCountOfCoupon : Int = 0,
    @SerializedName(value = "shareout") var shareout : Int = 0,
    @SerializedName(value = "encMemberBrasaTraId") var encMemberBrasaTraId : String = "",
    @SerializedName(value = "brasaTraStatus") var brasaTraStatus: TjkEnumBrasaTraType = TjkEnumBrasaTraType.PENDING_FOR_SHARE_COMPLETED,
    @SerializedName(value = "isCancelled") var isCancelled : Boolean = false,
    @SerializedName(value = "reserveDate") var reserveDate : String? = "",
    @SerializedName(value = "savedDate") var savedDate : String? = "",
    @SerializedName(value = "creatorType") var creatorType : TjkEnumCreatorType? = TjkEnumCreatorType.NONE,
    @SerializedName(value = "creatorName") var creatorName : String? = null,
    @SerializedName(value = "editorName") var editorName : String? = null,
    @SerializedName(value = "programDateEpoch") var programDateEpoch : Long? = null,
    @SerializedName(value = "programDate") var programDate : String? = null,
    @SerializedName(value = "singleCostAmount") var singleCostAmount: Double = 0.0,
    @SerializedName(value = "singleCostText") var singleCostText: String = "",
    @SerializedName(value = "isShared") var isSharedMelbeBex: Boolean = false,
    private val footer : String = "Footer",
    var isSaved: Boolean = false,
    var reserveCouponStatus : TjkEnumReserveCouponStatus = TjkEnumReserveCouponStatus.UNKNOWN,
    private val remainingNumberofShares: Int? = null,
    val isShareable : Boolean = false,
    val shareablePublicStatus : TjkMyCouponShareBrasaTraButtonType? = null,
    var isDeeplinkRouted : Boolean = false,
    var isPublicShared : Boolean = false

) : Parcelable {

    // The names the multiple-coupon cancel dialog reads: how many coupons, their type, the reserve
    // number a reserved coupon is cancelled by, and one coupon's cost.
    val count: Int get() = multipleCouponCount
    // Each of these is a getter over a field rather than a stored copy, so values changed later by
    // updateFrom or a setter show through.
    val couponType: TjkEnumCouponType get() = status
    val reservedCouponId: String get() = reserveNo
    val unitPrice: Double get() = singleCostAmount
    // The coupon's selection details as CouponSelectionSheet reads them (the first, as primarySelection).
    val details: MyCouponsSelectionDetails? get() = selectionDetails?.getOrNull(0)

    // True when isFob is exactly true (null counts as false) and at least one selection detail has
    // an odd of exactly 1.0; a null selectionDetails gives false. buildItems uses it to choose
    // between the starting-price info rows and the plain fixed-odd rows.
    private fun hasOnlyUnitOdds(): Boolean =
        isFob == true && selectionDetails?.any { it.odd == 1.0 } == true


    // Cases are checked top to bottom, so a combined coupon never shows racesText. For a single
    // selection, "(K)" is added when isComplete and is placed according to which text is present:
    // betTypeText "X", racesText "1-2" and isComplete give "X (K) 1-2"; an empty betTypeText gives
    // "(K) 1-2". When both texts are empty the third case returns racesText, so the result is ""
    // or "(K) ".
    fun displayBetText(): String {
        return when {
            hasMultipleSelections() && betTypeText.isNotEmpty() -> betTypeText
            hasMultipleSelections()                             -> "Kombine (Sabit İhtimalli)"
            betTypeText.isEmpty()                               -> if (isComplete) "(K) $racesText" else racesText
            racesText.isEmpty()                                 -> if (isComplete) "$betTypeText (K)" else betTypeText
            else                                                -> if (isComplete) "$betTypeText (K) $racesText" else "$betTypeText $racesText"
        }
    }

    // The checks run in this order, and the first match wins: saved coupons, deeplink-opened
    // reserved coupons, then a non-empty name outside deeplinks. Only when none of these matches
    // is the played time formatted.
    fun displayName(dateUtils: DateHelper): String {
        if (isSaved) {
            return when {
                // A saved coupon opened from a deeplink shows its savedDate reformatted from
                // DateFormats.inputFormat() to outputFormat(); a saved coupon not opened that way
                // shows its name, or "" when the name is null.
                isDeeplinkRouted -> CalendarComparator.formatDate(
                    savedDate,
                    DateFormats.inputFormat(),
                    DateFormats.outputFormat()
                )
                else -> name ?: ""
            }
        }
        // This check comes after the isSaved block, so a saved reserved coupon never reaches it.
        if (isDeeplinkRouted && status.isReserved()) {
            return statusText
        }
        // Inside a deeplink a non-empty name is ignored and the code falls through to the played
        // time.
        if (!isDeeplinkRouted && !name.isNullOrEmpty()) {
            return name ?: ""
        }

        // playedDateEpoch is multiplied by 1000, so it is treated as seconds and calendarAt gets
        // milliseconds; the default of 0 gives the calendar at epoch time zero.
        val timeStamp = playedDateEpoch * 1000
        val calendar: Calendar = dateUtils.calendarAt(timeStamp)
        return buildString {
            val day   = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1  // Calendar months are zero based
            val year  = calendar.get(Calendar.YEAR)

            val hour   = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)

            // Each part below 10 gets a leading zero, so day 5 becomes "05" and minute 7 becomes
            // "07". The result has the form dd.MM.yyyy HH:mm:ss.
            append(if (day   < 10) "0$day"   else day  ).append(".")
            append(if (month < 10) "0$month" else month).append(".").append(year).append(" ")
            append(if (hour  < 10) "0$hour"  else hour ).append(":")
            append(if (minute< 10) "0$minute"else minute).append(":")
            append(if (second< 10) "0$second"else second)
        }
    }

    // A null programDateEpoch is treated as 0 and, like playedDateEpoch, is multiplied by 1000.
    // The calendar is built in every case, but the text is produced only for saved coupons; every
    // other coupon gets "".
    fun formatProgramDate(dateUtils: DateHelper): String {
        val programDateTime = (programDateEpoch ?: 0L) * 1000
        val calendar = dateUtils.calendarAt(programDateTime)
        val formattedProgramDate = if (isSaved) DateFormats.programDateFormat().format(calendar.time) else ""
        return formattedProgramDate
    }

    // For a BrasaTra coupon that is not saved, only isBrasaTraNotPlayed decides the answer, and
    // the tax, refund and cancel checks are skipped. Any other coupon needs a tax text, a winner
    // with refund text, or a cancel-processing status.
    fun hasRefundOrTaxAction(): Boolean = when {
        isSharedNotSaved() && brasaTraStatus.isBrasaTraNotPlayed->true
        isSharedNotSaved() && !brasaTraStatus.isBrasaTraNotPlayed->false
        else -> taxAmountText.isNotEmpty() || isWinnerWithRefund() || status.isCancelProcessing()
    }

    // An empty resultsText gives the single character "-", so the caller never gets an empty
    // builder.
    fun resultsSpannable():SpannableStringBuilder{
        val builder = SpannableStringBuilder().apply {
            append(resultsText)
        }
        if (builder.toString().isEmpty()) {
            builder.append("-")
        }
        return builder
    }

    // primarySelection falls back to a new empty MyCouponsSelectionDetails when there are no
    // details, so this then looks up whatever betType that empty object holds.
    fun hasSortingOption(): Boolean =
        BetType2.fromBetTypeId(primarySelection().betType).hasSortingOption()

    fun hasTaxAmount(): Boolean {
        val hasTax = taxAmountText.isNotEmpty()
        return hasTax
    }

    // A BrasaTra coupon that is not saved shows its share prize only when sharePrizeText has
    // content; otherwise it falls through to the status branches. With prize "150,00" and
    // statusText "S", a WIN coupon shows "150,00 S". A waiting, non-BrasaTra coupon opened from a
    // deeplink gets "" instead of its status text.
    fun statusLabel(): String = when {
        isSharedNotSaved() && sharePrizeText.isNotNullOrEmpty() -> "$sharePrizeText ${statusText}"
        else -> when (status) {
            TjkEnumCouponType.WIN    -> "$prize $statusText"
            TjkEnumCouponType.REFUND -> "$refundAmountText $statusText"
            else                     -> when{
                isDeeplinkRouted->{
                    if (status.isWaiting() && !isBrasaTra) "" else statusText
                }
                else-> statusText
            }
        }
    }

    fun isCancelProcessingStatus(): Boolean = status.isCancelProcessing()

    fun multiplierText(): String{
        return multiplier.toString()
    }

    // A fixed-odd coupon that is waiting or cancel-processing never shows the button, and neither
    // does any coupon opened from a deeplink. Otherwise the server's cancelEnabled flag is enough;
    // failing that, a reserved coupon that is not yet played and whose reservation has not failed
    // also qualifies.
    fun canShowCancelButton(): Boolean = when {
        isFob == true && (status.isWaiting() || status.isCancelProcessing()) -> false
        else-> !isDeeplinkRouted && (
                isCancelable ||
                        (status.isReserved() && !playStatus && !isReserveFailed()))
    }

    // Returns exactly what displayName gives, so both titles follow the same precedence rules.
    fun displayTitle(dateUtils: DateHelper): String {
        return displayName(dateUtils)
    }

    // A null list counts as size 0, so this needs at least two selection details.
    fun hasMultipleSelections(): Boolean = (selectionDetails?.size ?: 0) > 1

    // Saved coupons and deeplink-opened coupons never get a barcode. Reserved coupons need a
    // reserveNo; all others need a tjkCouponId. The shared pending case checks the same id as the
    // default case.
    fun isBarcodeAvailable(): Boolean {
        if (isDeeplinkRouted || isSaved){
            return false
        }
        return when{
            status.isReserved() -> !TextUtils.isEmpty(reserveNo)
            status.isShared() &&  brasaTraStatus.isPendingForShareCompleted -> !TextUtils.isEmpty(tjkCouponId)
            else-> !TextUtils.isEmpty(tjkCouponId)
        }

    }

    fun isPendingShareCompleted(): Boolean =
        brasaTraStatus == TjkEnumBrasaTraType.PENDING_FOR_SHARE_COMPLETED

    fun isReserveFailed(): Boolean = reserveCouponStatus.isFailed()

    // Null lists and null legs count as no cancelled leg, so a coupon without details returns
    // false.
    fun hasCanceledLeg(): Boolean = selectionDetails?.any { detail ->
        detail.legs?.any { leg -> leg != null && leg.isCanceledRace() } == true
    } == true

    // True only when there is exactly one selection detail and its bet type is one of the two
    // paired fixed types. With one detail, primarySelection is that detail; any other size, or a
    // null list, gives false.
    fun isSingleFixedOddBet(): Boolean =
        selectionDetails?.size?.takeIf { it == 1 }?.let {
            when (primarySelection().betType) {
                BetType2.IKILI_FIXED.betTypeId,
                BetType2.SIRALI_IKILI_FIXED.betTypeId -> true
                else -> false
            }
        } ?: false

    // True when any non-null selection in any leg reports that it did not run; null details, legs
    // or selection lists count as false.
    fun hasUnrunSelection(): Boolean = selectionDetails?.any { detail ->
        detail.legs?.any { leg ->
            leg?.getSelections()?.any { sel -> sel != null && !sel.isDidRun() } == true
        } == true
    } == true

    // A known remaining count is shown as "remaining/total". Without it, the remaining part is
    // derived: totalNumberOfShares 10 and shareout 3 give "7/10".
    fun shareRatioText(): String {
        return remainingNumberofShares?.let { "$it/$totalNumberOfShares" }
            ?: "${totalNumberOfShares - shareout}/$totalNumberOfShares"
    }

    fun isMultiRunBet(): Boolean =
        BetType2.fromBetTypeId(primarySelection().betType).isMultiRunBet()

    // Copies the server-facing fields from the older model, but prize, refundAmountText,
    // taxAmountText, isCancelable, isArchiveButtonEnabled, betTypeList and totalNumberOfShares
    // keep their current values. The unannotated screen fields such as isSaved and
    // isDeeplinkRouted are not touched either.
    fun updateFrom(model: TjkMyCouponDetailResponse) {
        reserveNo = model.reserveNo
        playWithoutDisableRunner = model.playWithoutDisableRunner
        couponId = model.couponId
        tjkCouponId = model.tjkCouponId
        betTypeText = model.betTypeText
        racesText = model.racesText
        combination = model.combination
        multiplier = model.multiplier
        costText = model.costText
        singleCostText = model.singleCostText
        singleCostAmount = model.singleCostAmount
        sharedCostText = model.sharedCostText
        shareAmountText = model.shareAmountText
        playedDateEpoch = model.playedDateEpoch
        status = model.status
        statusText = model.statusText
        name = model.name
        errorMessageText = model.errorMessageText
        errors = model.errors
        playStatus = model.playStatus
        isReservedCoupon = model.isReservedCoupon
        isBrasaTra = model.isBrasaTra
        playedDate = model.playedDate
        sharePrizeText = model.sharePrizeText
        cancelRequest = model.cancelRequest
        createDate = model.createDate
        totalShareCount = model.totalShareCount
        shortenURL = model.shortenURL
        sharedCountOfCoupon = model.sharedCountOfCoupon
        shareout = model.shareout
        encMemberBrasaTraId = model.encMemberBrasaTraId
        brasaTraStatus = model.brasaTraStatus
        isCancelled = model.isCancelled
        reserveDate = model.reserveDate
        savedDate = model.savedDate
        playNewCoupon = model.playNewCoupon
        playNow = model.playNow
        buttonType = model.buttonType
        creatorType = model.creatorType
        deductionAmount = model.deductionAmount
        deductionAmountText = model.deductionAmountText
        isFob = model.isFob
        programDateEpoch = model.programDateEpoch
        programDate = model.programDate
        maxWinningAmount = model.maxWinningAmount
        maxWinningAmountText = model.maxWinningAmountText
        multipleCouponCount = model.multipleCouponCount
        multipleCoupons = model.multipleCoupons
        groupId = model.groupId
        isDifferentFobCoupon = model.isDifferentFobCoupon
        combination = model.combination
        betTypeText = model.betTypeText
        resultsText = model.resultsText
        oddText = model.oddText
        isComplete = model.isComplete
        // Any earlier details are replaced by a single detail built from the model's flat fields,
        // so after this call hasMultipleSelections is false and primarySelection returns this new
        // detail. The arguments are positional and must follow the order of the
        // MyCouponsSelectionDetails constructor.
        selectionDetails = arrayListOf(MyCouponsSelectionDetails(
            model.programId,
            model.raceNo,
            model.odd,
            model.oddText,
            model.talmetraName,
            "",
            model.raceDate,
            model.betType,
            model.legs,
            model.results
            )
        )
        sharedBetTypeText = model.sharedBetTypeText
        isSharedMelbeBex = model.isSharedMelbeBex.unboxOrFalse()
        editorName = model.editorName
        creatorName = model.creatorName
    }

    // A count of 0 or 1 both give false; amountLabel treats those two values differently.
    fun hasMultipleCoupons(): Boolean = multipleCouponCount > 1

    // Needs both a winner status and a non-empty refund text.
    fun isWinnerWithRefund(): Boolean = status.isWinnerCoupon() && refundAmountText.isNotEmpty()

    fun combinationText(): String = combination.orDefault().toString()

    // Returns the first ButtonType whose code equals buttonType. A null buttonType, or a code that
    // no ButtonType uses, gives null, and so does the default of -1 unless some ButtonType uses
    // -1.
    fun resolveButtonType(): ButtonType? {
        return ButtonType.values().firstOrNull {
            buttonType != null && it.buttonType == buttonType
        }
    }

    fun isRankingBet(): Boolean =
        BetType2.fromBetTypeId(primarySelection().betType).isRankingBet()

    // Saved coupons always count as waiting. Otherwise a reserved coupon qualifies only when it is
    // unplayed and its reservation has failed, and a WAITING coupon qualifies only when it is not
    // BrasaTra.
    fun shouldShowWaitingState(): Boolean = isSaved ||
            ((status.isReserved() && !playStatus && isReserveFailed()) || (status.isWaiting() && !isBrasaTra))

    // A reserved coupon is identified by its reserveNo; every other coupon uses tjkCouponId.
    fun couponNumber(): String? = if (isReservedCoupon) reserveNo else tjkCouponId

    // The reserved check comes first, so a reserved BrasaTra coupon gets the reserve label. Each
    // branch formats a localized label from the provider with one id: reserveNo in the first
    // branch, tjkCouponId in the other two.
    fun barcodeLabel(provider: ClientPreferences): String {
        return when {
            status.isReserved()                                                         ->
                String.format(provider.getLabelById(R.string.hr_my_coupon_detail_reserve_barcode), reserveNo)
            isBrasaTra && (brasaTraStatus.isBrasaTraNotPlayed || brasaTraStatus.isPendingForShareCompleted)
                                                                                        ->
                String.format(provider.getLabelById(R.string.hr_my_coupon_detail_shared_barcode), tjkCouponId)
            else                                                                        ->
                String.format(provider.getLabelById(R.string.hr_my_coupon_detail_coupon_barcode), tjkCouponId)
        }
    }

    fun sharedCountText(): String = "$sharedCountOfCoupon"

    // costText is trimmed and parsed before the comparison, and the threshold is inclusive: a
    // parsed amount of exactly 500 on a saved BrasaTra coupon gives true.
    fun isHighValueBrasaTra(): Boolean {
        val amount = costText.trim().toDoubleOrDefault()
        return isBrasaTra && isSaved && amount >= 500
    }

    // Builds the ordered list of detail items; the footer is always last
    fun buildItems(isPublicCoupon: Boolean): ArrayList<Any> {
        // Items are of mixed types (header models, legs, selections, info models and the footer
        // String); the adapter tells them apart by type.
        val list = ArrayList<Any>()

        // Only one layout is used: combined coupons first, then fixed-odd coupons whose primary
        // bet type is neither paired fixed type, and every other coupon falls to the plain layout.
        when {
            // Combined coupons get a header per leg from the talmetra code and race number. Each
            // selection is copied so it carries the detail's oddText and the coupon-level isFob,
            // and the original selection objects are not changed.
            hasMultipleSelections() -> {
                selectionDetails?.forEach { detail ->
                    detail.legs?.forEach { leg ->
                        leg ?: return@forEach
                        // The header title joins the detail's talmetraCode with the leg's race
                        // number, and every combined header carries the probability label
                        // resource.
                        list += FobItemHeaderModel(
                            "${detail.talmetraCode} ${leg.getRaceNo()}. KOŞU",
                            leg.getRaceTime(),
                            R.string.fob_header_probability_text
                        )
                        leg.getSelections()?.forEach { sel ->
                            sel ?: return@forEach
                            list += sel.copy(odd = detail.oddText, isFob = isFob)
                        }
                    }
                }
            }
            // Paired fixed bets are excluded here by their bet type id, so they fall to the plain
            // layout below even when isFob is true.
            isFob == true && primarySelection().betType != BetType2.IKILI_FIXED.betTypeId && primarySelection().betType != BetType2.SIRALI_IKILI_FIXED.betTypeId -> {
                selectionDetails?.forEach { detail ->
                    detail.legs?.forEach { leg ->
                        leg ?: return@forEach
                        // Unlike the combined layout, the header uses the leg's own display title.
                        list += FobItemHeaderModel(
                            leg.getDisplayTitle(),
                            leg.getRaceTime(),
                            if (isSingleFixedOddBet()) null else R.string.fob_header_probability_text
                        )
                        leg.getSelections()?.forEach { sel ->
                            sel ?: return@forEach
                            // Each selection is copied with the detail's oddText and the
                            // coupon-level isFob, as in the combined layout, so the leg's own
                            // selection objects stay unchanged.
                            list += sel.copy(odd = if (isSingleFixedOddBet()) "" else detail.oddText, isFob = isFob)
                        }
                    }
                }
            }
            else -> {
                // idx keeps counting across all details, so legs are numbered 0, 1, 2 in the order
                // they are added. A null leg is skipped before setLegIndex runs and takes no
                // number.
                var idx = 0
                selectionDetails?.forEach { detail ->
                    detail.legs?.forEach { leg ->
                        leg ?: return@forEach
                        leg.setLegIndex(idx++)
                        // This layout adds the leg object itself, followed by its non-null
                        // selections uncopied. Because setLegIndex changes the leg, calling
                        // buildItems again renumbers the same objects.
                        list += leg
                        leg.getSelections()?.forEach { sel -> sel ?: return@forEach; list += sel }
                    }
                }
            }
        }

        // Combination sorting option
        if (!isSaved && !isBrasaTra && !isComplete && hasSortingOption()) {
            // The sorting row appears only for live coupons: not saved, not BrasaTra, not
            // complete, and with a primary bet type that supports sorting.
            list += CombinationInfo(false)
        }

        // Reserved / played coupon section
        if (isReservedCoupon){
            // A null playWithoutDisableRunner adds no row.
            playWithoutDisableRunner?.let {
                list += DisableRunnerInfo(it)
            }
        }
        if (isReservedCoupon) {
            // Inside a reserved coupon, RESERVED status shows the balance only when the coupon is
            // not yet played and the reservation has not failed. Any other status shows the played
            // warning, except when the coupon was opened from a deeplink.
            when (status) {
                TjkEnumCouponType.RESERVED -> {
                    if (!playStatus && !isReserveFailed()) {
                        list += BalanceInfo(costText, singleCostText)
                    }
                }
                else -> {
                    if(!isDeeplinkRouted) {
                        list += PlayedWarningModel()
                    }
                }
            }
        }

        // Shared coupon section
        if (isSharedNotSaved()) {
            // The balance row is skipped once the coupon is settled (WIN, LOSE or REFUND), and it
            // otherwise needs a share that is pending completion or already played.
            if (status != TjkEnumCouponType.WIN && status != TjkEnumCouponType.LOSE && status != TjkEnumCouponType.REFUND){
                if(brasaTraStatus.isPendingForShareCompleted || brasaTraStatus.isPlayed){
                    list += BalanceInfo(costText, singleCostText)
                }
            }
            // The shared-play row needs a non-blank short URL, a private view (isPublicCoupon
            // false) and isShareable; a null URL adds nothing.
            shortenURL?.takeIf {
                it.isNotBlank() && !isPublicCoupon && isShareable
            }?.let { list += SharedPlayInfoModel() }

            // A null shareablePublicStatus is not GONE, so it passes this check. The creator must
            // be MEMBER or NONE, so a null creatorType adds nothing.
            if (shareablePublicStatus != TjkMyCouponShareBrasaTraButtonType.GONE){
                if ((creatorType == TjkEnumCreatorType.MEMBER || creatorType == TjkEnumCreatorType.NONE) && brasaTraStatus == TjkEnumBrasaTraType.PENDING_FOR_SHARE_COMPLETED){
                    // The model is referenced without a constructor call, so the same object
                    // instance is added on every build.
                    list += SharedShareCouponInfoModel
                }
            }
        }

        // Multiple different FOB coupons warning
        if (isDifferentFobCoupon == true) {
            list += MultipleCouponInfoModel
        }

        // Starting price info for fixed-odd waiting coupons
        if (hasOnlyUnitOdds() && status == TjkEnumCouponType.WAITING && !isSaved) {
            // The WAITING status must match exactly, so RESERVED or other pending states do not
            // get this row.
            list += StartingPriceInfoModel
        }

        // Specific instructions to combined coupons
        if(hasMultipleSelections()){
            // The cancelled-horse note and the non-running-horse note are checked independently,
            // so a combined coupon can get both.
            if(hasCanceledLeg()){
                list += CombineCouponCancelledHorseInfoModel
            }
            if (hasUnrunSelection()){
                list += CombineCouponNonRunningHorseInfoModel
            }
        }else{
            // A single-selection saved fixed-odd coupon gets exactly one of the two saved notes:
            // the starting-price one when some odd equals 1.0, the plain one otherwise.
            if (isSaved && isFob == true) {
                when {
                    hasOnlyUnitOdds() -> {
                        list += FixedOddStartingPriceSavedInfoModel
                    }
                    else -> {
                        list += FixedOddSavedInfoModel
                    }
                }
            }
        }

        // A null deductionAmount becomes "", and the row needs a deduction text with content.
        if (isFob == true && status.isWinnerCoupon() &&
            deductionAmountText.isNotNullOrEmpty()) {
            list += FobItemFooterModel(
                deductionAmount?.toString().orEmpty(), deductionAmountText.orEmpty()
            )
        }
        // The footer String itself is the last item; it defaults to "Footer" and is kept across
        // parceling.
        list += footer

        return list
    }

    // BrasaTra coupons that are not saved count as shared; statusLabel, hasRefundOrTaxAction and
    // buildItems all branch on this.
    fun isSharedNotSaved(): Boolean {
        return isBrasaTra && !isSaved
    }

    // Order matters: loser, refund and winner colours are chosen whether or not the coupon is
    // saved. After them, cancel-processing coupons and any unsaved coupon get the soft blue, so
    // only saved coupons with another status reach the last colour.
    fun statusColorRes(): Int {
        val colorRes = when {
            status.isLoser()           -> R.color.clr_c37777
            status.isRefundCoupon()    -> R.color.blue_1f
            status.isWinnerCoupon()    -> R.color.clr_289701
            status.isCancelProcessing() || !isSaved -> R.color.light_soft_blue
            else                       -> R.color.mine_shaft
        }
        return colorRes
    }

    // Never returns null. With a null or empty list it returns a new empty
    // MyCouponsSelectionDetails, and changes made to that fallback are not stored in
    // selectionDetails.
    fun primarySelection(): MyCouponsSelectionDetails {
        val selections = this.selectionDetails?.getOrNull(0) ?: MyCouponsSelectionDetails()
        return selections
    }

    // Saved and BrasaTra coupons ignore the multiple-coupon setting. With the setting on, a count
    // of 0 is shown as "1", a count of 3 as "3", and a count of exactly 1 falls to the plain
    // amount label in the else branch.
    fun amountLabel(tjkMultipleCouponEnabled: Boolean, provider: ClientPreferences): String = when {
        isSaved -> provider.getLabelById(R.string.tutar_)
        isBrasaTra -> provider.getLabelById(R.string.coupon_amount)
        !tjkMultipleCouponEnabled -> provider.getLabelById(R.string.tutar_)
        tjkMultipleCouponEnabled && multipleCouponCount == 0 -> provider.lookupText(
            R.string.hr_my_coupon_detail_amount_multiple, "1"
        )
        tjkMultipleCouponEnabled && multipleCouponCount > 1 -> provider.lookupText(
            R.string.hr_my_coupon_detail_amount_multiple, "$multipleCouponCount"
        )
        else -> provider.getLabelById(R.string.hr_my_coupon_detail_amount)
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order, because createFromParcel reads them back positionally.
    // Booleans are written as 1 or 0. Each enum is written by its constant name and read back with
    // valueOf, so renaming a constant breaks reading older parcels.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponId)
        dest.writeString(tjkCouponId)
        dest.writeString(playedDate)
        dest.writeLong(playedDateEpoch)
        dest.writeString(prize)
        dest.writeString(refundAmountText)
        dest.writeString(taxAmountText)
        dest.writeString(status.name)
        dest.writeString(statusText)
        dest.writeInt(if (isComplete) 1 else 0)
        dest.writeInt(combination)
        dest.writeString(resultsText)
        dest.writeInt(if (isCancelable) 1 else 0)
        dest.writeInt(if (isReservedCoupon) 1 else 0)
        // Each nullable value is preceded by a presence flag: null writes a single 0, while true
        // writes 1 and then 1. The reader checks the flag before reading the value.
        if (playWithoutDisableRunner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (playWithoutDisableRunner!!) 1 else 0)
        }
        if (isFob == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFob!!) 1 else 0)
        }
        if (maxWinningAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxWinningAmount!!)
        }
        // Nullable Strings need no flag, because writeString and readString carry null themselves.
        dest.writeString(maxWinningAmountText)
        if (deductionAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(deductionAmount!!)
        }
        dest.writeString(deductionAmountText)
        if (isArchiveButtonEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isArchiveButtonEnabled!!) 1 else 0)
        }
        dest.writeString(groupId)
        if (isDifferentFobCoupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDifferentFobCoupon!!) 1 else 0)
        }
        dest.writeInt(multipleCouponCount)
        // Lists are written as a flag, then the size, then each element through its own
        // writeToParcel. The reader rebuilds them with the element type's CREATOR, so both sides
        // must use matching formats.
        if (multipleCoupons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multipleCoupons!!.size)
            for (i in multipleCoupons!!.indices) {
                multipleCoupons!![i].writeToParcel(dest, flags)
            }
        }
        if (selectionDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectionDetails!!.size)
            for (i in selectionDetails!!.indices) {
                selectionDetails!![i].writeToParcel(dest, flags)
            }
        }
        if (playNow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (playNow!!) 1 else 0)
        }
        if (playNewCoupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (playNewCoupon!!) 1 else 0)
        }
        dest.writeString(costText)
        dest.writeString(racesText)
        dest.writeInt(multiplier)
        if (buttonType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttonType!!)
        }
        dest.writeString(name)
        dest.writeString(betTypeText)
        dest.writeString(oddText)
        // Elements of this list may be null, so each one gets its own 0/1 flag before its data.
        if (betTypeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(betTypeList!!.size)
            for (i in betTypeList!!.indices) {
                if (betTypeList!![i] == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    betTypeList!![i]!!.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(sharePrizeText)
        dest.writeString(reserveNo)
        dest.writeString(sharedCostText)
        dest.writeString(shareAmountText)
        dest.writeString(errorMessageText)
        if (errors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errors!!.size)
            for (i in errors!!.indices) {
                errors!![i].writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (playStatus) 1 else 0)
        dest.writeInt(if (isBrasaTra) 1 else 0)
        dest.writeString(sharedBetTypeText)
        dest.writeInt(if (cancelRequest) 1 else 0)
        dest.writeString(createDate)
        dest.writeInt(totalShareCount)
        dest.writeString(shortenURL)
        dest.writeInt(totalNumberOfShares)
        dest.writeInt(sharedCountOfCoupon)
        dest.writeInt(shareout)
        dest.writeString(encMemberBrasaTraId)
        dest.writeString(brasaTraStatus.name)
        dest.writeInt(if (isCancelled) 1 else 0)
        dest.writeString(reserveDate)
        dest.writeString(savedDate)
        if (creatorType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(creatorType!!.name)
        }
        dest.writeString(creatorName)
        dest.writeString(editorName)
        if (programDateEpoch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(programDateEpoch!!)
        }
        dest.writeString(programDate)
        dest.writeDouble(singleCostAmount)
        dest.writeString(singleCostText)
        dest.writeInt(if (isSharedMelbeBex) 1 else 0)
        // The footer is written as well, so a non-default footer text survives the round trip.
        dest.writeString(footer)
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeString(reserveCouponStatus.name)
        // Nullable Int values follow the same flag-then-value pattern as the nullable Booleans.
        if (remainingNumberofShares == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingNumberofShares)
        }
        dest.writeInt(if (isShareable) 1 else 0)
        if (shareablePublicStatus == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shareablePublicStatus.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isDeeplinkRouted) 1 else 0)
        dest.writeInt(if (isPublicShared) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TjkMyCouponDetailResponseV2> =
            object : Parcelable.Creator<TjkMyCouponDetailResponseV2> {
                override fun createFromParcel(parcel: Parcel): TjkMyCouponDetailResponseV2 {
                    // The arguments are positional and Kotlin evaluates them left to right, so
                    // each read takes the next value in the order writeToParcel wrote it. A single
                    // swapped argument shifts every later read.
                    return TjkMyCouponDetailResponseV2(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        TjkEnumCouponType.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else {
                            // The size is read only after the presence flag was non-zero, matching
                            // the flag, size and elements order written by writeToParcel.
                            val multipleCouponsSize = parcel.readInt()
                            val multipleCoupons = ArrayList<TjkMultipleCouponInfo>(multipleCouponsSize)
                            for (i in 0 until multipleCouponsSize) {
                                multipleCoupons.add(TjkMultipleCouponInfo.CREATOR.createFromParcel(parcel))
                            }
                            multipleCoupons
                        },
                        if (parcel.readInt() == 0) null else {
                            val selectionDetailsSize = parcel.readInt()
                            val selectionDetails = ArrayList<MyCouponsSelectionDetails>(selectionDetailsSize)
                            for (i in 0 until selectionDetailsSize) {
                                selectionDetails.add(MyCouponsSelectionDetails.CREATOR.createFromParcel(parcel))
                            }
                            selectionDetails
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            val betTypeListSize = parcel.readInt()
                            val betTypeList = ArrayList<BetType?>(betTypeListSize)
                            for (i in 0 until betTypeListSize) {
                                // This per-element flag matches the one written for each
                                // betTypeList entry; a 0 restores a null entry in place.
                                if (parcel.readInt() == 0) {
                                    betTypeList.add(null)
                                } else {
                                    betTypeList.add(BetType.CREATOR.createFromParcel(parcel))
                                }
                            }
                            betTypeList
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            val errorsSize = parcel.readInt()
                            val errors = ArrayList<ErrorModel>(errorsSize)
                            for (i in 0 until errorsSize) {
                                errors.add(
                                    ErrorModel.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                            errors
                        },
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        TjkEnumBrasaTraType.valueOf(parcel.readString()),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else TjkEnumCreatorType.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        TjkEnumReserveCouponStatus.valueOf(parcel.readString()),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else TjkMyCouponShareBrasaTraButtonType.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator expects.
                override fun newArray(size: Int): Array<TjkMyCouponDetailResponseV2?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
