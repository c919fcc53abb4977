/*
 * Holds the Lottie animation view and the Media3 PlayerView of the fullscreen stream player screen
 * as a data-binding base class. Both inflate paths go through inflateWith, which inflates the
 * activity layout detached, with no parent. The data-binding runtime then creates the concrete
 * subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldadex.R;

public abstract class FullscreenStreamPlayerBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final PlayerView playerView;

  protected FullscreenStreamPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.playerView = playerView;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil, which is null unless one
   * was set there.
   */
  public static FullscreenStreamPlayerBinding inflate(LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FullscreenStreamPlayerBinding inflateWith(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FullscreenStreamPlayerBinding>inflateInternal(inflater, R.layout.activity_fullscreen_stream_video_player, null, false, bindingComponent);
  }
}
