/*
 * Provider for the save-coupon view model class name. The not-null check fails on a null value,
 * which the constant never produces, and get() is the instance form of the static call.
 */
package com.teldadex.bridator.bulletin.basket.savecoupon;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and viewModelClassName() both return the same string from Preconditions.checkNotNullFromProvides.
 */
public final class SaveCouponViewModelNameProvider implements Provider {
    @Override
    public String get() {
       return SaveCouponViewModelNameProvider.viewModelClassName();
    }

    public static String viewModelClassName() {
        return Preconditions.checkNotNullFromProvides(SaveCouponViewModelName.viewModelClassName());
    }
}
