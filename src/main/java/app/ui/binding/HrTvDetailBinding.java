/*
 * Wraps the live video detail screen layout and gives typed access to its player views, video list
 * and two included sub-layouts. bind looks up each required child in a fixed order, wrapping the
 * two included layouts in their own bindings. It throws naming the first id it cannot find.
 * inflate builds the tree and routes the root through bind, so both paths share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;
import com.teldadex.youtube.ui.customview.TeldadexYoutubePlayerView;

public final class HrTvDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView hrTvFakePlay;
    public final FrameLayout hrTvVideoContainer;
    /**
     * This and noLiveVideoBinding are bindings for included layouts, so their views are reached
     * through these objects instead of as fields here.
     */
    public final BroadcastFlowBinding broadcastFlowBinding;
    public final NoLiveVideoBinding noLiveVideoBinding;
    public final PlayerView livePlayerContainer;
    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout rootContainer;
    public final RecyclerView liveVideoList;
    public final TeldadexYoutubePlayerView youtubePlayer;
    public final FrameLayout youtubePlayerContainer;

    /**
     * Some parameter names differ from the fields they fill: ivFakePlay is stored in hrTvFakePlay,
     * and livePlayerView in livePlayerContainer.
     */
    private HrTvDetailBinding(ConstraintLayout rootView,
            AppCompatImageView ivFakePlay,
            FrameLayout hrTvVideoContainer,
            BroadcastFlowBinding broadcastFlowBinding,
            NoLiveVideoBinding noLiveVideoBinding,
            PlayerView livePlayerView,
            ConstraintLayout rootContainer,
            RecyclerView liveVideoList,
            TeldadexYoutubePlayerView youtubePlayer,
            FrameLayout youtubePlayerContainer) {
        this.rootView = rootView;
        this.hrTvFakePlay = ivFakePlay;
        this.hrTvVideoContainer = hrTvVideoContainer;
        this.broadcastFlowBinding = broadcastFlowBinding;
        this.noLiveVideoBinding = noLiveVideoBinding;
        this.livePlayerContainer = livePlayerView;
        this.rootContainer = rootContainer;
        this.liveVideoList = liveVideoList;
        this.youtubePlayer = youtubePlayer;
        this.youtubePlayerContainer = youtubePlayerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HrTvDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached ensures bind sees this layout's root. The parent is needed only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hr_tv_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HrTvDetailBinding bind(View rootView) {
        int id;
        // On a missing view, break leaves id set to the failed lookup, and the code after the
        // block reports it by resource name.
        missingId:
        {
            id = R.id.hrTvFakePlay;
            AppCompatImageView ivFakePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivFakePlay == null) {
                break missingId;
            }

            id = R.id.hrTvVideoContainer;
            FrameLayout hrTvVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (hrTvVideoContainer == null) {
                break missingId;
            }

            id = R.id.layoutNoBroadcastFlow;
            View layoutNoBroadcastFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoBroadcastFlow == null) {
                break missingId;
            }
            // The included layout's own bind checks its children. It can therefore throw its own
            // missing-view error after the include itself was found.
            BroadcastFlowBinding broadcastFlowBinding = BroadcastFlowBinding.bind(layoutNoBroadcastFlow);

            id = R.id.layoutNoLiveVideo;
            View layoutNoLiveVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoLiveVideo == null) {
                break missingId;
            }
            NoLiveVideoBinding noLiveVideoBinding = NoLiveVideoBinding.bind(layoutNoLiveVideo);

            id = R.id.livePlayerContainer;
            PlayerView livePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (livePlayerView == null) {
                break missingId;
            }

            // No lookup is needed because this is the root itself, so it can never trigger the
            // missing-id branch. A root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.rvLiveVideoList;
            RecyclerView liveVideoList = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoList == null) {
                break missingId;
            }

            // Resolves to the project's player view type through the generic return type of
            // findChildViewById. A view of another class under this id fails with
            // ClassCastException on assignment.
            id = R.id.youtubePlayer;
            TeldadexYoutubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayer == null) {
                break missingId;
            }

            id = R.id.youtubePlayerContainer;
            FrameLayout youtubePlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so none of the stored views is null.
            return new HrTvDetailBinding((ConstraintLayout) rootView,
                    ivFakePlay,
                    hrTvVideoContainer,
                    broadcastFlowBinding,
                    noLiveVideoBinding,
                    livePlayerView,
                    rootContainer,
                    liveVideoList,
                    youtubePlayer,
                    youtubePlayerContainer);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
