package com.adjust.sdk.oaid;

import android.content.Context;

/**
 * Stand-in for Adjust's OAID plug-in (not served): the OAID is read from a phone maker's
 * identifier service, which this device does not have, so there is nothing to read.
 */
public final class AdjustOaid {

    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
    }
}
