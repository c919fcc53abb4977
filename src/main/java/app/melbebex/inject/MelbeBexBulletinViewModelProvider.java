package app.melbebex.inject;

import app.locator.ServiceLocator;

import app.provider.Provider;

public final class MelbeBexBulletinViewModelProvider implements Provider {
    /**
     * Returns the bulletin view model's class name, checked non-null on every call.
     */
    public static String resolveName() {
        return (String) ServiceLocator.checkNotNull(MelbeBexBulletinViewModelName.getViewModelName());
    }

    @Override // app.provider.Provider
    public String get() {
        return resolveName();
    }
}
