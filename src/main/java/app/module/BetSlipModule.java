package app.module;

import app.resources7.ResourceProvider;

import search.matchlist.SearchMatchAdapter;

import javax.inject.Provider;

public abstract class BetSlipModule implements Provider {
    /**
     * Returns the search match adapter built by AdapterModule, passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static SearchMatchAdapter provideService(ResourceProvider resourceProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideSearchMatchAdapter(resourceProvider));
    }
}
