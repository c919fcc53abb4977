package app.module;

import app.resources7.ResourceProvider;

import search.matchlist.SearchMatchAdapter;

import tq.a_2;

public abstract class BetSlipModule implements a_2 {
    /**
     * Returns the search match adapter built by AdapterModule, passed through hq.b_2.c.
     */
    public static SearchMatchAdapter provideService(ResourceProvider resourceProvider) {
        return (SearchMatchAdapter) hq.b_2.c(AdapterModule.INSTANCE.provideSearchMatchAdapter(resourceProvider));
    }
}
