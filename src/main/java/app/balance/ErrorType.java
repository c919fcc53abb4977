/*
 * Three failure kinds, with a Kotlin-style entries list that is built once from values() when the
 * enum class loads.
 */
package app.balance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    NO_CONNECTION,
    EMPTY_RESPONSE,
    GENERAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
