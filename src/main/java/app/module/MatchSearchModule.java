package app.module;

import app.resources7.ResourceProvider;

import com.quararo.melbebex.presentation.ui.search.newsearch.match.adapter.MatchListAdapter;

import tq.a_2;

public abstract class MatchSearchModule implements a_2 {
    /**
     * The result of AdapterModule passes through hq.b_2.c before the cast.
     */
    public static MatchListAdapter provideMatchAdapter(ResourceProvider resourceProvider) {
        return (MatchListAdapter) hq.b_2.c(AdapterModule.INSTANCE.provideMatchListAdapter(resourceProvider));
    }
}
