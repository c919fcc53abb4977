/*
 * Three connection error kinds, plus a Kotlin EnumEntries list built once from values() in
 * declaration order.
 */
package app.error3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionErrorType {
    NO_CONNECTION,
    EMPTY_RESPONSE,
    GENERAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
