package com.teldadex.bridator.multiplecoupon.presentation.dialog;

import hq.b_2;

import tq.a_2;

public final class CancelMultipleCouponViewModelProvider implements a_2 {

    public static String getViewModelName() {
        // Returns the class-name key after passing it through b_2.c, cast to String.
        return (String) b_2.c(CancelMultipleCouponViewModelKeys.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }

}
