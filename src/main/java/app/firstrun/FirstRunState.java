package app.firstrun;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * The entries list is built once from values() and shared by every getEntries call.
 */
public enum FirstRunState {
    FIRST_TIME,
    FIRST_TIME_VERSION,
    NORMAL;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
