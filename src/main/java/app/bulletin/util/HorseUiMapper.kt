/*
 * Maps horse-racing bet models to UI strings, drawables and colors, and validates a bet selection.
 * The course-type and horse extensions are pure lookups: course type, stablemate number, running
 * and flagged state, and favoriteColor each choose a resource id. validateBet works out the filled
 * columns, whether a pool amount exists and whether the coupon amount is within the limits. It
 * then picks a validation state and code, where the first matching rule wins. getWarningMessage
 * turns that state and the same checks into the text shown to the user, and validateBet returns
 * all three as a Triple.
 */
@file:JvmName("HorseUiMapper")

package app.bulletin.util

import android.content.Context
import com.teldadex.R
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.TjkAgfHorse
import com.teldadex.bulletin.data.model.TjkBets
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkOddCombination
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.common.enums.BetType2
import app.defaults.unboxOrFalse
import app.ext.getFormattedString
import app.helpers.formatGroupedDecimal
import betting.BetCombinations
import kotlin.Pair
import kotlin.Triple

/**
 * Ranking bets are checked before multi-run bets. Both use index + 1 in the title, while other
 * types use runIndex as given. The trailing let blanks the title for a negative index: index 0
 * gives a title with 1, and index -1 gives "".
 */
fun BetType2.getLegTabTitle(context: Context, index: Int, runIndex: Int): String {
    return (if (isRankingBet()) {
        context.getFormattedString(R.string.hr_bet_leg_horse_tab_horse, index + 1)
    } else if (isMultiRunBet()) {
        context.getFormattedString(R.string.hr_bet_leg_horse_tab_leg, index + 1)
    } else {
        context.getFormattedString(R.string.hr_bet_leg_horse_tab_run, runIndex)
    }).let { if (index + 1 > 0) it else "" }
}

/**
 * Stablemate values 1 to 10 each have their own icon. Any other value returns null, so no icon is
 * shown.
 */
fun TjkHorse.getStablemateIcon(): Int? = when (stablemate) {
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

/**
 * Uses the same 1 to 10 icon mapping as TjkHorse, applied to the AGF horse model.
 */
fun TjkAgfHorse.getAgfStablemateIcon(): Int? = when (stablemate) {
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

/**
 * The order sets priority. A horse that is not running gets the passive background even if it is
 * flagged or has a favorite color, and flagged beats favoriteColor.
 */
fun TjkHorse.getHorseBackground(): Int {
    return when {
        isNotRunning -> R.drawable.bg_hr_bet_horse_list_no_passive
        flagged -> R.drawable.bg_hr_program_horse_list_number
        favoriteColor == "green" -> R.drawable.bg_hr_bet_horse_list_agf_first
        favoriteColor == "red" -> R.drawable.bg_hr_bet_horse_list_agf_last
        else -> R.drawable.bg_hr_bet_horse_list_all
    }
}

/**
 * A flagged horse ignores favoriteColor. For any other horse, being selected with
 * fobPropositionStatus exactly false gives the faded (opacity 20) form of its favorite color. A
 * null status does not count as false, so it falls through to the full color below.
 */
fun TjkHorse.getHorseTextColor(selected: Boolean): Int {
    when {
        flagged -> {
            return when {
                selected && fobPropositionStatus == false -> R.color.mine_shaft_opacity_20
                else -> R.color.mine_shaft
            }
        }
        else -> {
            if (selected && fobPropositionStatus == false) {
                return when (favoriteColor) {
                    "green" -> R.color.clr_28a745_opacity_20
                    "red" -> R.color.error_red_opacity_20
                    else -> R.color.mine_shaft_opacity_20
                }
            }
        }
    }
    // Reached for non-flagged horses that are not selected, or whose fobPropositionStatus is not
    // false.
    return when (favoriteColor) {
        "green" -> R.color.clr_28a745
        "red" -> R.color.error_red
        else -> R.color.mine_shaft
    }
}

/**
 * Builds the message in two passes. First a base message comes from the validation state or the
 * column and amount checks. Then the per-type block below may replace it for the listed bet types,
 * and it does so even when the base message was a combine message.
 */
private fun getWarningMessage(
    betType: BetType2,
    context: Context,
    allColumnsSelected: Boolean,
    hasAmount: Boolean,
    isAboveMin: Boolean,
    isBelowMax: Boolean,
    tjkBet: TjkBets,
    filledColumns: Int,
    validationState: BetType2.BetValidationState,
    combineMinMax: Pair<Int, Int>
): String {
    var warningMessage = ""
    // An over-limit combine shows the upper limit (second), and an under-limit combine shows the
    // lower limit (first).
    if (validationState == BetType2.BetValidationState.COMBINE_LIMIT_EXCEED) {
        warningMessage = context.getFormattedString(
            R.string.hr_warning_message_combine_coupon_wrong_selection,
            combineMinMax.second
        )
    } else if (validationState == BetType2.BetValidationState.COMBINE_LESS_HORSE) {
        warningMessage = context.getFormattedString(
            R.string.hr_warning_message_combine_coupon_wrong_selection_less,
            combineMinMax.first
        )
    } else if (betType == BetType2.IKILI_FIXED && validationState == BetType2.BetValidationState.NOT_PLAYABLE && isAboveMin && isBelowMax) {
        // With the amount within its limits, NOT_PLAYABLE means the combination can't be played.
        // Returns at once, so the per-type overrides below never replace this message.
        return context.getFormattedString(R.string.hr_warning_message_nonrunning_horse)
    } else warningMessage = when {
        // CIFTE with missing columns has its own message before the general checks.
        betType == BetType2.CIFTE && !allColumnsSelected -> {
            context.getFormattedString(R.string.hr_warning_message_type_four)
        }
        (betType == BetType2.SIRALI_IKILI_VIRGULLU || betType == BetType2.IKILI_TEK_KOLON) && !hasAmount -> {
            context.getFormattedString(
                R.string.hr_warning_message_type_three,
                betType.errorMessageSpec.orEmpty()
            )
        }
        else -> when {
            // Shows how many columns are still empty. For example, columnCount 6 with 4 filled
            // gives 2.
            !allColumnsSelected -> {
                context.getFormattedString(
                    R.string.hr_warning_message_remaining_stage,
                    betType.columnCount - filledColumns
                )
            }
            !hasAmount -> {
                context.getFormattedString(R.string.hr_warning_message_invalid_coupon_try_again)
            }
            // The amount checks run only once columns and pool amount pass. The limits are
            // formatted as grouped decimals.
            !isAboveMin -> {
                context.getFormattedString(
                    R.string.hr_warning_message_basket_amount_below_min,
                    tjkBet.minCouponAmount.formatGroupedDecimal()
                )
            }
            !isBelowMax -> {
                context.getFormattedString(
                    R.string.hr_warning_message_basket_amount_above_max,
                    tjkBet.maxCouponAmount.formatGroupedDecimal()
                )
            }
            else -> ""
        }
    }
    // For the types listed here, a missing column takes priority over a missing amount. When both
    // pass, the base message stays.
    when (betType) {
        BetType2.SIRALI_IKILI, BetType2.IKILI, BetType2.PLASE_IKILI, BetType2.SIRALI_UCLU,
        BetType2.TABELA, BetType2.SIRALI_BESLI, BetType2.IKILI_FIXED, BetType2.SIRALI_IKILI_FIXED -> {
            if (!allColumnsSelected) {
                warningMessage = context.getFormattedString(
                    R.string.hr_warning_message_type_one,
                    betType.errorMessageSpec.orEmpty()
                )
            } else if (!hasAmount) {
                warningMessage = context.getFormattedString(R.string.hr_warning_message_type_two)
            }
        }
        // Same pattern as above, but these types use type_three and type_five, and both take
        // errorMessageSpec.
        BetType2.PLASE_IKILI_TEK_KOLON, BetType2.SIRALI_UCLU_VIRGULLU,
        BetType2.TABELA_VIRGULLU, BetType2.SIRALI_BESLI_VIRGULLU -> {
            if (!allColumnsSelected) {
                warningMessage = context.getFormattedString(
                    R.string.hr_warning_message_type_three,
                    betType.errorMessageSpec.orEmpty()
                )
            } else if (!hasAmount) {
                warningMessage = context.getFormattedString(
                    R.string.hr_warning_message_type_five,
                    betType.errorMessageSpec.orEmpty()
                )
            }
        }
        else -> {}
    }
    return warningMessage
}

/**
 * Returns the validation state, the warning text and a numeric code. The code is -1003 for
 * combine-limit states and -1000 for all others.
 */
fun BetType2.validateBet(
    context: Context,
    tjkBet: TjkBets,
    selectionMap: ArrayList<SelectionGroup>,
    poolAmount: Long,
    couponAmount: Double,
    isCombine: Boolean,
    combination: TjkOddCombination?,
    combineMinMax: Pair<Int, Int>
): Triple<BetType2.BetValidationState, String, Int> {
    // A column counts as filled when its group has at least one selection.
    val filledColumns = BetCombinations.countGroupsWithAtLeast(selectionMap, 1)
    // Needs an exact match, so any empty column fails the check.
    val allColumnsSelected = filledColumns == columnCount
    val hasAmount = poolAmount > 0
    // Both limits are inclusive. A coupon equal to minCouponAmount or maxCouponAmount passes.
    val isAboveMin = couponAmount >= tjkBet.minCouponAmount
    val isBelowMax = couponAmount <= tjkBet.maxCouponAmount

    // The branches are checked in order and only the first match counts. For example, missing
    // columns hide the combine and amount states.
    val (validationState, code) = when {
        // Missing columns are reported for non-fixed-odd bets, and also for fixed-odd bets whose
        // type isAnyFixedType accepts.
        !allColumnsSelected && (!tjkBet.isFixedOddBet || BetType2.isAnyFixedType(tjkBet.type))
        -> BetType2.BetValidationState.NOT_ALL_COLUMN_SELECTED to -1000

        // Applies only to IKILI_FIXED bets whose combination status does not resolve to true
        // through unboxOrFalse.
        combination?.fobPropositionStatus.unboxOrFalse().not() && tjkBet.type == BetType2.IKILI_FIXED.betTypeId
        -> BetType2.BetValidationState.NOT_PLAYABLE to -1000

        // selectionMap.size is checked against second as the upper limit and first as the lower one.
        // Both combine states return code -1003, and all other states return -1000.
        isCombine && selectionMap.size > combineMinMax.second
        -> BetType2.BetValidationState.COMBINE_LIMIT_EXCEED to -1003

        isCombine && selectionMap.size < combineMinMax.first
        -> BetType2.BetValidationState.COMBINE_LESS_HORSE to -1003

        // With no pool amount, the coupon range is never looked at.
        !hasAmount
        -> BetType2.BetValidationState.IS_BET_NOT_VALID to -1000

        // With min 10 and max 1000, a coupon of 5 or 1500 falls to NOT_PLAYABLE, while 10 to 1000
        // is playable.
        isAboveMin && isBelowMax
        -> BetType2.BetValidationState.IS_PLAYABLE to -1000

        else
        -> BetType2.BetValidationState.NOT_PLAYABLE to -1000
    }

    // The message is built from the same flags and the chosen state, so the text and the state
    // agree.
    return Triple(
        validationState,
        getWarningMessage(
            this, context, allColumnsSelected, hasAmount, isAboveMin, isBelowMax, tjkBet,
            filledColumns, validationState, combineMinMax
        ), code
    )
}

/**
 * SYNTHETIC and TAPETA share a color. Every other course type gets the unknown tab color.
 */
fun CourseType.getTrackTextColor(): Int = when (this) {
    CourseType.GRASS -> R.color.txt_hr_bet_tabs_grass
    CourseType.SAND -> R.color.txt_hr_bet_tabs_sand
    CourseType.SYNTHETIC, CourseType.TAPETA -> R.color.txt_hr_bet_tabs_synthetic
    else -> R.color.txt_hr_bet_tabs_unknown
}

fun CourseType.getTrackDrawable(): Int = when (this) {
    CourseType.GRASS -> R.drawable.bg_hr_leg_horse_grass
    CourseType.SAND -> R.drawable.bg_hr_leg_horse_sands
    CourseType.SYNTHETIC, CourseType.TAPETA -> R.drawable.bg_hr_leg_horse_synthetic
    else -> R.drawable.bg_hr_leg_horse_unknown
}

fun CourseType.getTrackBackgroundColor(): Int = when (this) {
    CourseType.GRASS -> R.color.clr_d7eed1
    CourseType.SAND -> R.color.clr_faedcd
    CourseType.SYNTHETIC, CourseType.TAPETA -> R.color.clr_fcd8bb
    else -> R.color.mercury
}

/**
 * Only the line color has its own UNKNOWN branch. Types not listed fall back to mercury.
 */
fun CourseType.getTrackLineColor(): Int = when (this) {
    CourseType.GRASS -> R.color.clr_line_grass
    CourseType.SAND -> R.color.clr_line_sand
    CourseType.SYNTHETIC, CourseType.TAPETA -> R.color.clr_line_synthetic
    CourseType.UNKNOWN -> R.color.clr_line_unknown
    else -> R.color.mercury
}
