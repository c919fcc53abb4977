/*
 * Provides a MatchListAdapter built from a ResourceProvider by the AdapterModule singleton. A null
 * result is not handed on: Dagger's checkNotNullFromProvides throws a NullPointerException
 * instead, so injection fails at the provider.
 */
package app.module;

import app.resources7.ResourceProvider;

import com.quararo.melbebex.presentation.ui.search.newsearch.match.adapter.MatchListAdapter;

import javax.inject.Provider;

public abstract class MatchSearchModule implements Provider {
    /**
     * The result of AdapterModule passes through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static MatchListAdapter provideMatchAdapter(ResourceProvider resourceProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideMatchListAdapter(resourceProvider));
    }
}
