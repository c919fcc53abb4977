package app.livevideo.inject;

import com.teldadex.ui.taboutside.tv.live.LiveVideoFragment;

/**
 * Single method that receives the LiveVideoFragment to be injected.
 */
public interface LiveVideoFragmentInjector {
    void injectLiveVideo(LiveVideoFragment liveVideoFragment);

    // The fragment's base asks under this name.
    default void inject(LiveVideoFragment liveVideoFragment) {
        injectLiveVideo(liveVideoFragment);
    }
}
