package app.melbebex.inject2;

import locator.ServiceLocator;

import provider.Provider;

public final class MelbeBexSearchViewModelClassProvider implements Provider {
    /**
     * get() delegates here, and every call returns the same string literal.
     */
    public static String resolveMelbeBexSearchViewModel() {
        return (String) ServiceLocator.checkNotNull(MelbeBexSearchViewModelName.melbeBexSearchViewModelName());
    }

    @Override
    public String get() {
        return resolveMelbeBexSearchViewModel();
    }
}
