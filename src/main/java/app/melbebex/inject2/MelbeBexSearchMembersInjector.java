/*
 * Static setters for a Dagger members injector that assign an AnalyticsUtil and a
 * SearchMatchAdapter directly to MelbeBexNewSearchFragment fields.
 */
package app.melbebex.inject2;

import com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchFragment;

import app.analytics.AnalyticsUtil;

import search.matchlist.SearchMatchAdapter;

import dagger.MembersInjector;

public abstract class MelbeBexSearchMembersInjector implements MembersInjector {
    /**
     * setSearchFilter stores the AnalyticsUtil in analyticsUtil; no filter value is set here.
     */
    public static void setSearchFilter(MelbeBexNewSearchFragment melbeBexNewSearchFragment, AnalyticsUtil analyticsUtil) {
        melbeBexNewSearchFragment.analyticsUtil = analyticsUtil;
    }

    public static void setSearchAdapter(MelbeBexNewSearchFragment melbeBexNewSearchFragment, SearchMatchAdapter searchMatchAdapter) {
        melbeBexNewSearchFragment.searchAdapter = searchMatchAdapter;
    }
}
