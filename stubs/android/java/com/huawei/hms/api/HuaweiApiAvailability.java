package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for Huawei's availability check: HMS Core is never installed here, so the app takes
 * its Firebase path.
 */
public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
