package com.teldadex.bridator.mycoupons.couponname;

import hq.b_2;

import tq.a_2;

public final class CouponNameDialogViewModelProvider implements a_2 {

    public static String getViewModelName() {
        // Returns the class-name key, passed through b_2.c and cast to String.
        return (String) b_2.c(CouponNameDialogViewModelKeys.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }

}
