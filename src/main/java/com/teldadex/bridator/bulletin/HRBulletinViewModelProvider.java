package com.teldadex.bridator.bulletin;

import locator.ServiceLocator;

import provider.Provider;

public final class HRBulletinViewModelProvider implements Provider {

    public static String resolveViewModel()
    {
        // The name is fixed, so get() returns the same string on every call.
        return (String) ServiceLocator.checkNotNull(HRBulletinViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModel();
    }

}
