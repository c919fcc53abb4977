package com.teldadex.common.ui.verification.info;

import hq.b_2;

import tq.a_2;

public final class ThanksForVerifyViewModelProvider implements a_2 {
    public static String resolveViewModelClassName() {
        // Stateless; get() returns this same fixed class name on every call.
        return (String) b_2.c(ThanksForVerifyViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelClassName();
    }
}
