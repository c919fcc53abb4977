/*
 * Lists the two bet modes, each carrying a numeric index and a display title.
 */
package com.teldadex.bridator.results;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BetMode {
    DEFAULT(0, "Müşterek"),
    FIXED_ODD_BET(1, "Sabit İhtimalli");

    public static EnumEntries getEntries() {
        return entries;
    }

    private final int index;
    /**
     * Built once from values() for Kotlin callers. The indices 0 and 1 follow the constants'
     * declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String title;

    BetMode(int index, String title) {
        this.index = index;
        this.title = title;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTitle() {
        return title;
    }
}
