/*
 * Three sort choices; getEntries returns them as a Kotlin EnumEntries list in declaration order,
 * built once from values().
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOption {

    HIGH,
    PURCHASE_FROM,
    SEASON;

    public static final EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<SortOption> ENTRIES = EnumEntriesKt.enumEntries(values());
}
