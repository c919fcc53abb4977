package app.melbebex.inject;

import app.locator.ServiceLocator;

import app.provider.Provider;

public final class MelbeBexSharedViewModelProvider implements Provider {

    /**
     * Returns the shared view model's class name, checked non-null on each call.
     */
    public static String resolveName() {
        return (String) ServiceLocator.checkNotNull(MelbeBexSharedViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
