/*
 * Binds the YouTube player layout, which is inflated straight into a caller-supplied parent.
 * inflate requires that parent, adds the layout's children to it, and binds the parent itself.
 * bind finds the full-screen container and the player view by id and throws a NullPointerException
 * naming the first one it could not find.
 */
package app.youtube;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Ids;
import app.resources3.Layouts;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YouTubePlayerLayoutBinding implements ViewBinding {

    /**
     * A plain View, because for this layout the binding's root is the parent the children were
     * inflated into.
     */
    private final View rootView;

    public final FrameLayout flFullScreenViewContainer;

    public final YouTubePlayerView youtubePlayerView;

    private YouTubePlayerLayoutBinding(View rootView, FrameLayout flFullScreenViewContainer, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.flFullScreenViewContainer = flFullScreenViewContainer;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * A null parent is rejected up front, because the layout is added straight into it and the
     * parent then becomes the binding root.
     */
    public static YouTubePlayerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to the parent, so its children end up inside parent
        // and bind then searches parent for them.
        inflater.inflate(Layouts.layout_teldadex_youtube_player, parent);
        return bind(parent);
    }

    public static YouTubePlayerLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = Ids.flFullScreenViewContainer;

            FrameLayout flFullScreenViewContainer;

            flFullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);

            if (flFullScreenViewContainer != null) {
                // The container was found, so id moves on to the player view; if that lookup
                // fails, the error names youtubePlayerView.
                id = Ids.youtubePlayerView;

                YouTubePlayerView youTubePlayerView;

                youTubePlayerView = ViewBindings.findChildViewById(rootView, id);

                if (youTubePlayerView != null) {
                    return new YouTubePlayerLayoutBinding(rootView, flFullScreenViewContainer, youTubePlayerView);
                }
            }

            break missingId;
        }

        // Reached only after a failed lookup, so id holds the missing child's id, which is turned
        // into its resource name for the exception.
        String missingId;

        missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
