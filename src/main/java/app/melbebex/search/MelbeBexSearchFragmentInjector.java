package app.melbebex.search;

import com.quararo.melbebex.presentation.ui.search.MelbeBexSearchFragment;

/**
 * Entry point through which a MelbeBexSearchFragment receives its dependencies.
 */
public interface MelbeBexSearchFragmentInjector {
    void inject(MelbeBexSearchFragment fragment);
}
