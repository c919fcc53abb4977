/*
 * Enumerates journey kinds, each pairing an int stt code with a description, and exposes all
 * constants through an EnumEntries list built once from values().
 */
package analytics.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JourneyType {
    /**
     * stt rises by one per constant from -1, so each stt equals ordinal() minus one;
     * TJK_COUPON_CALCULATE has ordinal 5 and stt 4.
     */
    NONE(-1, "None"),
    COUPON_JOURNEY(0, "Cart Coupon Data"),
    FILTER_JOURNEY(1, "object applied to filters on Bulten"),
    VISITED_PAGE_JOURNEY(2, "areas visited and clicked by the member"),
    APP_PREFERENCE(3, "competitor apps installed on the member's phone: for mobile"),
    TJK_COUPON_CALCULATE(4, "6lım Ne Verir calculation");
    
    private final String description;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stt;

    JourneyType(int stt, String description) {
        this.stt = stt;
        this.description = description;
    }

    public final int getStt() {
        return stt;
    }

    public final String getDescription() {
        return description;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
