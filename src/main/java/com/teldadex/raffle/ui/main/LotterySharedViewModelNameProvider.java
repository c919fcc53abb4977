/*
 * Provider whose get() and static resolveViewModelName() both return the LotterySharedViewModel
 * class-name constant, null-checked through Preconditions.checkNotNull.
 */
package com.teldadex.raffle.ui.main;

import dagger.internal.Preconditions;

public final class LotterySharedViewModelNameProvider implements javax.inject.Provider {

    public static String resolveViewModelName() {
        return Preconditions.checkNotNull(LotterySharedViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelName();
    }
}
