/*
 * Defines the two period kinds, each pairing an int value with a title: DAILY is 1 with "gunluk",
 * and WEEKLY is 2 with "haftalik".
 */
package app.period;

public enum PeriodType {
    DAILY(1, "gunluk"),
    WEEKLY(2, "haftalik");
    /**
     * Fixed at class load in declaration order, so DAILY comes before WEEKLY.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;
    private final java.lang.String title;
    
    PeriodType(int value, java.lang.String title) {
        this.value = value;
        this.title = title;
    }
    
    public final int getValue() {
        return value;
    }
    
    public final java.lang.String getTitle() {
        return title;
    }
    
    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
