/*
 * Binds the full-screen video layout without data binding. `inflate` inflates the layout, and
 * `bind` looks up the loading animation and the player view by id, throwing if either is absent.
 * The root `ConstraintLayout` is exposed both as the root view and as the `layout` field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldadex.R;

public final class FullscreenVideoPlayerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout layout;
    public final LottieAnimationView loadingView;
    public final PlayerView playerView;
    private final ConstraintLayout rootView;

    private FullscreenVideoPlayerBinding(ConstraintLayout rootView, ConstraintLayout layout, LottieAnimationView loadingView, PlayerView playerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.loadingView = loadingView;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FullscreenVideoPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FullscreenVideoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates without attaching and adds the view afterwards, so `viewGroup` must be non-null
        // when `attachToRoot` is true.
        View root = layoutInflater.inflate(R.layout.activity_fullscreen_tjktv_video_player, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FullscreenVideoPlayerBinding bind(View view) {
        // The view passed in must be the layout's root `ConstraintLayout`, or this cast fails.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // `missingId` tracks which lookup is in progress, so the exception names the first view
        // that is absent.
        int missingId = R.id.loadingView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loadingView);
        if (lottieAnimationView != null) {
            missingId = R.id.playerView;
            PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playerView);
            if (playerView != null) {
                // The root is passed twice, as `rootView` and as `layout`.
                return new FullscreenVideoPlayerBinding(constraintLayout, constraintLayout, lottieAnimationView, playerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
