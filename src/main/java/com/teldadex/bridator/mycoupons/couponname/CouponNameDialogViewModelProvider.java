/*
 * Provider returning the view-model class-name string from CouponNameDialogViewModelKeys; get
 * delegates to the static method, so both yield the identical value.
 */
package com.teldadex.bridator.mycoupons.couponname;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponNameDialogViewModelProvider implements Provider {

    public static String getViewModelName() {
        // Returns the class-name key, passed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CouponNameDialogViewModelKeys.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }

}
