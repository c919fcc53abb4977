package app.error3;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum ConnectionErrorType {
    NO_CONNECTION,
    EMPTY_RESPONSE,
    GENERAL;

    /**
     * Built once at class load from values(), which keeps declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
