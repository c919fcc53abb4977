package app.error2;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * getEntries follows declaration order, so reordering constants changes it.
 */
public enum ApiErrorType {
    NO_CONNECTION,
    EMPTY_RESPONSE,
    GENERAL;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
