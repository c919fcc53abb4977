package app.resources3;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class Ids {
    public static final int flFullScreenViewContainer = R.id.flFullScreenViewContainer;
    public static final int ivFullScreenYoutubePlayerBack = R.id.ivFullScreenYoutubePlayerBack;
    public static final int teldadexYoutubePlayerView = R.id.teldadexYoutubePlayerView;
    public static final int youtubePlayerView = R.id.youtubePlayerView;
}
