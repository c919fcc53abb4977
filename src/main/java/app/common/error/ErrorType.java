package app.common.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * This Enumeration class holds custom error type for general use cases
 */
public enum ErrorType {
    NO_CONNECTION, BAD_RESPONSE, TIMEOUT, EMPTY_RESPONSE, NOT_DEFINED, UNAUTHORIZED, BAD_REQUEST, CUSTOM_ERROR;

    /**
     * Built once from values(); getEntries returns this same instance on every call.
     */
    private static final EnumEntries<ErrorType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorType> getEntries() {
        return entries;
    }
}
