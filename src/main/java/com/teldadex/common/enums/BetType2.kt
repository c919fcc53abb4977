/*
 * Lists every bet type as an enum keyed by a numeric betTypeId, with optional error text and an
 * analytics key, and answers layout and feature questions about each type through when-based
 * predicates and column counts. Companion functions turn a nullable id into a type through
 * fromBetTypeId, which falls back to UNKNOWN, and then map between pool types and their fixed-odds
 * counterparts or test membership in the fixed-odds set. No state is shared: every answer follows
 * from the constant alone.
 */
package com.teldadex.common.enums

/**
 * betTypeId values are unique across the entries, so an id lookup can return at most one match;
 * errorMessageSpec is null except on ranking-style entries and their fixed forms.
 */
enum class BetType2(val betTypeId: Int, val errorMessageSpec: String? = null, val analyticPurchaseKey: String? = null) {
    /**
     * ALL and UNKNOWN use -1 and 0, which no other entry shares; fromBetTypeId returns UNKNOWN for
     * any id it cannot match.
     */
    ALL(-1),
    UNKNOWN(0, analyticPurchaseKey = "other"),
    GANYAN(1, analyticPurchaseKey = "ganyan"),
    PLASE(2, analyticPurchaseKey = "plase"),
    GANYAN_PLASE(4, analyticPurchaseKey = "ganyanPlase"),

    SIRALI_IKILI(8, "1. ve 2.", analyticPurchaseKey = "siraliIkili"),
    IKILI(10, "1. ve 2.", analyticPurchaseKey = "ikili"),
    IKILI_TEK_KOLON(11, "2", analyticPurchaseKey = "ikiliTekKolon"),
    CIFTE(14, "1. ve 2.", analyticPurchaseKey = "cift"),
    UCLU_GANYAN(15, analyticPurchaseKey = "ucluGanyan"),
    DORTLU_GANYAN(16, analyticPurchaseKey = "dortluGanyan"),
    BESLI_GANYAN(17, analyticPurchaseKey = "besliGanyan"),
    ALTILI_GANYAN(18, analyticPurchaseKey = "altiliGanyan"),
    YEDILI_PLASE(19, analyticPurchaseKey = "yediliPlase"),
    PLASE_IKILI(47, "1. ve 2.", analyticPurchaseKey = "plaseIkili"),
    PLASE_IKILI_TEK_KOLON(48, "2", analyticPurchaseKey = "plaseIkiliTekKolon"),
    SIRALI_IKILI_VIRGULLU(50, "2", analyticPurchaseKey = "siraliIkiliVirgullu"),
    SIRALI_UCLU(51, "1, 2 ve 3.", analyticPurchaseKey = "siraliUclu"),
    SIRALI_UCLU_VIRGULLU(53, "3", analyticPurchaseKey = "siraliUcluVirgullu"),
    TABELA(54, "1, 2, 3 ve 4.", analyticPurchaseKey = "tabela"),
    TABELA_VIRGULLU(56, "4", analyticPurchaseKey = "tabelaVirgullu"),
    SIRALI_BESLI(61, "1, 2, 3, 4 ve 5.", analyticPurchaseKey = "siraliBesli"),
    SIRALI_BESLI_VIRGULLU(63, "5", analyticPurchaseKey = "siraliBesliVirgullu"),
    /**
     * The KOMPLE entries carry no error text or analytics key, so analyticPurchaseName reports
     * them as "other".
     */
    SIRALI_IKILI_KOMPLE(9),
    SIRALI_UCLU_KOMPLE(52),
    TABELA_KOMPLE(55),
    SIRALI_BESLI_KOMPLE(62),

    /**
     * Each fixed entry's id is its pool type's id plus 1000, for example GANYAN 1 and GANYAN_FIXED
     * 1001, but toFixedType and toNonFixedType map by constant, not by arithmetic.
     */
    UNKNOWN_FIXED(1000),
    GANYAN_FIXED(1001, analyticPurchaseKey = "ganyanFOB"),
    IKILI_FIXED(1010, "1. ve 2."),
    SIRALI_IKILI_FIXED(1008, "1. ve 2."),
    CIFTE_FIXED(1014, "1. ve 2.");

    /**
     * Falls back to "other" when no key is set, so IKILI_FIXED and UNKNOWN_FIXED report the same
     * name as UNKNOWN.
     */
    val analyticPurchaseName: String
        get() = analyticPurchaseKey ?: "other"

    /**
     * A null id is never a match; GANYAN.isIt(1) is true and GANYAN.isIt(1001) is false.
     */
    fun isIt(integer: Int?): Boolean {
        return integer != null && this.betTypeId == integer
    }

    /**
     * CIFTE, CIFTE_FIXED, the multi-run ganyan types, YEDILI_PLASE and every KOMPLE entry return
     * false.
     */
    fun isSingleRace(): Boolean {
        return when (this) {
            GANYAN, PLASE, GANYAN_PLASE,
            IKILI, IKILI_TEK_KOLON, PLASE_IKILI, PLASE_IKILI_TEK_KOLON, SIRALI_IKILI, SIRALI_IKILI_VIRGULLU,
            SIRALI_UCLU, SIRALI_UCLU_VIRGULLU,
            TABELA, TABELA_VIRGULLU,
            SIRALI_BESLI, SIRALI_BESLI_VIRGULLU,
            GANYAN_FIXED, IKILI_FIXED, SIRALI_IKILI_FIXED -> true
            else -> false
        }
    }

    fun isOddCombinationEnabled(): Boolean {
        return when (this) {
            IKILI_FIXED, SIRALI_IKILI_FIXED -> true
            else -> false
        }
    }

    /**
     * Covers pool types only and includes GANYAN, while the companion's isProbableType leaves out
     * GANYAN and adds the three fixed forms.
     */
    fun isProbableSelection(): Boolean {
        return when (this) {
            GANYAN, CIFTE, IKILI, SIRALI_IKILI -> true
            else -> false
        }
    }

    /**
     * Matches exactly the types with a nonzero columnCloneCount, except IKILI_FIXED.
     */
    fun isSingleRunBet(): Boolean {
        return when (this) {
            IKILI, PLASE_IKILI, SIRALI_IKILI, SIRALI_UCLU, TABELA, SIRALI_BESLI -> true
            else -> false
        }
    }

    /**
     * Along with isMultiRunBet, this decides hasSecondDescription.
     */
    fun isRankingBet(): Boolean {
        return when (this) {
            IKILI ,
            SIRALI_IKILI ,
            PLASE_IKILI ,
            SIRALI_UCLU ,
            TABELA ,
            SIRALI_BESLI ,
            IKILI_FIXED ,
            SIRALI_IKILI_FIXED ,
            SIRALI_IKILI_KOMPLE ,
            SIRALI_UCLU_KOMPLE ,
            TABELA_KOMPLE ,
            SIRALI_BESLI_KOMPLE -> true
            else -> false
        }
    }

    /**
     * For each of these five types, columnCount equals the number of legs: 3 for UCLU_GANYAN up to
     * 7 for YEDILI_PLASE.
     */
    fun isMultiRunBet(): Boolean {
        return when (this) {
            ALTILI_GANYAN ,
            BESLI_GANYAN ,
            DORTLU_GANYAN ,
            YEDILI_PLASE ,
            UCLU_GANYAN -> true
            else -> false
        }
    }

    /**
     * Builds a new list on each call; the same four comma types are the only ones for which
     * hasSortingOption is true.
     */
    fun isCommaBet(): Boolean {
        return listOf(SIRALI_IKILI_VIRGULLU, SIRALI_UCLU_VIRGULLU, TABELA_VIRGULLU, SIRALI_BESLI_VIRGULLU)
            .contains(this)
    }

    /**
     * Every unlisted type, namely ALL, UNKNOWN, SIRALI_IKILI_KOMPLE, SIRALI_IKILI_FIXED,
     * CIFTE_FIXED and UNKNOWN_FIXED, gets 999, far above any real count of 1 to 7.
     */
    val columnCount: Int
        get() {
            return when (this) {
                // The comma types count as one column, and their errorMessageSpec is a single
                // position number such as "3".
                GANYAN, PLASE, GANYAN_PLASE,
                IKILI_TEK_KOLON, PLASE_IKILI_TEK_KOLON,SIRALI_IKILI_VIRGULLU, SIRALI_UCLU_VIRGULLU,
                TABELA_VIRGULLU, SIRALI_BESLI_VIRGULLU
                ,GANYAN_FIXED-> 1

                IKILI, SIRALI_IKILI, CIFTE, PLASE_IKILI,
                IKILI_FIXED -> 2

                SIRALI_UCLU_KOMPLE, SIRALI_UCLU,  UCLU_GANYAN,-> 3

                DORTLU_GANYAN, TABELA, TABELA_KOMPLE,-> 4

                SIRALI_BESLI ,  BESLI_GANYAN, SIRALI_BESLI_KOMPLE -> 5

                ALTILI_GANYAN -> 6

                YEDILI_PLASE -> 7

                else -> 999
            }
        }

    /**
     * Nonzero for only seven types, and for each of those it equals columnCount, for example
     * TABELA 4 and 4; all other types give 0.
     */
    val columnCloneCount: Int
        get() {
            return when (this) {
                IKILI,
                PLASE_IKILI,
                SIRALI_IKILI,
                IKILI_FIXED-> 2

                SIRALI_UCLU -> 3

                TABELA -> 4

                SIRALI_BESLI -> 5

                else -> 0
            }
        }

    /**
     * For example, TABELA is true through isRankingBet, ALTILI_GANYAN is true through
     * isMultiRunBet, and CIFTE is false.
     */
    fun hasSecondDescription(): Boolean {
        return this.isRankingBet() || this.isMultiRunBet()
    }

    /**
     * Goes through an id lookup, so only GANYAN_FIXED, id 1001, gives true.
     */
    fun hasCombineCouponFeature(): Boolean {
        return isGanyanFixed(betTypeId)
    }

    fun hasColumnTabs(): Boolean {
        return true
    }

    /**
     * True for the SIRALI and TABELA base types and their comma forms, but not for the KOMPLE
     * entries or IKILI.
     */
    fun hasCompleteOption(): Boolean {
        return when (this) {
            SIRALI_UCLU,
            SIRALI_IKILI,
            SIRALI_UCLU_VIRGULLU,
            SIRALI_IKILI_VIRGULLU,
            TABELA,
            TABELA_VIRGULLU,
            SIRALI_BESLI,
            SIRALI_BESLI_VIRGULLU-> true
            else -> false
        }
    }

    /**
     * Only the four comma types, GANYAN_FIXED and IKILI_FIXED return false; every other type, ALL
     * included, returns true.
     */
    fun hasSelectAllOption(): Boolean {
        return when (this) {
            SIRALI_UCLU_VIRGULLU,
            SIRALI_IKILI_VIRGULLU,
            TABELA_VIRGULLU,
            GANYAN_FIXED,
            SIRALI_BESLI_VIRGULLU,
            IKILI_FIXED-> false
            else -> true
        }
    }

    /**
     * Every type not listed returns true, for example GANYAN or TABELA_VIRGULLU.
     */
    fun shouldShowSelectedRaceTextInTalmetraSummary(): Boolean {
        return when (this) {
            ALL, UNKNOWN, UCLU_GANYAN, BESLI_GANYAN,
            DORTLU_GANYAN, UNKNOWN_FIXED, SIRALI_UCLU_KOMPLE,
            TABELA_KOMPLE, SIRALI_BESLI_KOMPLE,SIRALI_IKILI_KOMPLE, ALTILI_GANYAN,
            IKILI_FIXED, SIRALI_IKILI_FIXED, CIFTE_FIXED -> false
            else -> true
        }
    }

    /**
     * Only IS_PLAYABLE reports isPlayable as true; every other state counts as not playable.
     */
    enum class BetValidationState {
        NOT_ALL_COLUMN_SELECTED,
        IS_BET_NOT_VALID,
        IS_PLAYABLE,
        NOT_PLAYABLE,
        COMBINE_LIMIT_EXCEED,
        COMBINE_LESS_HORSE,
        MISSING_CHOICE;

        val isPlayable: Boolean
            get() {
                return this == IS_PLAYABLE
            }
    }

    /**
     * True for CIFTE plus the five types for which isMultiRunBet is true.
     */
    fun hasSystemOption(): Boolean {
        return when (this) {
            CIFTE, UCLU_GANYAN, DORTLU_GANYAN, BESLI_GANYAN, ALTILI_GANYAN, YEDILI_PLASE-> true
            else -> false
        }
    }

    fun hasSortingOption(): Boolean {
        return when (this) {
            SIRALI_UCLU_VIRGULLU,
            SIRALI_IKILI_VIRGULLU,
            TABELA_VIRGULLU,
            SIRALI_BESLI_VIRGULLU
            -> true
            else -> false
        }
    }

    /**
     * IKILI_FIXED is the only type that returns false.
     */
    fun isSaveEnabled(): Boolean {
        return this != IKILI_FIXED
    }

    companion object {

        /** The bet types the probables page lists: ikili, sıralı ikili and çifte, pool or fixed odds. */
        fun isProbableType(betTypeId: Int?): Boolean = fromBetTypeId(betTypeId) in
            listOf(IKILI, SIRALI_IKILI, CIFTE, IKILI_FIXED, SIRALI_IKILI_FIXED, CIFTE_FIXED)

        /**
         * Scans values() in declaration order and returns the first entry whose id matches; for
         * example 1008 gives SIRALI_IKILI_FIXED, while null or 999 gives UNKNOWN.
         */
        fun fromBetTypeId(betTypeId: Int?): BetType2 {
            if (betTypeId == null) return UNKNOWN

            for (betType in BetType2.values())
                if (betType.betTypeId == betTypeId)
                    return betType

            return UNKNOWN
        }

        /**
         * Only the four fixed types map back to a pool type: 1010 gives IKILI, while a pool id
         * such as 10, 1000 or null gives UNKNOWN.
         */
        fun toNonFixedType(betTypeId: Int?): BetType2 {
            val betType = fromBetTypeId(betTypeId)

            return when (betType) {
                GANYAN_FIXED -> GANYAN
                IKILI_FIXED -> IKILI
                SIRALI_IKILI_FIXED -> SIRALI_IKILI
                CIFTE_FIXED -> CIFTE
                else -> UNKNOWN
            }
        }

        /**
         * For example 8 gives SIRALI_IKILI_FIXED, while an id that is already fixed, such as 1010,
         * gives UNKNOWN_FIXED.
         */
        fun toFixedType(betTypeId: Int?): BetType2 {
            val betType: BetType2 = fromBetTypeId(betTypeId)

            return when (betType) {
                GANYAN -> GANYAN_FIXED
                IKILI -> IKILI_FIXED
                SIRALI_IKILI -> SIRALI_IKILI_FIXED
                CIFTE -> CIFTE_FIXED
                else -> UNKNOWN_FIXED
            }
        }

        fun isGanyanFixed(betTypeId: Int?): Boolean {
            return when (fromBetTypeId(betTypeId)) {
                GANYAN_FIXED -> true
                else -> false
            }
        }

        /**
         * This is the same pair for which isOddCombinationEnabled is true, checked here by id.
         */
        fun isIkiliOrSiraliFixed(betTypeId: Int?): Boolean {
            return when (fromBetTypeId(betTypeId)) {
                IKILI_FIXED, SIRALI_IKILI_FIXED -> true
                else -> false
            }
        }

        /**
         * Takes a constant instead of an id; null and UNKNOWN_FIXED are false.
         */
        fun isFixedType(betType: BetType2?): Boolean {
            return when (betType) {
                GANYAN_FIXED, IKILI_FIXED, SIRALI_IKILI_FIXED, CIFTE_FIXED -> true
                else -> false
            }
        }

        /**
         * Unlike isFixedType, UNKNOWN_FIXED (1000) counts here, but an unmatched id such as 1234
         * resolves to UNKNOWN and gives false.
         */
        fun isAnyFixedType(betTypeId: Int?): Boolean {
            return when (fromBetTypeId(betTypeId)) {
                GANYAN_FIXED,
                IKILI_FIXED,
                SIRALI_IKILI_FIXED,
                CIFTE_FIXED,
                UNKNOWN_FIXED
                -> true
                else -> false
            }
        }
    }
}
