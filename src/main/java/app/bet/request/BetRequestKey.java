/*
 * Names the fields of a bet request, each constant carrying the string key that getKey returns, so
 * RACE_NO yields "raceNo" and Q yields "q".
 */
package app.bet.request;

public enum BetRequestKey {
    TALMETRA_CODE("talmetraCode"),
    TALMETRA_DATE("talmetraDate"),
    PROVIDER_ID("providerID"),
    RACE_NO("raceNo"),
    BET_TYPE("betType"),
    MULTIPLIER("multiplier"),
    COMPLETE("complete"),
    LEGS("legs"),
    Q("q");
    /**
     * Built once from values() when the enum loads, so the entries keep declaration order.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final java.lang.String key;
    
    BetRequestKey(java.lang.String key) {
        this.key = key;
    }
    
    public final java.lang.String getKey() {
        return key;
    }
    
    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
