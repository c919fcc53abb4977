package app.livevideo.inject;

import locator.ServiceLocator;

import provider.Provider;

public final class LiveVideoViewModelClassProvider implements Provider {
    /**
     * get() delegates here; every call returns the same string literal.
     */
    public static String resolveClassName() {
        return (String) ServiceLocator.checkNotNull(LiveVideoViewModelName.className());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
