package com.teldadex.bridator.bulletin.basket.confirmation;

import hq.b_2;

import tq.a_2;

/**
 * get() and viewModelClassName() both return the same string from b_2.c.
 */
public final class ConfirmationViewModelNameProvider implements a_2 {
    @Override
    public String get() {
       return ConfirmationViewModelNameProvider.viewModelClassName();
    }

    public static String viewModelClassName() {
        return (String)  b_2.c(ConfirmationViewModelName.viewModelClassName());
    }
}
