package app.tvguide;

import com.teldadex.ui.taboutside.tv.guide.TvGuideFragment;

/**
 * Entry point through which a TvGuideFragment receives its dependencies.
 */
public interface TvGuideFragmentInjector {
    void inject(TvGuideFragment fragment);
}
