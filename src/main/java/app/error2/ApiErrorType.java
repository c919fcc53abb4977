/*
 * Three field-less error kinds, also exposed in declaration order through an EnumEntries list
 * built at class load.
 */
package app.error2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiErrorType {
    NO_CONNECTION,
    EMPTY_RESPONSE,
    GENERAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
