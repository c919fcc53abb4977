package app.tv.video;

import com.teldadex.ui.taboutside.tv.video.VideoListFragment;

/**
 * Implemented by the generated component to inject VideoListFragment's fields.
 */
public interface VideoListFragmentInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
