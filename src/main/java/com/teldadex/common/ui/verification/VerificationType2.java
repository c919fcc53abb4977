package com.teldadex.common.ui.verification;

import yq.a_2;
import yq.b_2;

public enum VerificationType2 {
    CONTACT_VERIFICATION, CODE_VERIFICATION;

    /**
     * Built once when the class loads, in declaration order.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
