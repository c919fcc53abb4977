/*
 * Declares an abstract data binding that exposes four views of a media overlay: a cover image, a
 * Lottie loading animation, a media3 PlayerView and a caption. It has no bound variables. The
 * constructor only forwards the binding arguments to ViewDataBinding and stores the views for
 * callers to drive directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MediaOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView captionText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable field
   * tracking from it.
   */
  protected MediaOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LottieAnimationView loadingAnimation, PlayerView playerView,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.loadingAnimation = loadingAnimation;
    this.playerView = playerView;
    this.captionText = captionText;
  }
}
