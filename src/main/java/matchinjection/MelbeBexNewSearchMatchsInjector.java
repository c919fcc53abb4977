package matchinjection;

import com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsFragment;

/**
 * Injects the fields of a MelbeBexNewSearchMatchsFragment; the fragment component implements it.
 */
public interface MelbeBexNewSearchMatchsInjector {
    void injectMelbeBexNewSearchMatchsFragment(MelbeBexNewSearchMatchsFragment fragment);
}
