package app.melbebex.nav;

import app.locator.ServiceLocator;

import app.provider.Provider;

public final class MelbeBexPendingDeleteViewModelProvider implements Provider {

    /**
     * Returns the pending-delete view model's class name, checked non-null on each call.
     */
    public static String resolveName() {
        return (String) ServiceLocator.checkNotNull(MelbeBexPendingDeleteViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
