package app.balance;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum ErrorType {
    NO_CONNECTION,
    EMPTY_RESPONSE,
    GENERAL;

    /**
     * Created once from values(), kept in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
