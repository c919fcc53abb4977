/*
 * Three first-run states, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package app.firstrun;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirstRunState {
    FIRST_TIME,
    FIRST_TIME_VERSION,
    NORMAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
