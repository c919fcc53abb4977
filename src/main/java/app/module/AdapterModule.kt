package app.module

import app.resources7.ResourceProvider
import com.quararo.melbebex.presentation.ui.search.newsearch.match.adapter.MatchListAdapter
import search.matchlist.SearchMatchAdapter

/** The adapters that BetSlipModule and MatchSearchModule hand out, each on the app's resources. */
object AdapterModule {
    fun provideSearchMatchAdapter(resourceProvider: ResourceProvider) = SearchMatchAdapter(resourceProvider)

    fun provideMatchListAdapter(resourceProvider: ResourceProvider) = MatchListAdapter(resourceProvider)
}
