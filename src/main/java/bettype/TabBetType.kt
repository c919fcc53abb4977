package bettype

import com.teldadex.common.enums.BetType2

/**
 * The bet types of the bulletin's probables page: the placement (ganyan) bet of the horse column,
 * and the ikili, sıralı ikili and çifte bets of its three tabs, each in its pool and its fixed-odds
 * form.
 */
enum class TabBetType(val betType: Int) {
    PLACEMENT(BetType2.GANYAN.betTypeId),
    PLACEMENT_FIXED(BetType2.GANYAN_FIXED.betTypeId),
    DUO_BET(BetType2.IKILI.betTypeId),
    DUO_BET_FIXED(BetType2.IKILI_FIXED.betTypeId),
    SORTED_DUO_BET(BetType2.SIRALI_IKILI.betTypeId),
    SORTED_DUO_BET_FIXED(BetType2.SIRALI_IKILI_FIXED.betTypeId),
    DOUBLE_BET(BetType2.CIFTE.betTypeId),
    DOUBLE_BET_FIXED(BetType2.CIFTE_FIXED.betTypeId);

    companion object {
        fun forPlacement(isFixed: Boolean) = if (isFixed) PLACEMENT_FIXED else PLACEMENT

        fun forTab0(isFixed: Boolean) = if (isFixed) DUO_BET_FIXED else DUO_BET

        fun forTab1(isFixed: Boolean) = if (isFixed) SORTED_DUO_BET_FIXED else SORTED_DUO_BET

        fun forTab2(isFixed: Boolean) = if (isFixed) DOUBLE_BET_FIXED else DOUBLE_BET

        /** The pool form of the bet type, so a fixed-odds ikili reads as [DUO_BET]; null when no tab has it. */
        fun fromBetTypeId(betTypeId: Int?): TabBetType? {
            val type = entries.firstOrNull { it.betType == betTypeId } ?: return null
            return when (type) {
                PLACEMENT_FIXED -> PLACEMENT
                DUO_BET_FIXED -> DUO_BET
                SORTED_DUO_BET_FIXED -> SORTED_DUO_BET
                DOUBLE_BET_FIXED -> DOUBLE_BET
                else -> type
            }
        }
    }
}
