package app.login2;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum LoginInfoStatus {
    LOGIN_INFO_MESSAGE,
    LOGIN_FAILED_LOGIN_EMPTY;

    /**
     * Built once from values() at class init and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
