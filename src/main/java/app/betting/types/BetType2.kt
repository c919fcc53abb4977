/*
 * Maps each coupon bet type, in a plain and a fixed variant, to the integer id of the matching
 * shared bet type, and turns an id or a fixed flag back into an entry.
 */
package app.betting.types

import com.teldadex.common.enums.BetType2 as BetType

/**
 * Kupon bahis türlerini ortak bahis türü kimlikleriyle eşler.
 */
enum class BetType2(val betType: Int) {
    DUO_BET(BetType.IKILI.betTypeId),
    DUO_BET_FIXED(BetType.IKILI_FIXED.betTypeId),
    SORTED_DUO_BET(BetType.SIRALI_IKILI.betTypeId),
    SORTED_DUO_BET_FIXED(BetType.SIRALI_IKILI_FIXED.betTypeId),
    PAIR_BET(BetType.CIFTE.betTypeId),
    PAIR_BET_FIXED(BetType.CIFTE_FIXED.betTypeId),
    GANYAN(BetType.GANYAN.betTypeId),
    GANYAN_FIXED(BetType.GANYAN_FIXED.betTypeId);

    companion object {
        fun fromBetType(betType: Int?): BetType2 {
            // A null or unknown id falls back to GANYAN; if two entries ever share an id, the one
            // declared first wins.
            return entries.firstOrNull { it.betType == betType } ?: GANYAN
        }

        /**
         * Each helper picks the `_FIXED` variant of its kind when fixed is true.
         */
        fun duoBet(fixed:Boolean) : BetType2 = if (fixed) DUO_BET_FIXED else DUO_BET
        fun ganyan(fixed:Boolean) : BetType2 = if (fixed) GANYAN_FIXED else GANYAN
        fun pairBet(fixed:Boolean) : BetType2 = if (fixed) PAIR_BET_FIXED else PAIR_BET
        fun sortedDuoBet(fixed:Boolean) : BetType2 = if (fixed) SORTED_DUO_BET_FIXED else SORTED_DUO_BET
    }
}
