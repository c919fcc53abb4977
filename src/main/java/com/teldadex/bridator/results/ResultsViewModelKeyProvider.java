package com.teldadex.bridator.results;

import checks.ServiceLocator;

import providers.Provider;

public final class ResultsViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return viewModelKey();
    }

    /**
     * The literal is never null, so checkNotNull here never throws. get only delegates to this.
     */
    public static String viewModelKey() {
        return (String) ServiceLocator.checkNotNull(ResultsViewModelName.viewModelClassName());
    }
}
