package app.tv.video;

import com.teldadex.ui.taboutside.tv.video.VideoListFragment;

/**
 * Implemented by the generated component to inject VideoListFragment's fields.
 */
public interface VideoListFragmentInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);

  // The fragment's base asks under this name.
  default void inject(VideoListFragment videoListFragment) {
    injectVideoListFragment(videoListFragment);
  }
}
