package com.teldadex.raffle.valnoro.presentation.activity;

import locator.ServiceLocator;

public final class ValnoRoViewModelNameProvider implements provider.ValueProvider {

    public static String resolveViewModelName() {
        // Exposes the class-name constant through both a static call and the ValueProvider
        // interface. Both return the same value every time.
        return (String) ServiceLocator.checkNotNull(ValnoRoViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelName();
    }
}
