/*
 * Lists the equipment codes a horse can carry, each with the short code shown and a Turkish
 * description, and resolves a code string back to its entry.
 */
package app.button

enum class HorseEquipment(val shortName: String, val desc: String) {
    /**
     * UNKNOWN is the fallback entry for lookups.
     */
    UNKNOWN("", ""),
    KG("KG", "Kapalı gözlük takacağını ifade eder."),
    K("K", "Kulaklık takacağını ifade eder."),
    DB("DB", "Dil bağı takacağını ifade eder."),
    BB("BB", "Burun bandı takacağını ifade eder."),
    /**
     * The lookup key is the short name with its Turkish letter, not the constant name.
     */
    CABA("ÇABA", "Çene altı baskı aparatı takacağını ifade eder."),
    GKR("GKR", "Göz koruyucu takacağını ifade eder."),
    SKG("SKG", "Start’a kadar kapalı gözlük ile geleceğini ifade eder."),
    SK("SK", "Start’a kadar kulaklık takacağını ifade eder."),
    YP("YP", "Yanak peluşu takacağını ifade eder."),
    TGK("TGK", "Tek gözü kapalı koşacağını ifade eder."),
    OG("ÖG", "Starting box’a önden gireceğini ifade eder."),
    DS("DS", "Dış start kullandığını ifade eder."),
    SGKR("SGKR", "Starta kadar göz koruyucu takacağını ifade eder."),
    SKUL("SKUL", "Start'a kadar kulaklık ile gideceğini ifade eder.");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "ÇABA" and "ÖG" must arrive with those letters;
         * null or any unlisted string gives UNKNOWN.
         */
        fun fromShortName(s: String?): HorseEquipment =
            entries.firstOrNull { it.shortName == s } ?: UNKNOWN
    }
}
