/*
 * Provider whose get returns the view-model class-name string from
 * CancelMultipleCouponViewModelKeys; the static method lets callers obtain the same value without
 * an instance.
 */
package com.teldadex.bridator.multiplecoupon.presentation.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelMultipleCouponViewModelProvider implements Provider {

    public static String getViewModelName() {
        // Returns the class-name key after passing it through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CancelMultipleCouponViewModelKeys.getViewModelClassName());
    }

    /**
     * Narrows the raw Provider's get to return String.
     */
    @Override
    public String get() {
        return getViewModelName();
    }

}
