package com.teldadex.bridator.bulletin.basket.savecoupon;

import hq.b_2;

import tq.a_2;

/**
 * get() and viewModelClassName() both return the same string from b_2.c.
 */
public final class SaveCouponViewModelNameProvider implements a_2 {
    @Override
    public String get() {
       return SaveCouponViewModelNameProvider.viewModelClassName();
    }

    public static String viewModelClassName() {
        return (String)  b_2.c(SaveCouponViewModelName.viewModelClassName());
    }
}
