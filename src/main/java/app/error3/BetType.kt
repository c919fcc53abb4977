/*
 * Maps numeric bet type ids to bet types and their short labels, falling back to UNKNOWN when an
 * id is absent or unmatched.
 */
package app.error3

enum class BetType(val betTypeId: Int, val abbreviation: String) {
    UNKNOWN(0, "-"),
    GANYAN(1, "G"),
    PLASE(2, "P"),
    PLASE_IKILI(47, "PI"),
    GANYAN_PLASE(4, "GP"),
    SIRALI_IKILI(8, "Io"),
    IKILI(10, "I"),
    UCLU_GANYAN(15, "3G"),
    DORTLU_GANYAN(16, "4G"),
    BESLI_GANYAN(17, "5G"),
    ALTILI_GANYAN(18, "6G"),
    YEDILI_PLASE(19, "7P"),
    SIRALI_UCLU(51, "U"),
    TABELA(54, "T"),
    SIRALI_BESLI(61, "5B"),
    CIFTE(14, "Ç"),
    GANYAN_FIXED(1001, "G(SI)"),
    IKILI_FIXED(1010, "I(SI)"),
    SIRALI_IKILI_FIXED(1008, "Io(SI)");

    companion object {
        /**
         * Scans all constants in order; e.g. 47 gives PLASE_IKILI, while null or 3 gives UNKNOWN.
         */
        fun findByBetTypeId(betTypeId: Int?): BetType {
            if (betTypeId == null) {
                return UNKNOWN
            }
            return BetType.values().find { it.betTypeId == betTypeId } ?: UNKNOWN
        }
    }
}
