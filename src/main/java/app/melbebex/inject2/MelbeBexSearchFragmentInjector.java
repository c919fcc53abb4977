package app.melbebex.inject2;

import com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchFragment;

/**
 * Single method that receives the MelbeBexNewSearchFragment to be injected.
 */
public interface MelbeBexSearchFragmentInjector {
    void injectMelbeBexSearch(MelbeBexNewSearchFragment melbeBexNewSearchFragment);
}
