/*
 * Lists the twelve months in calendar order, each paired with an int string resource id from
 * StringResources. The entries list is built once from values() and returned unchanged by
 * getEntries.
 */
package com.teldadex.common.enums;

import app.res.ids.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Month {
    JANUARY(StringResources.january),
    FEBRUARY(StringResources.february),
    MARCH(StringResources.march),
    APRIL(StringResources.april),
    MAY(StringResources.may),
    JUNE(StringResources.june),
    JULY(StringResources.july),
    AUGUST(StringResources.august),
    SEPTEMBER(StringResources.september),
    OCTOBER(StringResources.october),
    NOVEMBER(StringResources.november),
    DECEMBER(StringResources.december);

    /**
     * Built once when the class loads, so getEntries returns the same list on every call, in
     * declaration order: JANUARY at index 0, DECEMBER at index 11.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


    /**
     * Fixed per constant by the constructor and never reassigned.
     */
    private final int stringResId;

    Month(int stringResId) {
        this.stringResId = stringResId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getStringResId() {
        return stringResId;
    }
}
