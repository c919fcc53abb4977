/*
 * Binds the full-screen YouTube layout, whose root is a ConstraintLayout holding a player view and
 * a back image. The inflate overloads create the layout and pass it to bind. bind looks up both
 * children by id and builds the binding, or throws a NullPointerException that names the first id
 * it could not find.
 */
package app.youtube;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Ids;
import app.resources3.Layouts;

import com.teldadex.youtube.ui.customview.TeldadexYoutubePlayerView;

public final class FullScreenYoutubeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TeldadexYoutubePlayerView youtubePlayerView;

    public final AppCompatImageView fullScreenBackImage;

    private FullScreenYoutubeBinding(
            ConstraintLayout rootView,
            TeldadexYoutubePlayerView youtubePlayerView,
            AppCompatImageView fullScreenBackImage) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.fullScreenBackImage = fullScreenBackImage;
    }

    public static FullScreenYoutubeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout params come only
        // from the layout itself.
        return inflate(inflater, null, false);
    }

    public static FullScreenYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout root, not the
        // parent, and then adds it manually when requested.
        View root = inflater.inflate(Layouts.activity_teldadex_full_screen_youtube, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FullScreenYoutubeBinding bind(View rootView) {
        // Holds the id being looked up; when the labeled block is left, it names the child that
        // was not found.
        int id;
        missingId:
        {
            id = Ids.teldadexYoutubePlayerView;

            TeldadexYoutubePlayerView teldadexYoutubePlayerView;

            teldadexYoutubePlayerView = ViewBindings.findChildViewById(rootView, id);

            if (teldadexYoutubePlayerView != null) {
                // The player view was found, so id moves on to the back image; if that lookup
                // fails, the error names ivFullScreenYoutubePlayerBack.
                id = Ids.ivFullScreenYoutubePlayerBack;

                AppCompatImageView ivFullScreenYoutubePlayerBack;

                ivFullScreenYoutubePlayerBack = ViewBindings.findChildViewById(rootView, id);

                if (ivFullScreenYoutubePlayerBack != null) {
                    // The cast assumes the layout's root is a ConstraintLayout, and it throws
                    // ClassCastException if some other view is passed to bind.
                    return new FullScreenYoutubeBinding((ConstraintLayout) rootView, teldadexYoutubePlayerView, ivFullScreenYoutubePlayerBack);
                }
            }

            break missingId;
        }

        // Reached only when a lookup returned null, so id is the missing child's id and
        // getResourceName turns it into its resource name for the message.
        String missingId;

        missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
