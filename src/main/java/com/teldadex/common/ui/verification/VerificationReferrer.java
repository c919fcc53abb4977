/*
 * Two referrer kinds, exposed through getEntries as one read-only list built once from values() in
 * declaration order. This saves callers the fresh array that each values() call returns.
 */
package com.teldadex.common.ui.verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationReferrer {
    CONTACT_VERIFICATION, CODE_VERIFICATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
