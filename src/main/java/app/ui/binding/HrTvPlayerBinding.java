/*
 * Binds the TV player screen, whose ConstraintLayout root holds a Lottie loading animation and a
 * media3 PlayerView. An instance comes from either inflate method, both of which end in bind, or
 * from bind on an already inflated view. Bind resolves both children before the private
 * constructor runs, so neither field is null in a built instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HrTvPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final PlayerView playerView;

  private HrTvPlayerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView loadingView, @NonNull final PlayerView playerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static HrTvPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrTvPlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_hr_tv_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up loadingView before playerView. If both are absent, only loadingView is named in the
   * exception, because id still holds its id when control leaves the block.
   */
  @NonNull
  public static HrTvPlayerBinding bind(@NonNull final View rootView) {
    // Any required child that is missing ends in the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.loadingView;
      final LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerView;
      final PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new HrTvPlayerBinding((ConstraintLayout) rootView, loadingView, playerView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
