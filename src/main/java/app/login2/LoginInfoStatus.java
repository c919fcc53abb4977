/*
 * Two login-info states, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package app.login2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginInfoStatus {
    LOGIN_INFO_MESSAGE,
    LOGIN_FAILED_LOGIN_EMPTY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
