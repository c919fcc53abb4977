package com.teldadex.raffle.ui.main;

import locator.ServiceLocator;

public final class LotterySharedViewModelNameProvider implements provider.ValueProvider {

    public static String resolveViewModelName() {
        // Supplies the class-name constant through a static call and through ValueProvider.get.
        // Both return the same value.
        return (String) ServiceLocator.checkNotNull(LotterySharedViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelName();
    }
}
