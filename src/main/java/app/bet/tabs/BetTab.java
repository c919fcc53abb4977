/*
 * Declares nine constants and exposes them through a Kotlin EnumEntries list that is built once
 * from values() and keeps declaration order.
 */
package app.bet.tabs;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BetTab {
    BET,
    PROBABLE,
    AGF_TAB,
    GALLOPS,
    COMMENTS,
    BEST_DEGREE,
    LAST_TWO_RUNS,
    HORSE_JOKEY,
    RECORDS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
