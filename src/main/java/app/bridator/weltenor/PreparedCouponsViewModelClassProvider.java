package app.bridator.weltenor;

import locator.ServiceLocator;

import provider.Provider;

public final class PreparedCouponsViewModelClassProvider implements Provider<String> {

    /**
     * Looks up the name on every call; get() adds no caching of its own.
     */
    public static String resolveClassName() {
        return ServiceLocator.getService(PreparedCouponsViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
