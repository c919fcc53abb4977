package com.teldadex.bridator;

import locator.ServiceLocator;

import provider.Provider;

public final class BridaTorViewModelProvider implements Provider {

    public static String resolveViewModel()
    {
        // The name is fixed, so get() returns the same string on every call.
        return (String) ServiceLocator.checkNotNull(BridaTorViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModel();
    }

}
