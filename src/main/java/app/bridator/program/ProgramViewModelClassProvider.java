package app.bridator.program;

import locator.ServiceLocator;

import provider.Provider;

public final class ProgramViewModelClassProvider implements Provider<String> {

    /**
     * Looks up the name on every call; get() adds no caching.
     */
    public static String resolveClassName() {
        return ServiceLocator.getService(ProgramViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
