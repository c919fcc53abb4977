/*
 * Two bulletin tabs, each with a fixed tabIndex. DEFAULT_BULLETIN is 0 and FIXED_ODD_BET_BULLETIN
 * is 1, which matches their declaration order.
 */
package com.teldadex.bridator.bulletin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BulletinTab {
    DEFAULT_BULLETIN(0),
    FIXED_ODD_BET_BULLETIN(1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int tabIndex;

    BulletinTab(int i) {
        this.tabIndex = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }
}
